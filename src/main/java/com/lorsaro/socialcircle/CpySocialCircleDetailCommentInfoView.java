/*
 * Runs the comment section of a post-detail screen. It binds the XRecyclerView in the supplied
 * screen binding to the inner adapter, loads top-level comments through SocialCircleDataManager,
 * and handles taps, replies, likes, copy and delete. getCommentLists stores the post as parentData
 * and, when the post has replies, starts a refresh that calls onRefresh. onRefresh and onLoadMore
 * send requests whose results return to the shared onSubscriber, which branches on RequestTag and
 * tells the adapter to re-read the manager's list. A tap stores the comment in childenData, which
 * the later reply, copy and delete callbacks read.
 */
package com.lorsaro.socialcircle;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.request.RequestOptions;
import com.common.glider.GlideApp;
import com.common.utils.DeviceUtils;
import com.common.utils.EmoojiUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.pickerview.CommentView;
import com.melratra.pickerview.CustomDialogView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.Dict;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.ConditionEntity;
import com.melratra.zph.cpy.entity.RequestBodyEntity;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.cpy.entity.WeChatPublishRequestBody;
import com.melratra.zph.databinding.ActivityScmsgCommentListViewBinding;
import com.melratra.zph.databinding.ActivitySocialCircleDetailViewBinding;
import com.melratra.zph.event.RefreshPersonalCardEvent;
import com.melratra.zph.event.RefreshSCDetailListDataEvent;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 说说详情评论信息界面
 */
public class CpySocialCircleDetailCommentInfoView implements BaseRecyclerAdapter.OnItemClickListener, XRecyclerView.LoadingListener, CommentView.OnGetCommentContentListener, CustomDialogView.OnTextViewClickListener {
    private Context context;
    private ParentCommentInfoAdapter adapter;
    private ActivitySocialCircleDetailViewBinding binding;
    /**
     * Compared with 0 to decide whether the like summary and avatar navigation are active, and
     * sent with every request as a condition or as a string field.
     */
    private int anonymous;
    /**
     * Set by getCommentLists; the like-summary click, setData, onRefresh and onLoadMore all
     * dereference it, so getCommentLists has to run before any of them.
     */
    private SCPublishMsgListEntity parentData;
    /**
     * The comment last tapped in the list; the reply and copy/delete dialog callbacks act on
     * whatever this holds when they fire.
     */
    private SCPublishMsgListEntity childenData;
    /**
     * Replaced on every bind of a row that has inline replies, so it only refers to the most
     * recently bound row.
     */
    private CpySCMsgDetailCommentChildrenListInfoView commentChildrenListInfoView;

    /**
     * Passed on to the child-reply view and activity; a value of 3 selects a different set of
     * events after a reply or delete succeeds.
     */
    private int personalCardCommentFlag;

    /**
     * Rows bound before this call pass the old value to their child views, and reply or delete
     * results read whatever value is set when they arrive.
     */
    public void setPersonalCardCommentFlag(int personalCardCommentFlag){
        this.personalCardCommentFlag=personalCardCommentFlag;
    }
    /**
     * initView runs immediately, so the binding must already be inflated with its recycleView and
     * like-summary views.
     */
    public CpySocialCircleDetailCommentInfoView(Context context, ActivitySocialCircleDetailViewBinding binding, int anonymous) {
        this.context = context;
        this.binding = binding;
        this.anonymous = anonymous;
        initView();
    }

    /**
     * Enables both pull-to-refresh and load-more with this object as the loading listener, so list
     * gestures reach onRefresh and onLoadMore below.
     */
    public void initView(){
        adapter=new ParentCommentInfoAdapter();
        binding.recycleView.setArrowImageView(R.mipmap.iconfont_downgrey);
        binding.recycleView.setLoadingMoreProgressStyle(4);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setLoadingListener(this);
        binding.recycleView.setPullRefreshEnabled(true);
        binding.recycleView.setLoadingMoreEnabled(true);
        binding.recycleView.setHasFixedSize(true);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // parentData is read at click time, not when the listener is set, so the liked-list screen
        // gets the msg id of the post last passed to getCommentLists.
        binding.textShowLike.setOnClickListener((View v)->{
            Intent intent=new Intent(context, CpyLikedListActivity.class);
            intent.putExtra("msgId",parentData.getMsg_id());
            context.startActivity(intent);
        });
    }

