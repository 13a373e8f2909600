/*
 * Shows the replies under one social-circle post inside an existing data-binding layout and
 * handles what a signed-in user can do with each reply. setData fills a nested, non-scrolling
 * RecyclerView from the post's reply list. Tapping a reply stores it in childenData and opens
 * either a copy/delete dialog for the user's own reply or a reply box for anyone else's. The
 * dialog and reply-box callbacks send requests through SocialCircleDataManager, and their
 * responses arrive in the shared onSubscriber. onItemClick must therefore run before any of those
 * callbacks, because they all read the reply it stored.
 */
package com.lorsaro.socialcircle;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.DeviceUtils;
import com.common.utils.EmoojiUtils;
import com.melratra.pickerview.CommentView;
import com.melratra.pickerview.CustomDialogView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.common.util.CustomLinearLayoutManage;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.cpy.entity.WeChatPublishRequestBody;
import com.melratra.zph.databinding.ActivityCpySocialCircleCommentViewBinding;
import com.melratra.zph.databinding.ActivityTextViewBinding;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.StringUtils;
import com.melratra.zph.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance listens to three sources: the reply list adapter, the comment input dialog and the
 * copy/delete dialog. All three act on the same data and childenData fields.
 */
public class CpySocialCircleCommentInfoView implements BaseRecyclerAdapter.OnItemClickListener, CommentView.OnGetCommentContentListener, CustomDialogView.OnTextViewClickListener {
    private ActivityCpySocialCircleCommentViewBinding binding;
    private Context context;
    /**
     * The anonymous flag sent with new replies is converted to a string in the request body, and
     * the same value is carried in the refresh event.
     */
    private int anonymous;

    public CpySocialCircleCommentInfoView(Context context, ActivityCpySocialCircleCommentViewBinding binding, int anonymous) {
        this.context = context;
        this.binding = binding;
        this.anonymous = anonymous;
    }


    private int parentPosition;

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    private SCPublishMsgListEntity data;

