/*
 * Lists candidates taken from ResumeManager's getJobWantedEntities, one data-bound talent-discover
 * row per JobWantedEntity. update() empties the adapter's list and copies the manager's list in;
 * addData appends and clear empties, and each of them notifies the RecyclerView. Each holder loads
 * a circular avatar with Glide and fills the name, job, location, experience, salary, refresh time
 * and school fields. Empty values are replaced with no-limit or no-experience labels.
 */
package com.melratra.zph.cpy.talentDiscover.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.cpy.entity.JobWantedEntity;
import com.melratra.zph.databinding.ActivityTalentDiscoverItemBinding;
import com.melratra.zph.ui.business.ResumeManager;

import java.util.ArrayList;
import java.util.List;

public class TalentDiscoverAdapter extends BaseRecyclerAdapter<TalentDiscoverAdapter.MyViewHolder> {

    /**
     * Adapter-owned list. update() rebuilds it from ResumeManager, which is only read here and
     * never modified.
     */
    private List<JobWantedEntity> list = new ArrayList<>();

    public void update() {
        // Clearing first turns update into a replace. If getJobWantedEntities returned null,
        // addAll would throw.
        clear();
        addData(ResumeManager.getInstance().getJobWantedEntities());
        notifyDataSetChanged();
    }

    public void addData(List<JobWantedEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityTalentDiscoverItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_talent_discover_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public JobWantedEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ActivityTalentDiscoverItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityTalentDiscoverItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityTalentDiscoverItemBinding binding) {
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void setData(JobWantedEntity data) {
            // A null entry returns before any view is touched.
            if (data == null) {
                return;
            }
            String url;
            url = "https://cdn.talent-hub.example/upload/headpic/" + data.getUser_icon(); //获取头像地址，动态加载
            // Loads through MyApp.context rather than a view. It uses the same placeholder, error
            // icon, full disk caching, circle crop and cross-fade as CpyResumeSearchAdapter.
            GlideApp
                    .with(MyApp.context)
                    .load(url)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageUserIcon);
            binding.textJobName.setText(data.getExpect_job_name());
            binding.textUserName.setText(data.getUser_name());
            // Null and empty are treated alike, so either one shows the no-limit label for address
            // and, two lines down, for salary.
            binding.textJobAddress.setText(TextUtils.isEmpty(data.getJob_address()) ? "不限" : data.getJob_address());
            // Experience of 2 shows 2 followed by the years-of-experience suffix; 0 or less shows
            // the no-experience label.
            binding.textWorkExperience.setText((data.getWork_experience() > 0) ? data.getWork_experience() + "年经验" : "无经验");
            binding.textExpectedSalary.setText(TextUtils.isEmpty(data.getExpected_salary()) ? "不限" : data.getExpected_salary());
            binding.textReleaseTime.setText(data.getRefresh_time());

            binding.textSchoolName.setText(data.getSchool_name());
            binding.textSchoolType.setText(data.getDegree_type());
            binding.textMajorName.setText(data.getMajor_name());
        }
    }

}
