/*
 * Shows text with a fold toggle below it that appears only when the text runs past five lines.
 * After each setText, a one-shot global layout listener reads the laid-out line count and sets the
 * toggle's visibility and state. A click then animates the text view's height between five lines
 * and the full line count over one second.
 */
package com.melratra.zph.widget;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melratra.zph.R;

/**
 * 描述：可折叠TextView
 */

public class CollapsibleTextView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {

    private TextView desc;
    private TextView fold;
    /**
     * True means the next click grows the text to its full height; onGlobalLayout sets it to true
     * whenever there are more than five lines.
     */
    private boolean isOpen;
    private final static int DEFAULT_MAX_LINE_COUNT = 5;
    private int lineCount;
    private int tempHight;


    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.collapsible_textview, this);
        desc = (TextView) findViewById(R.id.desc);
        fold = (TextView) findViewById(R.id.fold);
        fold.setOnClickListener(this);
        desc.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setText(String text) {
        desc.setText(text);
        // Registering again makes the line count be measured anew once the new text has been laid
        // out.
        desc.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setText(Spanned text) {
        desc.setText(text);
        desc.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        //  根据行数设置


        lineCount = desc.getLineCount();//占几行


        fold.setVisibility(lineCount > DEFAULT_MAX_LINE_COUNT ? View.VISIBLE : View.GONE);

        isOpen = lineCount > DEFAULT_MAX_LINE_COUNT;

        // Before the text is laid out the count is 0, so the listener stays registered until a
        // real count arrives.
        if (desc.getLineCount() > 0) {
            desc.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    @Override
    public void onClick(View view) {//点击展开全文
        final int startHight;
        if (isOpen) {
            // Example: a line height of 40 and 8 lines give a start of 200 and a tempHight of 120,
            // so the height grows from 200 to 320.
            startHight = this.desc.getLineHeight() * DEFAULT_MAX_LINE_COUNT;

            fold.setText(R.string.desc_shrinkup);
            fold.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.ic_next_up), null);
            tempHight = desc.getLineHeight() * lineCount - startHight;
            isOpen = false;

        } else {
            startHight = desc.getLineHeight() * lineCount;

            fold.setText(R.string.desc_spread);
            fold.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.ic_next_down), null);

            // In this branch tempHight is negative, so the height shrinks from the full count back
            // to five lines.
            tempHight = desc.getLineHeight() * DEFAULT_MAX_LINE_COUNT - startHight;
            isOpen = true;
        }


        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // interpolatedTime runs from 0 to 1, so each frame sets the height between
                // startHight and startHight + tempHight.
                desc.setHeight((int) (startHight + tempHight * interpolatedTime));
            }
        };
        animation.setDuration(1000);
        desc.startAnimation(animation);
    }
}
