/*
 * One bottom-tab cell made of an icon, a title whose colour marks the selected state, and an
 * unread-count badge.
 */
package com.melratra.zph.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;

/**
 * 描述：Tab
 */

public class MainTabItemView extends LinearLayout {

    private ImageView ico;
    private TextView name;
    private TextView unread_msg_number;

    public MainTabItemView(Context context, int drawableID, String title) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_tab_item_view, this);
        // Weight 1.0 with MATCH_PARENT lets sibling tabs in a horizontal LinearLayout share the
        // width equally.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, 1.0f));
        ico = view.findViewById(R.id.ico);
        name = view.findViewById(R.id.name);
        unread_msg_number = view.findViewById(R.id.unread_msg_number);
        ico.setImageResource(drawableID);
        name.setText(title);
    }

    public void setChecked(boolean isChecked) {
        // Selected tabs use app_green for the title and the others default_text_hint; the icon is
        // left unchanged.
        name.setTextColor(getResources().getColor(isChecked ? R.color.app_green : R.color.default_text_hint));
    }

    public void setUnreadView(int unread) {
        // Zero hides the badge with INVISIBLE, which keeps its layout space; counts above 99 show
        // as 99+, so 150 displays 99+ and 7 displays 7.
        if (unread == 0) {
            unread_msg_number.setVisibility(View.INVISIBLE);
        } else {
            unread_msg_number.setVisibility(View.VISIBLE);
            unread_msg_number.setText(unread > 99 ? "99+" : unread + "");
        }

    }
}
