/*
 * Builds a two-tab job fair screen: a tab strip tied to a view pager whose pages are the network
 * and school job fair list fragments, each created with the user type read from this fragment's
 * arguments. The selected tab is kept in JOBFAIR_TYPE so the search button can send it to the
 * search screen together with the user type. Create it only through getInstence, because
 * onActivityCreated reads "UserType" from the arguments. initData must run before configView,
 * since the pager adapter is built from the titles and list that initData fills.
 */
package com.melratra.zph.cpy.jabFair;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.jobFair.adapter.JobFairFragmentAdapter;
import com.melratra.zph.databinding.ActivityJobfair1Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘会
 */
public class CpyJobFairFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private ActivityJobfair1Binding binding;
    private JobFairFragmentAdapter adapter;
    private String[] tabTitle;
    private List<Fragment> fragmentList;
    private String userType;
//    为了传入参数实例化时getInstance方法传入了userType参数，在进行传入

    private int JOBFAIR_TYPE = 1;

    /**
     * Stores userType in the arguments Bundle so it is still there when the framework recreates
     * the fragment.
     */
    public static CpyJobFairFragment getInstence(String userType) {
        CpyJobFairFragment fairFragment = new CpyJobFairFragment();
        Bundle bundle = new Bundle();
        bundle.putString("UserType", userType);
        fairFragment.setArguments(bundle);
        return fairFragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_jobfair_1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() is non-null only when the fragment was built by getInstence.
        userType = getArguments().getString("UserType");
        initData();
        configView();
    }


    @Override
    public void initLoading() {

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


    public void initData() {
        // Titles are matched to pages by index, so the array order must follow fragmentList: index
        // 0 is the network list and index 1 is the school list.
        tabTitle = getResources().getStringArray(R.array.jobfair_tabtitle);
        fragmentList = new ArrayList<>();
        fragmentList.add(CpyNetJobFairFragment.getInstence(userType));
        fragmentList.add(CpySchoolJobFairFragment.getInstence(userType));
    }

    public void configView() {
        adapter = new JobFairFragmentAdapter(getChildFragmentManager(), tabTitle, fragmentList);
        binding.viewpagerJobfair.setAdapter(adapter);
        binding.viewpagerJobfair.addOnPageChangeListener(this);

        // Makes tabs from the adapter's pages and keeps tab and page selection in step both ways.
        binding.tablayoutJobfair.setupWithViewPager(binding.viewpagerJobfair);
        binding.tablayoutJobfair.setTabsFromPagerAdapter(adapter);
        binding.tablayoutJobfair.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab position to the type sent to search. For example, position 0 gives
                // 1.
                JOBFAIR_TYPE = tab.getPosition() + 1;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab sets the same value again, so the type always matches the
                // visible tab.
                JOBFAIR_TYPE = tab.getPosition() + 1;

            }
        });

        binding.imageSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CpyJobFairSearchActivity.class);
            intent.putExtra("jobFairType", JOBFAIR_TYPE);
            // The search screen always receives -1 as tabType from this screen.
            intent.putExtra("tabType", -1);
            intent.putExtra("UserType", userType);
            startActivity(intent);
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
