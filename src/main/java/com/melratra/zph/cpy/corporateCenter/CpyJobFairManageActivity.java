/*
 * Shows a company's job fairs in a five-tab pager and lets a radio group switch between the net
 * and school job fair kinds. Each switch sets JOBFAIR_TYPE, then initData builds five fresh
 * fragments of the matching kind and hands them to a new adapter. The tab listener keeps tabIndex
 * current, so a rebuilt pager opens on the same tab. The search button forwards the current kind
 * and tab to the search screen.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.corporateCenter.adapter.JobFairManagerFragmentAdapter;
import com.melratra.zph.cpy.jabFair.CpyJobFairSearchActivity;
import com.melratra.zph.databinding.ActivityCpyJobfairManageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘会管理
 */
public class CpyJobFairManageActivity extends BaseActivity {

    private ActivityCpyJobfairManageBinding binding;
    private String[] tabTitle;

    /**
     * The two values JOBFAIR_TYPE can take; initData picks the fragment class from them, and
     * search sends them on as "jobFairType".
     */
    private int NET_JOBFAIR_TYPE = 1;
    private int SCHOOL_JOBFAIR_TYPE = 2;

    private int JOBFAIR_TYPE = NET_JOBFAIR_TYPE;
    private List<Fragment> fragmentList;
    /**
     * Position of the selected tab. It is read from the launching intent, updated by the tab
     * listener, and reused both when the pager is rebuilt and when search starts.
     */
    private int tabIndex = 0;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_jobfair_manage);
        tabTitle = getResources().getStringArray(R.array.jobfair_manager_tabtitle);
        // Defaults to the first tab when the caller gives no "tabIndex" extra.
        tabIndex = getIntent().getIntExtra("tabIndex", 0);
        initView();
        initData();
    }

    public void initView() {
        binding.imageBack.setOnClickListener(view -> {
            finish();
        });
        binding.imageSearch.setOnClickListener(view -> {
            search();
        });
        binding.rfSelectView.setOnCheckedChangeListener((group, checkedId) -> rgbtnSelect(group, checkedId));
        binding.viewpagerJobfairManage.setNoScroll(true);

    }

    /**
     * Must run after initView and after tabTitle is loaded, because the adapter takes tabTitle as
     * its page titles. It runs once from onCreate and again on every radio change. Any other value
     * of JOBFAIR_TYPE would leave fragmentList and the adapter unchanged.
     */
    public void initData() {
        if (JOBFAIR_TYPE == NET_JOBFAIR_TYPE) {
            fragmentList = new ArrayList<Fragment>();
            // The argument 1 to 5 follows the tab order, so fragment i sits under tabTitle[i - 1].
            fragmentList.add(CpyNetJobFairManageFragment.getInstence(1));
            fragmentList.add(CpyNetJobFairManageFragment.getInstence(2));
            fragmentList.add(CpyNetJobFairManageFragment.getInstence(3));
            fragmentList.add(CpyNetJobFairManageFragment.getInstence(4));
            fragmentList.add(CpyNetJobFairManageFragment.getInstence(5));
            JobFairManagerFragmentAdapter adapter = new JobFairManagerFragmentAdapter(getSupportFragmentManager(), tabTitle, fragmentList);
            // Clears the pager's old page views before the new adapter is attached.
            binding.viewpagerJobfairManage.removeAllViews();
            binding.viewpagerJobfairManage.removeAllViewsInLayout();
            binding.viewpagerJobfairManage.setAdapter(adapter);
        } else if (JOBFAIR_TYPE == SCHOOL_JOBFAIR_TYPE) {
            fragmentList = new ArrayList<Fragment>();
            fragmentList.add(CpySchoolJobFairManageFragment.getInstence(1));
            fragmentList.add(CpySchoolJobFairManageFragment.getInstence(2));
            fragmentList.add(CpySchoolJobFairManageFragment.getInstence(3));
            fragmentList.add(CpySchoolJobFairManageFragment.getInstence(4));
            fragmentList.add(CpySchoolJobFairManageFragment.getInstence(5));
            JobFairManagerFragmentAdapter adapter = new JobFairManagerFragmentAdapter(getSupportFragmentManager(), tabTitle, fragmentList);
            binding.viewpagerJobfairManage.removeAllViews();
            binding.viewpagerJobfairManage.removeAllViewsInLayout();
            binding.viewpagerJobfairManage.setAdapter(adapter);
        }

        // Reapplies the saved tab. For example, with tab 3 open under net job fairs, switching to
        // school job fairs builds the school pager and opens it on tab 3 as well.
        binding.viewpagerJobfairManage.setCurrentItem(tabIndex);
        binding.tablayoutJobfairManage.setupWithViewPager(binding.viewpagerJobfairManage);
        if (tabSelectedListener != null) {
            binding.tablayoutJobfairManage.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both select and reselect store the position, so tabIndex always reflects the tab
                // last touched.
                CpyJobFairManageActivity.this.tabIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                CpyJobFairManageActivity.this.tabIndex = tab.getPosition();
            }
        };
        binding.tablayoutJobfairManage.addOnTabSelectedListener(tabSelectedListener);

    }

    /**
     * Only the two known radio ids act. Each one sets the kind before calling initData, because
     * initData chooses its branch by reading JOBFAIR_TYPE.
     */
    private void rgbtnSelect(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_net_jobfair:
                JOBFAIR_TYPE = NET_JOBFAIR_TYPE;
                // The null check covers a change that arrives before initData has ever built a
                // list.
                if (fragmentList != null) {
                    fragmentList.clear();
                }
                initData();
                break;
            case R.id.rbtn_school_jobfair:
                JOBFAIR_TYPE = SCHOOL_JOBFAIR_TYPE;
                if (fragmentList != null) {
                    fragmentList.clear();
                }
                initData();
                break;
        }
    }

    /**
     * Sends the kind (1 or 2), the tab position and a fixed "company" user type so the search
     * screen can match what is shown here.
     */
    private void search() {
        Intent intent = new Intent(this, CpyJobFairSearchActivity.class);
        intent.putExtra("jobFairType", JOBFAIR_TYPE);
        intent.putExtra("tabType", tabIndex);
        intent.putExtra("UserType", "company");
        startActivity(intent);
    }

    /**
     * These request callbacks are empty, because this screen starts no requests of its own.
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
}
