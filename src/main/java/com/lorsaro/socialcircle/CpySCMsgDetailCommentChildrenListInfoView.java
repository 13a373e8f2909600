/*
 * Shows the replies under one social-circle comment as a nested list that sizes to its content and
 * does not scroll itself, and handles taps on those replies. Tapping a reply opens a copy/delete
 * dialog if the logged-in user wrote it, or a reply-input dialog if someone else did. The tapped
 * reply is kept in childenData, so the later dialog callbacks act on it. Reply, like and delete
 * requests all report to one shared subscriber. That subscriber shows the server message and posts
 * EventBus refresh events, and the list is redrawn only when setData is called again.
 */
package com.lorsaro.socialcircle;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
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
import com.melratra.pickerview.CommentView;
import com.melratra.pickerview.CustomDialogView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.common.util.CustomLinearLayoutManage;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.cpy.entity.WeChatPublishRequestBody;
import com.melratra.zph.databinding.ActivityCommentDetailViewBinding;
import com.melratra.zph.databinding.ActivityScmsgCommentListViewBinding;
import com.melratra.zph.event.RefreshPersonalCardEvent;
import com.melratra.zph.event.RefreshSCDetailListDataEvent;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.StringUtils;
import com.melratra.zph.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CpySCMsgDetailCommentChildrenListInfoView implements BaseRecyclerAdapter.OnItemClickListener, CommentView.OnGetCommentContentListener, CustomDialogView.OnTextViewClickListener {

    private ActivityScmsgCommentListViewBinding binding;
    private Context context;
    private ChildrenCommentInfoAdapter adapter;
    /**
     * Entry whose reply list fills the adapter. Tap positions index straight into its
     * getReplyData(), so that list must match what the adapter was last given.
     */
    private SCPublishMsgListEntity parentSCMsgData;
    /**
     * Reply picked by the last tap. It is null until the first tap, and both dialog callbacks read
     * it.
     */
    private SCPublishMsgListEntity childenData;
    /**
     * Sent as a decimal string in every request body and passed to RefreshStatusEvent. Avatar taps
     * open a profile only when it is 0.
     */
    private int anonymous;
    /**
     * Defaults to 0. A value of 3 makes a successful delete post two extra refresh events.
     */
    private int personalCardCommentFlag;

    public CpySCMsgDetailCommentChildrenListInfoView(Context context, ActivityScmsgCommentListViewBinding binding, int anonymous) {
        this.context = context;
        this.binding = binding;
        this.anonymous = anonymous;
        // Building the adapter here means setData can be called right after construction.
        initView();
    }

    public void setPersonalCardCommentFlag(int flag) {
        this.personalCardCommentFlag = flag;
    }

    public void initView() {
        CustomLinearLayoutManage linearLayoutManager = new CustomLinearLayoutManage(context);
        // Auto-measure plus disabled vertical scrolling and nested scrolling let the outer scroll
        // container size and scroll this list as a whole.
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setScrollVerticalEnabled(false);
        adapter = new ChildrenCommentInfoAdapter();
        binding.childrenRecycleView.setLayoutManager(linearLayoutManager);
        binding.childrenRecycleView.setHasFixedSize(true);
        binding.childrenRecycleView.setNestedScrollingEnabled(false);
        binding.childrenRecycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 设置子回复评论数据
     **/
    public void setData(SCPublishMsgListEntity childernSCMsgData) {
        // The adapter copies the reply list into its own list, so later changes to the entity's
        // list show only after another setData.
        this.parentSCMsgData = childernSCMsgData;
        adapter.setData(childernSCMsgData.getReplyData());
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> parent, View view, int position) {
        // Stored before the login check, so even a logged-out tap replaces the remembered reply.
        childenData = parentSCMsgData.getReplyData().get(position);
        // Logged in means a non-null user and a non-empty token. Otherwise only a toast is shown.
        if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
            // Ownership is decided by matching user codes, not by display names.
            if (parentSCMsgData.getReplyData().get(position).getUser_code().equals(AppConfig.getUser().getUser_code())) {
                showCustomDialogView();
            } else {
                showCommentView();
            }
        } else {
            ToastUtils.showShort(context, context.getString(R.string.string_no_login));
        }
    }

    public void showCommentView() {
        CommentView commentView = new CommentView(context);
        commentView.setTitle("回复");
        commentView.setOnGetCommentContentListener(this);
        commentView.setCancelable(true);
        commentView.show();
    }

    public void showCustomDialogView() {
        CustomDialogView dialogView = new CustomDialogView(context);
        dialogView.setOnTextViewClickListener(this);
        dialogView.setCancelable(true);
        dialogView.show();
    }

    /**
     * One subscriber serves all three requests, and the RequestTag tells them apart. onCompleted
     * does nothing.
     */
    OnSubscriber onSubscriber = new OnSubscriber() {
        @Override
        public void onCompleted(RequestTag tag) {

        }

        @Override
        public void onError(Throwable e, RequestTag tag) {
            // An error with a null or empty message is dropped silently.
            if (!TextUtils.isEmpty(e.getMessage())) {
                ToastUtils.showShort(context, e.getMessage());
            }

        }

        @Override
        public void onNext(Object object, RequestTag tag) {
            if (tag == RequestTag.REPLY_COMMENT) {
                // A null result skips both the toast and the refresh events.
                BaseData baseData = (BaseData) object;
                if (baseData != null) {
                    ToastUtils.showShort(context, baseData.getMessage());
                    if (personalCardCommentFlag == 3) {
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 2));
                    } else {
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 2));
                    }
                }
            } else if (tag == RequestTag.CLICKLIKE) {
                BaseData baseData = (BaseData) object;
                if (baseData != null) {
                    ToastUtils.showShort(context, baseData.getMessage());
                    if (personalCardCommentFlag == 3) {
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(2));
                    } else {
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(2));
                    }
                }
            } else if (tag == RequestTag.DELETE_SCMSG) {
                BaseData baseData = (BaseData) object;
                if (baseData != null) {
                    ToastUtils.showShort(context, baseData.getMessage());
                    // On delete with flag 3, this posts a list refresh with 5, a personal-card
                    // refresh and a status refresh with only the anonymous value. Any other flag
                    // posts a single list refresh with 2.
                    if (personalCardCommentFlag == 3) {
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(5));
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous));
                    } else {
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(2));
                    }
                }
            }

        }
    };

    @Override
    public void onGetCommentContent(String commentContent) {
        // The reply targets the tapped child's msg id, so the new reply hangs under that reply
        // rather than the parent entry. Images, nickname and IP go as empty strings, and anonymous
        // 0 becomes "0".
        WeChatPublishRequestBody requestBody = new WeChatPublishRequestBody();
        requestBody.setMsgId(childenData.getMsg_id());
        requestBody.setContent(EmoojiUtils.getString(commentContent));
        requestBody.setImages("");
        requestBody.setAnonymous(anonymous + "");
        requestBody.setNickName("");
        requestBody.setIpAddr("");
        // Its return value is discarded. It runs ahead of the static getDeviceID call below.
        DeviceUtils.getInstence(context);
        requestBody.setDeviceSN(DeviceUtils.getDeviceID());
        SocialCircleDataManager.getInstance().publishMsg(onSubscriber, RequestTag.REPLY_COMMENT, requestBody);
    }

    @Override
    public void onTextViewClickListener(String textView) {
        // The dialog reports a string key. Keys other than "copy" and "delete" are ignored.
        if ("copy".equals(textView)) {
            ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard receives the decoded text, while the toast shows the raw
            // stored content.
            copy.setText(EmoojiUtils.getEmoji(childenData.getMsg_content()));
            ToastUtils.showShort(context, "复制文本成功" + childenData.getMsg_content());
        } else if ("delete".equals(textView)) {
            // Deletes the tapped reply by its msg id. The UI refreshes only through the events
            // posted in onNext.
            SocialCircleDataManager.getInstance().deleteSCMsg(onSubscriber, RequestTag.DELETE_SCMSG, childenData.getMsg_id());
        }
    }

    /**
     * An inner class, so its listeners reach the outer context, anonymous flag and shared
     * subscriber.
     */
    public class ChildrenCommentInfoAdapter extends BaseRecyclerAdapter<ChildrenCommentInfoAdapter.MyViewHolder> {
        private List<SCPublishMsgListEntity> data = new ArrayList<>();

        /**
         * Replaces the contents rather than appending. A null list makes addAll throw before
         * notifyDataSetChanged runs.
         */
        public void setData(List<SCPublishMsgListEntity> datas) {
            data.clear();
            data.addAll(datas);
            notifyDataSetChanged();
        }


        @Override
        public void onMyBindViewHolder(MyViewHolder holder, int position) {
            // Listeners are reassigned on every bind and capture this bind's position, which picks
            // the item when the click happens.
            holder.binding.imageUserIcon.setOnClickListener((View v) -> {
                // With a non-zero anonymous value, tapping the avatar does nothing.
                if (anonymous == 0) {
                    if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                        Intent intent = new Intent(context, CpyPersonalCardActivity.class);
                        intent.putExtra("UserCode", data.get(position).getUser_code());
                        context.startActivity(intent);
                    } else {
                        // The login toast uses the application context, unlike the outer class's
                        // toasts.
                        ToastUtils.showShort(MyApp.context, context.getString(R.string.string_no_login));
                    }
                }
            });
            // Liking follows the same login rule as opening a profile. The button is not changed
            // locally; the new state arrives after the refresh event posted by onNext.
            holder.binding.btnLike.setOnClickListener((View v) -> {
                if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                    WeChatPublishRequestBody requestBody = new WeChatPublishRequestBody();
                    requestBody.setMsgId(data.get(position).getMsg_id());
                    requestBody.setContent("");
                    requestBody.setImages("");
                    requestBody.setAnonymous(anonymous + "");
                    requestBody.setNickName("");
                    requestBody.setIpAddr("");
                    DeviceUtils.getInstence(context);
                    requestBody.setDeviceSN(DeviceUtils.getDeviceID());
                    // Sends the item's current thumb state as a string, for example 1 becomes "1".
                    requestBody.setThumbState(data.get(position).getThumb_state() + "");
                    SocialCircleDataManager.getInstance().clickLike(onSubscriber, RequestTag.CLICKLIKE, requestBody);
                } else {
                    ToastUtils.showShort(MyApp.context, context.getString(R.string.string_no_login));
                }
            });

            // Listeners are attached first; then the visible fields are filled from the same item.
            holder.setData(data.get(position));
        }

        @Override
        public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            ActivityCommentDetailViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_comment_detail_view, parent, false);
            MyViewHolder holder = new MyViewHolder(binding.getRoot());
            // setData reads this binding, so it must be set before the first bind.
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public Object getItem(int position) {
            // Returns the adapter's own copy of the item.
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

            public void setData(SCPublishMsgListEntity data) {

                // Shows a placeholder while loading and a default icon if loading fails, caches on
                // disk, and crops the avatar to a circle.
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(false)
                        .placeholder(R.mipmap.icon_student_placeholder)
                        .error(R.mipmap.icon_student_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CircleCrop());
                // The avatar address is a fixed base path with the user's logo value appended.
                GlideApp.with(context)
                        .load("https://cdn.sample.example/upload/headpic/" + data.getUser_logo())
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.imageUserIcon);

                binding.textUserName.setText(data.getUser_name());
                // A thumb state of 1 shows the liked icon; any other value shows the unliked one.
                Drawable drawable3 = context.getResources().getDrawable(data.getThumb_state() == 1 ? R.mipmap.icon_liked : R.mipmap.icon_like);
                // setCompoundDrawables uses the drawable's bounds as given, so without these
                // bounds the icon would have zero size and not appear.
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                binding.btnLike.setCompoundDrawables(drawable3, null, null, null);
                binding.btnLike.setText(data.getThumb_total() + "");

                binding.textSendMsgTime.setText(data.getCreate_time());
                // The format string gets three arguments: an empty string, the escaped reply-to
                // name, and the escaped decoded content. Escaping stops user text from being read
                // as markup by Html.fromHtml. Content that is empty after trimming, such as "   ",
                // passes an empty string instead.
                binding.textCommentContent.setText(Html.fromHtml(context.getString(R.string.replay_comment_name, "", StringUtils.escapeHtml(data.getReply_user_name()), !TextUtils.isEmpty(data.getMsg_content().trim()) ? StringUtils.escapeHtml(EmoojiUtils.getEmoji(data.getMsg_content())) : "")));

            }

        }
    }

}
