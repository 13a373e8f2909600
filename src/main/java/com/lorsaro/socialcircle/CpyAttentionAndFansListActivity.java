/*
 * Lists either the users someone follows or that user's fans, chosen by the flag extra, with
 * pull-to-refresh and paging through SocialCircleDataManager. Requests go out with this activity
 * as the callback and a RequestTag naming both the list and the direction. onNext and onError use
 * that tag to close the right spinner and redraw the adapter. Tapping a row opens that user's
 * personal card, and a sticky RefreshLikedListEvent reloads from the top.
 */
package com.lorsaro.socialcircle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorsaro.socialcircle.adapter.CpyLikedAdapter;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.LikedEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.databinding.ActivityLikedListBinding;
import com.melratra.zph.event.RefreshLikedListEvent;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpyAttentionAndFansListActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener {

    private ActivityLikedListBinding binding;
    private CpyLikedAdapter adapter;
    /**
     * 1 selects the follow list and 2 the fans list; -1 means the extra was absent. -1 is treated
     * as fans for the title, tags and cursor, but it sends an empty condition.
     */
    private int flag;
    /**
     * The user whose lists are shown. It must be present, because initView calls equals on it.
     */
    private String userCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liked_list);
        flag = getIntent().getIntExtra("flag", -1);
        userCode = getIntent().getStringExtra("UserCode");
        initView();
        loadData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initView() {
        adapter = new CpyLikedAdapter(this);
        binding.titleBar.setOnTitleBarClickListener(this);
        // Compares userCode with the signed-in user to pick "my" or "his". For example, flag 2
        // with another user's code gives 他的粉丝, and flag 1 with one's own code gives 我的好友.
        binding.titleBar.setTitle(flag == 1 ? (userCode.equals(AppConfig.getUser().getUser_code()) ? "我的好友" : "他的好友") : (userCode.equals(AppConfig.getUser().getUser_code()) ? "我的粉丝" : "他的粉丝"));
        binding.recycleView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recycleView.setLoadingMoreProgressStyle(4);
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.recycleView.setLoadingListener(this);
        binding.recycleView.setPullRefreshEnabled(true);// 下拉刷新开启
        binding.recycleView.setLoadingMoreEnabled(true);// 上拉加载开启
        binding.recycleView.setHasFixedSize(true);
    }

    public void loadData() {
        // refresh() shows the pull spinner and calls onRefresh through the loading listener set in
        // initView, so initView must run first.
        binding.recycleView.refresh();
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        ConditionEntity conditionEntity = new ConditionEntity();
        // The follow list filters on follow_user_code and the fans list on user_code; any other
        // flag leaves the condition empty.
        if(flag == 1){
            conditionEntity.setFollow_user_code(userCode);
        }else if(flag == 2){
            conditionEntity.setUser_code(userCode);
        }
        jsonData.setCondition(conditionEntity);
        // Only flag 1 gets attention tags; every other value, -1 included, is sent with fans tags.
        SocialCircleDataManager.getInstance().getAttentionAndFansLists(this, flag == 1?RequestTag.ATTENTION_LIST_REFRESH:RequestTag.FANS_LIST_REFRESH, Dict.SlipDirection.REFRESH, jsonData);
    }

    @Override
    public void onLoadMore() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        List<LikedEntity> list;
        // The cursor source matches the tag choice: flag 1 reads the attention list, and every
        // other value reads the fans list.
        if(flag == 1){
            list = SocialCircleDataManager.getInstance().getAttentionList();
        }else{
            list = SocialCircleDataManager.getInstance().getFansList();
        }
        // The id of the last cached row of that list is the cursor; an empty list sends an empty
        // id.
        jsonData.setId(list.isEmpty() ? "" : list.get(list.size() - 1).getId());
        ConditionEntity conditionEntity = new ConditionEntity();
        if(flag == 1){
            conditionEntity.setFollow_user_code(userCode);
        }else if(flag == 2){
            conditionEntity.setUser_code(userCode);
        }
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getAttentionAndFansLists(this, flag == 1?RequestTag.ATTENTION_LIST_LOADMORE:RequestTag.FANS_LIST_LOADMORE, Dict.SlipDirection.LOADMORE, jsonData);
    }

    @Override
    public void onCompleted(RequestTag tag) {
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Closes the spinner for the tag's direction, whichever list it is, then shows the error
        // message as a toast.
        if (tag == RequestTag.ATTENTION_LIST_REFRESH) {
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.ATTENTION_LIST_LOADMORE) {
            binding.recycleView.loadMoreComplete();
        }else if (tag == RequestTag.FANS_LIST_REFRESH) {
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.FANS_LIST_LOADMORE) {
            binding.recycleView.loadMoreComplete();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.ATTENTION_LIST_REFRESH) {
            // Attention tags call update(1) and fans tags call update(2), the same values used for
            // flag.
            adapter.update(1);
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.ATTENTION_LIST_LOADMORE) {
            binding.recycleView.loadMoreComplete();
            adapter.update(1);
            List<LikedEntity> datas = (List<LikedEntity>) object;
            // A null or empty page ends paging for this list; the fans branch below does the same.
            if (object == null || datas.isEmpty()) {
                binding.recycleView.setNoMore(true);
            }
        }
        else if (tag == RequestTag.FANS_LIST_REFRESH) {
            adapter.update(2);
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.FANS_LIST_LOADMORE) {
            binding.recycleView.loadMoreComplete();
            adapter.update(2);
            List<LikedEntity> datas = (List<LikedEntity>) object;
            if (object == null || datas.isEmpty()) {
                binding.recycleView.setNoMore(true);
            }
        }
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        Intent intent = new Intent(this, CpyPersonalCardActivity.class);
        // Opens the personal card of the clicked row's user, looked up through getItem at the
        // position the listener passed.
        intent.putExtra("UserCode", adapter.getItem(position).getUser_code());
        startActivity(intent);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RefreshLikedListEvent(RefreshLikedListEvent refreshLikedListEvent) {
        // Any RefreshLikedListEvent, whatever it carries, restarts from the first page.
        loadData();
    }
}
