/*
 * Adapts SystemMessageEntity items to a RecyclerView using data binding. onMyCreateViewHolder
 * inflates the item layout through DataBindingUtil and stores the binding in the holder.
 * onMyBindViewHolder passes the entity at each position to the holder, which writes its message
 * text into the bound TextView. clear, addData and update change the adapter's own list and redraw
 * every row.
 */
package com.melratra.zph.cpy.message.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.cpy.entity.SystemMessageEntity;
import com.melratra.zph.databinding.ActivityCpySystemMessageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CpySystemMessageAdapter extends BaseRecyclerAdapter<CpySystemMessageAdapter.MyViewHolder> {

    private List<SystemMessageEntity> list = new ArrayList<>();

    /**
     * Leaves the list empty; nothing is reloaded here.
     */
    public void update() {
        clear();
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing entries, so the caller's items appear after whatever is already
     * shown.
     */
    public void addData(List<SystemMessageEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        ActivityCpySystemMessageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.activity_cpy_system_message_item,parent,false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
        // The binding must be set before any bind, because setData dereferences it.
        holder.setBinding(binding);
        return holder;
    }

    /**
     * Returns the entity typed as Object; callers must cast it to SystemMessageEntity.
     */
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ActivityCpySystemMessageItemBinding binding;

        public ActivityCpySystemMessageItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityCpySystemMessageItemBinding binding) {
            this.binding = binding;
        }

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public void setData(SystemMessageEntity data){
            binding.textSystemMsg.setText(data.getSystemMsg());
        }
    }
}
