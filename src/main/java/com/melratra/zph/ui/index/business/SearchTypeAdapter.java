/*
 * Serves a fixed two-entry array to a drop-down. The position is both the item id and the array
 * index, and getView reuses a recycled TextView when one is given.
 */
package com.melratra.zph.ui.index.business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The two search kinds of the search screen's drop-down: index 0 searches job fairs, index 1
 * positions (SearchActivity relies on this order).
 */
public class SearchTypeAdapter extends BaseAdapter {
    private final String[] types = {"招聘会", "职位"};

    @Override
    public int getCount() {
        return types.length;
    }

    @Override
    public String getItem(int position) {
        return types[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) convertView;
        // Padding is set only on a new view and a recycled one keeps it: for example, 10dp at
        // density 3.0 gives 30 px.
        if (view == null) {
            view = new TextView(parent.getContext());
            int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
        }
        view.setText(getItem(position));
        return view;
    }
}
