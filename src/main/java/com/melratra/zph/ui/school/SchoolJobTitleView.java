/*
 * Wraps an inflated layout whose titleView child shows the fair detail; SchoolJobActivity builds
 * it in code as the company list's header.
 */
package com.melratra.zph.ui.school;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.databinding.SchoolJobTitleViewBinding;

public class SchoolJobTitleView extends LinearLayout {
    private SchoolJobTitleViewBinding binding;

    public SchoolJobTitleView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.school_job_title_view, this, true);
    }

    public void setData(JobfairDetailEntity data) {
        // Passes the entity straight to the child's setData.
        binding.titleView.setData(data);
    }
}
