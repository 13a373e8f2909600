/*
 * A single row in a fair's company list: setData stores the entity and shows its 1-based index
 * with the company name, and a click opens that company's detail screen.
 */
package com.melratra.zph.ui.school;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.JobfairCompanyEntity;
import com.melratra.zph.databinding.JobfairCompanyItemViewBinding;
import com.melratra.zph.ui.index.EnterpriseDetailActivity;

public class JobfairCompanyItemView extends LinearLayout {
    private JobfairCompanyItemViewBinding binding;
    private JobfairCompanyEntity data;

    public JobfairCompanyItemView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.jobfair_company_item_view, this, true);
        // The listener reads the data field when the click happens, so it opens whatever entity
        // was bound last; the context must be an Activity for the cast.
        setOnClickListener(v -> EnterpriseDetailActivity.start((Activity) context, data.getCompany_id()));
    }

    public void setData(int position, JobfairCompanyEntity data) {
        this.data = data;
        // The position is zero-based, so 1 is added: position 0 shows as company 1.
        binding.name.setText(getResources().getString(R.string.job_fair_company, position + 1, data.getCompany_name()));
    }
}
