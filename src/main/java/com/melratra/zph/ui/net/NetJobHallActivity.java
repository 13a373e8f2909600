/*
 * Shows one job fair's companies as a two-column grid, with a header view above it and a danmu
 * strip. JobDataManager sends its results back to this activity through onNext, which sorts them
 * by RequestTag. The position query runs once at start and again every 30 seconds. Each response
 * replaces the stored list and is shown through filterData, so the header checkbox's filter
 * survives polling. Item views read isFilter(), and the header calls search() and
 * onCheckedChanged().
 */
package com.melratra.zph.ui.net;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.CompoundButton;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.bean.JobfairPositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityNetJobHallBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.net.business.NetJobHallAdapter;
import com.melratra.zph.ui.person.interview.MyInterviewActivity;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint("NewApi")
public class NetJobHallActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, UMShareListener {

    private ActivityNetJobHallBinding binding;
    private NetJobHallAdapter adapter;
    private NetJobHallHeardView heardView;
    /**
     * When true, entries whose status is "offline" are hidden. The header checkbox sets it, and
     * item views read it through isFilter().
     */
    private boolean isFilter;
    private JobfairDetailEntity data;
    /**
     * The latest complete result of the position query. Each poll replaces it, and filterData
     * reads it.
     */
    private List<JobfairPositionEntity> list;
    /**
     * The 30-second polling subscription. onDestroy disposes it.
     */
    private Disposable disposable;

    /**
     * onCreate reads the entity back under the same "DATA" key with getSerializableExtra, so both
     * sides must use that key.
     */
    public static void start(@Nullable Activity activity, JobfairDetailEntity data) {
        Intent intent = new Intent(activity, NetJobHallActivity.class);
        intent.putExtra("DATA", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_job_hall);

        binding.share.setVisibility(View.GONE);
        binding.share.setOnClickListener(v -> share());


        // May be null. Every use below falls back to "" or skips work in that case.
        data = (JobfairDetailEntity) getIntent().getSerializableExtra("DATA");

        adapter = new NetJobHallAdapter();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setRefreshProgressStyle(22);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh and load-more are both off, so the list refreshes only through the timer
        // started below.
        binding.listView.setPullRefreshEnabled(false);
        binding.listView.setLoadingMoreEnabled(false);
        binding.listView.setAdapter(adapter);

        // The header casts its context to NetJobHallActivity, so it must be built with this
        // activity. Adding it as a header view makes it scroll with the grid.
        heardView = new NetJobHallHeardView(this);
        binding.listView.addHeaderView(heardView);

        binding.back.setOnClickListener(v -> finish());
        binding.interview.setOnClickListener(v -> MyInterviewActivity.start(this));

        heardView.setData(data);
        binding.name.setText(data != null ? data.getJob_fair_name() : "");
        binding.date.setText(getString(R.string.date_to_date, data != null ? data.getJob_fair_time() : "", data != null ? data.getJob_fair_overtime() : ""));

        // The danmu result comes back through onNext with tag DAN_MU.
        JobDataManager.getInstance().selectDanMu(this);

        // The progress shown here is dismissed only in onCompleted for JOBFAIR_POSITION.
        show();
        JobDataManager.getInstance().searchJobfairPosition(data != null ? data.getJob_fair_id() : "", this);
        // The query runs once now. interval first emits after 30 seconds, so later queries run at
        // 30 s, 60 s, 90 s and so on, all with the same fair id.
        disposable = Flowable.interval(30, TimeUnit.SECONDS)
                .subscribe(aLong -> JobDataManager.getInstance().searchJobfairPosition(data != null ? data.getJob_fair_id() : "", this));
    }

    @Override
    public void onCompleted(RequestTag tag) {

        // Danmu completion does not close the progress opened in onCreate.
        if (tag == RequestTag.JOBFAIR_POSITION) {
            dismiss();
        }
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.JOBFAIR_POSITION) {
            dismiss();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Any tag other than DAN_MU is treated as a position list.
        if (tag == RequestTag.DAN_MU) {
            binding.danMuView.setData((List) object);
            binding.danMuView.startDanmu();
        } else {
            list = (List<JobfairPositionEntity>) object;
            // The current filter is applied again, so a poll does not undo the checkbox.
            adapter.setData(filterData(isFilter));
            heardView.setEditViewRequestFocus();
        }
    }

    /**
     * Results come from JobDataManager.searchPositions, not from the stored list, and isFilter is
     * not applied to them. The header calls this with "" when its text is cleared.
     */
    public void search(String key) {
        adapter.setData(JobDataManager.getInstance().searchPositions(key));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        isFilter = isChecked;
        adapter.setData(filterData(isFilter));
    }

    public boolean isFilter() {
        return isFilter;
    }

    /**
     * When isFilter is false, the stored list is returned as the same reference. When true, a new
     * list is built without entries whose status equals "offline". For example, statuses online,
     * offline, online give two entries. Each status must be non-null because equals is called on
     * it.
     */
    private List<JobfairPositionEntity> filterData(boolean isFilter) {
        List<JobfairPositionEntity> list;
        if (!isFilter) {
            list = this.list;
        } else {
            list = new ArrayList<>();
            for (JobfairPositionEntity entity : this.list != null ? this.list : new ArrayList<JobfairPositionEntity>()) {
                if (!entity.getStatus().equals("offline")) {
                    list.add(entity);
                }
            }
        }
        return list;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Umeng share callbacks. Each one except onStart only shows a toast.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort(this, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.showShort(this, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.showShort(this, "取消分享");
    }

    /**
     * Does nothing when no fair data was passed. The shared link ends with the fair id, and the
     * fair name and content are passed after it.
     */
    public void share() {
        if (data != null) {
            UmengUtils.shareUrl(this
                    , this
                    , "http://www.careerfair.example/mobile/jobfair.do?id=" + data.getJob_fair_id()
                    , data.getJob_fair_name()
                    , data.getJob_fair_content());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result to UMShareAPI so the share flow gets the result back from the
        // share screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling so no more queries are started for this activity.
        disposable.dispose();
    }
}
