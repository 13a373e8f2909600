/*
 * Backs a RecyclerView of published positions. It keeps its own list of PositionPublishListEntity
 * rows and fills each row through its data-binding item layout. Taps on each row's four buttons
 * are forwarded to listeners set from outside. Rows arrive through addData, or through update,
 * which empties the list and reloads it from the CpyPositionDataManager singleton. Each listener
 * receives the adapter, the tapped view, the row position and a fixed type code (1 refresh, 2
 * engage, 3 edit, 4 delete), so one handler could serve all four. Set listeners before rows are
 * bound, because binding attaches a button's click handler only when its listener is non-null.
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
import com.melratra.zph.databinding.ActivityCpyPositionManageItemViewBinding;
import com.melratra.zph.ui.business.CpyPositionDataManager;

import java.util.ArrayList;
import java.util.List;

public class CpyPositionManageAdapter extends BaseRecyclerAdapter<CpyPositionManageAdapter.MyViewHolder> {

    /**
     * The adapter owns this list and never reassigns it. addData appends to it, so adding the same
     * rows twice shows them twice.
     */
    private List<PositionPublishListEntity> list = new ArrayList<>();
    private Context context;

    public CpyPositionManageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends after the existing rows. A null argument makes addAll throw before anything is
     * notified.
     */
    public void addData(List<PositionPublishListEntity> data) {
        this.list.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Clears first so rows are not doubled, then copies in the manager's current elements. Later
     * changes to the manager's list stay unseen until update runs again.
     */
    public void update() {
        this.clear();
        this.addData(CpyPositionDataManager.getInstance().getCpyPublishPositionList());
        this.notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(final MyViewHolder holder, int position) {
        holder.setData(list.get(position));
        if (onRefreshClickListener != null) {
            holder.getBinding().btnRefresh.setOnClickListener(view ->
                    onRefreshClickListener.onBtnViewClick(CpyPositionManageAdapter.this, view, position, 1));
        }
        if (onEngageClickListener != null) {
            holder.getBinding().btnEngage.setOnClickListener(view ->
                    onEngageClickListener.onBtnViewClick(CpyPositionManageAdapter.this, view, position, 2));
        }
        if (onEditClickListener != null) {
            holder.getBinding().btnEdit.setOnClickListener(view ->
                    onEditClickListener.onBtnViewClick(CpyPositionManageAdapter.this, view, position, 3));
        }
        if (onDeleteClickListener != null) {
            holder.getBinding().btnDelete.setOnClickListener(view ->
                    onDeleteClickListener.onBtnViewClick(CpyPositionManageAdapter.this, view, position, 4));
        }
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps the binding because setData and the button wiring reach the row's views
        // only through getBinding.
        ActivityCpyPositionManageItemViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.activity_cpy_position_manage_item_view, parent, false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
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

    /**
     * setBinding must run before setData or getBinding, since both read the binding field.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ActivityCpyPositionManageItemViewBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityCpyPositionManageItemViewBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityCpyPositionManageItemViewBinding binding) {
            this.binding = binding;
        }

        /**
         * A null row changes nothing, so the views keep whatever they last showed. When getMoney
         * is null or empty, the money line uses a fixed placeholder label, then adds the head
         * count with a fixed suffix. Example: money "3000" and 5 people gives "3000 | 5人".
         */
        public void setData(PositionPublishListEntity data) {
            if (data != null) {
                binding.textPositionName.setText(data.getJob_name());
                binding.textPositionMoney.setText(
                        (TextUtils.isEmpty(data.getMoney()) ? "面议" : data.getMoney()) + " | "
                                + data.getJob_person_num() + "人"
                );
                binding.textPositionSendTime.setText(data.getAdd_time());
                // The tag image shows only when getIs_hurry is exactly 1. Any other value sets
                // GONE, which also frees its layout space.
                binding.imgTag.setVisibility(data.getIs_hurry() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    private OnRefreshClickListener onRefreshClickListener;
    private OnEngageClickListener onEngageClickListener;
    private OnEditClickListener onEditClickListener;
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnRefreshClickListener(OnRefreshClickListener onRefreshClickListener) {
        this.onRefreshClickListener = onRefreshClickListener;
    }

    public void setOnEngageClickListener(OnEngageClickListener onEngageClickListener) {
        this.onEngageClickListener = onEngageClickListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * All four listener interfaces share one signature. The type argument is the code fixed in
     * onMyBindViewHolder, not a value the caller picks.
     */
    public interface OnRefreshClickListener {
        void onBtnViewClick(RecyclerView.Adapter<?> adapter, View v, int posotion, int type);
    }

    public interface OnEngageClickListener {
        void onBtnViewClick(RecyclerView.Adapter<?> adapter, View v, int posotion, int type);
    }

    public interface OnEditClickListener {
        void onBtnViewClick(RecyclerView.Adapter<?> adapter, View v, int posotion, int type);
    }

    public interface OnDeleteClickListener {
        void onBtnViewClick(RecyclerView.Adapter<?> adapter, View v, int posotion, int type);
    }
}
