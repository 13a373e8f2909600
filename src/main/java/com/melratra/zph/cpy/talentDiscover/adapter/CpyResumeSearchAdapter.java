/*
 * Shows resume search results in a RecyclerView, with the integer searchTpye, fixed at
 * construction, choosing both where the rows come from and how each row is styled. update()
 * empties the adapter's own list and copies in the one ResumeManager singleton search list that
 * matches searchTpye, for values 0 through 10; any other value leaves the list empty. Each row is
 * inflated from the resume-manage item layout through data binding. MyViewholder.setData passes
 * the entity and searchTpye on to newResumeData. That method first sets visibility, background and
 * label prefixes for the type, then fills the fields shared by every type, including a circular
 * avatar loaded with Glide.
 */
package com.melratra.zph.cpy.talentDiscover.adapter;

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
import com.melratra.zph.cpy.entity.JobWantedEntity;
import com.melratra.zph.databinding.ActivityCpyResumeManageItemBinding;
import com.melratra.zph.ui.business.ResumeManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索简历适配器
 */

public class CpyResumeSearchAdapter extends BaseRecyclerAdapter<CpyResumeSearchAdapter.MyViewholder> {
    /**
     * Backing list owned by the adapter. Entries are copied in with addAll, so later structural
     * changes to a ResumeManager list do not show up until update() runs again.
     */
    private List<JobWantedEntity> list = new ArrayList<>();

    /**
     * Used to look up the row background drawable and as the Glide request scope in newResumeData.
     */
    private Context context;
    /**
     * Selects both the ResumeManager list that update() loads and the row styling that
     * newResumeData applies. It is assigned only in the constructor, so it cannot change while
     * rows are bound.
     */
    private int searchTpye;

    public CpyResumeSearchAdapter(int searchTpye, Context context) {
        this.searchTpye = searchTpye;
        this.context = context;
    }

    public void update() {
        // Clearing first makes update() a full replace. Without it, each call would append the
        // manager's list again and duplicate rows.
        clear();
        //人才库搜索结果
        if (searchTpye == 0) {
            addData(ResumeManager.getInstance().getSearch_TalentResume());
        }
        // Each value picks exactly one getter: 1 to 4 the getSearchCheckResume lists, 5 to 8 the
        // interview getters, 9 the block list and 10 the favorite list. The tests are separate ifs
        // on one unchanging value, so at most one branch runs.
        if (searchTpye == 1) {
            addData(ResumeManager.getInstance().getSearchCheckResumeAllList());
        }
        if (searchTpye == 2) {
            addData(ResumeManager.getInstance().getSearchCheckResumeHReadList());
        }
        if (searchTpye == 3) {
            addData(ResumeManager.getInstance().getSearchCheckResumeNReadList());
        }
        if (searchTpye == 4) {
            addData(ResumeManager.getInstance().getSearchCheckResumeHDLoadList());
        }
        if (searchTpye == 5) {
            addData(ResumeManager.getInstance().getSearchInterviewResumeNPassList());
        }
        if (searchTpye == 6) {
            addData(ResumeManager.getInstance().getSearchInterviewSendList());
        }
        if (searchTpye == 7) {
            addData(ResumeManager.getInstance().getSearchInterviewNPasList());
        }
        if (searchTpye == 8) {
            addData(ResumeManager.getInstance().getSearchInterviewEmployList());
        }
        if (searchTpye == 9) {
            addData(ResumeManager.getInstance().getSearchResumeBlockList());
        }
        if (searchTpye == 10) {
            addData(ResumeManager.getInstance().getSearchResumeFavoriteList());
        }

        notifyDataSetChanged();
    }

