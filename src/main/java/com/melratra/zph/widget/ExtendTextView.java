/*
 * Gives the same fold behaviour as CollapsibleTextView, but inflates the extend_textview layout
 * and writes the toggle labels as literal strings. A one-shot global layout listener reads the
 * line count after each setText and decides whether the toggle shows. Clicks then animate the
 * text's height between five lines and the full line count over one second.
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

public class ExtendTextView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener, View.OnClickListener {

    private TextView desc;
    private TextView fold;
    /**
     * Set to true by onGlobalLayout whenever there are more than five lines; while true, the next
     * click expands the text to full height.
     */
    private boolean isOpen;
    private final static int DEFAULT_MAX_LINE_COUNT = 5;
    private int lineCount;
    private int tempHight;


    public ExtendTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.extend_textview, this);
        desc = (TextView) findViewById(R.id.desc);
        fold = (TextView) findViewById(R.id.fold);
        fold.setOnClickListener(this);
        desc.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setText(String text) {
        desc.setText(text);
        // Registering the listener again lets the new text's line count be read after its next
        // layout.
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

        // A count of 0 means the text is not laid out yet, so the listener is kept until a
        // non-zero count is seen.
        if (desc.getLineCount() > 0) {
            desc.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    @Override
    public void onClick(View view) {//点击展开全文
        final int startHight;
        if (isOpen) {
            startHight = this.desc.getLineHeight() * DEFAULT_MAX_LINE_COUNT;

            fold.setText("收起");
            fold.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.ic_next_up), null);
            // Example: a line height of 30 and 7 lines give a start of 150 and a tempHight of 60,
            // so the height grows from 150 to 210.
            tempHight = desc.getLineHeight() * lineCount - startHight;
            isOpen = false;

        } else {
            startHight = desc.getLineHeight() * lineCount;

            fold.setText("全文");
            fold.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.ic_next_down), null);

            // Negative here, so the animation shrinks the height from the full count back to five
            // lines.
            tempHight = desc.getLineHeight() * DEFAULT_MAX_LINE_COUNT - startHight;
            isOpen = true;
        }


        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Called each frame with interpolatedTime going from 0 to 1, which moves the
                // height from startHight to startHight + tempHight.
                desc.setHeight((int) (startHight + tempHight * interpolatedTime));
            }
        };
        animation.setDuration(1000);
        desc.startAnimation(animation);
    }
}
