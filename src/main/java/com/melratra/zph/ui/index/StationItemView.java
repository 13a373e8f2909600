/*
 * Shows one company position as a row with its name, salary and time, all trimmed.
 */
package com.melratra.zph.ui.index;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.CompanyPositionEntity;
import com.melratra.zph.databinding.StationItemViewBinding;

public class StationItemView extends LinearLayout {
    private StationItemViewBinding binding;
    private CompanyPositionEntity data;


    /**
     * This is the only constructor and it takes no AttributeSet, so the view can only be created
     * in code, not inflated from XML.
     */
    public StationItemView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.station_item_view, this, true);
    }


    public void setData(CompanyPositionEntity data) {
        this.data = data;
        binding.stationName.setText(data.getJob_name().trim());
        // A salary that is blank after trimming shows "面议" instead. A null money value throws
        // NullPointerException.
        binding.salary.setText(TextUtils.isEmpty(data.getMoney().trim()) ? "面议" : data.getMoney().trim());
        binding.time.setText(data.getAdd_time().trim());
    }

}
