/*
 * A read-only row for one work history entry. It shows the date range, company and position, plus
 * the introduction text, which is hidden when empty.
 */
package com.melratra.zph.ui.person.resume;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.WorkHistoryEntity;
import com.melratra.zph.databinding.PreviewWorkExperienceItemViewBinding;

public class PreviewWorkExperienceItemView extends LinearLayout {

    private PreviewWorkExperienceItemViewBinding binding;

    /**
     * The data is dereferenced without a check, so it must not be null.
     */
    public PreviewWorkExperienceItemView(Context context, WorkHistoryEntity data) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.preview_work_experience_item_view,
                this,
                true);
        // The dates are joined with " - ". For example, begin "2015.09" and end "2018.06" give
        // "2015.09 - 2018.06". A null date appears as the text "null".
        binding.time.setText(data.getBegin_date() + " - " + data.getEnd_date());
        binding.corporateName.setText(data.getCompany_name());
        binding.jobName.setText(data.getPosition());
        setContent(data.getIntroduce());
    }

    /**
     * GONE rather than INVISIBLE, so an empty or null introduction takes up no space in the row.
     */
    public void setContent(String content) {
        binding.content.setText(content);
        binding.content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
    }

}
