/*
 * Shows one company cell in the job hall grid, bound from the adapter by position. Tapping the
 * cell opens the company's detail page. The video button starts a chain of requests whose results
 * come back to onNext by RequestTag: checkResume first, then, depending on the result code, an
 * online check through isOnline, a position-picking dialog or a prompt to complete the résumé. The
 * call starts only if the other side is online. The context must be a NetJobHallActivity, which is
 * also used for isFilter().
 */
package com.melratra.zph.ui.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.umeng.analytics.MobclickAgent;
import com.melratra.chat.ui.VideoCallActivity;
import com.melratra.zph.R;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.JobfairPositionEntity;
import com.melratra.zph.bean.SelectPositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.NetJobHallItemViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.index.EnterpriseDetailActivity;
import com.melratra.zph.ui.net.business.NetJobHallAdapter;
import com.melratra.zph.ui.person.resume.MyResumeActivity;
import com.melratra.zph.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NetJobHallItemView extends LinearLayout implements OnSubscriber {

    private NetJobHallItemViewBinding binding;
    private NetJobHallActivity activity;
    private int position;
    /**
     * Null until setData runs, so both click handlers ignore taps before binding.
     */
    private JobfairPositionEntity data;
    /**
     * Set from the item's status in setData, and only used to pick the button label and the status
     * text and color.
     */
    boolean isOffline;
    private Disposable disposable;

    public NetJobHallItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.net_job_hall_item_view, this, true);
        activity = (NetJobHallActivity) context;

        setOnClickListener(v -> {
            if (data != null) {
                EnterpriseDetailActivity.start((Activity) context, data.getCompany_id(), true);
            }
        });

        binding.callVideo.setOnClickListener((v) -> {
            if (data != null) {
                MobclickAgent.onEvent(context, "callVideo");
                // The answer comes back to onNext with tag CHECK_RESUME.
                JobDataManager.getInstance().checkResume(data.getCompany_id(),this);
            }
        });
    }

    /**
     * adapter.getItem must return a non-null entry with a non-null status, since both are
     * dereferenced here.
     */
    public void setData(NetJobHallAdapter adapter, int position) {
        this.position = position;
        data = adapter.getItem(position);
        binding.name.setText(data.getCompany_name());
        binding.num.setText(String.valueOf(data.getRn()));

        // When jobs is null or empty, the tag group is hidden.
        if (data.getJobs() != null && !data.getJobs().isEmpty()) {
            binding.tagGroup.setData(data.getJobs());
            binding.tagGroup.setVisibility(VISIBLE);
        } else {
            binding.tagGroup.setVisibility(GONE);
        }

        // Only the exact status "offline" counts as offline. Any other value shows the online
        // label and the green color.
        isOffline = data.getStatus().equals("offline");
        binding.callVideo.setText(isOffline ? "网申" : "一键面试");
        binding.type.setText(isOffline ? "离线" : "在线");
        binding.type.setTextColor(isOffline ? Color.parseColor("#9E9E9E") : Color.parseColor("#02c084"));
    }

    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(getContext(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Result codes: 1 goes on to check whether the company user is online; 2 carries a JSON
        // array of positions to pick from in a dialog; 75 shows a dialog leading to the résumé
        // page; 0 shows the server message. Any other code is ignored.
        if (tag == RequestTag.CHECK_RESUME) {

            BaseData data = (BaseData) object;
            if (data.getCode() == 1) {
                UserDataManager.getInstance().isOnline(this.data.getHx_user(), this);
            } else if (data.getCode() == 2) {
                // data.getData() is turned into text and parsed as a JSON array. An empty or null
                // result opens no dialog.
                List<SelectPositionEntity> list = JSON.parseArray(data.getData().toString(), SelectPositionEntity.class);
                if (list != null && !list.isEmpty()) {
                    SendCallVideoDialog.getInstance(list, this.data.getHx_user()).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), null);
                }
            } else if (data.getCode() == 75) {
                showDialogView(data.getMessage());
            } else if (data.getCode() == 0) {
                ToastUtils.showShort(activity, ((BaseData) object).getMessage());
            }

        } else if (tag == RequestTag.USER_STATUS) {
            // Updates the status label. When the activity's filter is on, an offline company's
            // cell is hidden. Otherwise the cell stays visible.
            BaseData data = (BaseData) object;
            boolean isOffline = data.getData().toString().equals("offline");
            binding.type.setText(!isOffline ? "在线" : "离线");
            if (activity.isFilter()) {
                setVisibility(isOffline ? GONE : VISIBLE);
            } else {
                setVisibility(VISIBLE);
            }
        } else if (tag == RequestTag.IS_ONLINE) {
            // The string form of the result is compared with "offline". Anything else starts the
            // video call with the company's hx_user.
            boolean isOffline = object.toString().equals("offline");
            if (isOffline) {
                ToastUtils.showShort(getContext(), "对方不在线！");
            } else {
                VideoCallActivity.start((Activity) getContext(), this.data.getHx_user());
            }
        }
    }

    /**
     * Because of setCancelable(false), the dialog closes only through its buttons. The positive
     * button opens the résumé screen, and the negative one only dismisses.
     */
    private void showDialogView(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(msg);
        builder.setPositiveButton("去完善", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyResumeActivity.start(activity);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create();
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
