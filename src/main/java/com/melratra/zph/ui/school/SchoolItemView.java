/*
 * A list row for a school job fair: it loads the fair's logo as a circular image through Glide and
 * shows the fair name, the date and the number of companies.
 */
package com.melratra.zph.ui.school;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.JobfairEntity;
import com.melratra.zph.databinding.SchoolItemViewBinding;
import com.melratra.zph.utils.DateUtils;

public class SchoolItemView extends LinearLayout {
    private SchoolItemViewBinding binding;

    public SchoolItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.school_item_view, this, true);
    }

    public void setData(JobfairEntity data) {
        // Memory cache is kept on and every version is cached on disk; the same placeholder is
        // shown while loading and on failure, and CircleCrop makes the image round.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .placeholder(R.mipmap.icon_school_jobfair_placeholder)
                .error(R.mipmap.icon_school_jobfair_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CircleCrop());
        // The logo path is appended to a fixed base address; thumbnail(0.15f) shows a preview at
        // 15% size first, and the application context ties the request to the app's lifecycle, not
        // the screen's.
        GlideApp.with(MyApp.context).load("https://cdn.jobfair.example/" + data.getLogo_path()).thumbnail(0.15f).apply(options).into(binding.icon);
        binding.name.setText(data.getJob_fair_name());
        // Only the date is kept here, reparsed from the DateUtils.yyyy_MM_dd pattern into dotted
        // form.
        binding.time.setText(DateUtils.getStringToString(data.getJob_fair_time(), DateUtils.yyyy_MM_dd, "yyyy.MM.dd"));
        // The count is turned into a String before formatting, so the resource placeholder
        // receives text.
        binding.describe.setText(getResources().getString(R.string.job_fair_enterprise_num, String.valueOf(data.getCompany_num())));
    }
}
