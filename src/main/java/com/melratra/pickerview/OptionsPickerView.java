/*
 * Builds a one-wheel bottom picker on top of BasePickerView. The constructor inflates the options
 * layout into contentContainer and routes both buttons to onClick. setPicker wraps the caller's
 * list in ListAdapter and puts the wheel on its first item, and onClick reports the wheel's index
 * on submit before dismissing. Callers set the list, title and listener, then call the base
 * class's show().
 */
package com.melratra.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melratra.pickerview.adapter.WheelAdapter;
import com.melratra.pickerview.lib.WheelView;
import com.melratra.pickerview.view.BasePickerView;

import java.util.ArrayList;

/**
 * Bottom picker with one wheel of options. Items that implement IPickerViewData show their
 * picker text, others their toString(). The listener gets the chosen index as options1; the
 * second and third indexes are always 0.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private final WheelView wheelOptions1;
    private final TextView tvTitle;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.pickerview_options, contentContainer);
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        wheelOptions1 = (WheelView) findViewById(R.id.options1);
    }

    /**
     * The list is kept by reference, not copied, so the wheel reads later changes to it.
     * setCurrentItem(0) after setAdapter makes each new list start at its first item, whatever
     * index the previous list had.
     */
    public void setPicker(ArrayList<T> options1Items) {
        wheelOptions1.setAdapter(new ListAdapter<>(options1Items));
        wheelOptions1.setCurrentItem(0);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCyclic1(boolean cyclic) {
        wheelOptions1.setCyclic(cyclic);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    @Override
    public void onClick(View v) {
        // Both buttons end in dismiss(). Only submit with a listener set reports the index, which
        // WheelView has clamped to the list's range, and is 0 for an empty list.
        if (v.getId() == R.id.btnSubmit && optionsSelectListener != null) {
            optionsSelectListener.onOptionsSelect(wheelOptions1.getCurrentItem(), 0, 0);
        }
        dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    /** The items of a list, in order. */
    private static class ListAdapter<T> implements WheelAdapter<T> {
        private final ArrayList<T> items;

        ListAdapter(ArrayList<T> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public T getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(T outOfValue) {
            // Gives -1 for a value not in the list, as ArrayList.indexOf does.
            return items.indexOf(outOfValue);
        }
    }
}
