/*
 * Shows the details of one job position whose id arrives in the "DATA" extra, and offers actions
 * on it: open the company, open related jobs, call HR, deliver a resume or start a video
 * interview, collect or uncollect, and share. onCreate reads the extras and asks JobDataManager
 * for the detail with this activity as the callback. Every reply comes back through onNext,
 * onError or onCompleted, and the RequestTag tells them apart. inflateView stores the loaded
 * entity in data, and every click action waits on that field. In net job hall mode the label and
 * behaviour of the delivery button depend on isOnline, which is set by the IS_ONLINE reply that
 * inflateView requests.
 */
package com.melratra.zph.ui.index;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.chat.ui.VideoCallActivity;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.JobPositionDetailEntity;
import com.melratra.zph.bean.SelectPositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityPostsDetailBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.net.SendCallVideoDialog;
import com.melratra.zph.ui.person.resume.MyResumeActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

/**
 * 职位详情
 */
public class PostsDetailActivity extends BaseActivity implements UMShareListener, TitleBar.OnTitleBarClickListener {

    private ActivityPostsDetailBinding binding;
    /**
     * Null until the JOB_POSITION_DETAIL reply arrives, so taps made before loading finishes do
     * nothing.
     */
    private JobPositionDetailEntity data;
    private String jobID;
    private boolean isNetJobHall;
    /**
     * Starts false and is set only by the IS_ONLINE reply, which inflateView requests only when
     * isNetJobHall is true.
     */
    private boolean isOnline;

    /**
     * Each detail failure raises this to 1, and onError resets it to 0 straight away, so it is 0
     * whenever no failure is being handled.
     */
    private int loadingCount;


    /**
     * Writes false under "TAG", so the page uses the normal resume-delivery display.
     */
    public static void start(@Nullable Activity activity, @Nullable String id) {
        Intent intent = new Intent(activity, PostsDetailActivity.class);
        intent.putExtra("DATA", id);
        intent.putExtra("TAG", false);
        activity.startActivity(intent);
    }

    /**
     * isNetJobHall 为 true 时按网络招聘大厅展示（一键面试）
     */
    public static void start(@Nullable Activity activity, @Nullable String id, boolean isNetJobHall) {
        Intent intent = new Intent(activity, PostsDetailActivity.class);
        intent.putExtra("DATA", id);
        intent.putExtra("TAG", isNetJobHall);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_posts_detail);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.titleBar.getFunction1().setVisibility(View.VISIBLE);
        // The id is passed unchanged to every detail, resume and collection request.
        jobID = getIntent().getStringExtra("DATA");
        isNetJobHall = getIntent().getBooleanExtra("TAG", false);
        binding.enterpriseView.setOnClickListener((v -> gotoCompany()));
        binding.jobFair.setOnClickListener((v -> gotoRelatedJob()));
        binding.chart.setOnClickListener((v -> sendMessageToHR()));
        binding.delivery.setOnClickListener((v) -> sendCV());
        binding.netErrView.setOnClickListener((v) -> refresh());

