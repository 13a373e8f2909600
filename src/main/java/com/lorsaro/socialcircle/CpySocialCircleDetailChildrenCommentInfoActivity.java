/*
 * Shows one social-circle comment, passed in through the intent, as a header, with a
 * pull-to-refresh, load-more list of its child replies below it. The signed-in user can reply to,
 * like, copy or delete either the header comment or any child. Replies are fetched through the
 * SocialCircleDataManager singleton with this activity as the callback, and onNext copies the
 * manager's list into the adapter. A tap records its target in flag, position and childrenData
 * before a dialog opens, so the later dialog callbacks act on that comment. Results of replies,
 * likes and deletes are broadcast over EventBus, with codes chosen by the launch flag.
 */
package com.lorsaro.socialcircle;

import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.common.utils.DeviceUtils;
import com.common.utils.EmoojiUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.pickerview.CommentView;
import com.melratra.pickerview.CustomDialogView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.cpy.entity.WeChatPublishRequestBody;
import com.melratra.zph.databinding.ActivityCommentDetailViewBinding;
import com.melratra.zph.databinding.ActivityScmsgDetailChildrenCommentInfoViewBinding;
import com.melratra.zph.event.RefreshPersonalCardEvent;
import com.melratra.zph.event.RefreshSCDetailListDataEvent;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.StringUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpySocialCircleDetailChildrenCommentInfoActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener, CommentView.OnGetCommentContentListener, TitleBar.OnTitleBarClickListener, CustomDialogView.OnTextViewClickListener {

    private ActivityScmsgDetailChildrenCommentInfoViewBinding binding;

    /**
     * Read from the "anonymous" extra, defaulting to -1. Only 0 lets avatar taps open a personal
     * card. It is sent as a string in every request body and passed into each RefreshStatusEvent.
     */
    private int anonymous;

    /**
     * The header comment from the "data" extra. initData, onRefresh, onLoadMore and the header
     * listeners all read it.
     */
    private SCPublishMsgListEntity data;

    private ChildrenCommentInfoAdapter adapter;

    /**
     * Set to 1 by a header tap and to 2 by a list item tap. The dialog callbacks use it to pick
     * between the parent and childrenData, and the DELETE_SCMSG branch uses it to choose between
     * finishing the screen and removing one row.
     */
    private int flag; //1评论,2回复
    /**
     * Index of the last tapped child in the manager's reply list. A successful child delete
     * removes the entry at this index.
     */
    private int position;
    /**
     * Comes from the "flag" extra. Only the value 3 is tested, and it selects the personal-card
     * set of events after replies, likes and deletes.
     */
    private int personalCardCommentFlag; //跳转评论列表标识


    /**
     * The child comment picked by the last list tap. It is read only while flag is 2.
     */
    private SCPublishMsgListEntity childrenData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scmsg_detail_children_comment_info_view);

        anonymous = getIntent().getIntExtra("anonymous", -1);
        data = (SCPublishMsgListEntity) getIntent().getSerializableExtra("data");

        personalCardCommentFlag = getIntent().getIntExtra("flag", -1);


        // initView must run first, because it attaches the adapter and loading listener that the
        // refresh started by getCommentLists relies on.
        initView();
        initData();
        getCommentLists();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void initView() {

        binding.titleBar.setOnTitleBarClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new ChildrenCommentInfoAdapter();
        binding.childrenRecycleView.setArrowImageView(R.mipmap.iconfont_downgrey);

        binding.childrenRecycleView.setLoadingMoreProgressStyle(4);
        binding.childrenRecycleView.setLayoutManager(linearLayoutManager);
        binding.childrenRecycleView.setLoadingListener(this);
        binding.childrenRecycleView.setPullRefreshEnabled(true);
        binding.childrenRecycleView.setLoadingMoreEnabled(true);
        binding.childrenRecycleView.setHasFixedSize(true);
        binding.childrenRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // A header tap targets the parent comment. A logged-in user, meaning a non-null user with
        // a non-empty token, gets the copy/delete dialog for their own comment and the reply
        // dialog for anyone else's. A logged-out user only gets a toast.
        binding.viewUserInfo.setOnClickListener(v -> {
            flag = 1;
            if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                if (data.getUser_code().equals(AppConfig.getUser().getUser_code())) {
                    showCustomDialogView();
                } else {
                    showCommentView();
                }
            } else {
                ToastUtils.showShort(MyApp.context, getString(R.string.string_no_login));
            }
        });

        // Taps on an anonymous thread (any value other than 0, including the -1 default) are
        // ignored.
        binding.imageUserIcon.setOnClickListener(v -> {
            if (anonymous == 0) { //0 非匿名
                if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                    Intent intent = new Intent(CpySocialCircleDetailChildrenCommentInfoActivity.this, CpyPersonalCardActivity.class);
                    intent.putExtra("UserCode", data.getUser_code());
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(MyApp.context, getString(R.string.string_no_login));
                }
            }

        });

        binding.btnLike.setOnClickListener(v -> {
            if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                // A like request reuses the publish body with empty content, images, nickname and
                // IP. It carries the parent's current thumb_state, and the outcome arrives in
                // onNext as CLICKLIKE_1.
                WeChatPublishRequestBody body = new WeChatPublishRequestBody();
                body.setMsgId(data.getMsg_id());
                body.setContent("");
                body.setImages("");
                body.setAnonymous("" + anonymous);
                body.setNickName("");
                body.setIpAddr("");
                // The DeviceUtils instance call with this activity comes before the static
                // getDeviceID read, in the same order used by the reply path.
                DeviceUtils.getInstence(this);
                body.setDeviceSN(DeviceUtils.getDeviceID());
                body.setThumbState("" + data.getThumb_state());

                SocialCircleDataManager.getInstance().clickLike(this, RequestTag.CLICKLIKE_1, body);
            } else {
                ToastUtils.showShort(MyApp.context, getString(R.string.string_no_login));
            }
        });

    }

    public void initData() {
        // Without a parent comment the header stays empty.
        if (data != null) {
            GlideApp.with(this).load("https://cdn.jobfair.example/upload/headpic/" + data.getUser_logo())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .fallback(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade()).into(binding.imageUserIcon);

            binding.textUserName.setText(data.getUser_name());

            // A thumb_state of 1 shows the liked icon, and any other value shows the plain one.
            // The bounds are set because setCompoundDrawables draws a drawable at its current
            // bounds.
            Drawable topDrawable3 = getResources().getDrawable(data.getThumb_state() == 1 ? R.mipmap.icon_liked : R.mipmap.icon_like);
            topDrawable3.setBounds(0, 0, topDrawable3.getMinimumWidth(), topDrawable3.getMinimumHeight());
            binding.btnLike.setCompoundDrawables(topDrawable3, null, null, null);
            binding.btnLike.setText("" + data.getThumb_total());
            binding.textSendMsgTime.setText(data.getCreate_time());
            // When reply_msg_id equals topic_id, the text uses comment_name with the author name
            // and content. Content that is blank after trimming becomes an empty string, and other
            // content goes through EmoojiUtils.getEmoji.
            if (data.getReply_msg_id().equals(data.getTopic_id())) {
                binding.textCommentContent.setText(Html.fromHtml(getString(R.string.comment_name, StringUtils.escapeHtml(data.getUser_name()), !TextUtils.isEmpty(data.getMsg_content().trim()) ? StringUtils.escapeHtml(EmoojiUtils.getEmoji(data.getMsg_content())) : "")));
            } else {
                if (data.getUser_name().equals(data.getReply_user_name())) {
                    // A logged-out viewer is compared against an empty code, so they fall to the
                    // else branch.
                    if (data.getUser_code().equals(AppConfig.getUser() != null ? AppConfig.getUser().getUser_code() : "")) {
                        binding.textCommentContent.setText(Html.fromHtml(getString(R.string.comment_name, StringUtils.escapeHtml(data.getUser_name()), !TextUtils.isEmpty(data.getMsg_content().trim()) ? StringUtils.escapeHtml(EmoojiUtils.getEmoji(data.getMsg_content())) : "")));
                    } else {
                        if (!(data.getUser_name().equals(data.getReply_user_name()) && !(AppConfig.getUser() != null ? AppConfig.getUser().getUser_code() : "").equals(data.getUser_code()))) {
                            binding.textCommentContent.setText(Html.fromHtml(getString(R.string.replay_comment_name, StringUtils.escapeHtml(data.getUser_name()), StringUtils.escapeHtml(data.getReply_user_name()), !TextUtils.isEmpty(data.getMsg_content().trim()) ? StringUtils.escapeHtml(EmoojiUtils.getEmoji(data.getMsg_content())) : "")));
                        } else {
                            binding.textCommentContent.setText(!TextUtils.isEmpty(data.getMsg_content().trim()) ? EmoojiUtils.getEmoji(data.getMsg_content()) : "");
                        }
                    }
                } else {
                    // When the author name differs from the reply user name, the text uses
                    // detail_replay_comment_name with an empty first argument, then the reply user
                    // name and the content.
                    binding.textCommentContent.setText(Html.fromHtml(getString(R.string.detail_replay_comment_name, "", StringUtils.escapeHtml(data.getReply_user_name()), !TextUtils.isEmpty(data.getMsg_content().trim()) ? StringUtils.escapeHtml(EmoojiUtils.getEmoji(data.getMsg_content())) : "")));
                }
            }

        }
    }

    /**
     * Reloads by triggering the list's pull-to-refresh. That ends in onRefresh through the
     * listener set in initView, and the RefreshSCDetailListDataEvent handler reuses this method.
     */
    public void getCommentLists() {
        binding.childrenRecycleView.refresh();
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable throwable, RequestTag tag) {
        if (tag == RequestTag.DETAIL_COMMENTLISTS_CHILDREN_REFRESH) {
            binding.childrenRecycleView.refreshComplete();
        } else if (tag == RequestTag.DETAIL_COMMENTLISTS_CHILDREN_LOADMORE) {
            binding.childrenRecycleView.loadMoreComplete();
        }
        // Errors with an empty or null message are dropped silently.
        if (!TextUtils.isEmpty(throwable.getMessage())) {
            ToastUtils.showShort(CpySocialCircleDetailChildrenCommentInfoActivity.this, throwable.getMessage());
        }
    }

    @Override
    public void onNext(Object o, RequestTag tag) {
        // The manager has already stored the fetched page, so update only needs to copy it into
        // the adapter before the header spinner stops.
        if (tag == RequestTag.DETAIL_COMMENTLISTS_CHILDREN_REFRESH) {
            adapter.update();
            binding.childrenRecycleView.refreshComplete();
        } else if (tag == RequestTag.DETAIL_COMMENTLISTS_CHILDREN_LOADMORE) {
            binding.childrenRecycleView.loadMoreComplete();
            adapter.update();
            List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) o;
            // A null or empty page turns load-more off until the list is refreshed.
            if (o == null || datas.isEmpty()) {
                binding.childrenRecycleView.setNoMore(true);
            }
        } else if (tag == RequestTag.REPLY_COMMENT) {
            BaseData baseData = (BaseData) o;
            if (baseData != null) {
                ToastUtils.showShort(this, baseData.getMessage());
                // After a successful reply the list reloads at once. A launch flag of 3 posts
                // status code 10 plus a personal-card refresh, and other launches post code 9.
                if (personalCardCommentFlag == 3) {
                    onRefresh();
                    EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 10));
                    EventBus.getDefault().post(new RefreshPersonalCardEvent());

                } else {
                    onRefresh();
                    EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 9));
                }


            }
        } else if (tag == RequestTag.CLICKLIKE || tag == RequestTag.CLICKLIKE_1) {
            BaseData baseData = (BaseData) o;
            if (baseData != null) {
                ToastUtils.showShort(this, baseData.getMessage());
                // The reply carries no new state, so a header like turns the parent's own state
                // and count, and the next tap sends the new state.
                if (tag == RequestTag.CLICKLIKE_1) {
                    data.setThumb_total(data.getThumb_total() + (data.getThumb_state() == 1 ? -1 : 1));
                    data.setThumb_state(data.getThumb_state() == 1 ? 0 : 1);
                    initData();
                }
                // With launch flag 3 the list reloads here. Otherwise event code 2 is posted,
                // which this activity also receives in its own subscriber and answers with
                // getCommentLists, so the list reloads either way.
                if (personalCardCommentFlag == 3) {
                    onRefresh();
                    EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 10));
                } else {
                    EventBus.getDefault().post(new RefreshSCDetailListDataEvent(2));
                }
            }
        } else if (tag == RequestTag.DELETE_SCMSG) {
            // Deleting the header comment leaves nothing to show, so the screen posts its events
            // and finishes.
            if (flag == 1) {
                BaseData baseData = (BaseData) o;
                if (baseData != null) {
                    ToastUtils.showShort(this, baseData.getMessage());

                    if (personalCardCommentFlag == 3) {
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(6));
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous));
                        finish();
                    } else {
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(3));
                        finish();
                    }


                }
            } else if (flag == 2) {
                BaseData baseData = (BaseData) o;
                if (baseData != null) {
                    ToastUtils.showShort(this, baseData.getMessage());
                    if (personalCardCommentFlag == 3) {
                        // The row is removed from the manager's list, and update then rebuilds the
                        // adapter from it. This relies on position still matching that list.
                        SocialCircleDataManager.getInstance().getDetailChildrenCommentLists().remove(position);
                        adapter.update();
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 10));
                    } else {
                        SocialCircleDataManager.getInstance().getDetailChildrenCommentLists().remove(position);
                        adapter.update();
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(3));
                    }


                }
            }
        }
    }


    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // Records the tapped child before any dialog opens, so the copy, delete and reply
        // callbacks act on this row and not the header.
        this.position = position;
        this.flag = 2;
        childrenData = SocialCircleDataManager.getInstance().getDetailChildrenCommentLists().get(position);

        if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
            if (childrenData.getUser_code().equals(AppConfig.getUser().getUser_code())) { //当前项user_code与自身user_code相同
                showCustomDialogView();
            } else {
                showCommentView();
            }
        } else {
            ToastUtils.showShort(MyApp.context, getString(R.string.string_no_login));
        }
    }

    /**
     * The entered text comes back through onGetCommentContent.
     */
    public void showCommentView() {
        CommentView commentView = new CommentView(this);
        commentView.setTitle("回复");
        commentView.setOnGetCommentContentListener(this);//实体是一个Activiy对象
        commentView.setCancelable(true);
        commentView.show();
    }

    /**
     * A choice comes back through onTextViewClickListener as "copy" or "delete".
     */
    public void showCustomDialogView() {
        CustomDialogView customDialogView = new CustomDialogView(this);
        customDialogView.setOnTextViewClickListener(this);//实体是一个Activiy对象
        customDialogView.setCancelable(true);
        customDialogView.show();
    }


    @Override
    public void onRefresh() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID()); //siteId
        // An empty id, timestamp and direction ask for the first page.
        jsonData.setId("");//下拉刷新发送""空值
        jsonData.setTimestamp("");
        jsonData.setDirection("");

        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setAnonymous(anonymous);
        // The query is scoped to the header comment's msg id and the thread's anonymity.
        conditionEntity.setMsgId(data.getMsg_id());
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getCommentChildrenLists(this, RequestTag.DETAIL_COMMENTLISTS_CHILDREN_REFRESH, jsonData, Dict.SlipDirection.REFRESH, anonymous);

    }

    @Override
    public void onLoadMore() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID()); //siteId
        List<SCPublishMsgListEntity> list = SocialCircleDataManager.getInstance().getDetailChildrenCommentLists();
        // The id of the last loaded reply is the cursor. For example, with 20 replies loaded, the
        // id at index 19 is sent, and an empty list sends "", the same as a refresh.
        jsonData.setId(list.isEmpty() ? "" : SocialCircleDataManager.getInstance().getDetailChildrenCommentLists().get(SocialCircleDataManager.getInstance().getDetailChildrenCommentLists().size() - 1).getId());
        jsonData.setTimestamp("");
        jsonData.setDirection("");
        ConditionEntity conditionEntity = new ConditionEntity();
        conditionEntity.setAnonymous(anonymous);
        conditionEntity.setMsgId(data.getMsg_id());
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getCommentChildrenLists(this, RequestTag.DETAIL_COMMENTLISTS_CHILDREN_LOADMORE, jsonData, Dict.SlipDirection.LOADMORE, anonymous);
    }

    @Override
    public void onGetCommentContent(String s) {
        WeChatPublishRequestBody body = new WeChatPublishRequestBody();
        // A flag of 1 replies to the parent and 2 replies to childrenData. Any other value,
        // including the initial 0, falls back to the parent. The result arrives as REPLY_COMMENT.
        body.setMsgId(flag == 1 ? data.getMsg_id() : (flag == 2 ? childrenData.getMsg_id() : data.getMsg_id()));
        // The dialog text passes through EmoojiUtils.getString before it is sent.
        body.setContent(EmoojiUtils.getString(s));
        body.setImages("");
        body.setAnonymous("" + anonymous);
        body.setNickName("");
        body.setIpAddr("");
        DeviceUtils.getInstence(this);
        body.setDeviceSN(DeviceUtils.getDeviceID());
        SocialCircleDataManager.getInstance().publishMsg(this, RequestTag.REPLY_COMMENT, body);
    }


    @Override
    public void onTitleBarClick(TitleBar.TitleBarView titleBarView) {
        // Only the back view is handled, and it closes the screen.
        if (titleBarView == TitleBar.TitleBarView.BACK) {
            finish();
        }
    }

    @Override
    public void onTextViewClickListener(String viewType) {
        if ("copy".equals(viewType)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // Copies the parent's content when flag is 1 and the tapped child's otherwise, after
            // EmoojiUtils.getEmoji decodes the stored entities.
            cmb.setText(flag == 1 ? EmoojiUtils.getEmoji(data.getMsg_content()) : EmoojiUtils.getEmoji(childrenData.getMsg_content()));
            ToastUtils.showShort(this, getString(R.string.string_conten_copy));
        } else if ("delete".equals(viewType)) {
            // The delete targets the same comment as the copy, and onNext's DELETE_SCMSG branch
            // then acts on flag.
            SocialCircleDataManager.getInstance().deleteSCMsg(this, RequestTag.DELETE_SCMSG, flag == 1 ? data.getMsg_id() : childrenData.getMsg_id());
        }
    }


    /**
     * An inner class, so row listeners can read the activity's anonymous field and start
     * activities. Rows display a private copy of the manager's reply list.
     */
    public class ChildrenCommentInfoAdapter extends BaseRecyclerAdapter<ChildrenCommentInfoAdapter.MyViewHolder> {


        /**
         * Inside the adapter, data means this list and not the activity's header comment.
         */
        private List<SCPublishMsgListEntity> data = new ArrayList<>();

        /**
         * Rebuilds the whole list from the manager on every call, so any removal made in the
         * manager shows up here only through this method.
         */
        public void update() {
            clear();
            addData(SocialCircleDataManager.getInstance().getDetailChildrenCommentLists());
            notifyDataSetChanged();
        }


        public void addData(List<SCPublishMsgListEntity> data) {

            this.data.addAll(data);
            notifyDataSetChanged();
        }

        public void clear() {
            data.clear();
            notifyDataSetChanged();
        }


        @Override
        public ChildrenCommentInfoAdapter.MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row keeps its binding in the holder, so binds reach views without lookups.
            ActivityCommentDetailViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_comment_detail_view, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(binding.getRoot());
            myViewHolder.setBinding(binding);
            return myViewHolder;
        }


        @Override
        public void onMyBindViewHolder(ChildrenCommentInfoAdapter.MyViewHolder holder, int position) {

            // Listeners are recreated on every bind and capture that bind's position. Anonymity is
            // judged by the activity-level flag, not per row.
            holder.binding.imageUserIcon.setOnClickListener(v -> {
                if (anonymous == 0) { //0 非匿名
                    if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                        Intent intent = new Intent(CpySocialCircleDetailChildrenCommentInfoActivity.this, CpyPersonalCardActivity.class);
                        intent.putExtra("UserCode", data.get(position).getUser_code());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(MyApp.context, getString(R.string.string_no_login));
                    }
                }
            });

            // A row like sends that row's msg id and thumb_state. Its result goes through the
            // CLICKLIKE branch that the header like shares.
            holder.binding.btnLike.setOnClickListener(v -> {
                if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                    WeChatPublishRequestBody body = new WeChatPublishRequestBody();
                    body.setMsgId(data.get(position).getMsg_id());
                    body.setContent("");
                    body.setImages("");
                    body.setAnonymous("" + anonymous);
                    body.setNickName("");
                    body.setIpAddr("");
                    DeviceUtils.getInstence(CpySocialCircleDetailChildrenCommentInfoActivity.this);
                    body.setDeviceSN(DeviceUtils.getDeviceID());
                    body.setThumbState("" + data.get(position).getThumb_state());

                    SocialCircleDataManager.getInstance().clickLike(CpySocialCircleDetailChildrenCommentInfoActivity.this, RequestTag.CLICKLIKE, body);
                } else {
                    ToastUtils.showShort(MyApp.context, getString(R.string.string_no_login));
                }
            });


            holder.setData(data.get(position));

        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            private ActivityCommentDetailViewBinding binding;

            public MyViewHolder(View itemView) {
                super(itemView);
            }

            public void setBinding(ActivityCommentDetailViewBinding binding) {
                this.binding = binding;
            }

            /**
             * Fills one row with the same avatar, name, like icon and count, and time layout as
             * the header.
             */
            public void setData(SCPublishMsgListEntity data) {
                GlideApp.with(CpySocialCircleDetailChildrenCommentInfoActivity.this).load("https://cdn.jobfair.example/upload/headpic/" + data.getUser_logo())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_student_placeholder)
                        .error(R.mipmap.icon_student_default)
                        .transform(new CircleCrop())
                        .transition(DrawableTransitionOptions.withCrossFade()).into(binding.imageUserIcon);

                binding.textUserName.setText(data.getUser_name());

                Drawable topDrawable3 = getResources().getDrawable(data.getThumb_state() == 1 ? R.mipmap.icon_liked : R.mipmap.icon_like);
                topDrawable3.setBounds(0, 0, topDrawable3.getMinimumWidth(), topDrawable3.getMinimumHeight());
                binding.btnLike.setCompoundDrawables(topDrawable3, null, null, null);

                binding.btnLike.setText("" + data.getThumb_total());
                binding.textSendMsgTime.setText(data.getCreate_time());

                // Every row uses replay_comment_name_1 with the reply user name and the content,
                // without the branching used for the header.
                binding.textCommentContent.setText(Html.fromHtml(getString(R.string.replay_comment_name_1, StringUtils.escapeHtml(data.getReply_user_name()), !TextUtils.isEmpty(data.getMsg_content().trim()) ? StringUtils.escapeHtml(EmoojiUtils.getEmoji(data.getMsg_content())) : "")));
            }
        }


    }


    /**
     * A sticky main-thread subscriber, so an earlier sticky post is delivered once this object is
     * registered. Only code 2, the one the CLICKLIKE branch posts, causes a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void RefreshSCDetailListDataEvent(RefreshSCDetailListDataEvent event) {

        if (event.getFlag() == 2) {
            getCommentLists();
        }

    }


}
