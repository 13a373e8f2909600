/*
 * A list row that inflates its layout into itself and fills it from one JobPositionEntity. It
 * returns its job area and its company area separately, so a caller can give each area its own
 * click handler. Empty money and education show fixed fallback labels, and a company with no logo
 * gets an industry icon.
 */
package com.melratra.zph.ui.index;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.JobPositionEntity;
import com.melratra.zph.databinding.IndexItemViewBinding;
import com.melratra.zph.utils.AppTools;

public class IndexItemView extends LinearLayout {
    private IndexItemViewBinding binding;

    public IndexItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout's views to this LinearLayout, which then holds
        // them as children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.index_item_view, this, true);
    }

    public View getTopItemView() {
        return binding.viewPost;
    }

    public View getBottomItemView() {
        return binding.viewCompany;
    }

    public void setData(JobPositionEntity data) {
        binding.tvJobName.setText(data.getJob_name());
        // An empty salary shows a fixed fallback label; education below works the same way.
        binding.tvJobMoney.setText(TextUtils.isEmpty(data.getMoney()) ? "面议" : data.getMoney());
        binding.tvAddress.setText(data.getAreas());
        binding.tvWorkDate.setText(data.getWorkDate());
        binding.tvEdu.setText(TextUtils.isEmpty(data.getEducation()) ? "不限" : data.getEducation());
        binding.tvTime.setText(data.getAddTime());
        // job_fair_num is a format string filled with the job-fair count.
        binding.tvWorkSum.setText(getResources().getString(R.string.job_fair_num, data.getJobfair_number()));

        // 无logo使用自定义logo
        if (TextUtils.isEmpty(data.getCompany_logo())) {
            // Loads through the application context, so the request is not tied to an activity or
            // fragment lifecycle.
            GlideApp.with(MyApp.context)
                    .load(AppTools.getIndustryDefaultIco(TextUtils.isEmpty(data.getIndustry()) ? "big0" : data.getIndustry()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.ico);
        } else {
            // A logo is loaded from the server by its file name and cropped to a circle, with one
            // placeholder while loading and a different default image on error.
            GlideApp.with(MyApp.context)
                    .load("https://cdn.jobfair.example/upload/headpic/" + data.getCompany_logo())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .transition(new DrawableTransitionOptions().crossFade()).into(binding.ico);
        }
        binding.tvCompanyName.setText(data.getCompany_name());
        binding.tvCompanySendWorkSum.setText(getResources().getString(R.string.send_job_num, data.getRecruitNum()));
    }
}
