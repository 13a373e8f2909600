/*
 * Shows one social circle post and keeps it current. The launching intent supplies the post
 * entity, the anonymous mode and the source flag. From these the page builds the author header,
 * the text and images, the like/comment bar and the comment list. Reloads go through
 * SocialCircleDataManager, and their results come back in onNext under RELOAD_SCMSG_DETAIL. Sticky
 * EventBus events, handled on the main thread, trigger those reloads, rebuild the comment list or
 * close the page, depending on each event's flag. onNewIntent rereads all three values and
 * rebuilds everything in the same order as onCreate.
 */
package com.lorsaro.socialcircle;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.MyApp;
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

//社交圈详情页面
public class CpySocialCircleDetailActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener{
    private ActivitySocialCircleDetailViewBinding binding;
    private SCPublishMsgListEntity publishMsgEntity;//消息实体数据
    private int anonymous; //校友圈类型 0：校友社交圈 1：匿名校友社交圈
    private int flag; //来源 1:个人名片

    /**
     * These helpers are replaced with new instances each time the view is rebuilt or reloaded, so
     * none of them keeps state across reloads.
     */
    private CpySocialCircleUserInfoView userInfoView;
    private CpySocialCirclepPublishInfoViewAll publishInfoViewAll;
    private CpySocialCircleLikeCommentOperateView likeCommentOperateView;
    private CpySocialCircleDetailCommentInfoView detailCommentInfoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_social_circle_detail_view);
        // A missing "data" extra leaves the entity null, and initData then shows nothing.
        publishMsgEntity = (SCPublishMsgListEntity)getIntent().getSerializableExtra("data");
        // The default of 0 selects the named (non-anonymous) layout when the extra is missing.
        anonymous = getIntent().getIntExtra("anonymous",0);
        // The default of -1 matches none of the checks for 1, so the page behaves as if it was not
        // opened from a personal card.
        flag = getIntent().getIntExtra("flag",-1);
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the getIntent calls below read the new extras; without
        // it, the previous post would be shown again.
        setIntent(intent);
        publishMsgEntity = (SCPublishMsgListEntity)getIntent().getSerializableExtra("data");
        anonymous = getIntent().getIntExtra("anonymous",0);
        flag = getIntent().getIntExtra("flag",-1);
        initView();
        initData();
    }

    public void initView(){

        binding.titleBar.setOnTitleBarClickListener(this);
        binding.titleBar.getFunction().setVisibility(View.GONE);

        // The refresh button appears only when the post has at least one reply; for example, a
        // reply_total of 0 hides it.
        binding.btnFabRefresh.setVisibility(publishMsgEntity != null && publishMsgEntity.getReply_total() > 0 ? View.VISIBLE:View.GONE);

        binding.btnFabRefresh.setOnClickListener(v -> {
            // Rotates 0 to 180 and back to 0 over 2000 ms, so the icon ends at its original angle.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.btnFabRefresh, "rotation", 0f, 180.0f, 0f);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(2000);
            animator.start();
            // The list refresh starts at once, in parallel with the animation, not after it ends.
            binding.recycleView.refresh();
        });

    }

    public void initData(){
        if(publishMsgEntity != null){
            initViewBaseData();
            loadCommentInfo();
        }
    }

    //初始默认数据
    public void initViewBaseData(){

        // In anonymous mode the author header is hidden and the post's user_name is shown in the
        // plain text view instead.
        if(anonymous == 1){//显示匿名
            binding.activityCpySocialCircleUserInfoView.viewUserInfo.setVisibility(View.GONE);
            binding.textAnonymityView.setVisibility(View.VISIBLE);
            binding.textAnonymityView.setText(publishMsgEntity.getUser_name());

        }else{
            userInfoView = new CpySocialCircleUserInfoView(binding.activityCpySocialCircleUserInfoView,this);
            userInfoView.setData(publishMsgEntity);
            binding.activityCpySocialCircleUserInfoView.imageUserIcon.setOnClickListener(v -> {
                // If the page came from a personal card (flag 1), tapping the avatar does nothing.
                // Otherwise the card opens only when there is a user and a non-empty token; if
                // not, a not-logged-in toast is shown.
                if(flag != 1) {
                    if (AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken()) && publishMsgEntity != null) {
                        Intent intent = new Intent(CpySocialCircleDetailActivity.this, CpyPersonalCardActivity.class);
                        intent.putExtra("UserCode", publishMsgEntity.getUser_code());
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(MyApp.context, getString(R.string.string_no_login));
                    }
                }
            });
        }

        publishInfoViewAll = new CpySocialCirclepPublishInfoViewAll(this,binding.activityCpySocialCircleSendMsgViewAll);

        // A null or empty image string gives the content view an empty list, so only the text is
        // shown.
        if(TextUtils.isEmpty(publishMsgEntity.getMsg_images())){
            publishInfoViewAll.setData(publishMsgEntity.getMsg_content(),new ArrayList<>());
        }else{
            // Image names are separated by ';' and each one is prefixed with a fixed base address.
            // For example, "a.jpg;b.jpg" gives two URLs. Java's split drops trailing empty pieces,
            // so "a.jpg;" yields one.
            String[] msg_images = publishMsgEntity.getMsg_images().split(";");
            ArrayList<String> datas = new ArrayList<>();
            for(int i= 0;i< msg_images.length;i++){
                datas.add("https://cdn.example/" + msg_images[i]);
            }
            publishInfoViewAll.setData(publishMsgEntity.getMsg_content(),datas);
        }

        likeCommentOperateView = new CpySocialCircleLikeCommentOperateView(this,binding.activityCpySocialCircleLikeCommentOperateView,anonymous);

        likeCommentOperateView.setData(publishMsgEntity);
        // The two personal-card markers, 2 here and 3 in loadCommentInfo, are passed on to the
        // helper views, which interpret them.
        if(flag == 1){
            likeCommentOperateView.setPersonalCardCommentFlag(2);
        }
        likeCommentOperateView.setFlag(1);
        if(AppConfig.getUser() != null) {
            // The delete option is shown only when the post's user_code equals the current user's
            // code.
            binding.activityCpySocialCircleLikeCommentOperateView.textMsgDelete.setVisibility(publishMsgEntity.getUser_code().equals(AppConfig.getUser() != null ? AppConfig.getUser().getUser_code() : "") ? View.VISIBLE : View.GONE);
        }
    }

    public void loadCommentInfo(){
        // A new comment helper is built over the whole binding on every call, so reloading the
        // comments repeats the full fetch.
        detailCommentInfoView = new CpySocialCircleDetailCommentInfoView(this,binding,anonymous);
        if(flag == 1){
            detailCommentInfoView.setPersonalCardCommentFlag(3);
        }
        detailCommentInfoView.getCommentLists(publishMsgEntity);
    }


    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if(!TextUtils.isEmpty(e.getMessage())){
            ToastUtils.showShort(CpySocialCircleDetailActivity.this,e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Only the post reload result is handled. Its first element replaces the stored post, and
        // only the like/comment bar and the counters are rebuilt; the header and content stay as
        // they were.
        if(tag == RequestTag.RELOAD_SCMSG_DETAIL){
            List<SCPublishMsgListEntity> data = (List<SCPublishMsgListEntity>)object;
            publishMsgEntity = data.get(0);

            likeCommentOperateView = new CpySocialCircleLikeCommentOperateView(this,binding.activityCpySocialCircleLikeCommentOperateView,anonymous);

            likeCommentOperateView.setData(publishMsgEntity);

            if(flag == 1){
                likeCommentOperateView.setPersonalCardCommentFlag(2);
            }
            likeCommentOperateView.setFlag(1);
            // Unlike initViewBaseData, the delete option is updated here only when a non-empty
            // token is also present.
            if(AppConfig.getUser() != null && !TextUtils.isEmpty(AppConfig.getToken())){
                binding.activityCpySocialCircleLikeCommentOperateView.textMsgDelete.setVisibility(publishMsgEntity.getUser_code().equals(AppConfig.getUser() != null?AppConfig.getUser().getUser_code():"")?View.VISIBLE:View.GONE);
            }

            // The like row and its divider appear only when thumb_total is above 0. The count is
            // put into an HTML-formatted string resource; for example, 3 is inserted as "3".
            binding.textShowLike.setVisibility(data.get(0).getThumb_total() > 0?View.VISIBLE:View.GONE);
            binding.viewLine2.setVisibility(data.get(0).getThumb_total() > 0?View.VISIBLE:View.GONE);
            binding.textShowLike.setText( Html.fromHtml(getString(R.string.show_like_count,"" + data.get(0).getThumb_total())));
            binding.btnFabRefresh.setVisibility(data.get(0) != null && data.get(0).getReply_total() > 0?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            // initView hides the function button, so this branch is reached only if that button
            // becomes visible again.
            ToastUtils.showShort(this, "分享");
        }
    }


    //根据来源标识刷新详情数据或关闭页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshPublishMsgEvent(RefreshStatusEvent refreshStatusEvent){
        // Events whose anonymous value is not 0 or 1 are ignored. Flags 1, 2, 8, 9 and 10 reload
        // the post and refresh the list; 3 and 5 reload only the post; 7 reloads the post and
        // rebuilds the comment view; 4 and 6 close the page. Because the subscription is sticky,
        // an event posted before this page registers is still delivered when it does.
        if(refreshStatusEvent.getAnonymous() == 0 || refreshStatusEvent.getAnonymous() == 1){
            if(refreshStatusEvent.getFlag() == 1 || refreshStatusEvent.getFlag() == 2){
                binding.recycleView.refresh();
                reLoadBaseData();
            }else if(refreshStatusEvent.getFlag() == 3){
                reLoadBaseData();
            }else if(refreshStatusEvent.getFlag() == 4){
                finish();
            }else if(refreshStatusEvent.getFlag() == 5){
                reLoadBaseData();
            }else if(refreshStatusEvent.getFlag() == 6){
                finish();
            }else if(refreshStatusEvent.getFlag() == 7){
                reLoadBaseData();
                loadCommentInfo();
            }else if(refreshStatusEvent.getFlag() == 8){
                reLoadBaseData();
                binding.recycleView.refresh();
            }else if(refreshStatusEvent.getFlag() == 9){
                reLoadBaseData();
                binding.recycleView.refresh();
            }else if(refreshStatusEvent.getFlag() == 10){
                reLoadBaseData();
                binding.recycleView.refresh();
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void RefreshSCDetailListDataEvent(RefreshSCDetailListDataEvent refreshSCDetailListDataEvent){
            // This handler does not check anonymous. Flags 1 to 4 reload the post and rebuild the
            // comment view; 5 and 6 reload the post and refresh the list; any other flag does
            // nothing.
            if(refreshSCDetailListDataEvent.getFlag() == 1 || refreshSCDetailListDataEvent.getFlag() == 2){
                reLoadBaseData();
                loadCommentInfo();
            }else if(refreshSCDetailListDataEvent.getFlag() == 3){
                reLoadBaseData();
                loadCommentInfo();
            }else if(refreshSCDetailListDataEvent.getFlag() == 4){
                reLoadBaseData();
                loadCommentInfo();
            }else if(refreshSCDetailListDataEvent.getFlag() == 5){
                reLoadBaseData();
               binding.recycleView.refresh();
            }else if(refreshSCDetailListDataEvent.getFlag() == 6){
               reLoadBaseData();
              binding.recycleView.refresh();
            }
    }


    public void reLoadBaseData(){
        // The request is keyed by the current post's msg_id, so publishMsgEntity must already be
        // set. The result returns to onNext tagged RELOAD_SCMSG_DETAIL.
        SocialCircleDataManager.getInstance().getSCDetailDatas(CpySocialCircleDetailActivity.this, RequestTag.RELOAD_SCMSG_DETAIL,publishMsgEntity.getMsg_id());
    }
}
