/*
 * Layout that inflates its own XML and hosts a date wheel, handing every query and update to a
 * WheelDate built over this view. It starts on the current date with cyclic scrolling off. The
 * two-argument setPicker switches it to a year-and-month selection.
 */
package com.melratra.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melratra.pickerview.view.WheelDate;

import java.util.Calendar;
import java.util.Date;

public class DateItemView extends LinearLayout {

    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    private WheelDate wheelDate;

    public DateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.date_item_view, this);
        wheelDate = new WheelDate(this);

        //默认时间设置
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January reaches WheelDate as 0.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        wheelDate.setPicker(year,month,day);
        wheelDate.setCyclic(false);
    }

    public void setPicker(int year, int month) {
        wheelDate.setPicker(year,month);
    }

    public void setPicker(int year, int month, int day) {
        wheelDate.setPicker(year,month,day);
    }

    public int getYear(){
        return wheelDate.getYear();
    }

    public int getMonth(){
        return wheelDate.getMonth();
    }

    public int getDay(){
        return wheelDate.getDay();
    }

    public Date getDate(){
        return wheelDate.getDate();
    }

    public String getTime() {
        return wheelDate.getTime();
    }

    public void setOnDateItemSelectListener(WheelDate.OnDateItemSelectListener  onDateItemSelectListener){
        // Passes this view along so that a listener shared by several items can tell which one
        // changed.
        wheelDate.setOnDateItemSelectListener(this,onDateItemSelectListener);
    }

}
