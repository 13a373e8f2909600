/*
 * Builds a row of four MainTabItemView tabs from fixed icons and the main_tab_title string array,
 * and starts with the first tab selected. A click on any other tab marks only that tab as checked
 * and selected. The tab's id, position and view are then reported to the listener.
 */
package com.melratra.zph.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.melratra.zph.R;

/**
 * 描述：帮助首页的Tab选择
 */

public class MainTabView extends LinearLayout implements View.OnClickListener {

    private OnTabItemSelectListener listener;
    private View clickView;
    public View unReadView;
    /**
     * The number of tabs follows this array, so main_tab_title needs at least as many entries as
     * there are icons.
     */
    private int[] icos = new int[]{R.drawable.tab_index, R.drawable.tab_net, R.drawable.tab_school, R.drawable.tab_person};
    private String[] titles;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        titles = getResources().getStringArray(R.array.main_tab_title);


        for (int i = 0; i < icos.length; i++) {
            View view = new MainTabItemView(getContext(), icos[i], titles[i]);
            addView(view);
            view.setOnClickListener(this);
        }

        // The fourth tab is exposed as the view that carries the unread badge.
        unReadView = getChildAt(3);


        clickView = getChildAt(0);
        ((MainTabItemView) clickView).setChecked(true);
        clickView.setSelected(true);
        // The hosting context must implement OnTabItemSelectListener or this cast throws;
        // setOnTabItemSelectListener can replace the listener later.
        listener = (OnTabItemSelectListener) getContext();
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {//选择Tab统一处理
        // A click on the tab that is already selected changes nothing and reports nothing.
        if (clickView != v) {
            clickView = v;
            MainTabItemView itemView = null;
            int position = 0;
            for (int i = 0; i < getChildCount(); i++) {
                MainTabItemView view = (MainTabItemView) getChildAt(i);
                view.setChecked(v == view);
                view.setSelected(v == view);
                if (v == view) {
                    itemView = view;
                    position = i;
                }
            }
            if (listener != null) {
                listener.onTabItemSelectListener(v.getId(), position, itemView);
            }
        }
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelectListener(int viewId, int position, MainTabItemView itemView);
    }


}
