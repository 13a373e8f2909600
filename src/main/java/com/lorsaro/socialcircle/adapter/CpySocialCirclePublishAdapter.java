/*
 * Shows a scrolling list of social-circle posts, one data-bound item layout per post. update pulls
 * a whole list from SocialCircleDataManager and replaces the adapter's contents through clear and
 * addData. For each row, the holder's setData fills four sections in order: author, text with
 * images, the like/comment bar, and comments. Each section is filled by a helper view object built
 * fresh on every bind. How a row is drawn follows the anonymous mode given to the constructor,
 * while update picks its source list from its own argument.
 */
package com.lorsaro.socialcircle.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorsaro.socialcircle.CpyPersonalCardActivity;
import com.lorsaro.socialcircle.CpySocialCircleCommentInfoView;
import com.lorsaro.socialcircle.CpySocialCircleLikeCommentOperateView;
import com.lorsaro.socialcircle.CpySocialCircleUserInfoView;
import com.lorsaro.socialcircle.CpySocialCirclepPublishInfoView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.cpy.entity.SCPublishMsgListEntity;
import com.melratra.zph.databinding.ActivityCpySocialCircleItemViewBinding;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CpySocialCirclePublishAdapter extends BaseRecyclerAdapter<CpySocialCirclePublishAdapter.MyViewHolder> {
    /**
     * Backing list for the rows. The adapter owns it and replaces its contents as a whole rather
     * than appending to them.
     */
    private List<SCPublishMsgListEntity> datas;
    private Context context;
    //发布模式  0 实名制，1 保密模式
    private int anonymous;
    /**
     * These helper fields are reassigned on every bind, so each holds only the helper built for
     * the row bound most recently.
     */
    private CpySocialCircleUserInfoView userInfoView;
    private CpySocialCirclepPublishInfoView publishInfoView;
    private CpySocialCircleLikeCommentOperateView likeCommentOperateView;
    private CpySocialCircleCommentInfoView commentInfoView;

    public CpySocialCirclePublishAdapter(Context context, int anonymous) {
        this.context = context;
        this.anonymous = anonymous;
        datas = new ArrayList<>();

    }

    /**
     * An argument of 0 loads the real-name list, and any other value loads the anonymous list; for
     * example, update(1) shows the anonymous posts.
     */
    public void update(int anonymous) {
        clear();
        addData(anonymous == 0 ? SocialCircleDataManager.getInstance().getRealNameSCMsgLists() :
                SocialCircleDataManager.getInstance().getAnonymousSCMsgLists());
        notifyDataSetChanged();

    }

    /**
     * Clears before copying, so the adapter ends up holding exactly the given list; calling it
     * twice leaves only the second list. A null argument makes ArrayList.addAll throw.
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
        // The position indexes datas directly, and getItemCount reports the size of the same list.
        holder.setData(datas.get(position), position);
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        ActivityCpySocialCircleItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.activity_cpy_social_circle_item_view, parent, false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
        // The binding is kept on the holder so setData can reach the row's sub-views; it must be
        // set before the first bind.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ActivityCpySocialCircleItemViewBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityCpySocialCircleItemViewBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityCpySocialCircleItemViewBinding binding) {
            this.binding = binding;
        }

        public void setData(SCPublishMsgListEntity data, int position) {
            //设置用户信息View
            if (anonymous == 1) {
                binding.activityCpySocialCircleUserInfoView.viewUserInfo.setVisibility(View.GONE);
                binding.textAnonymityView.setVisibility(View.VISIBLE);
                binding.textAnonymityView.setText(data.getUser_name());
            } else {
                binding.textAnonymityView.setVisibility(View.GONE);
                userInfoView = new CpySocialCircleUserInfoView(binding.activityCpySocialCircleUserInfoView, context);
                userInfoView.setData(data);
                binding.activityCpySocialCircleUserInfoView.imageUserIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opening the card needs both a stored user and a non-empty token; if
                        // either is missing, a "not logged in" toast is shown instead.
                        if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
                            ToastUtils.showShort(MyApp.context,context.getString(R.string.string_no_login));
                        } else {
                            Intent intent = new Intent(context, CpyPersonalCardActivity.class);
                            // The key is the same string as Constant.USERCODE.
                            intent.putExtra("UserCode", data.getUser_code());
                            context.startActivity(intent);
                        }
                    }
                });
            }
            //设置图片ui及内容
            publishInfoView = new CpySocialCirclepPublishInfoView(context, binding.activityCpySocialCircleSendMsgView);
            //图片数据 img1;img2;img3;img4
            if (TextUtils.isEmpty(data.getMsg_images())) {
                publishInfoView.setData(data.getMsg_content(), new ArrayList<>());
            } else {
                // Splits on ';' and prefixes each part with the CDN base. For example,
                // "a.jpg;b.jpg" becomes two full URLs. Java's split drops trailing empty parts, so
                // "a;b;" still gives two. A null or empty value takes the branch above and yields
                // no images.
                String[] msg_images = data.getMsg_images().split(";");
                // This local list shadows the adapter's datas field inside this block.
                ArrayList<String> datas = new ArrayList<>();
                for (int i = 0; i < msg_images.length; i++) {
                    datas.add("https://cdn.jobfair.example/" + msg_images[i]);
                }
                publishInfoView.setData(data.getMsg_content(), datas);
            }
            //设置点赞评论操作栏
            likeCommentOperateView = new CpySocialCircleLikeCommentOperateView(context, binding.activityCpySocialCircleLikeCommentOperateView, anonymous);
            likeCommentOperateView.setData(data);
            //设置发表人为我,可以删除此条帖子
            if (AppConfig.getUser() != null) {
                binding.activityCpySocialCircleLikeCommentOperateView.textMsgDelete.setVisibility
                        (data.getUser_code().equals(AppConfig.getUser() != null ? AppConfig.getUser().getUser_code() : "") ? View.VISIBLE : View.GONE);
            } else {
                binding.activityCpySocialCircleLikeCommentOperateView.textMsgDelete.setVisibility(View.GONE);
            }
            //设置点赞、评论数量及点赞详情、评论内容
            if (anonymous == 1) {
                binding.activityCpySocialCircleCommentView.viewCommentInfo.setVisibility(View.GONE);
            } else {
                commentInfoView = new CpySocialCircleCommentInfoView(context, binding.activityCpySocialCircleCommentView, anonymous);
                commentInfoView.setParentPosition(position);
                commentInfoView.setData(data);
            }


        }


    }
}
