/*
 * Row view for one education entry. It inflates its layout into itself and fills in the date
 * range, the school, and "education | profession" from a GetEducationEntity. Tapping edit opens
 * EduEditActivity for that same entry.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.GetEducationEntity;
import com.melratra.zph.databinding.EduBgItemViewBinding;

public class EduBackgroundItemView extends RelativeLayout {

    private EduBgItemViewBinding binding;

    public EduBackgroundItemView(Context context, GetEducationEntity data) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.edu_bg_item_view, this, true);
        binding.edit.setOnClickListener(view -> {
            // The cast requires this view to be created with an Activity context.
            EduEditActivity.start((Activity) context,data);
        });
        binding.date.setText(data.getBegin_date() + " - " + data.getEnd_date());
        binding.schoolName.setText(data.getSchool_name());
        binding.major.setText(data.getEducations() + " | " + data.getProfession());
    }

}
