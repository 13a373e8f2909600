/*
 * Hosts the collection pages in a ViewPager beneath a TabLayout. onCreate adds one tab per entry
 * of the collection_title string array and then attaches CollectionPageAdapter. Selecting a tab
 * moves the pager, and settling on a page selects the matching tab, so the two stay in step. The
 * request callbacks do nothing here.
 */
package com.melratra.zph.ui.person.collection;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityCollectionBinding;
import com.melratra.zph.ui.person.collection.business.CollectionPageAdapter;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;

public class MyCollectionAitivity extends BaseActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    private ActivityCollectionBinding binding;

    private CollectionPageAdapter adapter;

    public static void start(@Nullable Activity activity) {
        activity.startActivity(new Intent(activity, MyCollectionAitivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        // Flowable.fromArray with subscribe adds the tabs at once and in array order, so tab i
        // stands for pager page i. The array's length and the adapter's page count therefore need
        // to match.
        Flowable.fromArray(getResources().getStringArray(R.array.collection_title))
                .subscribe(title -> binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title)));

        binding.tabLayout.addOnTabSelectedListener(this);

        adapter = new CollectionPageAdapter(getSupportFragmentManager());
        // A limit equal to the page count means no page is ever far enough from the current one to
        // be destroyed, so each fragment keeps its loaded list across tab switches.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(this);

        // Any click on the title bar closes the screen, whichever of its views was clicked.
        binding.titleBar.setOnTitleBarClickListener((TitleBar.TitleBarView view) -> finish());
    }


    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        binding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        binding.tabLayout.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
