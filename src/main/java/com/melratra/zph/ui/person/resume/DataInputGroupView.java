/*
 * A vertical container whose children must all be DataInputLineView rows. It combines their
 * completion states and reports the result to one listener. There are only XML-style constructors,
 * so the group is meant to be inflated from a layout.
 */
package com.melratra.zph.ui.person.resume;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DataInputGroupView extends LinearLayout {

    private boolean isComplete = true;
    private OnDataInputCompleteListener listener;

    public interface OnDataInputCompleteListener {
        void OnDataInputComplete(boolean isComplete);
    }

    public DataInputGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DataInputGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    /**
     * The argument is ignored: completeness is worked out again across all children every time.
     */
    public void completeStateChange(boolean isComplete) {
        if (listener != null)
            listener.OnDataInputComplete(isComplete());
    }

    /**
     * Children added after this call are not linked to the group. Each setGroupView call reports
     * at once, so the listener fires once per child here.
     */
    public void setOnDataInputCompleteListener(@NonNull OnDataInputCompleteListener listener) {
        this.listener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            ((DataInputLineView) getChildAt(i)).setGroupView(this);
        }
    }

    /**
     * Stops at the first incomplete child. A child's isComplete may show its toast, so this check
     * can show one message.
     */
    public boolean isComplete() {
        boolean isComplete = true;
        for (int i = 0; i < getChildCount(); i++) {
            if (!((DataInputLineView) getChildAt(i)).isComplete()) {
                isComplete = false;
                break;
            }
        }
        return isComplete;
    }
}
