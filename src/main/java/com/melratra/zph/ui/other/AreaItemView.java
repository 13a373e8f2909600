/*
 * Chip-like row for one selected city inside AreaSelectActivity's groupView, showing the area name
 * beside a delete button. Deleting calls the activity to drop the area and then to refresh the
 * visible list fragment so its rows match.
 */
package com.melratra.zph.ui.other;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.databinding.AreaItemViewBinding;

/**
 * 已选城市
 */

public class AreaItemView extends LinearLayout {

    private AreaSelectActivity activity;
    private AreaItemViewBinding binding;
    private AreaEntity data;

    public AreaItemView(Context context, AreaEntity data) {
        super(context);
        // The context must be an AreaSelectActivity; any other context throws ClassCastException
        // here.
        this.activity = (AreaSelectActivity) context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.area_item_view, this, true);
        this.data = data;
        binding.name.setText(data.getName());
        binding.delete.setOnClickListener(view -> {
            activity.removeArea(data);
            activity.notifyDataSetChanged();
        });
    }

    /**
     * AreaSelectActivity finds the chip to remove by comparing this entity's id.
     */
    public AreaEntity getAreaData() {
        return data;
    }

}
