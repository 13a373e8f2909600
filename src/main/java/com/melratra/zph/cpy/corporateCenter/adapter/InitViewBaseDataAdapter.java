/*
 * Renders a list of icon-and-title rows in a RecyclerView, one data-bound item layout per entry.
 * The holder receives its binding right after inflation and fills both views from the entry in
 * setData.
 */
package com.melratra.zph.cpy.corporateCenter.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.cpy.entity.ItmeViewEntity;
import com.melratra.zph.databinding.ActivityCpyCorporateListItemViewBinding;

import java.util.List;

//适配器
public class InitViewBaseDataAdapter extends BaseRecyclerAdapter<InitViewBaseDataAdapter.MyViewHolder> {

    /**
     * Kept by reference, not copied, so changes the caller makes to this list show only after the
     * caller notifies the adapter.
     */
    private List<ItmeViewEntity> datas;

    public InitViewBaseDataAdapter(List<ItmeViewEntity> datas) {
        this.datas = datas;
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(datas.get(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the binding is
        // stored so setData can reach the views.
        ActivityCpyCorporateListItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_cpy_corporate_list_item_view, parent, false);
        MyViewHolder viewholder = new MyViewHolder(binding.getRoot());
        viewholder.setBinding(binding);
        return viewholder;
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
        private ActivityCpyCorporateListItemViewBinding binding;

        public ActivityCpyCorporateListItemViewBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityCpyCorporateListItemViewBinding binding) {
            this.binding = binding;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(ItmeViewEntity data) {
            // getImage_url() is passed as a drawable resource id, so it must hold a resource
            // value, not a web address.
            binding.imageIconOperation.setBackgroundResource(data.getImage_url());
            binding.textOperationInfo.setText(data.getTitle());
        }
    }
}
