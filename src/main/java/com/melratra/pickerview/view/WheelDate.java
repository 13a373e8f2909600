package com.melratra.pickerview.view;

import android.view.View;

import com.melratra.pickerview.DateItemView;
import com.melratra.pickerview.R;
import com.melratra.pickerview.adapter.WheelAdapter;
import com.melratra.pickerview.lib.WheelView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Year, month and day wheels found by id (year, month, day) inside a view. A wheel that is
 * missing or hidden is not shown, but its value is kept, so a view with only year and month
 * wheels still has a day. Months are 0-based, as in Calendar.
 */
public class WheelDate {

    private static final int START_YEAR = 1940;
    private static final int END_YEAR = 2100;

    private final WheelView yearView;
    private final WheelView monthView;
    private final WheelView dayView;

    private int year;
    private int month;
    private int day = 1;

    private DateItemView itemView;
    private OnDateItemSelectListener listener;

    public WheelDate(View view) {
        yearView = (WheelView) view.findViewById(R.id.year);
        monthView = (WheelView) view.findViewById(R.id.month);
        dayView = (WheelView) view.findViewById(R.id.day);

        yearView.setAdapter(new NumberAdapter(START_YEAR, END_YEAR));
        yearView.setOnItemSelectedListener(index -> {
            year = START_YEAR + index;
            onChanged();
        });
        if (monthView != null) {
            monthView.setAdapter(new NumberAdapter(1, 12));
            monthView.setOnItemSelectedListener(index -> {
                month = index;
                onChanged();
            });
        }
        if (dayView != null) {
            dayView.setOnItemSelectedListener(index -> {
                day = index + 1;
                onChanged();
            });
        }
    }

    /** Sets year and month; the day stays as it was (cut to the month's length). */
    public void setPicker(int year, int month) {
        setPicker(year, month, day);
    }

    public void setPicker(int year, int month, int day) {
        this.year = Math.max(START_YEAR, Math.min(year, END_YEAR));
        this.month = month;
        this.day = day;
        yearView.setCurrentItem(this.year - START_YEAR);
        if (monthView != null) {
            monthView.setCurrentItem(month);
        }
        updateDays();
    }

    public void setCyclic(boolean cyclic) {
        yearView.setCyclic(cyclic);
        if (monthView != null) {
            monthView.setCyclic(cyclic);
        }
        if (dayView != null) {
            dayView.setCyclic(cyclic);
        }
    }

    public void setOnDateItemSelectListener(DateItemView itemView, OnDateItemSelectListener listener) {
        this.itemView = itemView;
        this.listener = listener;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /** "yyyy-MM-dd" when the day wheel is shown, otherwise "yyyy-MM". */
    public String getTime() {
        if (dayView != null && dayView.getVisibility() == View.VISIBLE) {
            return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
        }
        return String.format(Locale.US, "%04d-%02d", year, month + 1);
    }

    private void onChanged() {
        updateDays();
        if (listener != null) {
            listener.onDateItemSelect(itemView, year, month, day);
        }
    }

    /** Fits the day to the current month and rebuilds the day wheel for that month's length. */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(1, Math.min(day, days));
        if (dayView != null) {
            dayView.setAdapter(new NumberAdapter(1, days));
            dayView.setCurrentItem(day - 1);
        }
    }

    public interface OnDateItemSelectListener {
        void onDateItemSelect(DateItemView view, int year, int month, int day);
    }

    /** The whole numbers from min to max, shown with at least two digits. */
    private static class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return String.format(Locale.US, "%02d", min + index);
        }

        @Override
        public int indexOf(String outOfValue) {
            try {
                return Integer.parseInt(outOfValue) - min;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }
}
