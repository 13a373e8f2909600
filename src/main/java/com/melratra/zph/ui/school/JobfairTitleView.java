/*
 * Fills the header block of a fair's detail screen from a JobfairDetailEntity, setting its name,
 * time span, level, features, organisers and introduction text.
 */
package com.melratra.zph.ui.school;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.databinding.JobfairTitleViewBinding;
import com.melratra.zph.utils.DateUtils;

public class JobfairTitleView extends LinearLayout {
    private JobfairTitleViewBinding binding;

    public JobfairTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.jobfair_title_view, this, true);
    }

    public void setData(JobfairDetailEntity data) {
        binding.name.setText(data.getJob_fair_name());
        // Both the start and the end time are reparsed from the DateUtils.yyyy_MM_dd_HH_mm pattern
        // into dotted form and joined with a hyphen, giving text such as 2018.05.20
        // 09:00-2018.05.20 17:00.
        binding.time.setText(DateUtils.getStringToString(data.getJob_fair_time(), DateUtils.yyyy_MM_dd_HH_mm, "yyyy.MM.dd HH:mm") + "-" + DateUtils.getStringToString(data.getJob_fair_overtime(), DateUtils.yyyy_MM_dd_HH_mm, "yyyy.MM.dd HH:mm"));
        binding.type.setText(data.getJob_fair_level());
        binding.other.setText(data.getJob_fair_feature());
        // The organiser line comes from a format resource filled with the school name and then the
        // sponsor.
        binding.unit.setText(getResources().getString(R.string.fair_unit, data.getSchool_name(), data.getJob_fair_sponsor()));
        binding.introduce.setText(data.getSchool_info());
        // This replaces the school info set on the line before, so the introduction field ends up
        // showing the invitation parsed as HTML.
        binding.introduce.setText(Html.fromHtml(data.getInvitation()));
    }
}
