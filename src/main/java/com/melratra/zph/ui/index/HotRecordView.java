/*
 * A small tag that shows one hot position's name; tapping it makes the hosting SearchActivity
 * search for that position.
 */
package com.melratra.zph.ui.index;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.HotPositionEntity;
import com.melratra.zph.databinding.HotRecordViewBinding;

public class HotRecordView extends RelativeLayout {

    private HotRecordViewBinding binding;
    private SearchActivity activity;
    public HotRecordView(Context context, HotPositionEntity data) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hot_record_view, this, true);
        // The view works only inside a SearchActivity; any other context throws ClassCastException
        // when the view is built.
        this.activity = (SearchActivity) context;
        binding.name.setText(data.getPosition_name());
        setOnClickListener(v -> activity.positionSearch(data));

    }

}
