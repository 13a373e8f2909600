/*
 * Shows a job fair's online hall for the company side: a two-column list of resumes with
 * pull-to-refresh and load-more, a keyword search box, an "online" filter toggle, and a danmu
 * strip. The fair passed in the intent supplies the job_fair_id used by every resume request. Each
 * request goes out through ResumeManager or JobDataManager with a RequestTag. Results come back
 * through onNext, onError and onCompleted, which branch on that tag. The resume list itself is
 * cached in ResumeManager, and the adapter re-reads it when update() is called.
 */
package com.melratra.zph.cpy.jabFair;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.NetHallResumerEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.jobFair.adapter.CpyNetJobFairHallAdapter;
import com.melratra.zph.databinding.ActivityCpyNetJobfairHallBinding;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

/**
 * 企业端 - 网上大厅 详情
 */
public class CpyNetJobFairhallActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, XRecyclerView.LoadingListener {

    private ActivityCpyNetJobfairHallBinding binding;

    private CpyNetJobFairHallAdapter adapter;

    /**
     * Set only by checkIntent from the "DATA" extra and left null when the extra is missing;
     * initData falls back to empty text in that case.
     */
    private JobfairDetailEntity jobfairDetailEntity;

    /**
     * Mirrors the filter toggle; when true, every resume request sends hx_status "online",
     * otherwise an empty string.
     */
    private boolean isFilter = false;

    /**
     * Search key of the list on screen. Set by search(), cleared by onRefresh (so refresh and
     * filter requests carry no search key), and sent again by load-more requests.
     */
    private String fuzzySearch = "";

    /**
     * 启动 Activity 的方法
     *
     * @param activity
     */
    public static void start(@Nullable Activity activity, JobfairDetailEntity data) {
        // The "DATA" key must match the one checkIntent reads; the entity is read back with
        // getSerializableExtra and cast.
        Intent intent = new Intent(activity, CpyNetJobFairhallActivity.class);
        intent.putExtra("DATA", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cpy_net_jobfair_hall);

        // Order matters: the fair must be read before initData, whose onRefresh uses its id, and
        // initView must create the adapter before any result arrives.
        checkIntent();
        initView();
        initData();
    }

    public void checkIntent() {
        if (getIntent().hasExtra("DATA")) {
            jobfairDetailEntity = (JobfairDetailEntity) getIntent().getSerializableExtra("DATA");
        }
    }

