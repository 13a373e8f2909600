/*
 * Shows one user's personal card: a header with avatar, name, origin line and counts, above a
 * paged list of that user's posts. loadData starts two separate requests through
 * SocialCircleDataManager, one for the card info and one for the first page of posts (through the
 * list's refresh). Both answer through onNext and onError, told apart by RequestTag. The card
 * reply is kept in data, which the follow, fans, follow-toggle and chat handlers read later. The
 * posts live in the manager's getPersonalCardLists, which paging and item clicks index into, and
 * user_code from the "UserCode" extra scopes every request.
 */
package com.lorsaro.socialcircle;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lorsaro.socialcircle.adapter.CpyPersonalCardAdapter;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.CommentRequestBody;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.MyPersonalCardInfoEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.databinding.ActivityPersonalCardBinding;
import com.melratra.zph.event.RefreshLikedListEvent;
import com.melratra.zph.event.RefreshPersonalCardEvent;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpyPersonalCardActivity extends BaseActivity implements XRecyclerView.LoadingListener, BaseRecyclerAdapter.OnItemClickListener {

    private ActivityPersonalCardBinding binding;
    /**
     * Last card received under GET_PERSONAL_CARD_INFO; it stays null until the first reply, which
     * is why the follow and fans click handlers test it before opening a list.
     */
    private MyPersonalCardInfoEntity data = null;
    private CpyPersonalCardAdapter adapter;
    /**
     * Code of the user whose card is shown; it goes into the card request, the list condition and
     * the intents for the follow and fans lists, and onNewIntent replaces it.
     */
    private String user_code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_card);
        user_code = getIntent().getStringExtra("UserCode");
        // initView must run before loadData, because loadData calls refresh() on the list, and
        // that only reaches onRefresh once the loading listener and adapter are set.
        initView();
        initEvent();
        loadData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 复用已有实例再次跳转时，更新用户并重新加载
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; without it the next line would read the
        // old UserCode and reload the previous user's card.
        setIntent(intent);

        user_code = getIntent().getStringExtra("UserCode");
        loadData();
    }

    public void initView() {
        adapter = new CpyPersonalCardAdapter(this);
        binding.recycleView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recycleView.setLoadingMoreProgressStyle(4);
        binding.recycleView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Pull-to-refresh and load-more on this list call back into onRefresh and onLoadMore
        // below.
        binding.recycleView.setLoadingListener(this);
        binding.recycleView.setPullRefreshEnabled(true);
        binding.recycleView.setLoadingMoreEnabled(true);
        binding.recycleView.setHasFixedSize(true);
        //初始化toolbar
        binding.toolbar.setNavigationIcon(R.mipmap.ic_action_back_white);
        setSupportActionBar(binding.toolbar);
        // The home-as-up arrow arrives as android.R.id.home in onOptionsItemSelected, which
        // finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void initEvent() {
        binding.textAttention.setOnClickListener(v -> {
            // Opens the list only once a card is loaded and its follow count is above zero; flag 1
            // is sent here and flag 2 for fans, so CpyAttentionAndFansListActivity can tell the
            // two cases apart.
            if (data == null || data.getFollow_sum() <= 0) {
                ToastUtils.showShort(CpyPersonalCardActivity.this, "暂无关注");
                return;
            }
            Intent intent = new Intent(this, CpyAttentionAndFansListActivity.class);
            intent.putExtra("flag", 1);
            intent.putExtra("UserCode", user_code);
            startActivity(intent);
        });

        binding.textFans.setOnClickListener(v -> {
            // Same guard as for follows, using fans_sum; zero or no card yet only shows a toast.
            if (data == null || data.getFans_sum() <= 0) {
                ToastUtils.showShort(CpyPersonalCardActivity.this, "暂无粉丝");
                return;
            }
            Intent intent = new Intent(this, CpyAttentionAndFansListActivity.class);
            intent.putExtra("flag", 2);
            intent.putExtra("UserCode", user_code);
            startActivity(intent);
        });
        //根据折叠状态显示或隐藏toolbar上的用户名
        binding.appbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.textTbUserName.setVisibility(View.INVISIBLE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.textTbUserName.setVisibility(View.VISIBLE);
                } else {
                    //中间状态
                    binding.textTbUserName.setVisibility(View.INVISIBLE);
                }
            }
        });

        //关注
        binding.imageAttention.setOnClickListener(v -> {
            // The request carries the card user's code and the follow_state from the last loaded
            // card; the ATTENTION_STATUS reply in onNext refetches the card so the icon and counts
            // follow the new state.
            if (data == null) return;
            CommentRequestBody jsonData = new CommentRequestBody();
            jsonData.setUserCode(data.getUser_code());
            jsonData.setFollowState(data.getFollow_state());
            SocialCircleDataManager.getInstance().attention(this, RequestTag.ATTENTION_STATUS, jsonData);
        });
        //私信
        binding.imageSendMsg.setOnClickListener(v -> {
            // Starts a chat with the hx_user value from the last loaded card.
            if (data == null) return;
            ChatActivity.start(CpyPersonalCardActivity.this, data.getHx_user());
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    //  菜单选择事件监听
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar back arrow closes the card screen.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * The card and the post list load independently; refresh() shows the pull header and fires
     * onRefresh, which requests the first page.
     */
    public void loadData() {
        initUserData();
        //request list data

        binding.recycleView.refresh();
    }

    public void initUserData() {
        CommentRequestBody jsonData = new CommentRequestBody();
        jsonData.setUserCode(user_code);
        // The reply arrives in onNext under GET_PERSONAL_CARD_INFO, which stores it in data and
        // passes it to the overload below.
        SocialCircleDataManager.getInstance().getPersonalCareInfo(this, RequestTag.GET_PERSONAL_CARD_INFO, jsonData);
    }

    public void initUserData(MyPersonalCardInfoEntity myPersonalCardInfoEntity) {
        // A null card leaves the header as it was. For students the origin line is the school name
        // plus an optional "|year届" part and an optional "|profession" part, each left out when
        // empty; for example school "S", year "20" and an empty profession give "S|20届".
        if (myPersonalCardInfoEntity != null) {
            //头像
            GlideApp.with(CpyPersonalCardActivity.this)
                    .load("https://cdn.files.example/upload/headpic/" + myPersonalCardInfoEntity.getUser_logo())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageUserIcon);
            //头像旁边的用户名
            binding.textUserName.setText(myPersonalCardInfoEntity.getUser_name());
            //toolbar栏上的用户名
            binding.textTbUserName.setText(myPersonalCardInfoEntity.getUser_name());
            //用户来源
            if (myPersonalCardInfoEntity.getUser_type().equals("student")) {
                //用户来源
                binding.textUserSchoolName.setText(myPersonalCardInfoEntity.getSchool_name()
                        + (TextUtils.isEmpty(myPersonalCardInfoEntity.getGrad_year()) ? "" : "|" + myPersonalCardInfoEntity.getGrad_year() + "届")
                        + (TextUtils.isEmpty(myPersonalCardInfoEntity.getProfession()) ? "" : "|" + myPersonalCardInfoEntity.getProfession()));
            } else if ("company".equals(myPersonalCardInfoEntity.getUser_type())) {
                // Companies show only the company name; any other user_type clears the origin line.
                binding.textUserSchoolName.setText(myPersonalCardInfoEntity.getCompany_name());
            } else {
                binding.textUserSchoolName.setText("");
            }

            //关注及私信   自己看自己的名片 不显示关注和私信
            if (myPersonalCardInfoEntity.getUser_code().equals(AppConfig.getUser().getUser_code())) {
                // The card is the viewer's own when its user_code equals the logged-in user's;
                // follow and message are then hidden, and INVISIBLE keeps their layout space.
                binding.imageAttention.setVisibility(View.INVISIBLE);
                binding.imageSendMsg.setVisibility(View.INVISIBLE);
            } else {
                binding.imageAttention.setVisibility(View.VISIBLE);
                binding.imageSendMsg.setVisibility(View.VISIBLE);
            }

            // follow_state 0 shows the not-followed icon; any other value shows the followed icon.
            binding.imageAttention.setImageResource(myPersonalCardInfoEntity.getFollow_state() == 0 ? R.mipmap.icon_attention_1 : R.mipmap.icon_have_attention_1);

            // Each count is shown as a label, a space and the number; for example speech_sum 5
            // gives "动态 5".
            binding.textDynamicState.setText("动态 " + myPersonalCardInfoEntity.getSpeech_sum());
            binding.textAttention.setText("关注 " + myPersonalCardInfoEntity.getFollow_sum());
            binding.textFans.setText("粉丝 " + myPersonalCardInfoEntity.getFans_sum());
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Each paging tag must close its own spinner, or the header or footer keeps spinning; a
        // card-info error only gets the toast.
        if (tag == RequestTag.PERSONALCARD_REFRESH) {
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.PERSONALCARD_LOADMORE) {
            binding.recycleView.loadMoreComplete();
        }
        // Errors with an empty or missing message show no toast.
        if (!TextUtils.isEmpty(e.getMessage()))
            ToastUtils.showShort(CpyPersonalCardActivity.this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.GET_PERSONAL_CARD_INFO) {
            data = (MyPersonalCardInfoEntity) object;
            this.initUserData(data);
        } else if (tag == RequestTag.PERSONALCARD_REFRESH) {//刷新
            // The fetched page is held by the manager; the adapter is updated first, then the pull
            // header is closed.
            adapter.update();
            binding.recycleView.refreshComplete();
        } else if (tag == RequestTag.PERSONALCARD_LOADMORE) {//加载更多
            binding.recycleView.loadMoreComplete();
            adapter.update();
            // Casting null yields null, so the null test below still works; a null or empty page
            // sets no-more, which stops further load-more.
            List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) object;
            if (object == null || datas.isEmpty()) {
                binding.recycleView.setNoMore(true);
            }

        } else if (tag == RequestTag.ATTENTION_STATUS) {
            // After a follow toggle, the server message is toasted, the card is fetched again to
            // update follow_state and counts, and a RefreshLikedListEvent is posted for other
            // subscribers.
            BaseData baseData = (BaseData) object;
            ToastUtils.showShort(this, baseData.getMessage());
            initUserData();
            EventBus.getDefault().post(new RefreshLikedListEvent());
        }

    }

    @Override
    public void onRefresh() {
        // A refresh sends the site id and a condition holding only user_code, with no id cursor,
        // plus the REFRESH direction.
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setUser_code(user_code);
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getPersonalCardList(this, RequestTag.PERSONALCARD_REFRESH, Dict.SlipDirection.REFRESH, jsonData);
    }

    @Override
    public void onLoadMore() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        List<SCPublishMsgListEntity> list = SocialCircleDataManager.getInstance().getPersonalCardLists();
        // The id of the last loaded post is the cursor for the next page, and an empty id is sent
        // when none is loaded; for example, posts with ids 9, 7 and 4 send 4.
        jsonData.setId(list.isEmpty() ? "" : list.get(list.size() - 1).getId());
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setUser_code(user_code);
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getPersonalCardList(this, RequestTag.PERSONALCARD_LOADMORE, Dict.SlipDirection.LOADMORE, jsonData);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        Intent intent = new Intent(this, CpySocialCircleDetailActivity.class);
        // position indexes the manager's list directly, so it relies on the adapter showing that
        // list in the same order; the post goes to the detail screen as a Serializable extra.
        intent.putExtra("data", (Serializable) SocialCircleDataManager.getInstance().getPersonalCardLists().get(position));
        intent.putExtra("flag", 1);
        intent.putExtra("anonymous", 0);
        startActivity(intent);
    }

    /**
     * 刷新名片信息
     *
     * @param refreshPersonalCardEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshPersonalCardEvent(RefreshPersonalCardEvent refreshPersonalCardEvent) {
        // Flag 1 reloads the card header and the post list; any other flag reloads only the list.
        // Because the subscription is sticky, the most recent such event is delivered even if it
        // was posted before registration.
        if (refreshPersonalCardEvent.getFlag() == 1) {
            initUserData();
            onRefresh();
        } else {
            onRefresh();
        }
    }
}
