/*
 * Three-button action sheet shown through BasePickerView, offering copy, delete and cancel. Each
 * button carries one of the public tag constants. The shared click handler forwards that tag to
 * the registered listener and then closes the sheet, so callers branch on the tag they receive.
 */
package com.melratra.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.melratra.pickerview.view.BasePickerView;

public class CustomDialogView extends BasePickerView implements View.OnClickListener {

    private Button btn_copy, btn_delete, btn_cancle;

    /**
     * Public so listener code can compare the received tag against these values.
     */
    public static final String COPY = "copy";
    public static final String DELETE = "delete";
    public static final String CANCLE = "cancle";

    private OnTextViewClickListener onTextViewClickListener;

    public CustomDialogView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_dialog_view, contentContainer);

        btn_copy = (Button) findViewById(R.id.btn_copy);
        btn_copy.setTag(COPY);

        btn_cancle = (Button) findViewById(R.id.btn_cancle);
        btn_cancle.setTag(CANCLE);

        btn_delete = (Button) findViewById(R.id.btn_delete);
        btn_delete.setTag(DELETE);

        btn_copy.setOnClickListener(this);
        btn_cancle.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        // All three branches behave the same way: they notify the listener, if any, with the
        // button's tag and then dismiss, so cancel is reported too.
        if (tag.equals(COPY)) {
            if (onTextViewClickListener != null) {
                onTextViewClickListener.onTextViewClickListener(tag);
            }
            dismiss();
        } else if (tag.equals(DELETE)) {
            if (onTextViewClickListener != null) {
                onTextViewClickListener.onTextViewClickListener(tag);
            }
            dismiss();
        } else {
            if (onTextViewClickListener != null) {
                onTextViewClickListener.onTextViewClickListener(tag);
            }
            dismiss();
        }

    }


    public interface OnTextViewClickListener {
        void onTextViewClickListener(String tag);
    }

    /**
     * Only one listener is kept. Setting another replaces it, and null stops all callbacks.
     */
    public void setOnTextViewClickListener(OnTextViewClickListener onTextViewClickListener) {
        this.onTextViewClickListener = onTextViewClickListener;
    }

}
