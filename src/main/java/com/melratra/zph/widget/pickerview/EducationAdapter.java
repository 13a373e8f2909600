/*
 * Adapts a list of education entities to a wheel showing each one's base_name; the constructor
 * keeps the given list by reference.
 */
package com.melratra.zph.widget.pickerview;

import android.text.TextUtils;

import com.melratra.pickerview.adapter.WheelAdapter;
import com.melratra.zph.bean.EducationEntity;

import java.util.List;

/**
 * Shows the names of a list of education levels on a wheel.
 */
public class EducationAdapter implements WheelAdapter<String> {

    private final List<EducationEntity> list;

    public EducationAdapter(List<EducationEntity> list) {
        this.list = list;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public String getItem(int index) {
        // List.get throws for an index outside 0 to size - 1.
        return list.get(index).getBase_name();
    }

    @Override
    public int indexOf(String outOfValue) {
        // A linear search returns the first index whose base_name matches, compared null-safely by
        // TextUtils.equals, or -1 when none does.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getBase_name(), outOfValue)) {
                return i;
            }
        }
        return -1;
    }
}