    public void getCommentLists(SCPublishMsgListEntity publishMsgEntity) {
        parentData=publishMsgEntity;
        if(publishMsgEntity!=null) {
            if (publishMsgEntity.getThumb_total() > 0&&anonymous==0) {
                binding.viewLine1.setVisibility(View.VISIBLE);
                binding.textShowLike.setVisibility(View.VISIBLE);
                binding.viewLine2.setVisibility(publishMsgEntity.getReply_total()>0?View.VISIBLE:View.GONE);
                // The count is turned into a string and formatted into a string resource that is
                // parsed as HTML.
                binding.textShowLike.setText(Html.fromHtml(context.getString(R.string.show_like_count,""+publishMsgEntity.getThumb_total())));
            }
        }
        if (publishMsgEntity!=null&&publishMsgEntity.getReply_total()>0) {
            // XRecyclerView.refresh() enters the refreshing state and calls the listener's
            // onRefresh, so this is what triggers the first page request.
            binding.recycleView.refresh();
        }
    }

    /**
     * Shows or hides the divider and the list for a refresh page. A null list changes no
     * visibility.
     */
    public void setData(List<SCPublishMsgListEntity> data) {
        if(data!=null) {
            // The divider stays visible when the page is empty but the post has likes, e.g. 0
            // comments with thumb_total 3.
            binding.viewLine1.setVisibility(((data!=null&&data.size()>0)||parentData.getThumb_total()>0)?View.VISIBLE:View.GONE);
            // An empty refresh page hides the list entirely; load-more results never pass through
            // here.
            binding.recycleView.setVisibility((data==null||data.size()==0)?View.GONE:View.VISIBLE);
        }
    }

