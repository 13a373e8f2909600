/*
 * Shows a campus job fair's details: a header with the fair's data, a paged list of companies, a
 * title bar with collect and share buttons, and a corporateShow button. onCreate reads the fair id
 * and user type, then starts the detail request and the first company page together. onNext sorts
 * results by RequestTag. The detail result is stored in data, which the share button and the
 * corporateShow click both read. Company pages are fetched with the last loaded company's id as
 * the cursor.
 */
package com.melratra.zph.cpy.jabFair;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.JobfairCompanyEntity;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivitySchoolJobBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.school.SchoolJobTitleView;
import com.melratra.zph.ui.school.business.JobfairCompanyAdapter;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.LogUtils;
import com.melratra.zph.utils.SnackbarUtil;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

/**
 * 校园招聘会的详情
 */
public class CpySchoolJobFairDetailsActivity extends BaseActivity implements UMShareListener, TitleBar.OnTitleBarClickListener, XRecyclerView.LoadingListener {

    private ActivitySchoolJobBinding binding;

    private JobfairCompanyAdapter adapter;

    private SchoolJobTitleView headerView;

    /**
     * Fair id from the "DATA" extra; used for the detail, collect and company requests.
     */
    private String id;

    /**
     * Counts detail failures but is reset to 0 as soon as it reaches 1, so each failure shows the
     * retry view.
     */
    private int loadingCount;

    private String userType;

    /**
     * Null until the JOB_FAIT_DETAIL result arrives.
     */
    private JobfairDetailEntity data;

    public static void start(@Nullable Activity activity, @Nullable String id, String userType) {
        Intent intent = new Intent(activity, CpySchoolJobFairDetailsActivity.class);
        intent.putExtra("DATA", id);
        intent.putExtra("UserType", userType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_school_job);
        id = getIntent().getStringExtra("DATA");
        userType = getIntent().getStringExtra("UserType");
        // FUNCTION1 is the share button handled in onTitleBarClick.
        binding.titleBar.getFunction1().setVisibility(View.VISIBLE);
        headerView = new SchoolJobTitleView(this);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new JobfairCompanyAdapter();
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        // Pull-to-refresh is off, which is why onRefresh is empty; only load-more paging is used.
        binding.listView.setPullRefreshEnabled(false);
        binding.listView.addHeaderView(headerView);
        binding.listView.setAdapter(adapter);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.listView.setLoadingListener(this);


        // The button is hidden when either the passed userType or the logged-in user's type is
        // "student". It is shown otherwise, including when no user is logged in.
        if (!"student".equals(userType) && !(AppConfig.getUser() != null && AppConfig.getUser().getUser_type().equals("student"))) {
            binding.corporateShow.setVisibility(View.VISIBLE);
        } else {
            binding.corporateShow.setVisibility(View.GONE);
        }

        binding.corporateShow.setOnClickListener((View v) -> {
            // A missing or empty token shows a login prompt; otherwise the request uses the fair
            // id from the loaded detail.
            if (AppConfig.getToken() == null || TextUtils.isEmpty(AppConfig.getToken())) {
                SnackbarUtil.show(binding.corporateShow, "请登录", 0, 2000);
            } else if (data != null) {
                JobDataManager.getInstance().corporateShow(this, data.getJob_fair_id());
            }
        });

        binding.netErrView.setOnClickListener(v -> refresh());

        // Shows the loading dialog, which onCompleted dismisses for any tag.
        show();
        JobDataManager.getInstance().selectJobfairDetail(id, this);
        onLoadMore();
    }

    /**
     * Retries only the detail request; the company list is left as it is.
     */
    private void refresh() {
        show();
        binding.netErrView.setVisibility(View.GONE);
        JobDataManager.getInstance().selectJobfairDetail(id, this);
    }

    @Override
    public void onCompleted(RequestTag tag) {
        if (tag == RequestTag.JOB_FAIT_DETAIL) {
            binding.netErrView.setVisibility(View.GONE);
        }
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // With the counter reset at 1, every detail failure ends in the visible retry view.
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
            binding.listView.loadMoreComplete();
        } else if (tag == RequestTag.CORPORATESHOW) {
            ToastUtils.showShort(this, e.getMessage());
        } else {
            ToastUtils.showShort(this, e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        switch (tag) {
            case JOB_FAIT_DETAIL:
                data = (JobfairDetailEntity) object;
                headerView.setData(data);
                // The collect checkbox is checked when collect_jobfair is non-zero; the button is
                // enabled only when apply_status is 0, and its label comes from the server's
                // description.
                binding.titleBar.getFunction().setChecked(data.getCollect_jobfair() != 0);
                binding.corporateShow.setEnabled(data.getApply_status() == 0 ? true : false);
                binding.corporateShow.setText(data.getApply_status_desc());
                break;
            case COLLECT_JOBFAIR:
                ToastUtils.showShort(this, "收藏成功！");
                binding.titleBar.getFunction().setChecked(true);
                break;
            case COLLECT_JOBFAIR_CANCLE:
                ToastUtils.showShort(this, "取消成功！");
                binding.titleBar.getFunction().setChecked(false);
                break;
            case JOBFAIR_COMPANY:
                binding.listView.loadMoreComplete();
                // A null page or an empty page ends paging; a non-empty page is appended to the
                // adapter.
                if (object == null) {
                    binding.listView.setNoMore(true);
                } else {
                    List<JobfairCompanyEntity> list = (List<JobfairCompanyEntity>) object;
                    adapter.addData(list);
                    LogUtils.e("=================== list size is : " + list.size());
                    if (list.isEmpty()) {
                        binding.listView.setNoMore(true);
                    }
                }
                break;
            case CORPORATESHOW:
                // After success the button shows the server message and is disabled and greyed;
                // the missing break only falls into default, which does nothing.
                BaseData baseData = (BaseData) object;
                binding.corporateShow.setText(baseData.getMessage());
                binding.corporateShow.setEnabled(false);
                binding.corporateShow.setBackgroundColor(Color.parseColor("#DCDCDC"));
            default:
                break;
        }
    }

    /**
     * The share callbacks are empty, so share results produce no feedback.
     */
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
                // Sends the opposite of the current checked state. If the fair is already
                // collected (checked), this sends false, and COLLECT_JOBFAIR_CANCLE then unchecks
                // it.
                JobDataManager.getInstance().collectionJobfair(id, !binding.titleBar.getFunction().isChecked(), this);
            } else {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            }
        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            if (data != null) {
                // The link is built from the fair id, with the school name as the title and the
                // school info as the text; nothing happens until the detail has loaded.
                UmengUtils.shareUrl(this,
                        this,
                        "http://www.jobfair.example/mobile/jobfair.do?id=" + data.getJob_fair_id(),
                        data.getSchool_name(),
                        data.getSchool_info());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng share SDK can finish the share flow it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // Cursor paging: "" requests the first page; otherwise, with 10 companies loaded, the id
        // of the item at index 9 is sent.
        JobDataManager.getInstance().selectJobfairCompany(adapter.getItemCount() == 0 ? "" : adapter.getItem(adapter.getItemCount() - 1).getId(), id, this);
    }
}
