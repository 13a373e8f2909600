/*
 * Dialog that pairs a start and an end DateItemView for choosing a range. It listens to both
 * wheels, and after any change it pulls the end date forward so its year and month are not earlier
 * than the start's. Submit hands both item views to the listener, which reads the values itself,
 * and then dismisses. Cancel only dismisses.
 */
package com.melratra.pickerview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melratra.pickerview.view.BasePickerView;
import com.melratra.pickerview.view.WheelDate;

public class DoubleDatePickerView extends BasePickerView implements View.OnClickListener,WheelDate.OnDateItemSelectListener {

    private OnDateSelectListener listener;
    private TextView tvTitle;
    private DateItemView startDate,endDate;

    public DoubleDatePickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.double_time_pickerview, contentContainer);
        setCancelable(true);
        startDate = (DateItemView)findViewById(R.id.startDate);
        endDate = (DateItemView)findViewById(R.id.endDate);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        startDate.setOnDateItemSelectListener(this);
        endDate.setOnDateItemSelectListener(this);
    }

    public interface OnDateSelectListener {
        public void onDateSelect(DateItemView startDate, DateItemView endDate);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener){
        this.listener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int resID){
        tvTitle.setText(resID);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by id, and any click other than cancel counts as submit.
        if(v.getId() == R.id.btnCancel){
            dismiss();
        }else{
            if(listener != null){
                listener.onDateSelect(startDate,endDate);
            }
            dismiss();
        }
    }

    @Override
    public void onDateItemSelect(DateItemView view, int year, int month, int day) {
        // Example: start at year Y month 5 and end at year Y-1 month 3. The year test passes and 5
        // > 3, so end becomes (Y, 5). With equal years and a later end month, end keeps its own
        // month. The two-argument setPicker sets only year and month, so days are never compared.
        if(startDate.getYear() >= endDate.getYear()){
            if(startDate.getMonth() > endDate.getMonth()){
                endDate.setPicker(startDate.getYear(),startDate.getMonth());
            }else{
                endDate.setPicker(startDate.getYear(),endDate.getMonth());
            }
        }
    }
}
