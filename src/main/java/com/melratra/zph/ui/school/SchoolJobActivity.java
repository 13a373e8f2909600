/*
 * Detail screen for one school job fair: a header with the fair's details scrolls above a paged
 * list of its companies. The title bar offers back, collect and share. onCreate sends the detail
 * request and the first company page together, and every response comes back through onNext or
 * onError, where the RequestTag picks how it is handled. The fair id from the intent is used by
 * the detail, company, collect and share calls.
 */
package com.melratra.zph.ui.school;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.JobfairCompanyEntity;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivitySchoolJobBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.school.business.JobfairCompanyAdapter;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.LogUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

public class SchoolJobActivity extends BaseActivity implements UMShareListener, TitleBar.OnTitleBarClickListener, XRecyclerView.LoadingListener {
    private ActivitySchoolJobBinding binding;
    private JobfairCompanyAdapter adapter;
    private SchoolJobTitleView headerView;
    private JobfairDetailEntity data;
    private String id;
    /**
     * Counts failures of the detail request inside onError.
     */
    private int loadingCount;

    /**
     * The id is passed in the "DATA" extra, which is the key onCreate reads back.
     */
    public static void start(@Nullable Activity activity, @Nullable String id) {
        Intent intent = new Intent(activity, SchoolJobActivity.class);
        intent.putExtra("DATA", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_job);
        binding.titleBar.getFunction1().setVisibility(View.VISIBLE);
        // The header is built in code and added as a list header, so it scrolls together with the
        // companies.
        headerView = new SchoolJobTitleView(this);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new JobfairCompanyAdapter();
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, which matches the empty onRefresh; the list only pages forward.
        binding.listView.setPullRefreshEnabled(false);
        binding.listView.addHeaderView(headerView);
        binding.listView.setAdapter(adapter);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.listView.setLoadingListener(this);
        // Tapping the error view retries only the detail request, not the company list.
        binding.netErrView.setOnClickListener(view -> refresh());
        id = getIntent().getStringExtra("DATA");
        show();
        JobDataManager.getInstance().selectJobfairDetail(id, this);
        // With the adapter still empty, this sends an empty cursor and so asks for the first
        // company page.
        onLoadMore();
    }

    /**
     * Shows progress, hides the error view and asks for the detail again; companies already loaded
     * stay.
     */
    private void refresh() {
        show();
        binding.netErrView.setVisibility(View.GONE);
        JobDataManager.getInstance().selectJobfairDetail(id, this);
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Any completed request dismisses the progress; only a completed detail request hides the
        // error view.
        if (tag == RequestTag.JOB_FAIT_DETAIL) binding.netErrView.setVisibility(View.GONE);
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // loadingCount starts at 0, so a detail failure raises it to 1, resets it to 0 and shows
        // the error view for a manual retry.
        if (tag == RequestTag.JOB_FAIT_DETAIL) {
            loadingCount++;
            if (loadingCount == 1) {
                loadingCount = 0;
                dismiss();
                binding.netErrView.setVisibility(View.VISIBLE);
            } else {
                refresh();
            }
        } else if (tag == RequestTag.JOBFAIR_COMPANY) {
            // A failed company page only ends the load-more indicator, with no message shown.
            binding.listView.loadMoreComplete();
        } else {
            ToastUtils.showShort(this, e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        switch (tag) {
            case COLLECT_JOBFAIR:
                ToastUtils.showShort(this, "收藏成功！");
                // The checked state of the function button stands for "collected", and it changes
                // only after the server confirms.
                binding.titleBar.getFunction().setChecked(true);
                break;
            case COLLECT_JOBFAIR_CANCLE:
                ToastUtils.showShort(this, "取消成功！");
                binding.titleBar.getFunction().setChecked(false);
                break;
            case JOB_FAIT_DETAIL:
                data = (JobfairDetailEntity) object;
                headerView.setData(data);
                // Any non-zero collect flag counts as collected.
                binding.titleBar.getFunction().setChecked(data.getCollect_jobfair() == 0 ? false : true);
                break;
            case JOBFAIR_COMPANY:
                binding.listView.loadMoreComplete();
                // A null page is treated like an empty one: paging stops.
                if (object == null) {
                    binding.listView.setNoMore(true);
                    return;
                }
                List<JobfairCompanyEntity> list = (List<JobfairCompanyEntity>) object;
                adapter.addData(list);
                LogUtils.e("=================== list size is : " + list.size());
                // An empty page ends paging; a non-empty one leaves load-more on.
                if (list.isEmpty()) binding.listView.setNoMore(true);
                break;
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            if (AppConfig.getUser() != null) {
                // Sends the opposite of the current checked state, so a checked button asks to
                // cancel; the button flips only in onNext.
                JobDataManager.getInstance().collectionJobfair(id, !binding.titleBar.getFunction().isChecked(), this);
            } else {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            }
        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            // Sharing waits until the detail has loaded, because the link, title and text come
            // from data.
            if (data != null) {
                UmengUtils.shareUrl(this, this, "http://www.jobfair.example/mobile/jobfair.do?id=" + data.getJob_fair_id(), data.getSchool_name(), data.getSchool_info());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result intents are forwarded to UMShareAPI so that the share SDK can finish its flow and
        // call the UMShareListener methods.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The last company's id is the cursor: with 10 companies loaded, item 9's id is sent, and
        // an empty adapter sends "" for the first page.
        JobDataManager.getInstance().selectJobfairCompany(adapter.getItemCount() == 0 ? "" : adapter.getItem(adapter.getItemCount() - 1).getId(), id, this);
    }
}
