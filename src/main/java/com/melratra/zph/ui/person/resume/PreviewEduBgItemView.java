/*
 * One education entry row, built in code from a GetEducationEntity rather than from XML. position
 * is the entry's index in the list; the divider line is hidden for index 0, so dividers appear
 * only between entries.
 */
package com.melratra.zph.ui.person.resume;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.GetEducationEntity;
import com.melratra.zph.databinding.PreviewEduBgItemViewBinding;

/**
 * description 简历 预览 教育背景的条目View
 */
public class PreviewEduBgItemView extends LinearLayout {

    private PreviewEduBgItemViewBinding binding;

    public PreviewEduBgItemView(Context context, int position, GetEducationEntity data) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.preview_edu_bg_item_view, this, true);
        // Shown as "begin - end", e.g. "2014.09 - 2018.06".
        binding.time.setText(data.getBegin_date() + " - " + data.getEnd_date());
        binding.schoolName.setText(data.getSchool_name());
        binding.education.setText(data.getEducations());
        binding.major.setText(data.getProfession());
        binding.line.setVisibility(position == 0 ? GONE : VISIBLE);

    }
}
