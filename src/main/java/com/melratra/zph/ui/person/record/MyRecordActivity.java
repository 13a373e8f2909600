/*
 * Shows the user's delivery records in a list that supports pull-to-refresh and load-more. The
 * records themselves live in UserDataManager: this activity only asks it to refresh or load more,
 * passing itself as the callback. When a result arrives, the adapter re-copies the whole list from
 * UserDataManager. The RequestTag tells a refresh result apart from a load-more result, so the
 * matching loading indicator can be stopped. Tapping a row opens PostsDetailActivity for that
 * record's job id.
 */
package com.melratra.zph.ui.person.record;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.umeng.socialize.utils.ContextUtil;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.DeliveryRecordEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityRecordBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.ui.person.record.business.MyRecordAdapter;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

public class MyRecordActivity extends BaseActivity<List<DeliveryRecordEntity>>
        implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener, TitleBar.OnTitleBarClickListener {

    private ActivityRecordBinding binding;
    private MyRecordAdapter adapter;

    /**
     * Launches the screen with no extras, because all its data comes from UserDataManager.
     */
    public static void start(@Nullable Activity context) {
        context.startActivity(new Intent(context, MyRecordActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_record);

        adapter = new MyRecordAdapter();

        binding.listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.listView.setLoadingMoreProgressStyle(4);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(ContextUtil.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.listView.setLoadingListener(this);
        binding.titleBar.setOnTitleBarClickListener(this);

        // If UserDataManager holds no records yet, the list starts a refresh, which leads to
        // onRefresh and a request. Otherwise the cached records are shown at once and no request
        // is made.
        if (UserDataManager.getInstance().getRecordList().isEmpty()) {
            binding.listView.refresh();
        } else {
            adapter.update();
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // Uses the field adapter, not the parameter, so that getItem returns a typed
        // DeliveryRecordEntity.
        PostsDetailActivity.start(this, this.adapter.getItem(position).getJob_id());
    }

    @Override
    public void onRefresh() {
        UserDataManager.getInstance().refreshDeliveryRecord(this);
    }

    @Override
    public void onLoadMore() {
        UserDataManager.getInstance().loadMoreDeliveryRecord(this);
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        finish();
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // A failed request stops only the indicator that matches its tag, so the list does not
        // keep spinning; the error message is shown in both cases.
        if (tag == RequestTag.SELECT_DELIVERY_RECORD_REFRESH) {
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.SELECT_DELIVERY_RECORD_LOADMORE) {
            binding.listView.loadMoreComplete();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(List<DeliveryRecordEntity> deliveryRecordEntities, RequestTag tag) {
        // The list passed in is not used here: update() reads the full list from UserDataManager
        // again.
        if (tag == RequestTag.SELECT_DELIVERY_RECORD_REFRESH) {
            adapter.update();
            binding.listView.refreshComplete();
        } else if (tag == RequestTag.SELECT_DELIVERY_RECORD_LOADMORE) {
            binding.listView.loadMoreComplete();
            adapter.update();
            // An empty page means the server has nothing more, so setNoMore stops any further
            // load-more calls.
            if (deliveryRecordEntities.isEmpty()) binding.listView.setNoMore(true);
        }
    }
}
