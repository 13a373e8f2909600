/*
 * Custom RelativeLayout that inflates my_message_item_view into itself through data binding, so it
 * can be declared directly in XML layouts through this two-argument constructor.
 */
package com.melratra.zph.ui.person.news;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.melratra.zph.R;
import com.melratra.zph.databinding.MyMessageItemViewBinding;

public class MyMessagesItemView extends RelativeLayout {

    private MyMessageItemViewBinding binding;

    public MyMessagesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.my_message_item_view, this, true);
    }
}
