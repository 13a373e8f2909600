/*
 * Lists deleted job positions in a RecyclerView and gives each row a delete button and a recover
 * button. Items arrive through addData, which appends them, or through update, which clears the
 * list and reloads it from CpyPositionDataManager's deleted-position list. Each row shows the
 * name, the salary and headcount, the post time and an urgent tag. Button clicks are passed to the
 * registered listeners with the row position and a flag. A row bound while its listener is null
 * gets no click handler for that button.
 */
package com.melratra.zph.cpy.corporateCenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.cpy.entity.PositionPublishListEntity;
import com.melratra.zph.databinding.ActivityCpyDeletedPositionItemViewBinding;
import com.melratra.zph.ui.business.CpyPositionDataManager;

import java.util.ArrayList;
import java.util.List;

public class CpyDeletedPositionAdapter extends BaseRecyclerAdapter<CpyDeletedPositionAdapter.MyViewHolder> {

    /**
     * Holds its own ArrayList. addData copies the element references in, so later changes to the
     * caller's list don't reach the adapter.
     */
    private List<PositionPublishListEntity> list = new ArrayList<>();

    private Context context;

    private OnDeleteClickListener onDeleteClickListener;

    private OnRecoverClickListener onRecoverClickListener;


    public CpyDeletedPositionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends and never replaces, so calling it twice with the same list shows each item twice; a
     * null argument would throw at addAll.
     */
    public void addData(List<PositionPublishListEntity> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void update() {
        clear();
        addData(CpyPositionDataManager.getInstance().getCpyDeletedPublishPositionList());
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        // The lambdas capture the position at bind time, and listeners can pass it to getItem to
        // find the clicked entity.
        holder.setData(list.get(position));

        if (onDeleteClickListener != null) {
            // Delete sends flag 1 and recover sends flag 2. The two interfaces have the same
            // signature, so one object implementing both can tell the buttons apart by the flag.
            holder.getBinding().btnDelete.setOnClickListener(view -> onDeleteClickListener.onBtnViewClick(CpyDeletedPositionAdapter.this, view, position, 1));
        }

        if (onRecoverClickListener != null) {
            holder.getBinding().btnRecover.setOnClickListener(view -> onRecoverClickListener.onBtnViewClick(CpyDeletedPositionAdapter.this, view, position, 2));
        }
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ActivityCpyDeletedPositionItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_cpy_deleted_position_item_view, parent, false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
        // Keeps the binding on the holder so setData and the click wiring in onMyBindViewHolder
        // can reach the row's views.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public PositionPublishListEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ActivityCpyDeletedPositionItemViewBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityCpyDeletedPositionItemViewBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityCpyDeletedPositionItemViewBinding binding) {
            this.binding = binding;
        }

        public void setData(PositionPublishListEntity data) {
            if (data != null) {
                binding.textPositionName.setText(data.getJob_name());
                // An empty money value falls back to a fixed placeholder, followed by " | ", the
                // headcount and a unit; money "5k" with 3 people gives "5k | 3人".
                binding.textPositionMoney.setText((TextUtils.isEmpty(data.getMoney()) ? "面议" : data.getMoney()) + " | " + data.getJob_person_num() + "人");
                binding.textPositionSendTime.setText(data.getAdd_time());
                // Only is_hurry == 1 shows the tag. Any other value uses GONE, so the hidden tag
                // takes no space.
                binding.imgTag.setVisibility(data.getIs_hurry() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }


    public interface OnDeleteClickListener {
        void onBtnViewClick(RecyclerView.Adapter<?> adapter, View view, int position, int flag);
    }

    public interface OnRecoverClickListener {
        void onBtnViewClick(RecyclerView.Adapter<?> adapter, View view, int position, int flag);
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public void setOnRecoverClickListener(OnRecoverClickListener onRecoverClickListener) {
        this.onRecoverClickListener = onRecoverClickListener;
    }
}
