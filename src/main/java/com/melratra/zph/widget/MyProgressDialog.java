/*
 * Shows a cancelable, untitled dialog fragment with a transparent window and an optional line of
 * text. The factory methods store the text under the "CONTENT" argument. onCreateView inflates the
 * layout, and onActivityCreated then reads the argument back to show or hide the text view, so the
 * text is applied only after the view exists.
 */
package com.melratra.zph.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melratra.zph.R;

public class MyProgressDialog extends DialogFragment {

    private TextView content;

    /**
     * The text is kept in the arguments Bundle rather than a field, so it outlives fragment
     * re-creation; a null text hides the label the same way an empty one does.
     */
    public static MyProgressDialog getInstance(String text){
        MyProgressDialog dialog = new MyProgressDialog();

        Bundle args = new Bundle();
        args.putString("CONTENT",text);
        dialog.setArguments(args);
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * Stores an empty string, which onActivityCreated treats as no text and so hides the label.
     */
    public static MyProgressDialog getInstance(){
        MyProgressDialog dialog = new MyProgressDialog();

        Bundle args = new Bundle();
        args.putString("CONTENT","");
        dialog.setArguments(args);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(STYLE_NO_TITLE, 0);
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With the window background made transparent, only the inflated layout is drawn and the
        // default dialog frame is not.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setCancelable(true);

        return inflater.inflate(R.layout.my_progress_dialog,container,true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        content = (TextView) getView().findViewById(R.id.content);

        // For example "Loading" is shown as the label, while "" or a missing key gives GONE, so
        // the label takes no space in the layout.
        if(getArguments().getString("CONTENT")!=null && !TextUtils.isEmpty(getArguments().getString("CONTENT"))) {
            content.setText(getArguments().getString("CONTENT"));
            content.setVisibility(View.VISIBLE);
        }else{//隐藏文字提示
            content.setVisibility(View.GONE);
        }
    }
}
