/*
 * One removable chip for a selected industry, placed in IndustrySelectActivity's group view and
 * holding the entity it stands for.
 */
package com.melratra.zph.ui.other;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.databinding.PositionItemViewBinding;

public class IndustryItemView extends LinearLayout{

    private IndustrySelectActivity activity;
    private PositionItemViewBinding binding;
    private IndustryEntity data;

    public IndustryItemView(Context context, IndustryEntity data){
        super(context);
        // The constructor only works when the context is an IndustrySelectActivity; any other
        // context throws ClassCastException here.
        activity = (IndustrySelectActivity) context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.position_item_view,
                this, true);
        this.data = data;
        binding.name.setText(data.getName());
        // Delete removes the selection, which matches by code, then refreshes the visible list so
        // its row no longer shows as selected.
        binding.delete.setOnClickListener(view -> {
            activity.removePosition(data);
            activity.notifyDataSetChanged();
        });
    }

    public IndustryEntity getPositionData(){
        return data;
    }
}
