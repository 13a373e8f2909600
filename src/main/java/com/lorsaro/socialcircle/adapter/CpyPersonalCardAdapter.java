/*
 * Lists one user's posts on a personal card page, with each row made of included layouts for user
 * info, post content and like or comment actions. Every bind creates fresh helper objects over
 * those included bindings, turns the semicolon-separated image field into full URLs, and shows the
 * delete button only on the current user's posts. The three helper fields are overwritten on each
 * bind, so they always refer to the row bound most recently.
 */
package com.lorsaro.socialcircle.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsaro.socialcircle.CpySocialCircleLikeCommentOperateView;
import com.lorsaro.socialcircle.CpySocialCircleUserInfoView;
import com.lorsaro.socialcircle.CpySocialCirclepPublishInfoView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.databinding.ActivityPersonalCardItemBinding;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class CpyPersonalCardAdapter extends BaseRecyclerAdapter<CpyPersonalCardAdapter.MyViewHolder> {

    /**
     * These are not per-row state. Each bind replaces them.
     */
    private CpySocialCircleLikeCommentOperateView likeCommentOperateView;
    private CpySocialCirclepPublishInfoView publishInfoView;
    private CpySocialCircleUserInfoView userInfoView;
    private Context context;
    private List<SCPublishMsgListEntity> datas ;


    public CpyPersonalCardAdapter(Context context) {

        this.context = context;
        datas = new ArrayList<>();
    }


    /**
     * Reloads the rows from the manager's personal card list.
     */
    public void update(){
        clear();
        addData(SocialCircleDataManager.getInstance().getPersonalCardLists());
        notifyDataSetChanged();
    }


    /**
     * Clears first, so this replaces the rows rather than appending. The argument must not be
     * null.
     */
    public void addData(List<SCPublishMsgListEntity> data) {
        clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityPersonalCardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_personal_card_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding.getRoot());
        myViewHolder.setBinding(binding);
        return myViewHolder;
    }

    @Override
    public SCPublishMsgListEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ActivityPersonalCardItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityPersonalCardItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityPersonalCardItemBinding binding) {
            this.binding = binding;
        }


        public void setData(SCPublishMsgListEntity data) {
            // New helper objects are built on every bind, so a recycled row is filled from the
            // current entity.
            userInfoView = new CpySocialCircleUserInfoView(binding.activityCpySocialCircleUserInfoView, context);
            userInfoView.setData(data);
            publishInfoView = new CpySocialCirclepPublishInfoView(context, binding.activityCpySocialCircleSendMsgView);
            // No images gives an empty list, so the publish view gets zero images for a text-only
            // post.
            if (TextUtils.isEmpty(data.getMsg_images())) {
                publishInfoView.setData(data.getMsg_content(), new ArrayList<>());
            } else {
                // 图片路径以分号分隔
                String[] msgImages = data.getMsg_images().split(";");
                ArrayList<String> imageUrls = new ArrayList<>();
                for (int i = 0; i < msgImages.length; i++) {
                    // Each stored path gets the fixed image host prefix. For example,
                    // "a.jpg;b.png" gives two URLs. Because split drops trailing empty strings, a
                    // trailing semicolon adds no entry.
                    imageUrls.add("https://images.app.example/" + msgImages[i]);
                }
                publishInfoView.setData(data.getMsg_content(), imageUrls);
            }
            likeCommentOperateView = new CpySocialCircleLikeCommentOperateView(context, binding.activityCpySocialCircleLikeCommentOperateView, 0);
            likeCommentOperateView.setPersonalCardCommentFlag(1);
            likeCommentOperateView.setData(data);
            if (AppConfig.getUser() != null) {
                // The delete button only shows on the current user's own posts. When no user is
                // logged in, the button is hidden.
                binding.activityCpySocialCircleLikeCommentOperateView.textMsgDelete.setVisibility(data.getUser_code().equals(AppConfig.getUser() != null ? AppConfig.getUser().getUser_code() : "") ? View.VISIBLE : View.GONE);
            } else {
                binding.activityCpySocialCircleLikeCommentOperateView.textMsgDelete.setVisibility(View.GONE);
            }
        }
    }
}