    /**
     * 初始化视图
     */
    public void initView() {
        binding.share.setOnClickListener(v -> share());
        binding.back.setOnClickListener(v -> finish());
        binding.filter.setOnCheckedChangeListener(this);
        adapter = new CpyNetJobFairHallAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setLoadingListener(this);
        binding.listView.setPullRefreshEnabled(true);
        binding.listView.setLoadingMoreEnabled(true);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.setHasFixedSize(true);
        binding.listView.setAdapter(adapter);

        binding.content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action runs the same search as the button; returning true
                // consumes the key event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field only hides the keyboard; the list is not reloaded.
                if (TextUtils.isEmpty(s.toString())) {
                    SystemTools.hideKeyBoard(binding.content);
                }
            }

        });
        binding.search.setOnClickListener(v -> search());
    }

    /**
     * 按关键字搜索
     */
    public void search() {
        SystemTools.hideKeyBoard(binding.content);
        // Trimming makes whitespace-only input count as empty, which shows a toast instead of
        // sending a request.
        fuzzySearch = binding.content.getText().toString().trim();
        if (TextUtils.isEmpty(fuzzySearch)) {
            ToastUtils.showShort(this, "请输入搜索职位信息");
        } else if (jobfairDetailEntity != null) {
            ConditionEntity conditionEntity = new ConditionEntity();
            conditionEntity.setJob_fair_id(jobfairDetailEntity.getJob_fair_id());
            conditionEntity.setHx_status(isFilter ? "online" : "");
            conditionEntity.setSearch_key(fuzzySearch);
            RequestBodyEntity jsonData = new RequestBodyEntity();
            jsonData.setCondition(conditionEntity);

            // Uses the REFRESH direction and tag, so onNext replaces the list exactly as a
            // pull-to-refresh would.
            ResumeManager.getInstance().getNetHallResumerLists(this, jsonData, Dict.SlipDirection.REFRESH, RequestTag.NETHALL_RESUMER_REFRESH);
        }
    }

    /**
     * 分享
     */
    private void share() {
        // Only shows a toast; nothing is shared.
        ToastUtils.showShort(this, "分享");
    }

    /**
     * 初始化数据
     */
    public void initData() {
        binding.name.setText(jobfairDetailEntity != null ? jobfairDetailEntity.getJob_fair_name() : "");
        // date_to_date receives the start and end times, or two empty strings when no fair was
        // passed.
        binding.date.setText(getString(R.string.date_to_date, jobfairDetailEntity != null ? jobfairDetailEntity.getJob_fair_time() : "", jobfairDetailEntity != null ? jobfairDetailEntity.getJob_fair_overtime() : ""));
        // Starts the danmu request; only its completion dismisses the loading dialog in
        // onCompleted.
        JobDataManager.getInstance().selectDanMu(this);
        onRefresh();
    }

    @Override
    public void onCompleted(RequestTag tag) {
        if (tag == RequestTag.DAN_MU) {
            dismiss();
        }
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Stops whichever refresh or load-more indicator matches the tag so the list can be pulled
        // again; every error also shows its message.
        if (tag == RequestTag.NETHALL_RESUMER_REFRESH) {
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.NETHALL_RESUMER_LOADMORE) {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.DAN_MU) {
            binding.danMuView.setData((List) object);
            binding.danMuView.startDanmu();
        } else if (tag == RequestTag.NETHALL_RESUMER_REFRESH) {
            // Reads the refreshed result from ResumeManager's cache, not from object; when it is
            // empty, the adapter is still updated so no previous items stay on screen.
            if (ResumeManager.getInstance().getNetHallResumer().isEmpty()) {
                ToastUtils.showShort(this, "暂无匹配的搜索结果");
                adapter.update();
                binding.listView.refreshComplete();
            } else {
                adapter.update();
                binding.listView.refreshComplete();
            }
        } else if (tag == RequestTag.NETHALL_RESUMER_LOADMORE) {
            binding.listView.loadMoreComplete();
            adapter.update();
            // A null or empty page marks the list as having no more data; a non-empty page is
            // already shown by update().
            List<NetHallResumerEntity> datas = (List<NetHallResumerEntity>) object;
            if (object == null || datas.isEmpty()) {
                binding.listView.setNoMore(true);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle reloads from the first page with the new hx_status value.
        isFilter = isChecked;
        onRefresh();
    }

    @Override
    public void onRefresh() {
        if (jobfairDetailEntity == null) {
            binding.listView.refreshComplete();
            return;
        }
        fuzzySearch = "";
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setJob_fair_id(jobfairDetailEntity.getJob_fair_id());
        conditionEntity.setHx_status(isFilter ? "online" : "");
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setCondition(conditionEntity);

        ResumeManager.getInstance().getNetHallResumerLists(this, jsonData, Dict.SlipDirection.REFRESH, RequestTag.NETHALL_RESUMER_REFRESH);
    }

    @Override
    public void onLoadMore() {
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setJob_fair_id(jobfairDetailEntity.getJob_fair_id());
        conditionEntity.setHx_status(isFilter ? "online" : "");
        conditionEntity.setSearch_key(fuzzySearch);
        RequestBodyEntity jsonData = new RequestBodyEntity();
        // Cursor paging: the id of the last cached resume is sent so the server returns the items
        // after it, for example a last id "R20" gives setId("R20"); an empty cache sends "".
        List<NetHallResumerEntity> list = ResumeManager.getInstance().getNetHallResumer();
        jsonData.setId(list.isEmpty() ? "" : list.get(list.size() - 1).getId());
        jsonData.setCondition(conditionEntity);
        ResumeManager.getInstance().getNetHallResumerLists(this, jsonData, Dict.SlipDirection.LOADMORE, RequestTag.NETHALL_RESUMER_LOADMORE);
    }
}
