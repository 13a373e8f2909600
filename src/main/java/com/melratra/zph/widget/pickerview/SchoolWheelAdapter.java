/*
 * Adapts a list of school entities to a wheel showing their names; the constructor keeps the given
 * list by reference.
 */
package com.melratra.zph.widget.pickerview;

import android.text.TextUtils;

import com.melratra.pickerview.adapter.WheelAdapter;
import com.melratra.zph.bean.SchoolEntity;

import java.util.List;

/**
 * Shows the names of a list of schools on a wheel.
 */
public class SchoolWheelAdapter implements WheelAdapter<String> {

    private final List<SchoolEntity> list;

    public SchoolWheelAdapter(List<SchoolEntity> list) {
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public String getItem(int index) {
        // List.get throws for an index outside 0 to size - 1.
        return list.get(index).getName();
    }

    @Override
    public int indexOf(String outOfValue) {
        // A linear search returns the first index whose name matches, compared null-safely by
        // TextUtils.equals, or -1 when none does.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getName(), outOfValue)) {
                return i;
            }
        }
        return -1;
    }
}
