/*
 * Builds a bottom date picker on BasePickerView. The constructor inflates the time layout, hides
 * the month wheel for YEAR and the day wheel unless YEAR_MONTH_DAY, and hands the panel to
 * WheelDate, which finds the wheels and keeps the chosen values. It starts on the current date. On
 * submit the listener gets WheelDate's date, and both buttons then dismiss.
 */
package com.melratra.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melratra.pickerview.view.BasePickerView;
import com.melratra.pickerview.view.WheelDate;

import java.util.Calendar;
import java.util.Date;

/**
 * Bottom date picker; the type decides which of the year, month and day wheels are shown.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    public enum Type {
        YEAR, YEAR_MONTH, YEAR_MONTH_DAY
    }

    private final WheelDate wheelDate;
    private final TextView tvTitle;
    private OnTimeSelectListener timeSelectListener;

    public TimePickerView(Context context, Type type) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_time, contentContainer);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        findViewById(R.id.month).setVisibility(type == Type.YEAR ? View.GONE : View.VISIBLE);
        findViewById(R.id.day).setVisibility(type == Type.YEAR_MONTH_DAY ? View.VISIBLE : View.GONE);
        // Created only after inflating, because WheelDate looks up the wheels by id inside
        // contentContainer. Hidden wheels are still found and still keep their values.
        wheelDate = new WheelDate(contentContainer);
        setTime(new Date());
    }

    /** Moves the wheels to the given date. */
    public void setTime(Date date) {
        // Calendar.MONTH is 0-based, which matches WheelDate's month. WheelDate clamps the year to
        // its range and cuts the day to the month's length, so day 31 in a 30-day month becomes
        // 30.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        wheelDate.setPicker(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCyclic(boolean cyclic) {
        wheelDate.setCyclic(cyclic);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit && timeSelectListener != null) {
            // getDate builds the Date at midnight in the default time zone from the kept year,
            // month and day, so with the day wheel hidden the day last set by setTime is still
            // used.
            timeSelectListener.onTimeSelect(wheelDate.getDate());
        }
        dismiss();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
