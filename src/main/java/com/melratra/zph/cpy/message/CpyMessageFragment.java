/*
 * Builds a tabbed message page. In onActivityCreated, initData loads the tab titles from the
 * message_tabtitle string array and creates the child fragment list. configView then hands both to
 * a MessageFragmentAdapter on the ViewPager and links the TabLayout to it. The calls must run in
 * that order because configView reads fields that initData sets. The fragment registers itself as
 * page-change listener, but its three callbacks do nothing.
 */
package com.melratra.zph.cpy.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.message.adapter.MessageFragmentAdapter;
import com.melratra.zph.databinding.ActivityCypMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class CpyMessageFragment extends BaseFragment implements ViewPager.OnPageChangeListener{
    private ActivityCypMessageBinding binding;
    /**
     * Holds the pages in tab order; initData adds only one, a CpyChatMessageFragment.
     */
    private List<Fragment> fragmentList;
    private String[] tabTitle;
    private MessageFragmentAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.activity_cyp_message,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        configView();
    }

    @Override
    public void initLoading() {

    }

    public void initData(){
        tabTitle = getResources().getStringArray(R.array.message_tabtitle);
        fragmentList = new ArrayList<>();
        fragmentList.add(new CpyChatMessageFragment());
    }

    public void configView(){
        // getChildFragmentManager() returns this fragment's child manager, not the manager of the
        // host activity, so the pages are added there.
        adapter = new MessageFragmentAdapter(getChildFragmentManager(), tabTitle, fragmentList);
        binding.viewpagerMessage.setAdapter(adapter);
        binding.viewpagerMessage.addOnPageChangeListener(this);
        // setupWithViewPager makes the tab layout follow page swipes and take its tabs from the
        // adapter's page titles.
        binding.tablayoutMessage.setupWithViewPager(binding.viewpagerMessage);
        binding.tablayoutMessage.setTabsFromPagerAdapter(adapter);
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
