/*
 * Stand-in for the EaseUI library's com.hyphenate.easeui.ui.EaseChatFragment. There is no chat
 * service: the fragment reads the peer from its arguments (EaseConstant.EXTRA_USER_ID) and shows an
 * empty message area.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.easeui.EaseConstant;

public class EaseChatFragment extends Fragment {
    protected String toChatUsername;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
        }
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
}
