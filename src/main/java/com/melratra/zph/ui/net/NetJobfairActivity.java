/*
 * Shows the detail of one job fair, identified by an id passed in the intent, and lets the user
 * collect it, share it or enter its hall. onCreate sends the detail request with this activity as
 * the callback. The callbacks onNext, onError and onCompleted then fill the header, the collect
 * toggle and three counters, or show a retry view. The loaded detail is kept in a field that the
 * enter button and the share action both depend on. The id from the intent is reused for every
 * refresh and collect request.
 */
package com.melratra.zph.ui.net;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityNetJobfairBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;
import com.melratra.zph.widget.title.TitleBar;

public class NetJobfairActivity extends BaseActivity implements UMShareListener, TitleBar.OnTitleBarClickListener {
    private ActivityNetJobfairBinding binding;
    /**
     * Read once in onCreate and sent unchanged with every detail and collect request.
     */
    private String id;
    /**
     * Counts failed detail requests; onError resets it to zero when it reaches one.
     */
    private int loadingCount;
    /**
     * Stays null until a detail response arrives, so before that the enter button passes null and
     * sharing does nothing.
     */
    private JobfairDetailEntity data;
    public static void start(@Nullable Activity activity, @Nullable String id) {
        Intent intent = new Intent(activity, NetJobfairActivity.class);
        // Stored under "DATA", the same key onCreate reads back.
        intent.putExtra("DATA", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_jobfair);
        binding.titleBar.setOnTitleBarClickListener(this);
        // Shows the share button, which onTitleBarClick handles as FUNCTION1.
        binding.titleBar.getFunction1().setVisibility(View.VISIBLE);
        binding.enter.setOnClickListener(view -> goNetJobJHall());
        binding.netErrView.setOnClickListener(view -> refresh());
        id = getIntent().getStringExtra("DATA");
        // Paired with the dismiss() in onCompleted, which runs when the request finishes.
        show();
        JobDataManager.getInstance().selectJobfairDetail(id, this);
    }

    public void goNetJobJHall() {
        // Entering needs both a user and a non-empty token; otherwise only a toast is shown.
        if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
            ToastUtils.showShort(this, "登录异常，请退出重新登录");
            return;
        }
        MobclickAgent.onEvent(NetJobfairActivity.this, "");
        // Passes the detail as last received, which may still be null.
        NetJobHallActivity.start(NetJobfairActivity.this, data);
    }

    private void refresh() {
        show();
        // Hides the retry view before sending the detail request again.
        binding.netErrView.setVisibility(View.GONE);
        JobDataManager.getInstance().selectJobfairDetail(id, this);
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Runs for every request tag, so any completed request also hides the retry view.
        binding.netErrView.setVisibility(View.GONE);
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Only a failed detail request brings up the retry view; other failures, such as
        // collecting, show their message as a toast.
        if (tag == RequestTag.JOB_FAIT_DETAIL) {
            loadingCount++;
            if (loadingCount == 1) {
                // On the first failure the counter is reset and the retry view is shown, and
                // clicking it calls refresh().
                loadingCount = 0;
                dismiss();
                binding.netErrView.setVisibility(View.VISIBLE);
            } else {
                refresh();
            }
        } else {
            ToastUtils.showShort(this, e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        switch (tag) {
            case JOB_FAIT_DETAIL:
                if (object != null) {
                    // The detail tag is assumed to always carry a JobfairDetailEntity.
                    data = (JobfairDetailEntity) object;
                    binding.titleView.setData(data);
                    // A non-zero collect flag means the fair is already collected.
                    binding.titleBar.getFunction().setChecked(data == null || data.getCollect_jobfair() == 0 ? false : true);
                    // An empty count falls back to zero with its unit; for example, a company_num
                    // of "12" is shown as "12家".
                    binding.unitNum.setText(data != null ? TextUtils.isEmpty(data.getCompany_num()) ? "0家" : (data.getCompany_num() + "家") : "0家");
                    binding.jobNum.setText(data != null ? TextUtils.isEmpty(data.getJob_person_num()) ? "0个" : (data.getJob_person_num() + "个") : "0个");
                    binding.personNum.setText(data != null ? TextUtils.isEmpty(data.getResume_size()) ? "0位" : (data.getResume_size() + "位") : "0位");
                }
                break;
            case COLLECT_JOBFAIR:
                ToastUtils.showShort(this, "收藏成功！");
                // The toggle changes only after the server confirms, not when it is clicked.
                binding.titleBar.getFunction().setChecked(true);
                break;
            case COLLECT_JOBFAIR_CANCLE:
                ToastUtils.showShort(this, "取消成功！");
                binding.titleBar.getFunction().setChecked(false);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the share API so that a share started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The share callbacks do nothing, so a share's result is not reported to the user.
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
            if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
                ToastUtils.showShort(this, getString(R.string.string_no_login));
                return;
            }
            // Asks for the opposite of the current checked state; onNext flips the toggle once the
            // request succeeds.
            JobDataManager.getInstance().collectionJobfair(id, !binding.titleBar.getFunction().isChecked(), this);
        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            // Sharing needs the loaded detail, so it is ignored until then.
            if (data == null) return;
            // The fair's name is the title and its start and end times, joined by a dash, are the
            // description.
            UmengUtils.shareUrl(this, this, "http://www.recruit.example/mobile/jobfair.do?id=" + data.getJob_fair_id(), data.getJob_fair_name(), data.getJob_fair_time() + "—" + data.getJob_fair_overtime());
        }
    }
}
