/*
 * Hosts the company's resume management screens as fragments in a ViewPager linked to a TabLayout.
 * The intent extra "tabType" picks the mode. Type 9 or 10 shows a single CpyResumeManageFragment
 * with a fixed title and the tab bar hidden. Any other value shows four fragments with types 5 to
 * 8. A tab listener tracks the selected type, so the title bar's function button can open the
 * resume search with the type that is in view.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.corporateCenter.adapter.JobFairManagerFragmentAdapter;
import com.melratra.zph.cpy.talentDiscover.CpyResumeSearchActivity;
import com.melratra.zph.databinding.ActivityCpyResumeManageBinding;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CpyResumeManageActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {
    private ActivityCpyResumeManageBinding binding;
    private List<Fragment> fragmentList;
    private String[] tabTitle;
    private int Tabtype;

    /**
     * Tab position plus 5. It starts at 5 to match the first tab at position 0, which is selected
     * before any listener call.
     */
    private int currentSelectTabype = 5;//当前选中的类型

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_resume_manage);
        // Defaults to 0 when the extra is missing, which falls into the four-tab mode.
        Tabtype = getIntent().getIntExtra("tabType", 0);
        initView();
        initData();
    }

    public void initView() {
        tabTitle = getResources().getStringArray(R.array.resume_manage_tabtitle);
        binding.titleBar.setOnTitleBarClickListener(this);
        if (Tabtype == 9) {
            binding.titleBar.setTitle("已屏蔽");
            binding.tablayoutResumeManage.setVisibility(View.GONE);
        } else if (Tabtype == 10) {
            binding.titleBar.setTitle("已收藏");
            binding.tablayoutResumeManage.setVisibility(View.GONE);
        } else {
            binding.titleBar.setTitle("面试管理");
        }
        binding.viewpagerResumeManage.setNoScroll(true);
        binding.tablayoutResumeManage.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Maps the tab position to the fragment type built in initData. For example,
                // position 2 gives type 7.
                currentSelectTabype = tab.getPosition() + 5;

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Also set on reselect, so the value stays correct even if a select event was
                // missed.
                currentSelectTabype = tab.getPosition() + 5;
            }
        });
    }

    public void initData() {
        fragmentList = new ArrayList<>();
        // The fragment types here must match the 9/10 checks in initView, so that the title and
        // the hidden tab bar fit the single page shown.
        if (Tabtype == 9) {
            fragmentList.add(CpyResumeManageFragment.getInstence(9));
        } else if (Tabtype == 10) {
            fragmentList.add(CpyResumeManageFragment.getInstence(10));
        } else {
            fragmentList.add(CpyResumeManageFragment.getInstence(5));
            fragmentList.add(CpyResumeManageFragment.getInstence(6));
            fragmentList.add(CpyResumeManageFragment.getInstence(7));
            fragmentList.add(CpyResumeManageFragment.getInstence(8));
        }
        JobFairManagerFragmentAdapter adapter = new JobFairManagerFragmentAdapter(getSupportFragmentManager(), tabTitle, fragmentList);
        binding.viewpagerResumeManage.removeAllViews();
        binding.viewpagerResumeManage.removeAllViewsInLayout();
        binding.viewpagerResumeManage.setAdapter(adapter);
        binding.tablayoutResumeManage.setupWithViewPager(binding.viewpagerResumeManage);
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
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            Intent intent = new Intent(this, CpyResumeSearchActivity.class);
            // Sends the larger of the two values. In single-page mode, Tabtype 9 or 10 is above
            // any selected type (5 to 8), so it wins. With Tabtype 0 and the third tab selected, 7
            // is sent.
            intent.putExtra("ResumeSearchType", Tabtype > currentSelectTabype ? Tabtype : currentSelectTabype);
            startActivity(intent);
        }
    }
}
