/*
 * One removable chip for a selected position, shown by PositionSelectActivity and holding the
 * entity it stands for.
 */
package com.melratra.zph.ui.other;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.databinding.PositionItemViewBinding;

public class PositionItemView extends LinearLayout{

    private PositionSelectActivity activity;
    private PositionItemViewBinding binding;
    private PositionEntity data;

    public PositionItemView(Context context, PositionEntity data){
        super(context);
        // The constructor only works when the context is a PositionSelectActivity; any other
        // context throws ClassCastException here.
        activity = (PositionSelectActivity) context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.position_item_view,
                this, true);
        this.data = data;
        binding.name.setText(data.getName());
        // Delete asks the activity to remove this entity from the selection, then to refresh the
        // visible list so that row redraws.
        binding.delete.setOnClickListener(view -> {
            activity.removePosition(data);
            activity.notifyDataSetChanged();
        });
    }

    public PositionEntity getPositionData(){
        return data;
    }
}
