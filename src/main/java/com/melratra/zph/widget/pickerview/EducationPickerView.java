/*
 * Shows a single-wheel picker over four fixed education levels, each an id and label pair, and
 * reports the selected entry on submit. The education field tracks the current choice. It starts
 * at the second entry, and the wheel's selection listener replaces it on each move, so onClick
 * only needs to read it.
 */
package com.melratra.zph.widget.pickerview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melratra.pickerview.lib.WheelView;
import com.melratra.pickerview.view.BasePickerView;
import com.melratra.zph.R;
import com.melratra.zph.bean.EducationEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.net.OnSubscriber;

import java.util.ArrayList;
import java.util.List;

public class EducationPickerView extends BasePickerView implements OnSubscriber<List<EducationEntity>>, View.OnClickListener {

    private WheelView itemView;
    private TextView title;
    private OnEducationListener listener;
    /**
     * Set to list.get(1) in the constructor before any click can happen, and afterwards only to
     * entries of the list.
     */
    private EducationEntity education;
    private List<EducationEntity> list;

    public EducationPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.education_picker_view, contentContainer);
        itemView = (WheelView) findViewById(R.id.itemView);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        title = (TextView) findViewById(R.id.tvTitle);
        // The lambda reads list only when it fires, and list is filled below before the wheel gets
        // its adapter.
        itemView.setOnItemSelectedListener(position -> education = list.get(position));
        list = new ArrayList<>();
        list.add(new EducationEntity("level_01", "研究生"));
        list.add(new EducationEntity("level_02", "本科"));
        list.add(new EducationEntity("level_07", "大专"));
        list.add(new EducationEntity("level_03", "高职"));
        itemView.setAdapter(new EducationAdapter(list));
        // Index 1 preselects the second level, and education is set to the same entry next, so a
        // submit without touching the wheel returns what is shown.
        itemView.setCurrentItem(1);
        itemView.setCyclic(false);
        education = list.get(1);

    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitle(@StringRes int resID) {
        title.setText(resID);
    }

    /**
     * The OnSubscriber callbacks have empty bodies, so the picker's entries come only from the
     * fixed list.
     */
    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(List<EducationEntity> object, RequestTag tag) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        } else {
            if (listener != null) {
                listener.onEducationSelect(education);
            }
            dismiss();
        }

    }

    public interface OnEducationListener {
        void onEducationSelect(EducationEntity education);
    }

    public void setOnEducationListener(OnEducationListener listener) {
        this.listener = listener;
    }
}