    /**
     * Appends instead of replacing; a null argument makes addAll throw a NullPointerException.
     */
    public void addData(List<JobWantedEntity> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onMyBindViewHolder(MyViewholder holder, int position) {
        // The holder makes every per-type decision itself, reading searchTpye from the enclosing
        // adapter.
        holder.setData(list.get(position));
    }

    @Override
    public MyViewholder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false so the RecyclerView can attach the row
        // itself. The binding is stored on the holder afterwards because the holder constructor
        // receives only the root view.
        ActivityCpyResumeManageItemBinding activityCpyResumeManageItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.activity_cpy_resume_manage_item, parent, false);
        MyViewholder viewholder = new MyViewholder(activityCpyResumeManageItemBinding.getRoot());
        viewholder.setBinding(activityCpyResumeManageItemBinding);
        return viewholder;
    }

    @Override
    public Object getItem(int position) {
        // Returns the same entry that onMyBindViewHolder shows at that position; the position must
        // be below getItemCount().
        return list.get(position);
    }

    /**
     * Non-static inner class so setData and newResumeData can read searchTpye and context from the
     * owning adapter.
     */
    public class MyViewholder extends RecyclerView.ViewHolder {

        /**
         * Null until setBinding runs; onMyCreateViewHolder sets it right after construction and
         * before any setData call.
         */
        private ActivityCpyResumeManageItemBinding binding;

        public MyViewholder(View itemView) {
            super(itemView);
        }

        public ActivityCpyResumeManageItemBinding getBinding() {
            return binding;
        }

        public void setBinding(ActivityCpyResumeManageItemBinding binding) {
            this.binding = binding;
        }

        public void setData(JobWantedEntity data) {
            // A null entry returns before any view is touched.
            if (data == null) {
                return;
            }

            // Every case from 0 to 10 makes the same call. The net effect is newResumeData(data,
            // searchTpye) for those values and nothing for any other value.
            switch (searchTpye) {
                //人才库搜索结果
                case 0:
                    newResumeData(data, searchTpye);
                    break;
                case 1:
                    newResumeData(data, searchTpye);
                    break;
                case 2:
                    newResumeData(data, searchTpye);
                    break;
                case 3:
                    newResumeData(data, searchTpye);
                    break;
                case 4:
                    newResumeData(data, searchTpye);
                    break;
                case 5:
                    newResumeData(data, searchTpye);
                    break;
                case 6:
                    newResumeData(data, searchTpye);
                    break;
                case 7:
                    newResumeData(data, searchTpye);
                    break;
                case 8:
                    newResumeData(data, searchTpye);
                    break;
                case 9:
                    newResumeData(data, searchTpye);
                    break;
                case 10:
                    newResumeData(data, searchTpye);
                    break;
            }
        }

        /**
         * 简历列表条目数据设置
         *
         * @param tabType tab 类型
         */
        public void newResumeData(JobWantedEntity data, int tabType) {
            //人才库搜索结果
            if (tabType == 0) {
                // Type 0 hides the unread dot and the sent-job view, uses the listview_item_3_bg
                // background, shows the expected job name without a prefix and keeps the release
                // time visible.
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);

                Drawable background = context.getResources()
                        .getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(background);
                binding.textJobName.setText(data.getExpect_job_name());
                binding.textReleaseTime.setVisibility(View.VISIBLE);
            }
            if (tabType == 1) {
                // Types 1 to 4 show the unread dot only when read_state is not 1: read_state 0
                // shows it and 1 hides it. Types 1, 2 and 4 prefix the job name with the
                // expected-position label.
                binding.viewPoint.setVisibility(data.getRead_state() == 1 ? View.GONE : View.VISIBLE);
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
                binding.textReleaseTime.setVisibility(View.GONE);
            }
            if (tabType == 2) {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
                binding.textReleaseTime.setVisibility(View.GONE);

                binding.viewPoint.setVisibility(data.getRead_state() == 1 ? View.GONE : View.VISIBLE);
            }
            if (tabType == 3) {
                binding.viewLine.setVisibility(View.VISIBLE);
                // Type 3 labels the job as an interview position and turns on the interview-time
                // view.
                binding.textJobName.setText("面试职位:" + data.getExpect_job_name());
                binding.textInterviewTime.setVisibility(View.VISIBLE);
                binding.textInterviewTime.setText("面试时间: 2016-03-09 09:00");
                binding.textReleaseTime.setVisibility(View.GONE);
                binding.viewPoint.setVisibility(data.getRead_state() == 1 ? View.GONE : View.VISIBLE);
            }

            if (tabType == 4) {
                binding.viewLine.setVisibility(View.VISIBLE);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
                binding.textReleaseTime.setVisibility(View.GONE);
                binding.viewPoint.setVisibility(data.getRead_state() == 1 ? View.GONE : View.VISIBLE);
            }

            if (tabType == 5) {
                // Type 5 only hides the dot and the release time and adds the expected-position
                // prefix. It sets no background and leaves viewSendJob untouched.
                binding.viewPoint.setVisibility(View.GONE);
                binding.textReleaseTime.setVisibility(View.GONE);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
            }

            if (tabType == 6) {
                // Types 6 and 7 get identical styling: interview position, interview time from
                // getTime(), the third divider, and the HR contact name and phone made visible.
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                binding.textReleaseTime.setVisibility(View.GONE);
                Drawable background = context.getResources()
                        .getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(background);
                binding.textJobName.setText("面试职位:" + data.getExpect_job_name());
                binding.textInterviewTime.setVisibility(View.VISIBLE);
                binding.textInterviewTime.setText("面试时间：" + data.getTime());
                binding.viewLine3.setVisibility(View.VISIBLE);
                binding.textContactName.setVisibility(View.VISIBLE);
                binding.textContactPhone.setVisibility(View.VISIBLE);
                binding.textContactName.setText("联系人:" + data.getHr());
                binding.textContactPhone.setText("联系电话:" + data.getTel());

            }

            if (tabType == 7) {
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                binding.textReleaseTime.setVisibility(View.GONE);
                Drawable background = context.getResources()
                        .getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(background);
                binding.textJobName.setText("面试职位:" + data.getExpect_job_name());
                binding.textInterviewTime.setVisibility(View.VISIBLE);
                binding.textInterviewTime.setText("面试时间：" + data.getTime());
                binding.viewLine3.setVisibility(View.VISIBLE);
                binding.textContactName.setVisibility(View.VISIBLE);
                binding.textContactPhone.setVisibility(View.VISIBLE);
                binding.textContactName.setText("联系人:" + data.getHr());
                binding.textContactPhone.setText("联系电话:" + data.getTel());
            }

            if (tabType == 8) {
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                binding.textReleaseTime.setVisibility(View.GONE);
                Drawable background = context.getResources()
                        .getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(background);
                // Type 8 uses the same views as types 6 and 7 but labels them as the hired post
                // and the arrival time, still read from getTime().
                binding.textJobName.setText("录用岗位:" + data.getExpect_job_name());
                binding.textInterviewTime.setVisibility(View.VISIBLE);
                binding.textInterviewTime.setText("到岗时间：" + data.getTime());
                binding.viewLine3.setVisibility(View.VISIBLE);
                binding.textContactName.setVisibility(View.VISIBLE);
                binding.textContactPhone.setVisibility(View.VISIBLE);
                binding.textContactName.setText("联系人:" + data.getHr());
                binding.textContactPhone.setText("联系电话:" + data.getTel());
            }

            if (tabType == 9) {
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                Drawable background = context.getResources()
                        .getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(background);
                // Types 9 and 10 style rows like type 0 but add the expected-position prefix. The
                // release-time text set here is written again below with the same
                // getRefresh_time() value.
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
                binding.textReleaseTime.setText(data.getRefresh_time());
            }

            if (tabType == 10) {
                binding.viewPoint.setVisibility(View.GONE);
                binding.viewSendJob.setVisibility(View.GONE);
                Drawable background = context.getResources()
                        .getDrawable(R.drawable.listview_item_3_bg);
                binding.itemView.setBackgroundDrawable(background);
                binding.textJobName.setText("期望职位:" + data.getExpect_job_name());
                binding.textReleaseTime.setText(data.getRefresh_time());
            }

            // From here on, every type fills the shared fields, whichever branch ran above.
            binding.textSendJob.setText(data.getJob_name());
            binding.textSendJobTime.setText(data.getAdd_time());

            String url;
            // The avatar URL is a fixed head-picture path followed by getUser_icon() from the
            // entity.
            url = "https://cdn.talent-hub.example/upload/headpic/" + data.getUser_icon(); //获取头像地址，动态加载
            // Glide shows the placeholder while loading and the default student icon if the load
            // fails. It caches both the source and the transformed image on disk, crops to a
            // circle and cross-fades the result in.
            GlideApp
                    .with(context)
                    .load(url)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.imageUserIcon);
            binding.textUserName.setText(data.getUser_name());
            // Null and empty values are both treated as empty by TextUtils.isEmpty, so either one
            // shows the no-limit label for address and, below, for salary.
            binding.textJobAddress.setText(TextUtils.isEmpty(data.getJob_address()) ? "不限" : data.getJob_address());
            // Experience above zero shows the years, so 3 becomes 3 followed by the
            // years-of-experience suffix; zero or a negative value shows the no-experience label.
            binding.textWorkExperience.setText((data.getWork_experience() > 0) ? data.getWork_experience() + "年经验" : "无经验");
            binding.textExpectedSalary.setText(TextUtils.isEmpty(data.getExpected_salary()) ? "不限" : data.getExpected_salary());
            // Replaces any release-time text set in the type branches, while the visibility chosen
            // there is kept.
            binding.textReleaseTime.setText(data.getRefresh_time());
            binding.textSchoolName.setText(data.getSchool_name());
            binding.textSchoolType.setText(data.getDegree_type());
            binding.textMajorName.setText(data.getMajor_name());
        }
    }
}
