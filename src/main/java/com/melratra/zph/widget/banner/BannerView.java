/*
 * Shows a scrolling banner of advertisement images with a page indicator, and opens an ad's web
 * address when its image is tapped. setData keeps the list, builds image URLs from it, starts
 * scrolling, binds the indicator to the banner's pager and registers this view as the click
 * listener. Clicks look up the kept list by position, so setData must run before any tap.
 */
package com.melratra.zph.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.melratra.zph.R;
import com.melratra.zph.bean.AdvertisementEntity;
import com.melratra.zph.ui.other.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends RelativeLayout implements BaseBanner.OnItemClickL {
    private ImageBanner imageBanner;
    private Context context;
    private FlycoPageIndicaor pageIndicaor;
    private List<AdvertisementEntity> list;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating first lets the findViewById calls below find the layout's child views.
        inflate(context, R.layout.banner_view, this);
        this.context = context;
        imageBanner = (ImageBanner) findViewById(R.id.imageBanner);
        pageIndicaor = (FlycoPageIndicaor) findViewById(R.id.pagerIndicator);
    }

    public void setData(List<AdvertisementEntity> list) {
        this.list = list;
        imageBanner.setSource(getUrls(list)).startScroll();
        pageIndicaor.setViewPager(imageBanner.getViewPager(), list.size());
        imageBanner.setOnItemClickL(this);
    }

    public List<String> getUrls(List<AdvertisementEntity> list) {
        List<String> list1 = new ArrayList<>();
        for (AdvertisementEntity advertisementEntity : list) {
            // Each picture path is appended to a fixed server prefix, keeping list order so URL i
            // matches ad i.
            list1.add("https://www.jobfair.example/webapi/v1/files/d/server/" + advertisementEntity.getAd_pic_path());
        }
        return list1;
    }

    @Override
    public void onItemClick(int position) {
        // getContext is cast to Activity, so the view must be created with an Activity context.
        WebActivity.start((Activity) getContext(), list.get(position).getAd_url());
    }
}