    /**
     * Reads the item before the login check, then sends the user's own comments to the copy/delete
     * dialog and everyone else's to the reply dialog.
     */
    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Reads the tapped comment from the adapter, which holds the manager's full list including
        // loaded-more pages.
        childenData=(SCPublishMsgListEntity) adapter.getItem(position);
        if(AppConfig.getUser()==null|| TextUtils.isEmpty(AppConfig.getToken())){
            ToastUtils.showShort(context,context.getString(R.string.string_no_login));
            return;
        }
        if(childenData.getUser_code().equals(AppConfig.getUser().getUser_code())){
            showCustomDialogView();
        }else {
            showCommentView();
        }

    }

    /**
     * The entered text comes back through onGetCommentContent, because this object is registered
     * as the dialog's listener.
     */
    public void showCommentView() {
        CommentView commentView = new CommentView(context);
        commentView.setTitle("回复");
        commentView.setOnGetCommentContentListener(this);
        commentView.setCancelable(true);
        commentView.show();
    }
    /**
     * The chosen action comes back through onTextViewClickListener as the tag "copy" or "delete".
     */
    public void showCustomDialogView() {
        CustomDialogView dialogView = new CustomDialogView(context);
        dialogView.setOnTextViewClickListener(this);
        dialogView.setCancelable(true);
        dialogView.show();
    }

    /**
     * Empty id, timestamp and direction request the first page; the condition limits results to
     * this post and the anonymous mode, and the REFRESH tag routes the reply to the refresh branch
     * of onSubscriber.
     */
    @Override
    public void onRefresh() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        jsonData.setId("");
        jsonData.setTimestamp("");
        jsonData.setDirection("");
        ConditionEntity conditionEntity=new ConditionEntity();
        conditionEntity.setAnonymous(anonymous);
        conditionEntity.setMsgId(parentData.getMsg_id());
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getCommentLists(onSubscriber, RequestTag.DETAIL_COMMENTLISTS_REFRESH, jsonData, Dict.SlipDirection.REFRESH,anonymous);
    }


    /**
     * Pages by cursor: the id of the last comment already held by the manager is sent, so with 20
     * loaded the id at index 19 goes out. An empty list sends "", the same as a refresh.
     */
    @Override
    public void onLoadMore() {
        RequestBodyEntity jsonData = new RequestBodyEntity();
        jsonData.setSiteId(AppConfig.getSiteID());
        List<SCPublishMsgListEntity> data=SocialCircleDataManager.getInstance().getDetailParentCommentLists();
        jsonData.setId(data.isEmpty()?"":data.get(data.size()-1).getId());
        jsonData.setTimestamp("");
        jsonData.setDirection("");
        ConditionEntity conditionEntity=new ConditionEntity();
        conditionEntity.setAnonymous(anonymous);
        conditionEntity.setMsgId(parentData.getMsg_id());
        jsonData.setCondition(conditionEntity);
        SocialCircleDataManager.getInstance().getCommentLists(onSubscriber, RequestTag.DETAIL_COMMENTLISTS_LOADMORE, jsonData, Dict.SlipDirection.LOADMORE,anonymous);
    }

    /**
     * 监听的回调函数
     */
    OnSubscriber onSubscriber = new OnSubscriber() {

        // One subscriber serves every request made here; onCompleted does nothing, so all handling
        // happens in onError and onNext, keyed by the tag passed with each call.
        @Override
        public void onCompleted(RequestTag tag) {
        }

        // Ends the spinner that matches the failed request so the list leaves its loading state;
        // for other tags only the toast shows, and only when the exception carries a non-empty
        // message.
        @Override
        public void onError(Throwable e, RequestTag tag) {
            if (tag == RequestTag.DETAIL_COMMENTLISTS_REFRESH) {
                binding.recycleView.refreshComplete();
            } else if (tag == RequestTag.DETAIL_COMMENTLISTS_LOADMORE) {
                binding.recycleView.loadMoreComplete();
            }
            if (!TextUtils.isEmpty(e.getMessage())) {
                ToastUtils.showShort(context, e.getMessage());
            }

        }

        // For both list tags the adapter rebuilds from the manager's stored list rather than from
        // the delivered object, which only drives visibility (refresh) or the no-more flag (load
        // more).
        @Override
        public void onNext(Object object, RequestTag tag) {
            if (tag == RequestTag.DETAIL_COMMENTLISTS_REFRESH) {
                List<SCPublishMsgListEntity> data = (List<SCPublishMsgListEntity>) object;
                setData(data);
                binding.recycleView.invalidate();
                adapter.update();
                binding.recycleView.refreshComplete();
            } else if (tag == RequestTag.DETAIL_COMMENTLISTS_LOADMORE) {
                binding.recycleView.loadMoreComplete();
                adapter.update();
                List<SCPublishMsgListEntity> datas = (List<SCPublishMsgListEntity>) object;
                // The null test comes first, so isEmpty is only called on a real list; a null or
                // empty page stops further load-more.
                if (object == null || datas.isEmpty()) {
                    binding.recycleView.setNoMore(true);
                }
            }else if(tag==RequestTag.REPLY_COMMENT){
                BaseData baseData=(BaseData)object;
                if(baseData!=null) {
                    ToastUtils.showShort(context, baseData.getMessage());
                    if(personalCardCommentFlag==3) {
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous,8));
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                    }else {
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous,2));
                    }
                }
            }else if(tag==RequestTag.CLICKLIKE){
                BaseData baseData=(BaseData)object;
                if(baseData!=null) {
                    ToastUtils.showShort(context, baseData.getMessage());
                    EventBus.getDefault().post(new RefreshSCDetailListDataEvent(1));
                }
            }else if(tag==RequestTag.DELETE_SCMSG){
                BaseData baseData=(BaseData)object;
                if(baseData!=null) {
                    ToastUtils.showShort(context, baseData.getMessage());
                    if(personalCardCommentFlag==3) {
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous,7));
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                    }else {
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(1));
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous));
                    }
                }
            }
        }
    };



    /**
     * Replies attach to the tapped comment's msg id, not to the post, and the text passes through
     * EmoojiUtils.getString before sending; the result comes back under REPLY_COMMENT.
     */
    @Override
    public void onGetCommentContent(String commentContent) {//回复评论
        WeChatPublishRequestBody body = new WeChatPublishRequestBody();
        body.setMsgId(childenData.getMsg_id());
        body.setContent(EmoojiUtils.getString(commentContent));
        body.setImages("");
        body.setAnonymous(""+anonymous);
        body.setNickName("");
        body.setIpAddr("");
        // DeviceUtils.getInstence is called with the context before the static getDeviceID read on
        // the next line.
        DeviceUtils.getInstence(context);
        body.setDeviceSN(DeviceUtils.getDeviceID());
        SocialCircleDataManager.getInstance().publishMsg(onSubscriber, RequestTag.REPLY_COMMENT, body);
    }

    /**
     * Any tag other than "copy" or "delete" is ignored; both actions target childenData, the
     * comment last tapped.
     */
    @Override
    public void onTextViewClickListener(String tag) {
        if("copy".equals(tag)){
            ClipboardManager copy = (ClipboardManager)context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // The stored content is converted with EmoojiUtils.getEmoji before copying, matching
            // how the row displays it.
            copy.setText(EmoojiUtils.getEmoji(childenData.getMsg_content()));
            ToastUtils.showShort(context,"复制文本成功");
        }else if("delete".equals(tag)){
            SocialCircleDataManager.getInstance().deleteSCMsg(onSubscriber, RequestTag.DELETE_SCMSG, childenData.getMsg_id());
        }

    }

    /**
     * Keeps its own list, which update() refills from the manager's full comment list (all loaded
     * pages), so getItem positions line up with what is shown.
     */
    public class ParentCommentInfoAdapter extends BaseRecyclerAdapter<ParentCommentInfoAdapter.MyViewHolder>{
        private List<SCPublishMsgListEntity> data;

        public ParentCommentInfoAdapter(){
            data=new ArrayList<>();
        }
        /**
         * Clear then addData each notify, and a final notify follows; the net result is the list
         * replaced by the manager's current contents.
         */
        public void update() {
            clear();
            this.addData(SocialCircleDataManager.getInstance().getDetailParentCommentLists());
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

        /**
         * Click listeners capture the bind-time position and read data.get(position) when clicked.
         * The avatar opens the personal card only in non-anonymous mode and only when logged in.
         */
        @Override
        public void onMyBindViewHolder(MyViewHolder holder, int position) {
            holder.binding.imageUserIcon.setOnClickListener((View v)->{
                if(anonymous==0){
                    if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
                        ToastUtils.showShort(MyApp.context, context.getString(R.string.string_no_login));
                    } else {
                        Intent intent = new Intent(context, CpyPersonalCardActivity.class);
                        intent.putExtra("UserCode", data.get(position).getUser_code());
                        context.startActivity(intent);
                    }
                }
            });
            // The child-comment screen receives the anonymous mode, the whole comment entity and
            // the personal-card flag.
            holder.binding.textCommentCount.setOnClickListener((View v)->{
                Intent intent=new Intent(context, CpySocialCircleDetailChildrenCommentInfoActivity.class);
                intent.putExtra("anonymous",anonymous);
                intent.putExtra("data",data.get(position));
                intent.putExtra("flag",personalCardCommentFlag);
                context.startActivity(intent);
            });
            // Sends the comment's msg id with its current thumb_state and empty content fields;
            // the response comes back under CLICKLIKE.
            holder.binding.btnLike.setOnClickListener((View v)->{
                if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
                    ToastUtils.showShort(MyApp.context, context.getString(R.string.string_no_login));
                } else {
                    WeChatPublishRequestBody body = new WeChatPublishRequestBody();
                    body.setMsgId(data.get(position).getMsg_id());
                    body.setContent("");
                    body.setImages("");
                    body.setAnonymous(""+anonymous);
                    body.setNickName("");
                    body.setIpAddr("");
                    DeviceUtils.getInstence(context);
                    body.setDeviceSN(DeviceUtils.getDeviceID());
                    body.setThumbState(""+data.get(position).getThumb_state());
                    SocialCircleDataManager.getInstance().clickLike(onSubscriber, RequestTag.CLICKLIKE, body);
                }
            });
            holder.setData(data.get(position));
        }

        /**
         * Inflates the row layout without attaching it and stores the binding in the holder, since
         * setData and the listeners read views through holder.binding.
         */
        @Override
        public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
            ActivityScmsgCommentListViewBinding binding = DataBindingUtil.inflate
                    (LayoutInflater.from(parent.getContext()), R.layout.activity_scmsg_comment_list_view, parent, false);
            MyViewHolder holder = new MyViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        /**
         * Used by onItemClick to find the tapped comment.
         */
        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ActivityScmsgCommentListViewBinding binding;

            public MyViewHolder(View itemView) {
                super(itemView);
            }

            public void setBinding(ActivityScmsgCommentListViewBinding binding) {
                this.binding = binding;
            }

            /**
             * Loads the avatar with disk caching, a circle crop and placeholder/error images. The
             * like icon is the filled one only when thumb_state is 1, and content is converted
             * with getEmoji only when its trimmed text is non-blank.
             */
            public void setData(SCPublishMsgListEntity data) {
                if(data!=null){
                    RequestOptions options = new RequestOptions().skipMemoryCache(false)
                            .placeholder(R.mipmap.icon_student_placeholder)
                            .error(R.mipmap.icon_student_default)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(new CircleCrop());
                    GlideApp.with(context)
                            .load("https://cdn.recruit.example/upload/headpic/" + data.getUser_logo())
                            .apply(options)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.imageUserIcon);
                    binding.textUserName.setText(data.getUser_name());
                    Drawable topDrawable3 =  context.getResources().getDrawable(data.getThumb_state()==1?R.mipmap.icon_liked:R.mipmap.icon_like);
                    topDrawable3.setBounds(0, 0, topDrawable3.getMinimumWidth(), topDrawable3.getMinimumHeight());
                    binding.btnLike.setCompoundDrawables(topDrawable3, null, null, null);
                    binding.btnLike.setText(""+data.getThumb_total());
                    binding.textSendMsgTime.setText(data.getCreate_time());
                    binding.textCommentContent.setText(!TextUtils.isEmpty(data.getMsg_content().trim())? EmoojiUtils.getEmoji(data.getMsg_content()):"");
                    if(data.getReplyData()!=null&&data.getReplyData().size()>0){
                        binding.childrenRecycleView.setVisibility(View.VISIBLE);
                        // The "more replies" link appears only when the total exceeds the inline
                        // replies, e.g. reply_total 5 with 2 inline shows it, while 2 with 2 hides
                        // it.
                        binding.textCommentCount.setVisibility(data.getReply_total()>data.getReplyData().size()?View.VISIBLE:View.GONE);
                        // A new child-reply view is built for each bind, wired to this row's
                        // binding, and given the row's entity to show its inline replies.
                        commentChildrenListInfoView = new CpySCMsgDetailCommentChildrenListInfoView(context, binding, anonymous);
                        commentChildrenListInfoView.setPersonalCardCommentFlag(personalCardCommentFlag);
                        commentChildrenListInfoView.setData(data);
                    }else {
                        binding.childrenRecycleView.setVisibility(View.GONE);
                        binding.textCommentCount.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
