/*
 * An editable row for one work history entry. It shows the date range, company, position and
 * description, and its edit button opens EditWorkExperienceActivity for that entry.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.WorkHistoryEntity;
import com.melratra.zph.databinding.WorkExperienceItemViewBinding;

public class WorkExperienceItemView extends RelativeLayout {

    private WorkExperienceItemViewBinding binding;

    public WorkExperienceItemView(Context context, @Nullable WorkHistoryEntity data) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.work_experience_item_view,
                this,
                true);
        // The context is cast to Activity on click, so the row must be created with an Activity,
        // as WorkExperienceActivity does.
        binding.edit.setOnClickListener(v -> EditWorkExperienceActivity.start(((Activity) context), data));
        // Same "begin - end" format as the preview row. For example, "2015.09" and "2018.06" give
        // "2015.09 - 2018.06".
        binding.date.setText(data.getBegin_date() + " - " + data.getEnd_date());
        binding.corporateName.setText(data.getCompany_name());
        binding.jobName.setText(data.getPosition());
        binding.describe.setText(data.getIntroduce());
    }

}
