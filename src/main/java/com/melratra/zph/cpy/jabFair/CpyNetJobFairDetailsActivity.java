/*
 * Shows the details of one network job fair whose id comes in as the "DATA" extra. onCreate
 * requests the detail through JobDataManager with this activity as the callback. onNext stores the
 * returned entity in data and fills the counts, favourite state and booking button from it, and
 * later clicks read from that same data. Students, known from the extra or the logged-in user, see
 * the share button but not the booking button; other users see the reverse. Share results reach
 * the Umeng SDK through onActivityResult.
 */
package com.melratra.zph.cpy.jabFair;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityNetJobfairBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.net.NetJobHallActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.SnackbarUtil;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 网络招聘会详情
 */
public class CpyNetJobFairDetailsActivity extends BaseActivity implements UMShareListener, TitleBar.OnTitleBarClickListener {
    private ActivityNetJobfairBinding binding;
    private JobfairDetailEntity data;
    private String id;
    private String userType;

    /**
     * Counts failed detail loads. It is reset as soon as it reaches one, so each failure shows the
     * retry view.
     */
    private int loadingCount;

    /**
     * The data argument is the job fair id, which onCreate reads back as id.
     */
    public static void start(@Nullable Activity activity, @Nullable String data, String userType) {
        Intent intent = new Intent(activity, CpyNetJobFairDetailsActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("UserType", userType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_jobfair);

        id = getIntent().getStringExtra("DATA");
        userType = getIntent().getStringExtra("UserType");
        binding.titleBar.setOnTitleBarClickListener(this);
        // A user counts as a student if the extra says "student" or the logged-in user's type is
        // "student". With no logged-in user, only the extra decides.
        if ("student".equals(userType) || (AppConfig.getUser() != null && AppConfig.getUser().getUser_type().equals("student"))) {
            binding.titleBar.getFunction1().setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.getFunction1().setVisibility(View.GONE);
        }

        binding.enter.setOnClickListener(v -> {
            goNetJobJHall();
        });

        if ("student".equals(userType) || (AppConfig.getUser() != null && AppConfig.getUser().getUser_type().equals("student"))) {
            binding.corporateShow.setVisibility(View.GONE);
        } else {
            binding.corporateShow.setVisibility(View.VISIBLE);
        }
        binding.corporateShow.setOnClickListener(v -> {
            // Without a non-empty token, a snackbar asks the user to log in and no booking request
            // is sent.
            if (AppConfig.getToken() == null || TextUtils.isEmpty(AppConfig.getToken())) {
                SnackbarUtil.show(binding.corporateShow, "请登录", 0, 2000);
                return;
            }
            if (data == null) {
                return;
            }
            // Sends the job fair id from the loaded detail. A successful result comes back to
            // onNext as CORPORATESHOW.
            JobDataManager.getInstance().corporateShow(this, data.getJob_fair_id());
        });

        binding.netErrView.setOnClickListener(v -> refresh());

        // The loading indicator starts before the request and is dismissed in onCompleted.
        show();
        // 加载数据
        JobDataManager.getInstance().selectJobfairDetail(id, this);
    }

    public void goNetJobJHall() {
        if (AppConfig.getToken() == null || TextUtils.isEmpty(AppConfig.getToken())) {
            SnackbarUtil.show(binding.corporateShow, "请登录", 0, 2000);
            return;
        }
        // This condition is the opposite of the student test in onCreate.
        if (!"student".equals(userType) && (AppConfig.getUser() == null || !AppConfig.getUser().getUser_type().equals("student"))) {
            // A non-student enters the company hall only when the apply status is 2. Any other
            // status shows the not-booked message.
            if (data == null) {
                return;
            }
            if (data.getApply_status() == 2) {
                CpyNetJobFairhallActivity.start(this, data);
            } else {
                SnackbarUtil.show(binding.corporateShow, "你尚未预定本场招聘会", 0, 2000);
            }
        } else {
            NetJobHallActivity.start(this, data);
        }
    }

    /**
     * Shows loading, hides the error view, then repeats the same detail request.
     */
    private void refresh() {
        show();
        binding.netErrView.setVisibility(View.GONE);
        JobDataManager.getInstance().selectJobfairDetail(id, this);
    }


    @Override
    public void onCompleted(RequestTag tag) {
        // Runs for every request tag, so any finished request also clears the retry view.
        binding.netErrView.setVisibility(View.GONE);
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.JOB_FAIT_DETAIL) {
            loadingCount++;
            if (loadingCount == 1) {
                loadingCount = 0;
                dismiss();
                binding.netErrView.setVisibility(View.VISIBLE);
            } else {
                refresh();
            }
        } else if (tag == RequestTag.CORPORATESHOW) {
            // Booking errors and all other errors both show the exception message as a toast.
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
                binding.titleView.setData(data);
                binding.titleBar.getFunction().setChecked(data != null && data.getCollect_jobfair() != 0);
                // Each count falls back to zero when the entity or the field is null or empty. For
                // example, a company number of "12" shows as "12家", and an empty one shows as
                // "0家".
                binding.unitNum.setText(data != null ? TextUtils.isEmpty(data.getCompany_num()) ? "0家" : data.getCompany_num() + "家" : "0家");
                binding.jobNum.setText(data != null ? TextUtils.isEmpty(data.getJob_person_num()) ? "0个" : data.getJob_person_num() + "个" : "0个");
                binding.personNum.setText(data != null ? TextUtils.isEmpty(data.getResume_size()) ? "0位" : data.getResume_size() + "位" : "0位");
                // The booking button is enabled only when the apply status is 0. Its label is the
                // status description from the server.
                binding.corporateShow.setEnabled(data.getApply_status() == 0);
                binding.corporateShow.setText(data.getApply_status_desc());
                break;
            case COLLECT_JOBFAIR:
                ToastUtils.showShort(this, "收藏成功！");
                // The checked state records whether the fair is a favourite, and the next FUNCTION
                // click sends the opposite.
                binding.titleBar.getFunction().setChecked(true);
                break;
            case COLLECT_JOBFAIR_CANCLE:
                ToastUtils.showShort(this, "取消成功！");
                binding.titleBar.getFunction().setChecked(false);
                break;
            case CORPORATESHOW:
                // After booking, the button shows the server's message, disabled and greyed, until
                // the detail is loaded again.
                BaseData baseData = (BaseData) object;
                binding.corporateShow.setText(baseData.getMessage());
                binding.corporateShow.setEnabled(false);
                binding.corporateShow.setBackgroundColor(Color.parseColor("#DCDCDC"));
                break;
        }
    }

    /**
     * Share callbacks from the Umeng listener are accepted but do nothing.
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
            if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                // Sends the opposite of the current checked state: checked means cancel, unchecked
                // means collect. The title bar is updated only when onNext confirms.
                JobDataManager.getInstance().collectionJobfair(id, !binding.titleBar.getFunction().isChecked(), CpyNetJobFairDetailsActivity.this);
            } else {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            }
        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            // Sharing works only after the detail has loaded. The link uses the job fair id, the
            // title uses the name, and the text uses start and end time.
            if (data != null) {
                UmengUtils.shareUrl(this, this,
                        "http://www.jobfair.example/mobile/jobfair.do?id=" + data.getJob_fair_id(),
                        data.getJob_fair_name(),
                        data.getJob_fair_time() + "—" + data.getJob_fair_overtime());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng share SDK gets the outcome of the share screen it
        // opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
