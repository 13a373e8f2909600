/*
 * Lists job fair search results from CpyJobFairDataManager. JobfairType picks the source: 1 uses
 * the net list and 2 the school list. Rows are filled only when tabType is -1. Each row binds the
 * same fields for both types, except that net fairs hide the address and school fairs show it.
 * Drag and swipe callbacks from RecycleItemTouchHelper reorder or remove items in the local list
 * only. An optional listener receives clicks on the favorite view.
 */
package com.melratra.zph.cpy.jobFair.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.cpy.common.util.RecycleItemTouchHelper;
import com.melratra.zph.cpy.entity.JobFairManageEntity;
import com.melratra.zph.databinding.ActivityJobfairManageItemViewBinding;
import com.melratra.zph.ui.business.CpyJobFairDataManager;
import com.melratra.zph.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CpyJobFairSearchAdapter extends BaseRecyclerAdapter<CpyJobFairSearchAdapter.MyViewHolder> implements RecycleItemTouchHelper.ItemTouchHelperCallback{

    private List<JobFairManageEntity> datas = new ArrayList<>();
    private onCancleFavoriteListener onCancleFavoriteListener;
    /**
     * Selects the source list: 1 for net fairs, 2 for school fairs; any other value loads nothing.
     */
    private int JobfairType;
    /**
     * Only -1 makes update load data and setData fill views.
     */
    private int tabType;

    public CpyJobFairSearchAdapter(int JobfairType, int tabType) {
        this.JobfairType = JobfairType;
        this.tabType = tabType;
    }

    /**
     * Always empties the list first. When neither branch matches, for example JobfairType 2 with
     * tabType 0, the list stays empty.
     */
    public void update() {
        clear();

        if (JobfairType == 1) {
            if (tabType == -1) {
                addData(CpyJobFairDataManager.getInstance().getNetJobFairSearchLists());
            }
        } else if (JobfairType == 2) {
            if (tabType == -1)
                addData(CpyJobFairDataManager.getInstance().getSchoolJobFairSearchLists());
        }

        notifyDataSetChanged();
    }

    /**
     * Appends without removing duplicates, and the argument must not be null because addAll
     * rejects null.
     */
    public void addData(List<JobFairManageEntity> data) {
        datas.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        // The position is captured at bind time and passed on to the favorite click below.
        holder.setData(datas.get(position), position);

        // Clicks are hooked only if a listener was set before this row was bound.
        if (onCancleFavoriteListener != null) {
            holder.getBinding().textFavorite.setOnClickListener(v -> {
                onCancleFavoriteListener.onCancleFavorite(CpyJobFairSearchAdapter.this, v, position);
            });
        }

    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application-wide context from MyApp rather than the parent's context.
        ActivityJobfairManageItemViewBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(MyApp.context),
                R.layout.activity_jobfair_manage_item_view,
                parent,
                false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public JobFairManageEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list instead of failing.
        return datas == null ? 0 : datas.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ActivityJobfairManageItemViewBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityJobfairManageItemViewBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityJobfairManageItemViewBinding binding) {
            this.binding = binding;
        }

        /**
         * A null item returns early, so a recycled row keeps whatever it showed before.
         */
        public void setData(JobFairManageEntity data, int position) {
            if (data == null) {
                return;
            }

            if (JobfairType == 1) {
                switch (tabType) {
                    case -1:

                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        // Net fairs hide the address row, while the school branch below fills it
                        // with an "地址:" prefix.
                        binding.textJobfairAddress.setVisibility(View.GONE);
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("预定截止时间:" + data.getJob_fair_endtime());
                        binding.textFavorite.setVisibility(View.GONE);
                        // Adding "" turns the value into text, so the CharSequence form of setText
                        // is used and not the int resource-id form.
                        binding.textStandSum.setText(data.getLast_num() + "");
                        break;
                    default:
                        break;
                }
            } else if (JobfairType == 2){
                switch (tabType) {
                    case -1:

                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setText("地址:"+data.getJob_fair_addr());
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("预定截止时间:" + data.getJob_fair_endtime());
                        binding.textFavorite.setVisibility(View.GONE);
                        binding.textStandSum.setText(data.getLast_num() + "");
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * Callback for the favorite view, given this adapter, the clicked view and the bound position.
     */
    public interface onCancleFavoriteListener {
        void onCancleFavorite(RecyclerView.Adapter<?>adapter,View view,int position);
    }


    public void setOnCancleFavoriteListener(onCancleFavoriteListener onCancleFavoriteListener) {
        this.onCancleFavoriteListener = onCancleFavoriteListener;
    }

    @Override
    public void onItemDelete(int positon) {
        // Logs the swiped position at error level before removing it.
        LogUtils.e("删除第:" + positon + "项");
        // The item at the swiped position is removed; negative positions remove nothing.
        if (positon >= 0) {
            datas.remove(positon);
        }
        // Tells the RecyclerView which row left so it can animate the removal. For example,
        // position 2 drops the third item and shifts the later rows up by one.
        notifyItemRemoved(positon);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {

        // Adjacent swaps carry the item step by step so the backing list matches the rows moved
        // by notifyItemMoved.
        if (fromPosition < toPosition) {
            // Example: moving 1 to 3 swaps (1,2) and then (2,3), so the item from 1 ends at 3 and
            // the old items 2 and 3 move up to 1 and 2.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            // Moving upward mirrors this. For example, 3 to 1 swaps (3,2) and then (2,1).
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);

    }
}
