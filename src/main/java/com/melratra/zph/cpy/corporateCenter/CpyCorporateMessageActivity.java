/*
 * Builds the company message screen: a view pager with a single CpyChatMessageFragment page, wired
 * to a tab layout whose titles come from the message_tabtitle array, plus a back button that
 * closes the activity. initData must run before initView, since the adapter is created from
 * tabTitle and fragmentList.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.message.CpyChatMessageFragment;
import com.melratra.zph.cpy.message.adapter.MessageFragmentAdapter;
import com.melratra.zph.databinding.ActivityCypMessageBinding;

import java.util.ArrayList;
import java.util.List;

public class CpyCorporateMessageActivity extends BaseActivity implements  ViewPager.OnPageChangeListener  {

    private ActivityCypMessageBinding binding;
    private MessageFragmentAdapter adapter;
    private List<Fragment> fragmentList;
    private String[] tabTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this
                , R.layout.activity_cyp_message);
        initData();
        initView();
        initEvent();
    }

    public void initData() {
        tabTitle = getResources().getStringArray(R.array.message_tabtitle);
        fragmentList = new ArrayList<>();
        fragmentList.add(new CpyChatMessageFragment());
    }

    public void initView() {
        adapter = new MessageFragmentAdapter(getSupportFragmentManager(), tabTitle, fragmentList);
        binding.viewpagerMessage.setAdapter(adapter);
        // This activity registers itself as the page listener, but its page callbacks below do
        // nothing.
        binding.viewpagerMessage.addOnPageChangeListener(this);


        binding.tablayoutMessage.setupWithViewPager(binding.viewpagerMessage);

        // After setupWithViewPager, the tabs are filled again from the same adapter.
        binding.tablayoutMessage.setTabsFromPagerAdapter(adapter);
    }

    public void initEvent() {
        binding.btnBack.setOnClickListener(v -> finish());
    }

    /**
     * Request results are ignored here, because all three request callbacks are empty.
     */
    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    /**
     * Page scroll, selection and state events are received but ignored.
     */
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
