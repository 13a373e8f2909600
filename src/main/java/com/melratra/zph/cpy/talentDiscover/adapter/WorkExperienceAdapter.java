/*
 * Displays a candidate's work history, one data-bound row per WorkExperienceEntity. setData
 * replaces the list and refreshes the view. Each holder writes the date range, the company name,
 * the work type and position, and the trimmed description, each behind a fixed label.
 */
package com.melratra.zph.cpy.talentDiscover.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.cpy.entity.WorkExperienceEntity;
import com.melratra.zph.databinding.ActivityWorkExperienceItemViewBinding;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceAdapter extends BaseRecyclerAdapter<WorkExperienceAdapter.MyViewHolder> {
    /**
     * Owned list. setData clears it and then copies in the new entries, so repeated calls replace
     * the rows; a null argument makes addAll throw.
     */
    private List<WorkExperienceEntity> datas = new ArrayList<>();

    public void setData(List<WorkExperienceEntity> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false. The binding is attached to the holder after
        // construction because the holder takes only the root view.
        ActivityWorkExperienceItemViewBinding activityWorkExperienceItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_work_experience_item_view, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(activityWorkExperienceItemViewBinding.getRoot());
        myViewHolder.setBinding(activityWorkExperienceItemViewBinding);
        return myViewHolder;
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
        private ActivityWorkExperienceItemViewBinding binding;

        public ActivityWorkExperienceItemViewBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityWorkExperienceItemViewBinding binding) {
            this.binding = binding;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(WorkExperienceEntity data) {
            binding.textWorkTime.setText("时间：" + data.getBegin_date() + "-" + data.getEnd_date());
            binding.textWorkCpyName.setText("公司名称：" + data.getCompany_name());
            // Work type and position are checked separately. An empty work type with position
            // Engineer gives the no-limit label, a vertical bar, then Engineer.
            binding.textWorkTypePost.setText("职位名称：" + ((!TextUtils.isEmpty(data.getWork_type())) ? data.getWork_type() : "不限") + " | " + ((!TextUtils.isEmpty(data.getPosition())) ? data.getPosition() : "不限"));
            // getIntroduce() must be non-null here because trim() is called on it directly; trim()
            // drops leading and trailing whitespace.
            binding.textWorkDesInfo.setText("职位描述：" + data.getIntroduce().trim());
        }
    }
}
