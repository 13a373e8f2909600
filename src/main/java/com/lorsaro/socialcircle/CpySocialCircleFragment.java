/*
 * Hosts two pages, the named and anonymous social circle lists, in a ViewPager linked to a
 * TabLayout. It records which tab is selected so the publish button opens the publish page in the
 * matching mode. Both setup steps run in onActivityCreated, after onCreateView has inflated the
 * binding, and initData must come first because configView builds the adapter from its titles and
 * fragments.
 */
package com.lorsaro.socialcircle;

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

import com.lorsaro.socialcircle.adapter.CpySocialCircleFragmentAdapter;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityCpySocialCircleFragmentViewBinding;

import java.util.ArrayList;
import java.util.List;

//社交圈
public class CpySocialCircleFragment extends BaseFragment implements ViewPager.OnPageChangeListener{
    private ActivityCpySocialCircleFragmentViewBinding binding;
    private String[] tabTitle;
    private List<Fragment> fragmentList;
    private CpySocialCircleFragmentAdapter adapter;
    /**
     * The tab position, 0 or 1, is passed unchanged as the "anonymous" extra. It starts at 0 to
     * match the first page shown.
     */
    private int SOCIAL_CIRCLE_TYPE = 0; //当前选中的标签：0 实名， 1 匿名

    /**
     * Creates the fragment with no arguments and no setup.
     */
    public static CpySocialCircleFragment getInstence(){
        CpySocialCircleFragment mFragment = new CpySocialCircleFragment();
        return mFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the system attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_cpy_social_circle_fragment_view,container,false);
        return binding.getRoot();
    }

    @Override
    public void initLoading() {

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        configView();
    }

    public void initData(){
        // Titles are matched to fragments by index, so the array order must follow the list order:
        // named page first, anonymous page second.
        tabTitle = getResources().getStringArray(R.array.social_circle_tabtitle);
        fragmentList = new ArrayList<>();
        fragmentList.add(new CpyRealSocialCircleFragment()); //实名
        fragmentList.add(new CpyAnonymitySocialCircleFragment()); //匿名
    }

    public void configView(){
        // The adapter uses getChildFragmentManager, this fragment's child manager, rather than the
        // host's manager.
        adapter = new CpySocialCircleFragmentAdapter(getChildFragmentManager(),tabTitle,fragmentList);
        binding.viewpagerSocialCircle.setAdapter(adapter);
        binding.viewpagerSocialCircle.addOnPageChangeListener(this);
        binding.tablayoutSocialCircle.setupWithViewPager(binding.viewpagerSocialCircle);
        binding.tablayoutSocialCircle.setTabsFromPagerAdapter(adapter);
        binding.tablayoutSocialCircle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both select and reselect store the position, so the stored value always tracks
                // the visible tab. Swiping pages also moves the tab through setupWithViewPager.
                SOCIAL_CIRCLE_TYPE = tab.getPosition();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                SOCIAL_CIRCLE_TYPE = tab.getPosition();
            }
        });
        //过滤
        binding.imageFiltrate.setOnClickListener(v -> {

        });
        //发布
        binding.imagePublish.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(),CpySocialCirclePublishActivity.class);
            // The publish page receives 0 from the named tab and 1 from the anonymous tab.
            intent.putExtra("anonymous",SOCIAL_CIRCLE_TYPE);
            startActivity(intent);
        });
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
