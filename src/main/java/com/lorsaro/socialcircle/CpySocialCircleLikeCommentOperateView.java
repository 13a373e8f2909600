/*
 * Connects the like, comment and delete controls of one social-circle message to network requests,
 * and posts refresh events when a request succeeds. A host builds it with a binding and an
 * anonymous mode, which attaches the click handlers. It then calls setData to supply the message,
 * and may call setFlag and setPersonalCardCommentFlag to choose routing. Like and delete send
 * requests through SocialCircleDataManager with onSubscriber as the callback. Comment either opens
 * a CommentView, whose text returns through onGetCommentContent and is published as a reply, or
 * starts CpySocialCircleDetailActivity. onSubscriber maps each reply tag and
 * personalCardCommentFlag to a set of EventBus posts that other screens react to.
 */
package com.lorsaro.socialcircle;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.common.utils.DeviceUtils;
import com.common.utils.EmoojiUtils;
import com.melratra.pickerview.CommentView;
import com.melratra.zph.R;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.cpy.entity.WeChatPublishRequestBody;
import com.melratra.zph.databinding.ActivityCpySocialCircleLikeCommentOperateViewBinding;
import com.melratra.zph.event.RefreshPersonalCardEvent;
import com.melratra.zph.event.RefreshSCDetailListDataEvent;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class CpySocialCircleLikeCommentOperateView  implements CommentView.OnGetCommentContentListener {
    private ActivityCpySocialCircleLikeCommentOperateViewBinding binding;
    private SCPublishMsgListEntity data;
    private Context context;
    /**
     * Sent as text in every request body and carried in every RefreshStatusEvent; 0 takes the
     * named branch of the comment handler, and any other value takes the anonymous branch.
     */
    private int anonymous;
    /**
     * Read only on the anonymous comment branch: 1 opens the comment dialog in place, and any
     * other value opens the detail screen first.
     */
    private int flag;
    /**
     * Defaults to 0. The value 1 sends named comments to the detail screen with the extra flag 1.
     * Both 1 and 2 change which refresh events onSubscriber posts, while every other value falls
     * to the last branch.
     */
    private int personalCardCommentFlag;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setPersonalCardCommentFlag(int personalCardCommentFlag) {
        this.personalCardCommentFlag = personalCardCommentFlag;
    }

    public CpySocialCircleLikeCommentOperateView(Context context, ActivityCpySocialCircleLikeCommentOperateViewBinding binding, int anonymous){
        this.context = context;
        this.binding = binding;
        this.anonymous = anonymous;
        // The handlers read data when clicked, so setData must run before any button can be
        // pressed.
        initViewEvent();
    }
    public void initViewEvent(){
        binding.btnLike.setOnClickListener(v -> {
            // A click counts as logged in only when both a user object and a non-empty token
            // exist; otherwise it only shows a toast.
            if(AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())){
                WeChatPublishRequestBody body = new WeChatPublishRequestBody();
                body.setMsgId(data.getMsg_id());
                // The like request reuses the publish body with empty content, images, nickname
                // and IP, and sends the current thumb_state as text, for example 1 becomes "1".
                body.setContent("");
                body.setImages("");
                body.setAnonymous(anonymous+"");
                body.setNickName("");
                body.setIpAddr("");
                // getInstence is called with the context just before the static getDeviceID read,
                // and its return value is ignored, so keep this order.
                DeviceUtils.getInstence(context);
                body.setDeviceSN(DeviceUtils.getDeviceID());
                body.setThumbState(data.getThumb_state()+"");
                SocialCircleDataManager.getInstance().clickLike(onSubscriber,
                        RequestTag.CLICKLIKE, body);
            }else {
                ToastUtils.showShort(MyApp.context,context.getString(R.string.string_no_login));
            }
        });
        binding.btnComment.setOnClickListener(v -> {
            if(AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())){
                // Traced cases: anonymous 0 with card flag 1 opens the detail screen with extra
                // flag 1; anonymous 0 with any other card flag opens the dialog; anonymous 1 with
                // flag 1 opens the dialog; anonymous 1 with flag 0 opens the detail screen without
                // a flag extra.
                if(anonymous == 0){
                    if(personalCardCommentFlag == 1){
                        Intent intent = new Intent(context, CpySocialCircleDetailActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("flag", 1);
                        intent.putExtra("anonymous", anonymous);
                        context.startActivity(intent);
                    }else {
                        showCommentView();
                    }
                }else {//匿名
                    if(flag == 1){//匿名
                        showCommentView();
                    }else{ //首先跳入社群详情
                        Intent intent = new Intent(context, CpySocialCircleDetailActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("anonymous", anonymous);
                        context.startActivity(intent);
                    }
                }
            }else {
                ToastUtils.showShort(MyApp.context,context.getString(R.string.string_no_login));
            }
        });
        binding.textMsgDelete.setOnClickListener(v -> {
            // Deleting sends only the message id, and the result comes back to onSubscriber under
            // DELETE_SCMSG.
            SocialCircleDataManager.getInstance().deleteSCMsg(
                    onSubscriber,
                    RequestTag.DELETE_SCMSG,
                    data.getMsg_id());
        });
    }

    public void setData(SCPublishMsgListEntity data){
        // The entity is stored for the click handlers and comment submission; a thumb_state of 1
        // picks the liked icon, and any other value picks the plain icon.
        this.data = data;
        binding.textSendMsgTime.setText(data.getCreate_time());
        Drawable topDrawable3 = context.getResources().getDrawable(data.getThumb_state() == 1?R.mipmap.icon_liked:R.mipmap.icon_like);
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds are set from the
        // drawable's minimum size.
        topDrawable3.setBounds(0, 0, topDrawable3.getMinimumWidth(), topDrawable3.getMinimumHeight());
        binding.btnLike.setCompoundDrawables(topDrawable3, null, null, null);
        // Appending "" turns the count into a CharSequence, so setText does not treat the int as a
        // resource id.
        binding.btnLike.setText(data.getThumb_total()+"");

        Drawable topDrawable2 = context.getResources().getDrawable(R.mipmap.icon_comment);
        topDrawable2.setBounds(0, 0, topDrawable2.getMinimumWidth(), topDrawable2.getMinimumHeight());
        binding.btnComment.setCompoundDrawables(topDrawable2, null, null, null);
        binding.btnComment.setText(data.getReply_total()+"");

    }

    public void showCommentView(){
        // A new dialog is built on every call, and this object is its listener, so the submitted
        // text arrives in onGetCommentContent.
        CommentView commentView = new CommentView(context);
        commentView.setTitle("评论");
        commentView.setOnGetCommentContentListener(this);
        commentView.setCancelable(true);
        commentView.show();
    }

    /**
     * One callback serves all three requests and tells them apart only by tag.
     */
    OnSubscriber onSubscriber = new OnSubscriber() {
        @Override
        public void onCompleted(RequestTag tag) {
        }
        @Override
        public void onError(Throwable e, RequestTag tag) {
            // An error with a null or empty message shows nothing.
            if(!TextUtils.isEmpty(e.getMessage())){
                ToastUtils.showShort(context,e.getMessage());
            }
        }
        @Override
        public void onNext(Object object, RequestTag tag) {
            // On a posted comment: card flag 1 posts RefreshPersonalCardEvent; flag 2 also posts
            // status 5 and list event 4; any other flag posts only status 1.
            if(tag == RequestTag.SEND_COMMENT){
                // This local variable hides the data field, and a null response is ignored without
                // a toast.
                BaseData data = (BaseData) object;
                if(data != null){
                    ToastUtils.showShort(context,data.getMessage());
                    if(personalCardCommentFlag == 1){//个人卡片点赞刷新
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                    }else if(personalCardCommentFlag == 2){//个人卡片回复刷新
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 5));
                        EventBus.getDefault().post(new RefreshSCDetailListDataEvent(4));
                    }else{//成功之后刷新点赞和回复状态
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous,1));
                    }
                }
            }else if(tag == RequestTag.CLICKLIKE){
                BaseData data = (BaseData) object;
                if(data != null){
                    ToastUtils.showShort(context,data.getMessage());
                    if(personalCardCommentFlag == 1){//个人卡片点赞刷新
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                        //社群刷新状态
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous));
                    }else if(personalCardCommentFlag == 2){//个人卡片回复刷新
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 5));
                    }else{//成功之后刷新点赞和回复状态
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous,3));
                    }
                }
            }else if(tag == RequestTag.DELETE_SCMSG){
                BaseData data = (BaseData) object;
                if(data != null){
                    ToastUtils.showShort(context,data.getMessage());
                    if(personalCardCommentFlag == 1){//个人卡片点赞刷新
                        EventBus.getDefault().post(new RefreshPersonalCardEvent(1));
                        //社群刷新状态
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous));
                    }else if(personalCardCommentFlag == 2){//个人卡片回复刷新
                        EventBus.getDefault().post(new RefreshPersonalCardEvent());
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous, 6));
                    }else{//成功之后刷新点赞和回复状态
                        EventBus.getDefault().post(new RefreshStatusEvent(anonymous,4));
                    }
                }
            }
        }
    };

    @Override
    public void onGetCommentContent(String commentContent) {
        WeChatPublishRequestBody body = new WeChatPublishRequestBody();
        body.setMsgId(data.getMsg_id());
        // The comment text passes through EmoojiUtils.getString before sending, and unlike a like,
        // no thumb state or nickname is set.
        body.setContent(EmoojiUtils.getString(commentContent));
        body.setImages("");
        body.setAnonymous(anonymous+"");
        body.setIpAddr("");
        DeviceUtils.getInstence(context);
        body.setDeviceSN(DeviceUtils.getDeviceID());
        SocialCircleDataManager.getInstance().publishMsg(onSubscriber,
                RequestTag.SEND_COMMENT, body);
    }

}