    /**
     * Each call builds a new layout manager and adapter, so calling it again after the reply list
     * changes redraws the whole block. A null post leaves the views as they were.
     */
    public void setData(SCPublishMsgListEntity data) {
        this.data = data;
        if (data != null) {
            // The divider and the list are hidden together when there are no replies, both for a
            // null list and for an empty one.
            binding.viewLine1.setVisibility(data.getReplyData() != null && data.getReplyData().size() != 0 ? View.VISIBLE : View.GONE);
            binding.recycleView.setVisibility(data.getReplyData() != null && data.getReplyData().size() != 0 ? View.VISIBLE : View.GONE);
            CustomLinearLayoutManage linearLayoutManager = new CustomLinearLayoutManage(context);
            linearLayoutManager.setAutoMeasureEnabled(true);
            linearLayoutManager.setScrollVerticalEnabled(false);//设置禁止滑动
            // The adapter is given the post's own reply list rather than a copy, so a position it
            // reports also indexes data.getReplyData() in onItemClick.
            CommentInfoAdapter adapter = new CommentInfoAdapter(data.getReplyData());
            binding.recycleView.setLayoutManager(linearLayoutManager);
            binding.recycleView.setHasFixedSize(true);
            binding.recycleView.setNestedScrollingEnabled(false);
            binding.recycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            if (data.getReplyData() != null && data.getReplyData().size() != 0) {
                // The "show all" link appears only when the server total is larger than the
                // replies loaded here. For example, a total of 5 with 3 loaded shows the link with
                // "5", while a total of 3 with 3 loaded hides it.
                binding.textCommentCount.setVisibility(data.getReply_total() > data.getReplyData().size() ? View.VISIBLE : View.GONE);
                binding.textCommentCount.setText(Html.fromHtml(context.getString(R.string.show_comment_count, String.valueOf(data.getReply_total()))));
            } else
                binding.textCommentCount.setVisibility(View.GONE);

            binding.textCommentCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user counts as signed in only when a user object exists and the token is
                    // non-empty; the same check appears in onItemClick.
                    if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
                        Intent intent = new Intent(context, CpySocialCircleDetailActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("anonymous", 0);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showShort(context, context.getString(R.string.string_no_login));
                    }
                }
            });

        }
    }

    /**
     * The reply last tapped. It is read later by the dialog callbacks and by the delete response,
     * and stays null until a reply has been tapped.
     */
    private SCPublishMsgListEntity childenData;

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        childenData = data.getReplyData().get(position);
        if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())) {
            // User codes are compared to pick the action. The author of the reply gets the
            // copy/delete menu, while anyone else gets a box to reply to it.
            if (childenData.getUser_code().equals(AppConfig.getUser().getUser_code())) {
                showCustomDialogView();
            } else {
                //回复评论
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

    @Override
    public void onTextViewClickListener(String tag) {
        if ("copy".equals(tag)) {
            /******** 复制 *******/
            ClipboardManager copy = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Content is passed through EmoojiUtils.getEmoji before copying, the same conversion
            // used when a reply is shown.
            copy.setText(EmoojiUtils.getEmoji(childenData.getMsg_content()));
            ToastUtils.showShort(context, context.getString(R.string.string_conten_copy));
        } else if ("delete".equals(tag)) {
            // Only the message id is sent; the reply is removed from the local list once the
            // DELETE_SCMSG response arrives.
            SocialCircleDataManager.getInstance().deleteSCMsg(onSubscriber, RequestTag.DELETE_SCMSG, childenData.getMsg_id());
        }
    }

    @Override
    public void onGetCommentContent(String commentContent) {
        WeChatPublishRequestBody body = new WeChatPublishRequestBody();
        body.setMsgId(childenData.getMsg_id());
        body.setContent(EmoojiUtils.getString(commentContent));
        body.setImages("");
        body.setAnonymous("" + anonymous);
        body.setNickName("");
        body.setIpAddr("");
        // DeviceUtils is given the context before the static getDeviceID call, and the returned
        // instance is not kept.
        DeviceUtils.getInstence(context);
        body.setDeviceSN(DeviceUtils.getDeviceID());
        SocialCircleDataManager.getInstance().publishMsg(onSubscriber, RequestTag.REPLY_COMMENT, body);
    }

    /**
     * A single subscriber handles both request types, using the RequestTag that was passed with
     * each request to tell them apart.
     */
    OnSubscriber onSubscriber = new OnSubscriber() {
        @Override
        public void onNext(Object object, RequestTag tag) {
            if (tag == RequestTag.REPLY_COMMENT) {
                BaseData<Object> baseData = (BaseData<Object>) object;
                if (baseData != null) {
                    ToastUtils.showShort(context, baseData.getMessage());
                    // After a reply is posted, the list is not updated here. A RefreshStatusEvent
                    // carrying the anonymous flag is posted instead, so that subscribers elsewhere
                    // can reload.
                    EventBus.getDefault().post(new RefreshStatusEvent(anonymous));
                }
            } else if (tag == RequestTag.DELETE_SCMSG) {
                BaseData<Object> baseData = (BaseData<Object>) object;
                if (baseData != null) {
                    // Removes the selected reply from this view's own data by reference, so a
                    // refreshed or reordered shared list cannot shift which entry is removed.
                    CpySocialCircleCommentInfoView.this.data.getReplyData().remove(childenData);
                    SCPublishMsgListEntity vo = CpySocialCircleCommentInfoView.this.data;
                    // setData is called again with the same post so the adapter, the visibility of
                    // the divider and list, and the count link are all rebuilt from the shortened
                    // list.
                    setData(vo);
                }
            }
        }

        @Override
        public void onCompleted(RequestTag tag) {

        }

        @Override
        public void onError(Throwable e, RequestTag tag) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                ToastUtils.showShort(context, e.getMessage());
            }
        }
    };

    /**
     * Inner (non-static) class, so its view holders can reach the outer context to load the format
     * strings.
     */
    public class CommentInfoAdapter extends BaseRecyclerAdapter<CommentInfoAdapter.MyViewHolder> {

        private List<SCPublishMsgListEntity> data;

        public CommentInfoAdapter(List<SCPublishMsgListEntity> data) {
            this.data = data;
        }

        @Override
        public void onMyBindViewHolder(CommentInfoAdapter.MyViewHolder holder, int position) {
            holder.setData(data.get(position));
        }

        @Override
        public CommentInfoAdapter.MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
            // The binding is inflated with attachToParent set to false, as RecyclerView needs,
            // because the RecyclerView adds the row view itself.
            ActivityTextViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_text_view, parent, false);
            CommentInfoAdapter.MyViewHolder holder = new CommentInfoAdapter.MyViewHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public Object getItem(int key) {
            return data.get(key);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private ActivityTextViewBinding binding;


            public void setBinding(ActivityTextViewBinding binding) {
                this.binding = binding;
            }

            public MyViewHolder(View itemView) {
                super(itemView);

            }

            /**
             * User names and message text go through StringUtils.escapeHtml before being put into
             * the HTML format string that Html.fromHtml renders. Text that is blank after trimming
             * is shown as an empty string.
             */
            public void setData(SCPublishMsgListEntity data1) {
                // A reply whose reply_msg_id equals the topic id answers the post itself and shows
                // only its author. Otherwise it answers another reply, and the format also names
                // the user being answered.
                if (data1.getReply_msg_id().equals(data1.getTopic_id())) {
                    binding.textCommentContent.setText(Html.fromHtml(context.getString(R.string.comment_name, StringUtils.escapeHtml(data1.getUser_name()),
                            !TextUtils.isEmpty(data1.getMsg_content().trim()) ? StringUtils.escapeHtml(EmoojiUtils.getEmoji(data1.getMsg_content())) : "")));
                } else {
                    binding.textCommentContent.setText(Html.fromHtml(context.getString(R.string.replay_comment_name, StringUtils.escapeHtml(data1.getUser_name()), StringUtils.escapeHtml(data1.getReply_user_name()),
                            !TextUtils.isEmpty(data1.getMsg_content().trim()) ? StringUtils.escapeHtml(EmoojiUtils.getEmoji(data1.getMsg_content())) : "")));
                }
            }
        }
    }
}
