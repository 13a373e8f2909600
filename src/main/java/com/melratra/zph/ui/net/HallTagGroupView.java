package com.melratra.zph.ui.net;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;
import com.melratra.zph.bean.CompanyJobsEntity;
import com.melratra.zph.databinding.HallGroupViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of up to four job-name tags for a hall entry.
 */
public class HallTagGroupView extends LinearLayout {
    private HallGroupViewBinding binding;
    private List<TextView> views = new ArrayList<>();

    public HallTagGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.hall_group_view,this,true);
        views.add(binding.tagi);views.add(binding.tagii);views.add(binding.tagiii);views.add(binding.tagiv);
    }

    /**
     * Shows one tag per entry, in order, and hides the tags past them, so a reused row keeps no
     * tag of an earlier call. More than four entries throws IndexOutOfBoundsException.
     */
    public void setData(List<CompanyJobsEntity> data){
        for (int i = 0; i < data.size(); i++) {
            CompanyJobsEntity entity = data.get(i);
            TextView view = views.get(i);
            view.setText(entity.getJob_name());
            view.setVisibility(VISIBLE);
        }
        for (int i = data.size(); i < views.size(); i++) {
            views.get(i).setVisibility(GONE);
        }
    }

}
