/*
 * Shows system messages in a pull-to-refresh XRecyclerView. initView configures the list and
 * registers this fragment as its LoadingListener. initLoading starts a refresh. Its onRefresh
 * callback builds entries locally with initData, appends them to the CpySystemMessageAdapter and
 * closes the refresh header. No request is made: the RequestTag callbacks and onLoadMore are
 * empty.
 */
package com.melratra.zph.cpy.message;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.SystemMessageEntity;
import com.melratra.zph.cpy.message.adapter.CpySystemMessageAdapter;
import com.melratra.zph.databinding.ActivityCpyJobfairManageRecycleviewBinding;

import java.util.ArrayList;
import java.util.List;

public class CpySystemMessageFragment extends BaseFragment implements XRecyclerView.LoadingListener {

    private ActivityCpyJobfairManageRecycleviewBinding binding;
    private CpySystemMessageAdapter adapter;

    /**
     * Cleared at the start of each refresh before initData appends to it.
     */
    private List<SystemMessageEntity> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.activity_cpy_jobfair_manage_recycleview,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Depends on initView having run first, since the recycler view's adapter and listener are set
     * there.
     */
    @Override
    public void initLoading() {
        binding.recyclerView.refresh();
    }

    public void initView(){
        adapter = new CpySystemMessageAdapter();
        binding.recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recyclerView.setLoadingMoreProgressStyle(4);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLoadingListener(this);
        // Tells the RecyclerView that adapter changes don't alter its own size, so it can skip
        // re-measuring itself.
        binding.recyclerView.setHasFixedSize(true);
    }

    public void initData(){
        // Adds ten entries, each carrying the same fixed message text.
        for (int i = 0; i <10 ; i++) {
            SystemMessageEntity entity = new SystemMessageEntity();
            entity.setSystemMsg("陕西省西安设计费卡积分卡机");
            datas.add(entity);
        }
    }


    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }


    /**
     * addData appends to the adapter's list. refreshComplete must follow so the pull-to-refresh
     * header is hidden again.
     */
    @Override
    public void onRefresh() {
            datas.clear();
            initData();
            adapter.clear();
            adapter.addData(datas);
            binding.recyclerView.refreshComplete();
    }

    /**
     * Empty, so scrolling to the end loads nothing further.
     */
    @Override
    public void onLoadMore() {

    }
}
