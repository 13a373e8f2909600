/*
 * Displays a candidate's education history, one row per EduBackGroundEntity, each inflated from
 * the education item layout through data binding. setData replaces the whole list and refreshes
 * the view. Each holder writes three labelled lines: the date range, the school name, and the
 * degree and major separated by a vertical bar.
 */
package com.melratra.zph.cpy.talentDiscover.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.cpy.entity.EduBackGroundEntity;
import com.melratra.zph.databinding.ActivityEduBgItemViewBinding;

import java.util.ArrayList;
import java.util.List;

public class EduBackgroundAdapter extends BaseRecyclerAdapter<EduBackgroundAdapter.MyViewHolder> {
    /**
     * Owned copy of the rows. setData clears it before addAll, so a second call replaces the rows
     * instead of appending; a null argument makes addAll throw.
     */
    private List<EduBackGroundEntity> datas = new ArrayList<>();

    public void setData(List<EduBackGroundEntity> datas) {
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
        // The holder constructor gets only the root view, so the binding is attached afterwards
        // with setBinding, before any bind can happen.
        ActivityEduBgItemViewBinding activityEduBgItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_edu_bg_item_view, parent, false);
        MyViewHolder holder = new MyViewHolder(activityEduBgItemViewBinding.getRoot());
        holder.setBinding(activityEduBgItemViewBinding);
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

   public class MyViewHolder extends RecyclerView.ViewHolder{

        private ActivityEduBgItemViewBinding binding;

        public ActivityEduBgItemViewBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityEduBgItemViewBinding binding) {
            this.binding = binding;
        }
        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(EduBackGroundEntity data) {
            // The dates are joined with a hyphen, so 2012.09 and 2016.06 give 2012.09-2016.06. A
            // null field is printed as null by string concatenation.
            binding.textEduTime.setText("时间："+data.getBegin_date()+"-"+data.getEnd_date());
            binding.textEduSchoolName.setText("学校名称："+data.getSchool_name());
            binding.textEduDegreeMajor.setText("学历专业："+data.getEducations()+" | "+data.getProfession());
        }
    }
}
