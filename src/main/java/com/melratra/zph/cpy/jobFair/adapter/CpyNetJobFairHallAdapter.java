/*
 * Lists candidate résumés in a net job fair hall, taken from ResumeManager. Each row shows the
 * hoped-for position, a round avatar loaded with Glide, and basic details. The action button
 * follows hx_status: "online" opens a video call, and any other value opens a chat. Tapping the
 * row opens the résumé details for that student and fair. The hosting activity is kept as the
 * context for Glide and for starting activities.
 */
package com.melratra.zph.cpy.jobFair.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.chat.ui.VideoCallActivity;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.cpy.entity.NetHallResumerEntity;
import com.melratra.zph.cpy.jabFair.CpyNetJobFairhallActivity;
import com.melratra.zph.cpy.talentDiscover.CpyResumeDetailsActivity;
import com.melratra.zph.databinding.ActivityCpyNetJobfairHallItemBinding;
import com.melratra.zph.ui.business.ResumeManager;

import java.util.ArrayList;
import java.util.List;

public class CpyNetJobFairHallAdapter extends BaseRecyclerAdapter<CpyNetJobFairHallAdapter.MyViewHolder> {

    private List<NetHallResumerEntity> datas = new ArrayList<>();
    /**
     * Used as the Glide request scope and to start the chat, call and details screens.
     */
    private CpyNetJobFairhallActivity context;

    public CpyNetJobFairHallAdapter(CpyNetJobFairhallActivity context) {
        this.context = context;
    }

    public void update() {

        clear();
        addData(ResumeManager.getInstance().getNetHallResumer());
        notifyDataSetChanged();
    }

    public void addData(List<NetHallResumerEntity> data) {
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
        ActivityCpyNetJobfairHallItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_cpy_net_jobfair_hall_item, parent, false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Returns Object, so callers must cast it to NetHallResumerEntity.
     */
    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ActivityCpyNetJobfairHallItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityCpyNetJobfairHallItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityCpyNetJobfairHallItemBinding binding) {
            this.binding = binding;
        }

        public void setData(NetHallResumerEntity data) {
            binding.textJobName.setText(data.getHope_positions());
            // The avatar address is a fixed upload path plus head_pic. Memory and disk caching are
            // on, the default student icon serves as both placeholder and error image, and
            // CircleCrop makes it round.
            GlideApp.with(context)
                    .load("https://cdn.jobfair.example/upload/headpic/" + data.getHead_pic())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_default)
                    .error(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageUserIcon);
            binding.textUserName.setText(data.getName());
            // Joined with slashes, so sex, age and education read as one line, for example
            // "男/23/本科".
            binding.textUserSexAgeInfo.setText(data.getSex() + "/" + data.getUser_age() + "/" + data.getEducation());
            // A positive work_years such as 3 gives "3年工作经验"; 0 or less gives "无经验".
            binding.textUserWorkExperience.setText(data.getWork_years() > 0 ? data.getWork_years() + "年工作经验" : "无经验");
            // Uses the same "online" test as callVideo, so the label matches the action. The
            // constant goes first, so a null status counts as offline.
            binding.callVideo.setText("online".equals(data.getHx_status()) ? "一键面试" : "发消息");
            // Listeners are set again on every bind, so a recycled row acts on its current item.
            binding.callVideo.setOnClickListener(v -> callVideo(data));
            binding.viewNetJobfairHall.setOnClickListener(v -> goToResumeDetails(data.getStudent_id(), data.getJob_fair_id()));
        }
    }

    private void goToResumeDetails(String studentId, String jobFairId) {
        Intent intent = new Intent(context, CpyResumeDetailsActivity.class);
        intent.putExtra("studentId", studentId);
        // The details screen receives an empty order_id, since the screen is opened from the hall
        // and not from an order.
        intent.putExtra("order_id", "");
        intent.putExtra("job_fair_id", jobFairId);
        context.startActivity(intent);
    }

    /**
     * hx_user identifies the peer for both the video call and the chat.
     */
    private void callVideo(NetHallResumerEntity data) {
        /**在线则发起视频通话，离线则发消息*/
        if ("online".equals(data.getHx_status())) {
            VideoCallActivity.start(context, data.getHx_user());
        } else {
            ChatActivity.start(context, data.getHx_user());
        }
    }
}
