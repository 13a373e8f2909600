package com.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a banner: each page is an image with a subtitle along its bottom edge. Subclasses load
 * the image and set the subtitle for each item; a tap on a page goes to the click listener.
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    private final Context context;
    private final OnAutoViewPagerItemClickListener<T> listener;
    private final List<T> data = new ArrayList<>();

    public BaseViewPagerAdapter(Context context, OnAutoViewPagerItemClickListener<T> listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Appends items and refreshes the pages. */
    public void add(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public abstract void loadImage(ImageView view, int position, T item);

    public abstract void setSubTitle(TextView textView, int position, T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        T item = data.get(position);
        FrameLayout page = new FrameLayout(context);

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView subTitle = new TextView(context);
        subTitle.setTextColor(Color.WHITE);
        subTitle.setSingleLine(true);
        page.addView(subTitle, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        loadImage(imageView, position, item);
        setSubTitle(subTitle, position, item);
        page.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after add(), so a refreshed list never shows stale pages.
        return POSITION_NONE;
    }

    public interface OnAutoViewPagerItemClickListener<T> {
        void onItemClick(int position, T item);
    }
}
