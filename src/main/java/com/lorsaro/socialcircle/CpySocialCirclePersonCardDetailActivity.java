/*
 * Shows one social-circle message in full on a personal-card screen: the author or an anonymous
 * label, the text with images, the like and comment bar, and the comment list. onCreate reads the
 * serialized entity and anonymous mode from the Intent and builds the sub-views only if an entity
 * arrived. The activity itself is the callback for getSCDetailDatas, so reloads return through
 * onNext under RELOAD_SCMSG_DETAIL and replace the stored entity. Two sticky EventBus subscribers
 * respond to flags posted by the operate and comment views. They reload the message, refresh the
 * list, rebuild the comment view or close the screen.
 */
package com.lorsaro.socialcircle;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.databinding.ActivitySocialCircleDetailViewBinding;
import com.melratra.zph.event.RefreshSCDetailListDataEvent;
import com.melratra.zph.event.RefreshStatusEvent;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人名片详情
 */
public class CpySocialCirclePersonCardDetailActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener{
    private ActivitySocialCircleDetailViewBinding binding;
    private SCPublishMsgListEntity publishMsgEntity;
    private CpySocialCircleUserInfoView userInfoView;
    private CpySocialCirclepPublishInfoViewAll publishInfoViewAll;
    private CpySocialCircleLikeCommentOperateView likeCommentOperateView;
    private CpySocialCircleDetailCommentInfoView detailCommentInfoView;
    /**
     * Taken from the Intent, where a missing extra gives 0; 1 hides the user info view and shows
     * the name as a plain label, and the value is passed to the operate and comment views.
     */
    private int anonymous;//是否是匿名
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_circle_detail_view);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.titleBar.getFunction().setVisibility(View.GONE);
        publishMsgEntity = (SCPublishMsgListEntity) getIntent().getSerializableExtra("data");
        anonymous = getIntent().getIntExtra("anonymous",0);
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    public void initView(){
        // The refresh button appears only when there is at least one reply, and onNext checks this
        // again after every reload.
        binding.btnFabRefresh.setVisibility(publishMsgEntity != null && publishMsgEntity.getReply_total() > 0?View.VISIBLE:View.GONE);
        binding.btnFabRefresh.setOnClickListener(v -> {
            // Rotates 0 to 180 and back over 2000 ms with deceleration, and the list refresh
            // starts at once rather than after the animation.
            ObjectAnimator oa = ObjectAnimator.ofFloat(binding.btnFabRefresh, "rotation", 0, +180, 0);
            oa.setInterpolator(new DecelerateInterpolator());     //匀减速
            oa.setDuration(2000);//动画持续时间
            oa.start();
            binding.recycleView.refresh();
        });
    }
    public void initData(){
        // With no entity in the Intent, none of the sub-views are created.
        if(publishMsgEntity != null){
            initViewBaseData();
            loadCommentInfo();
        }
    }

    public void initViewBaseData(){
        if(anonymous == 1){ //匿名发布
            binding.activityCpySocialCircleUserInfoView.viewUserInfo.setVisibility(View.GONE);
            binding.textAnonymityView.setVisibility(View.VISIBLE);
            binding.textAnonymityView.setText(publishMsgEntity.getUser_name());
        } else {
            userInfoView = new CpySocialCircleUserInfoView(binding.activityCpySocialCircleUserInfoView,this);
            userInfoView.setData(publishMsgEntity);
        }
        publishInfoViewAll = new CpySocialCirclepPublishInfoViewAll(this,binding.activityCpySocialCircleSendMsgViewAll);
        // The images field is a list separated by ';', and each name gets a fixed prefix;
        // "a.jpg;b.jpg" gives two entries, and an empty field gives an empty list.
        if(TextUtils.isEmpty(publishMsgEntity.getMsg_images())){
            publishInfoViewAll.setData(publishMsgEntity.getMsg_content(), new ArrayList<>());
        }else{
            String [] str = publishMsgEntity.getMsg_images().split(";");
            ArrayList<String> data = new ArrayList<>();
            for (int i = 0; i < str.length; i++) {
                data.add("https://cdn.example/"+str[i]);
            }
            publishInfoViewAll.setData(publishMsgEntity.getMsg_content(),data);
        }
        likeCommentOperateView = new CpySocialCircleLikeCommentOperateView(this,binding.activityCpySocialCircleLikeCommentOperateView,anonymous);
        likeCommentOperateView.setData(publishMsgEntity);
        // Card flag 2 makes comments, likes and deletes post status 5 or 6, and flag 1 opens the
        // comment dialog in place for anonymous messages.
        likeCommentOperateView.setPersonalCardCommentFlag(2);
        likeCommentOperateView.setFlag(1);
        if(AppConfig.getUser() != null){
            // Delete is visible only when the message's user_code equals the logged-in user's
            // code.
            binding.activityCpySocialCircleLikeCommentOperateView.textMsgDelete.setVisibility(
                    (publishMsgEntity.getUser_code().equals(AppConfig.getUser() != null?AppConfig.getUser().getUser_code():"")?View.VISIBLE:View.GONE));
        }
    }

    /**
     * 加载评论数据
     */
    public void loadCommentInfo(){
        detailCommentInfoView = new CpySocialCircleDetailCommentInfoView(this,binding,anonymous);
        // The comment list view is given card flag 3, and calling this again builds a fresh view
        // over the same binding.
        detailCommentInfoView.setPersonalCardCommentFlag(3);
        detailCommentInfoView.getCommentLists(publishMsgEntity);
    }


    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Any request error, including reloads, is shown as a toast of its message.
        ToastUtils.showShort(this,e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if(tag == RequestTag.RELOAD_SCMSG_DETAIL){
            List<SCPublishMsgListEntity> data = (List<SCPublishMsgListEntity>) object;
            // The first element of the reload result becomes the current message, so later reloads
            // and the new operate view use its id and counts.
            publishMsgEntity = data.get(0);
            // The rebuilt view gets new listeners on the same binding with card flag 2 and flag 1,
            // matching the view built in initViewBaseData.
            likeCommentOperateView = new CpySocialCircleLikeCommentOperateView(this,binding.activityCpySocialCircleLikeCommentOperateView,anonymous);
            likeCommentOperateView.setData(publishMsgEntity);
            likeCommentOperateView.setPersonalCardCommentFlag(2);
            likeCommentOperateView.setFlag(1);
            if(AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())){
                binding.activityCpySocialCircleLikeCommentOperateView.textMsgDelete.setVisibility(
                        (publishMsgEntity.getUser_code().equals(AppConfig.getUser() != null?AppConfig.getUser().getUser_code():"")?View.VISIBLE:View.GONE));
            }
            // The like-count line and its divider show only when thumb_total is above 0, and the
            // text is an HTML string resource filled with the count.
            binding.textShowLike.setVisibility(data.get(0).getThumb_total()>0? View.VISIBLE:View.GONE);
            binding.viewLine2.setVisibility(data.get(0).getThumb_total()>0?View.VISIBLE:View.GONE);
            binding.textShowLike.setText(Html.fromHtml(getString(R.string.show_like_count,
                    data.get(0).getThumb_total()+"")));
            binding.btnFabRefresh.setVisibility(data.get(0) != null && data.get(0).getReply_total() > 0?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView pos) {
        if (pos == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (pos == TitleBar.TitleBarView.FUNCTION) {
            ToastUtils.showShort(this,"分享");
        }
    }
    /**
     * 接收评论消息,刷新该条消息的状态
     * @param refreshStatusEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshPublishMsgEvent(RefreshStatusEvent refreshStatusEvent) {
        // Anonymous values 0 and 1 are handled the same way, and any other value is ignored; flags
        // 1 and 2 refresh the list and reload the message, while 3 and 5 only reload it.
        if(refreshStatusEvent.getAnonymous() == 0 || refreshStatusEvent.getAnonymous() == 1){ //0: 实名刷新； 1：匿名刷新
            if(refreshStatusEvent.getFlag() == 1 || refreshStatusEvent.getFlag() == 2){
                binding.recycleView.refresh();
                reLoadBaseData();
            }else if(refreshStatusEvent.getFlag() == 3){ //点赞
                reLoadBaseData();
            }else if(refreshStatusEvent.getFlag() == 4){ //删除操作
                // Status 4 and 6 both mean the message was deleted, so the screen closes.
                finish();
            }else if(refreshStatusEvent.getFlag() == 5){ //点赞后面的文本评论
                reLoadBaseData();
            }else if(refreshStatusEvent.getFlag() == 6){//个人卡片discuss删除
                finish();
            }else if(refreshStatusEvent.getFlag() == 7){ //删除评论
                reLoadBaseData();
                // Status 7 rebuilds the comment view, while 8 and 10 only refresh the existing
                // list.
                loadCommentInfo();
            }else if(refreshStatusEvent.getFlag() == 8){ //删除评论显示第一页
                reLoadBaseData();
                binding.recycleView.refresh();
            }else if(refreshStatusEvent.getFlag() == 10){//记录回复刷新
                reLoadBaseData();
                binding.recycleView.refresh();
            }
        }
    }

    /**
     * 个人名片刷新原点赞列表
     * @param refreshSCRBuyListEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RefreshSCDetailListDataEvent(RefreshSCDetailListDataEvent refreshSCRBuyListEvent) {
        // List flags 1 to 3 rebuild the comment view, 4 only refreshes the list, and 5 and 6 also
        // reload the message.
        if(refreshSCRBuyListEvent.getFlag() == 1 || refreshSCRBuyListEvent.getFlag() ==2){
            loadCommentInfo();
        }else if(refreshSCRBuyListEvent.getFlag() == 3){//删除刷新列表
            loadCommentInfo();
        }else if(refreshSCRBuyListEvent.getFlag() == 4){
            binding.recycleView.refresh();
        }else if(refreshSCRBuyListEvent.getFlag() == 5){//删除刷新列表并清空视图
            reLoadBaseData();
            binding.recycleView.refresh();
        }else if(refreshSCRBuyListEvent.getFlag() == 6){//删除刷新视图重新请求
            reLoadBaseData();
            binding.recycleView.refresh();
        }
    }

    public void reLoadBaseData(){
        // The result arrives in onNext, which needs publishMsgEntity to be non-null here.
        SocialCircleDataManager.getInstance().getSCDetailDatas(this,RequestTag.RELOAD_SCMSG_DETAIL,publishMsgEntity.getMsg_id());
    }

}
