/*
 * Lists job fair entries in a RecyclerView, taking them from the CpyJobFairDataManager singleton
 * according to two ints fixed at construction: the fair kind (1 uses the Net lists, 2 uses the
 * School lists) and the tab (1 to 5). update() refills the shared datas list, and
 * onMyBindViewHolder hands each entry to MyViewHolder.setData. setData fills a data-bound row
 * whose labels, colours and visible views depend on the kind and tab pair. As the
 * RecycleItemTouchHelper callback, the adapter also deletes and reorders entries in the same datas
 * list, and it can forward clicks on the favourite text to an optional listener.
 */
package com.melratra.zph.cpy.corporateCenter.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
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

public class JobfairManageAdapter extends BaseRecyclerAdapter<JobfairManageAdapter.MyViewHolder> implements RecycleItemTouchHelper.ItemTouchHelperCallback {
    /**
     * Backing list for every position-based method; it starts empty and is never reassigned, so it
     * is emptied and refilled rather than replaced.
     */
    private List<JobFairManageEntity> datas = new ArrayList<>();
    /**
     * Selects which manager getter update() reads and which branch setData binds; values other
     * than 1 and 2 load nothing and bind nothing.
     */
    private int JobfairType;
    /**
     * Picks one of five lists within the chosen kind, and the matching label and colour layout in
     * setData.
     */
    private int tabType;
    /**
     * Both values are only read after construction, so an adapter is tied to one kind and tab for
     * its lifetime.
     */
    public JobfairManageAdapter(int JobfairType,int tabType) {
        this.JobfairType = JobfairType;
        this.tabType = tabType;
    }
    /**
     * Rebuilds the list from scratch, so repeated calls never duplicate entries. For example, kind
     * 2 with tab 3 loads getSchoolJobfairAlreadyPassedList(). An unmatched pair leaves the list
     * empty after clear().
     */
    public void update() {
        clear();
        if(JobfairType == 1){
            if(tabType == 1)
                addData(CpyJobFairDataManager.getInstance().getNetJobfairRecommendList());
            if(tabType == 2)
                addData(CpyJobFairDataManager.getInstance().getNetJobfairCheckPendingList());
            if(tabType == 3)
                addData(CpyJobFairDataManager.getInstance().getNetJobfairAlreadyPassedList());
            if(tabType == 4)
                addData(CpyJobFairDataManager.getInstance().getNetJobfairAlreadyRefuseList());
            if(tabType == 5)
                addData(CpyJobFairDataManager.getInstance().getNetJobfairFavoriteList());
        }else
        if(JobfairType == 2){
            if(tabType == 1)
                addData(CpyJobFairDataManager.getInstance().getSchoolJobfairRecommendList());
            if(tabType == 2)
                addData(CpyJobFairDataManager.getInstance().getSchoolJobfairCheckPendingList());
            if(tabType == 3)
                addData(CpyJobFairDataManager.getInstance().getSchoolJobfairAlreadyPassedList());
            if(tabType == 4)
                addData(CpyJobFairDataManager.getInstance().getSchoolJobfairAlreadyRefuseList());
            if(tabType == 5)
                addData(CpyJobFairDataManager.getInstance().getSchoolJobfairFavoriteList());
        }
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, which is why update() calls clear() first; a null argument
     * makes addAll throw.
     */
    public void addData(List<JobFairManageEntity> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        this.datas.clear();
        notifyDataSetChanged();
    }


    /**
     * The position is taken from the bind call and captured in the click lambda, so the listener
     * receives the index the row had when it was bound.
     */
    @Override
    public void onMyBindViewHolder(MyViewHolder holder, final int position) {
        holder.setData(datas.get(position), position);
        // The click handler is attached only when a listener has already been set, so
        // setOnCancleFavoriteListener must run before rows are bound for the favourite text to
        // react.
        if (this.onCancleFavoriteListener != null)
            holder.getBinding().textFavorite.setOnClickListener((v) -> onCancleFavoriteListener.onCancleFavorite(this, v, position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the application context from MyApp, not the parent's context, with
        // attachToRoot false because RecyclerView adds the view itself.
        ActivityJobfairManageItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MyApp.context),
                R.layout.activity_jobfair_manage_item_view, parent, false);
        MyViewHolder holder = new MyViewHolder(binding.getRoot());
        // setData and onMyBindViewHolder both read the binding from the holder, so it must be
        // stored here before the holder is returned.
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public JobFairManageEntity getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Inner, not static, so setData can read the enclosing adapter's kind and tab values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ActivityJobfairManageItemViewBinding binding;

        public ActivityJobfairManageItemViewBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityJobfairManageItemViewBinding binding) {
            this.binding = binding;
        }

        public MyViewHolder(final View itemView) {
            super(itemView);
        }

        /**
         * A null entry returns before touching any view. The only difference between the two kinds
         * is the address line: kind 1 hides it, and kind 2 fills it with an address prefix.
         */
        public void setData(JobFairManageEntity data, int position) {
            if(data == null)
                return;

            //1.网络招聘会，2，校园招聘会
            if(JobfairType == 1) {
                switch (tabType){
                    // The recommend tab is the only tab that hides the favourite text, so it is
                    // the only one where the cancel-favourite click cannot be reached.
                    case 1://2.待推荐
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setVisibility(View.GONE);
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("预定截止时间:" + data.getJob_fair_endtime());
                        binding.textFavorite.setVisibility(View.GONE);
                        // Concatenating with an empty string passes a CharSequence to setText. If
                        // the getter returns a number, setText(int) would otherwise treat it as a
                        // string resource id.
                        binding.textStandSum.setText("" + data.getLast_num());
                        break;
                    case 2://3.待审核
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setVisibility(View.GONE);
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        // For tabs 2 to 4, the end-time line shows an application or audit
                        // timestamp instead of the booking deadline, uses its own colour, and
                        // hides the right-hand tag.
                        binding.textJobfairEndTime.setText("订展时间:" + data.getApply_send_time());//apply_send_time
                        binding.textJobfairEndTime.setTextColor(Color.parseColor("#ff9500"));
                        binding.viewRightTag.setVisibility(View.GONE);
                        break;
                    case 3://4.已通过
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setVisibility(View.GONE);
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("通过时间:" + data.getApply_audit_time());
                        binding.textJobfairEndTime.setTextColor(Color.parseColor("#4cd964"));
                        binding.viewRightTag.setVisibility(View.GONE);
                        break;
                    case 4://5.已拒绝
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setVisibility(View.GONE);
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("拒绝时间:" + data.getApply_audit_time());
                        binding.textJobfairEndTime.setTextColor(Color.parseColor("#ff2d55"));
                        binding.viewRightTag.setVisibility(View.GONE);
                        //3个布局显示拒绝原因
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.textRefuseInfo.setVisibility(View.VISIBLE);
                        binding.textRefuseInfo.setText("拒绝原因:" + data.getApply_audit_desc());
                        break;
                    case 5://6.已收藏
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setVisibility(View.GONE);
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("预定截止时间:" + data.getJob_fair_endtime());
                        binding.textStandSum.setText("" + data.getLast_num());
                        break;
                }
            }else
            if(JobfairType == 2) {
                switch (tabType){
                    case 1://2.待推荐校园招聘会
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        // In the School branch, the address view receives text instead of being
                        // hidden as it is in the Net branch.
                        binding.textJobfairAddress.setText("地址:" + data.getJob_fair_addr());
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("预定截止时间:" + data.getJob_fair_endtime());
                        binding.textFavorite.setVisibility(View.GONE);
                        binding.textStandSum.setText("" + data.getLast_num());
                        break;
                    case 2://3.待审核校园招聘会
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setText("地址:" + data.getJob_fair_addr());
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("订展时间:" + data.getApply_send_time());
                        binding.textJobfairEndTime.setTextColor(Color.parseColor("#FF3300"));
                        binding.viewRightTag.setVisibility(View.GONE);
                        break;
                    case 3://4.已通过校园招聘会
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setText("地址:" + data.getJob_fair_addr());
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("通过时间:" + data.getApply_audit_time());
                        binding.textJobfairEndTime.setTextColor(Color.parseColor("#029264"));
                        binding.viewRightTag.setVisibility(View.GONE);
                        break;
                    case 4://5.已拒绝校园招聘会
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setText("地址:" + data.getJob_fair_addr());
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("拒绝时间:" + data.getApply_audit_time());//apply_audit_time
                        // An eight-digit value is parsed by Color.parseColor as alpha followed by
                        // red, green and blue.
                        binding.textJobfairEndTime.setTextColor(Color.parseColor("#FFECA6F5"));
                        binding.viewRightTag.setVisibility(View.GONE);
                        //3个布局显示拒绝原因
                        binding.line1.setVisibility(View.VISIBLE);
                        binding.textRefuseInfo.setVisibility(View.VISIBLE);
                        binding.textRefuseInfo.setText("拒绝原因:" + data.getApply_audit_desc());
                        break;
                    case 5://6.已收藏校园招聘会
                        binding.textJonfairName.setText(data.getJob_fair_name());
                        binding.textJobfairType.setText(data.getJob_fair_feature());
                        binding.textJobfairEduType.setText(data.getJob_fair_level());
                        binding.textJobfairAddress.setText("地址:" + data.getJob_fair_addr());
                        binding.textJobfairTime.setText("举办时间:" + data.getJob_fair_time());
                        binding.textJobfairEndTime.setText("预定截止时间:" + data.getJob_fair_endtime());
                        binding.textStandSum.setText("" + data.getLast_num());
                        break;
                }
            }
        }
    }

    /**
     * Holds at most one listener at a time; a later setter call replaces the earlier one.
     */
    private onCancleFavoriteListener onCancleFavoriteListener;

    public void setOnCancleFavoriteListener(onCancleFavoriteListener onCancleFavoriteListener) {
        this.onCancleFavoriteListener = onCancleFavoriteListener;
    }

    public interface onCancleFavoriteListener {
        /**
         * Receives this adapter, the clicked view and the bound position, so the receiver can
         * remove or refresh the entry itself.
         */
        public void onCancleFavorite(RecyclerView.Adapter<?> adapter, View v, int position);
    }

    @Override
    public void onItemDelete(int positon) {
        LogUtils.e("删除第:"+positon+"项");
        if (positon == 0) {
            datas.remove(0);
        } else if(positon > 0){
            datas.remove(positon);
        }
        notifyItemRemoved(positon);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);

            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        // A single move notification matches the net result of the swaps, so RecyclerView animates
        // one item moving rather than several swaps.
        notifyItemMoved(fromPosition, toPosition);
    }
}
