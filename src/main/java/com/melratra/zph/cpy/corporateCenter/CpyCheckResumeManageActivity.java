/*
 * Shows the pending-resume screen: a tab bar linked to a view pager holding four
 * CpyResumeManageFragment pages, built with types 1 to 4. A tab listener keeps the selected type
 * in currentSelectTabype, and the title bar's function button hands that type to
 * CpyResumeSearchActivity as "ResumeSearchType". onCreate must run initView before initData,
 * because initData builds the adapter from tabTitle.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.corporateCenter.adapter.JobFairManagerFragmentAdapter;
import com.melratra.zph.cpy.talentDiscover.CpyResumeSearchActivity;
import com.melratra.zph.databinding.ActivityCpyResumeManageBinding;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历管理
 */

public class CpyCheckResumeManageActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener{
    private ActivityCpyResumeManageBinding binding;
    private List<Fragment> fragmentList;
    private String[] tabTitle;

    //当前选中tab的类型，从1开始
    private int currentSelectTabype = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_resume_manage);

        initView();
        initData();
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

    public void initView() {
        tabTitle = getResources().getStringArray(R.array.check_resume_manage_tabtitle);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.titleBar.setTitle("待处理简历");
        binding.viewpagerResumeManage.setNoScroll(true);
        binding.tablayoutResumeManage.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position plus one gives the type. For example, the third tab (position 2) yields
                // type 3, which matches the number passed to that page's fragment.
                currentSelectTabype = tab.getPosition() + 1;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting also stores the type, keeping the value in step with the visible
                // tab.
                currentSelectTabype = tab.getPosition() + 1;
            }
        });
    }

    public void initData() {
        fragmentList = new ArrayList<>();
        // Page order must match the tab titles and the plus-one mapping in the tab listener: index
        // i holds the fragment created with type i+1.
        fragmentList.add(CpyResumeManageFragment.getInstence(1));
        fragmentList.add(CpyResumeManageFragment.getInstence(2));
        fragmentList.add(CpyResumeManageFragment.getInstence(3));
        fragmentList.add(CpyResumeManageFragment.getInstence(4));
        JobFairManagerFragmentAdapter adapter = new JobFairManagerFragmentAdapter(getSupportFragmentManager(),tabTitle, fragmentList);
        // Existing child views of the pager are dropped before the adapter is attached.
        binding.viewpagerResumeManage.removeAllViews();
        binding.viewpagerResumeManage.removeAllViewsInLayout();
        binding.viewpagerResumeManage.setAdapter(adapter);
        // Linking last lets the tab layout take its tabs and titles from the adapter just set.
        binding.tablayoutResumeManage.setupWithViewPager(binding.viewpagerResumeManage);
    }



    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK){
            finish();
        }else if (view == TitleBar.TitleBarView.FUNCTION){
            Intent intent = new Intent(this, CpyResumeSearchActivity.class);
            intent.putExtra("ResumeSearchType", currentSelectTabype);
            startActivity(intent);
        }
    }

}