        // show() pairs with the dismiss() in onCompleted.
        show();
        JobDataManager.getInstance().selectJobPositionDetail(jobID, this);

    }


    /**
     * Bound to the error view: hides it and repeats the detail request, with the same
     * show()/dismiss() pairing as the first load.
     */
    private void refresh() {
        show();
        binding.netErrView.setVisibility(View.GONE);
        JobDataManager.getInstance().selectJobPositionDetail(jobID, this);
    }

    /**
     * 跳转企业详情页面
     */
    public void gotoCompany() {
        if (null != data) {
            MobclickAgent.onEvent(this, "goCompanyDetail");
            EnterpriseDetailActivity.start(this, data.getCompany_id());
        }
    }

    /**
     * 跳转相关招聘页面
     */
    public void gotoRelatedJob() {
        if (null != data) {
            RelatedRecruitActivity.start(this, data.getPosition());
        }
    }


    public void sendMessageToHR() {
        if (null != data) {
            MobclickAgent.onEvent(this, "callHR");
            // Asks for CALL_PHONE before dialing the contact_tel of the loaded position. A denial
            // is ignored silently, and the rationale callback continues the request without
            // explaining anything to the user.
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(new PermissionListener() {

                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            SystemTools.callPhone(PostsDetailActivity.this, data.getContact_tel());
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .onSameThread().check();
        }
    }


    /**
     * 发送简历
     */
    public void sendCV() {
        // Both conditions share one else branch, so the "not logged in" toast also appears when
        // the detail has not loaded yet.
        if (null != data && AppConfig.getUser() != null) {
            MobclickAgent.onEvent(this, "sendCV");

            // In the hall with HR online: if send_recruit is 0 (not sent yet) the resume is posted,
            // and the POST_RESUME success opens the video call. Otherwise the call opens at once.
            if (isNetJobHall && isOnline) {
                if (data.getSend_recruit() == 0) {
                    JobDataManager.getInstance().postResume(jobID, this);
                } else {
                    VideoCallActivity.start(this, data.getHx_user());
                }
            } else {
                // Outside the hall, or while HR is offline, this is always a plain resume post.
                JobDataManager.getInstance().postResume(jobID, this);
            }
        } else {
            ToastUtils.showShort(this, getString(R.string.string_no_login));
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Runs for every tag, so any finished request hides the loading state and the retry view.
        dismiss();
        binding.netErrView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.JOB_POSITION_DETAIL) {
            loadingCount++;
            // Always true, given the reset described at loadingCount, so each detail failure shows
            // the retry view.
            if (loadingCount == 1) {
                loadingCount = 0;
                dismiss();
                binding.netErrView.setVisibility(View.VISIBLE);
            } else {
                refresh();
            }
        } else if (tag == RequestTag.POST_RESUME) {
            ToastUtils.showShort(this, e.getMessage());
            showDialogMessage(e.getMessage());
        } else {
            ToastUtils.showShort(this, e.getMessage());
        }
    }

    /**
     * The dialog is cancelable and has two buttons: one opens the resume editor, the other only
     * closes the dialog.
     */
    public void showDialogMessage(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(msg);
        builder.setPositiveButton("去完善", (dialog, which) -> MyResumeActivity.start(PostsDetailActivity.this));
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setCancelable(true);
        builder.create();
        builder.show();
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        switch (tag) {
            case JOB_POSITION_DETAIL:
                // A null result leaves data null, so the buttons stay inactive.
                if (null != object) {
                    inflateView((JobPositionDetailEntity) object);
                }

                break;
            case POST_RESUME:
                if (null != data) {
                    // Marks the position as delivered in memory, so later sendCV calls and
                    // IS_ONLINE replies treat it as already sent.
                    data.setSend_recruit(1);
                    // In hall mode with HR online, the button stays enabled for an interview and
                    // the video call opens at once. Otherwise the button is locked as delivered.
                    if (isNetJobHall && isOnline) {
                        binding.delivery.setText("一键面试");
                        binding.delivery.setEnabled(true);
                        VideoCallActivity.start(this, data.getHx_user());
                    } else {
                        ToastUtils.showImageShort(this, R.mipmap.ic_success_white, R.string.delivery_success);
                        binding.delivery.setText("已投递");
                        binding.delivery.setEnabled(false);
                    }
                }

                break;
            // The collect checkbox is changed only here and in the cancel branch, from the
            // server's reply tag.
            case COLLECT_POSITION:
                ToastUtils.showShort(this, "已收藏！");
                binding.titleBar.getFunction().setChecked(true);
                break;
            case COLLECT_POSITION_CANCLE:
                ToastUtils.showShort(this, "取消成功！");
                binding.titleBar.getFunction().setChecked(false);
                break;

            case IS_ONLINE://是否在线
                if (null != data) {
                    isOnline = true;
                    // Any reply text other than "offline" counts as online.
                    if (object.toString().equals("offline")) {
                        isOnline = false;
                    }
                    if (isOnline) {
                        binding.delivery.setEnabled(true);
                        binding.delivery.setText("一键面试");
                    } else {
                        // Offline HR in the hall falls back to the same labels that inflateView
                        // uses outside the hall.
                        if (data.getSend_recruit() == 0) {
                            binding.delivery.setText(getString(R.string.resume_delivery));
                        } else {
                            binding.delivery.setText("已投递");
                            binding.delivery.setEnabled(false);
                        }
                    }
                }
                break;

            case CHECK_RESUME:
                if (null != data) {
                    BaseData baseData = (BaseData) object;
                    // Code 1 opens the video call directly. Code 2 parses the reply's data as a
                    // JSON array of SelectPositionEntity and offers those positions in
                    // SendCallVideoDialog. Any other code, or an empty list, does nothing.
                    if (baseData.getCode() == 1) {
                        VideoCallActivity.start(this, data.getHx_user());
                    } else if (baseData.getCode() == 2) {
                        List<SelectPositionEntity> list = JSON.parseArray(((BaseData) object).getData().toString(), SelectPositionEntity.class);
                        if (null != list && !list.isEmpty()) {
                            SendCallVideoDialog.getInstance(list, data.getHx_user()).show(getSupportFragmentManager(), null);
                        }
                    }

                }
                break;
        }


    }

    /**
     * Stores the entity first, which enables every action, and then fills the views from it.
     */
    private void inflateView(JobPositionDetailEntity data) {
        this.data = data;
        binding.station.setText(data.getJob_name());
        binding.date.setText(data.getAdd_time());
        // An empty or null money value shows the literal negotiable-salary text; otherwise money
        // is formatted through salary_month.
        binding.salary.setText(TextUtils.isEmpty(data.getMoney()) ? "面议" : getString(R.string.salary_month, data.getMoney()));
        binding.area.setText(data.getAreas());
        binding.time.setText(data.getWork_date());
        binding.education.setText(data.getEducation());
        binding.enterprise.setText(data.getCompany_name());
        binding.address.setText(getString(R.string.work_site, data.getCompany_addr()));
        binding.jobFair.setText(getString(R.string.job_fair_count, "" + data.getJobfair_number()));
        binding.duty.setText(data.getIntroduction());
        binding.qualifications.setText(data.getRequirement());
        // Any nonzero collect_recruit shows as collected.
        binding.titleBar.getFunction().setChecked(data.getCollect_recruit() != 0);
        // In the hall the button first reads as an interview, and the IS_ONLINE reply then decides
        // its final label and whether it stays enabled.
        if (isNetJobHall) {
            binding.delivery.setText("一键面试");
            UserDataManager.getInstance().isOnline(data.getHx_user(), this);
        } else {
            if (data.getSend_recruit() == 0) {
                binding.delivery.setText(getString(R.string.resume_delivery));
            } else {
                binding.delivery.setText("已投递");
                binding.delivery.setEnabled(false);
            }
        }
    }


    /**
     * The share callbacks are implemented only so this activity can be passed as the listener to
     * UmengUtils.shareUrl; they do nothing.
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
            // Collecting requires a logged-in user.
            if (AppConfig.getUser() == null) {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
            } else {
                // Requests the opposite of the current checked state: checked sends an uncollect,
                // unchecked sends a collect.
                JobDataManager.getInstance().collectionPosition(jobID, !binding.titleBar.getFunction().isChecked(), this);
            }

        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            if (null != data) {
                // The shared link is built from the loaded job_id, with the job name and the
                // company address as share text.
                UmengUtils.shareUrl(this, this, "http://www.jobs.example/mobile/position.do?id=" + data.getJob_id(), data.getJob_name(), data.getCompany_addr());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI, which the share flow started from FUNCTION1
        // relies on.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
