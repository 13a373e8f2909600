/*
 * The fill colour lives in one paint that the constructor sets to a default and setFillColor
 * replaces, and onDraw paints the circle first and the text on top of it.
 */
package com.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView drawn over a filled circle (the largest that fits the view); the text is centred.
 */
public class CircleTextView extends TextView {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#02c084"));
        setGravity(Gravity.CENTER);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // Drawing before super.onDraw keeps the circle under the text; the circle is centred, so a
        // 100x60 view gets radius 30 at (50, 30).
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fillPaint);
        super.onDraw(canvas);
    }
}
