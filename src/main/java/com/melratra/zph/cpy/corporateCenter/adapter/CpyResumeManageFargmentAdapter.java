/*
 * Backs a RecyclerView with job-seeker entries taken from one of ten lists held by the
 * ResumeManager singleton, chosen by the tabType fixed at construction. update() empties the
 * adapter and refills it from that list. The view holder renders each entry through setData and
 * resumeData, whose branch is also chosen by tabType, so every row in one adapter gets the same
 * layout variant. Swipe and drag callbacks from the item-touch helper remove or reorder entries in
 * the local list only, because addData copies entries into the adapter's own ArrayList.
 */
package com.melratra.zph.cpy.corporateCenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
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
import com.melratra.zph.cpy.common.util.RecycleItemTouchHelper;
import com.melratra.zph.cpy.entity.JobWantedEntity;
import com.melratra.zph.databinding.ActivityCpyResumeManageItemBinding;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CpyResumeManageFargmentAdapter extends BaseRecyclerAdapter<CpyResumeManageFargmentAdapter.MyViewHolder> implements RecycleItemTouchHelper.ItemTouchHelperCallback {
    /**
     * Local row store filled by addData; removals and moves here do not change the ResumeManager
     * lists it was copied from.
     */
    private List<JobWantedEntity> list = new ArrayList<>();
    /**
     * Selects both the source list in update() and the rendering branch in resumeData; valid
     * values are 1 to 10, and any other value makes update() leave the list empty.
     */
    private int tabType;
    /**
     * Used to load the row background drawable and as the Glide request scope when binding rows.
     */
    private Context context;

    public CpyResumeManageFargmentAdapter(int tabType, Context context) {
        this.tabType = tabType;
        this.context = context;
    }

    /**
     * Appends without deduplication, so adding the same list twice shows every entry twice; data
     * must not be null, since ArrayList.addAll throws on null.
     */
    public void addData(List<JobWantedEntity> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void update() {
        // Clearing first makes update() a full replace rather than an append; without it each
        // refresh would duplicate the rows.
        clear();
        // Tab numbers map one to one onto ResumeManager lists and at most one branch matches, e.g.
        // tabType 6 loads getInterviewSendList().
        if (tabType == 1) {
            addData(ResumeManager.getInstance().getCheckResumeAllList());
        }
        if (tabType == 2) {
            addData(ResumeManager.getInstance().getCheckResumeHReaList());
        }
        if (tabType == 3) {
            addData(ResumeManager.getInstance().getCheckResumeNReadList());
        }
        if (tabType == 4) {
            addData(ResumeManager.getInstance().getCheckResumeHDLoadList());
        }
        if (tabType == 5) {
            addData(ResumeManager.getInstance().getInterviewResumeNPassList());
        }
        if (tabType == 6) {
            addData(ResumeManager.getInstance().getInterviewSendList());
        }
        if (tabType == 7) {
            addData(ResumeManager.getInstance().getInterviewNPasList());
        }
        if (tabType == 8) {
            addData(ResumeManager.getInstance().getInterviewEmployList());
        }
        if (tabType == 9) {
            addData(ResumeManager.getInstance().getResumeBlockList());
        }
        if (tabType == 10) {
            addData(ResumeManager.getInstance().getResumeFavoriteList());
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onMyBindViewHolder(MyViewHolder holder, int position) {
        // Delegates all rendering to the holder, which reads tabType from this adapter.
        holder.setData(list.get(position));
    }

    @Override
    public MyViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through data binding with attachToRoot false so the RecyclerView attaches the
        // row itself; the binding is stored on the holder because resumeData reaches the views
        // only through it.
        ActivityCpyResumeManageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_cpy_resume_manage_item, parent, false);
        MyViewHolder viewholder = new MyViewHolder(binding.getRoot());
        viewholder.setBinding(binding);
        return viewholder;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Called by the item-touch helper after a swipe; removes the row from the local list and
     * animates its removal, and a negative position skips the list removal.
     */
    @Override
    public void onItemDelete(int positon) {
        LogUtils.e("删除第:" + positon + "项");
        if (positon >= 0){
            list.remove(positon);
        }
        notifyItemRemoved(positon);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift every item between the two positions by one. Example: moving from 1
        // to 3 swaps (1,2) then (2,3), so the dragged item ends at 3 and the former items 2 and 3
        // move to 1 and 2.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        // A single move notification matches the net effect of the swaps, so the RecyclerView
        // animates one drag step instead of rebinding the list.
        notifyItemMoved(fromPosition, toPosition);
    }


    /**
     * Non-static inner class so binding code can read the adapter's tabType and context.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onMyCreateViewHolder right after construction; resumeData assumes it is non-null.
         */
        private ActivityCpyResumeManageItemBinding binding;

        public MyViewHolder(View itemView) {
            super(itemView);
        }

        public ActivityCpyResumeManageItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityCpyResumeManageItemBinding binding) {
            this.binding = binding;
        }


        public void setData(JobWantedEntity data) {
            // Null entries are skipped, leaving whatever the holder showed before.
            if (data != null) {
                // Every case from 1 to 10 calls resumeData with the same tabType, so the switch
                // only filters out values outside that range.
                switch (tabType) {
                    case 1: //全部
                        resumeData(data, tabType);
                        break;
                    case 2:
                        resumeData(data, tabType);
                        break;
                    case 3:
                        resumeData(data, tabType);
                        break;
                    case 4: //下载
                        resumeData(data, tabType);
                        break;
                    case 5: //邀约面试 不合适
                        resumeData(data, tabType);
                        break;
                    case 6://邀约面试 约面
                        resumeData(data, tabType);
                        break;
                    case 7://面试不合适
                        resumeData(data, tabType);
                        break;
                    case 8://面试录用
                        resumeData(data, tabType);
                        break;
                    case 9://屏蔽简历
                        resumeData(data, tabType);
                        break;
                    case 10://收藏简历
                        resumeData(data, tabType);
                        break;
                }
            }
        }

        /**
         * Applies the variant for type first, then the fields shared by all types at the end of
         * the method.
         */
        public void resumeData(JobWantedEntity data, int type) {
            if (type == 1) {
                // The unread dot shows whenever read_state is anything but 1, e.g. 0 shows it and
                // 1 hides it; types 1 to 4 all apply this rule.
                binding.viewPoint.setVisibility(data.getRead_state() != 1 ? View.VISIBLE : View.GONE);//是否已读
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name()); //期望工作
                binding.textReleaseTime.setVisibility(View.GONE);
            }
            if (type == 2) {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
                binding.textReleaseTime.setVisibility(View.GONE);
                binding.viewPoint.setVisibility(data.getRead_state() != 1 ? View.VISIBLE : View.GONE);
            }
            if (type == 3) {
                binding.viewLine.setVisibility(View.VISIBLE);
                // Type 3 labels the job as an interview position and reveals the interview-time
                // line, unlike types 1, 2 and 4.
                binding.textJobName.setText("面试职位:" + data.getExpect_job_name());
                binding.textInterviewTime.setVisibility(View.VISIBLE);
                binding.textInterviewTime.setText("面试时间: 2016-03-09 09:00");
                binding.textReleaseTime.setVisibility(View.GONE);
                binding.viewPoint.setVisibility(data.getRead_state() != 1 ? View.VISIBLE : View.GONE);
            }
            if (type == 4) {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name()); //期望工作
                binding.textReleaseTime.setVisibility(View.GONE);
                binding.viewPoint.setVisibility(data.getRead_state() != 1 ? View.VISIBLE : View.GONE);
            }
            if (type == 5) {
                binding.viewPoint.setVisibility(View.GONE);
                binding.textReleaseTime.setVisibility(View.GONE);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
            }
            if (type == 6) {
                // Types 6 to 8 share one layout: switched background, hidden applied-job block,
                // and visible time, divider and contact lines filled from getTime, getHr and
                // getTel; only type 8 changes the label texts.
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                binding.textReleaseTime.setVisibility(View.GONE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(drawable);
                binding.textJobName.setText("面试职位:" + data.getExpect_job_name());
                binding.textInterviewTime.setVisibility(View.VISIBLE);
                binding.textInterviewTime.setText("面试时间："+data.getTime());
                binding.viewLine3.setVisibility(View.VISIBLE);
                binding.textContactName.setVisibility(View.VISIBLE);
                binding.textContactPhone.setVisibility(View.VISIBLE);
                binding.textContactName.setText("联系人:" + data.getHr());
                binding.textContactPhone.setText("联系电话:" + data.getTel());
            }
            if (type == 7) {
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                binding.textReleaseTime.setVisibility(View.GONE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(drawable);
                binding.textJobName.setText("面试职位:" + data.getExpect_job_name());
                binding.textInterviewTime.setVisibility(View.VISIBLE);
                binding.textInterviewTime.setText("面试时间："+data.getTime());
                binding.viewLine3.setVisibility(View.VISIBLE);
                binding.textContactName.setVisibility(View.VISIBLE);
                binding.textContactPhone.setVisibility(View.VISIBLE);
                binding.textContactName.setText("联系人:" + data.getHr());
                binding.textContactPhone.setText("联系电话:" + data.getTel());
            }
            if (type == 8) {
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                binding.textReleaseTime.setVisibility(View.GONE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(drawable);
                binding.textJobName.setText("录用岗位:" + data.getExpect_job_name());
                binding.textInterviewTime.setVisibility(View.VISIBLE);
                binding.textInterviewTime.setText("到岗时间："+data.getTime());
                binding.viewLine3.setVisibility(View.VISIBLE);
                binding.textContactName.setVisibility(View.VISIBLE);
                binding.textContactPhone.setVisibility(View.VISIBLE);
                binding.textContactName.setText("联系人:" + data.getHr());
                binding.textContactPhone.setText("联系电话:" + data.getTel());
            }
            if (type == 9) {
                // Types 9 and 10 are identical: switched background, hidden dot and applied-job
                // block, and unlike types 1 to 8 they do not hide the release-time view.
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(drawable);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
                binding.textReleaseTime.setText(data.getRefresh_time());
            }
            if (type == 10) {
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                Drawable drawable = context.getResources().getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(drawable);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
                binding.textReleaseTime.setText(data.getRefresh_time());
            }
            // From here on every type fills the same fields; an empty applied-job name shows 无
            // instead of a blank.
            binding.textSendJob.setText(TextUtils.isEmpty(data.getJob_name()) ? "无" : data.getJob_name());//投递职位
            binding.textSendJobTime.setText(data.getAdd_time());//投递时间
            // The avatar address is a fixed base path with getUser_icon() appended; memory and
            // full disk caching avoid refetching on scroll, the placeholder shows while loading,
            // the default icon on failure, and CircleCrop rounds the image before a cross-fade.
            GlideApp.with(context).load("https://cdn.jobfair.example/upload/headpic/" + data.getUser_icon()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.icon_student_placeholder).error(R.mipmap.icon_student_default).transform(new CircleCrop()).transition(DrawableTransitionOptions.withCrossFade()).into(binding.imageUserIcon);
            binding.textUserName.setText(data.getUser_name());// 姓名
            // An empty expected city shows 不限 rather than a blank line.
            binding.textJobAddress.setText(TextUtils.isEmpty(data.getJob_address()) ? "不限" : data.getJob_address());//期望城市
            // Positive years render as a count, e.g. 3 becomes 3年经验; 0 or a negative value becomes
            // 无经验.
            binding.textWorkExperience.setText(data.getWork_experience() > 0 ? data.getWork_experience() + "年经验" : "无经验");//工作经验(12年经验);
            binding.textExpectedSalary.setText(TextUtils.isEmpty(data.getExpected_salary()) ? "不限" : data.getExpected_salary());//期望薪资
            // Writes the refresh time for every type; for types 9 and 10 this repeats the value
            // set above, and for types 1 to 8 the view was hidden in their branch.
            binding.textReleaseTime.setText(data.getRefresh_time());
            binding.textSchoolName.setText(data.getSchool_name());//学校;
            binding.textSchoolType.setText(data.getDegree_type());//学历;
            binding.textMajorName.setText(data.getMajor_name());//专业名称;

        }

    }
}
