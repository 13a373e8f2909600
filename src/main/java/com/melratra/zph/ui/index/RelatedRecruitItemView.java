/*
 * Displays one job fair as a row with a type icon, its name and its start-to-end time, and opens
 * that fair's detail screen when tapped. Either of two entity types can fill the row through the
 * matching setData overload. The "multiple" type value picks both the school icon and the
 * SchoolJobActivity target; every other value picks the net icon and NetJobfairActivity. The
 * inflated binding is attached to this layout in each constructor, so setData must come after
 * construction.
 */
package com.melratra.zph.ui.index;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.CollectJobfairEntity;
import com.melratra.zph.bean.JobfairEntity;
import com.melratra.zph.databinding.RelatedRecruitItemViewBinding;
import com.melratra.zph.ui.net.NetJobfairActivity;
import com.melratra.zph.ui.school.SchoolJobActivity;

/**
 * 相关招聘会
 */

public class RelatedRecruitItemView extends LinearLayout {
    private RelatedRecruitItemViewBinding binding;

    public RelatedRecruitItemView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.related_recruit_item_view, this, true);
    }

    public RelatedRecruitItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.related_recruit_item_view, this, true);
    }

    /**
     * Each call replaces the previous click listener, so a recycled row always opens the fair it
     * last showed. A null job fair type throws NullPointerException on the equals call.
     */
    public void setData(JobfairEntity data) {
        binding.typeIco.setImageResource(data.getJob_fair_type().equals("multiple") ? R.mipmap.ic_type_school : R.mipmap.ic_type_net);
        binding.name.setText(data.getJob_fair_name());
        binding.time.setText(data.getJob_fair_time() + " - " + data.getJob_fair_overtime());
        setOnClickListener(v -> jumpJobfair(data.getJob_fair_type(), data.getJob_fair_id()));
    }

    /**
     * Same as the other overload except that the end time comes from getJob_fair_endtime.
     */
    public void setData(CollectJobfairEntity data) {
        binding.typeIco.setImageResource(data.getJob_fair_type().equals("multiple") ? R.mipmap.ic_type_school : R.mipmap.ic_type_net);
        binding.name.setText(data.getJob_fair_name());
        binding.time.setText(data.getJob_fair_time() + " - " + data.getJob_fair_endtime());
        setOnClickListener(v -> jumpJobfair(data.getJob_fair_type(), data.getJob_fair_id()));
    }

    /**
     * The view's context must be an Activity, or the cast throws ClassCastException.
     */
    private void jumpJobfair(String type, String id) {

        if (type.equals("multiple")) {
            SchoolJobActivity.start((Activity) getContext(), id);
        } else {
            NetJobfairActivity.start((Activity) getContext(), id);
        }
    }
}
