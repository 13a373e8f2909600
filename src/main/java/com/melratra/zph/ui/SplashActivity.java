/*
 * Shows a full-screen, swipeable run of three images before login. onCreate builds a ViewPager in
 * code and gives it an inner adapter that creates one ImageView per image resource up front. Every
 * image sends its taps back to the activity's onClick, which moves on to LoginActivity only when
 * the last page is showing.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melratra.zph.R;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity implements View.OnClickListener {

    private ViewPager viewPage;
    private SplashPagerAdapter adapter;

    private class SplashPagerAdapter extends PagerAdapter {

        private int resIDs[] = {
                R.mipmap.splash_i,
                R.mipmap.splash_ii,
                R.mipmap.splash_iii,
        };
        /**
         * Views are built once in the constructor and reused, so instantiateItem and destroyItem
         * only attach and detach the same instance for a position.
         */
        private List<View> list = new ArrayList<>();

        private SplashPagerAdapter(Context context) {
            for (int resId : resIDs) {
                ImageView imageView = new ImageView(context);
                imageView.setLayoutParams(new ViewPager.LayoutParams());
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setImageResource(resId);
                // FIT_XY stretches each image to fill the whole page regardless of its aspect
                // ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setOnClickListener(SplashActivity.this);
                list.add(imageView);
            }
        }

        @Override
        public int getCount() {
            return resIDs.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // the key object.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(list.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list.get(position));
            return list.get(position);
        }
    }

    public static void start(@Nullable Activity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPage = new ViewPager(this);
        viewPage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Views without an id get no saved instance state, so the id lets the framework restore
        // the current page after recreation.
        viewPage.setId(R.id.viewPage);
        setContentView(viewPage);

        adapter = new SplashPagerAdapter(this);
        // A limit equal to the page count keeps every page attached, so with three pages none is
        // destroyed while swiping.
        viewPage.setOffscreenPageLimit(adapter.getCount());
        viewPage.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Taps on earlier pages do nothing; on the last page (index 2 of 3) the app opens login,
        // and finish() takes the splash off the back stack.
        if (viewPage.getCurrentItem() == adapter.getCount() -1) {
            LoginActivity.start(this);
            finish();
        }
    }
}
