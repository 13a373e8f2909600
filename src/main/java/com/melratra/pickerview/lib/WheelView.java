/*
 * Draws items from a WheelAdapter in rows around a current index and lets a vertical drag change
 * that index. The setters clamp the index into the adapter's range. onDraw paints up to seven rows
 * around currentItem, shifted by dragOffset. onTouchEvent adds up finger travel in dragOffset and
 * turns each full itemHeight into one step of the index. Cyclic wheels wrap around by modular
 * arithmetic; non-cyclic ones stop at either end.
 */
package com.melratra.pickerview.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.melratra.pickerview.adapter.WheelAdapter;
import com.melratra.pickerview.listener.OnItemSelectedListener;
import com.melratra.pickerview.model.IPickerViewData;

/**
 * A simple vertical wheel: the current item sits between two lines in the middle, with two
 * neighbours drawn above and below. Dragging moves the index by one for each item height
 * travelled; the listener hears the new index when the finger lifts.
 */
public class WheelView extends View {

    /** Items drawn on each side of the current one. */
    private static final int HALF_VISIBLE = 2;

    private WheelAdapter adapter;
    /**
     * Index of the item in the centre band. It is set only through clamp or step, which keep it
     * within 0..count-1, or at 0 when there are no items.
     */
    private int currentItem;
    /**
     * True by default, so a wheel wraps from its last item to its first unless setCyclic(false) is
     * called.
     */
    private boolean cyclic = true;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int itemHeight;

    /** Distance dragged since the index last moved, in pixels. */
    private float dragOffset;
    /**
     * lastY is the finger's y at the previous event. itemOnDown is the index at ACTION_DOWN,
     * compared on lift to decide whether to notify the listener.
     */
    private float lastY;
    private int itemOnDown;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xff2a2a2a);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize * 0.9f);
        outerPaint.setColor(0xffa8a8a8);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        // Row height is 2.2 times the text size. When 17sp comes to 34px, rows are 74px tall (74.8
        // truncated).
        itemHeight = (int) (textSize * 2.2f);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Clamps the old index to the new adapter, so 40 becomes 11 for a 12-item list.
        // requestLayout is needed because the widest item, and so the measured width, may change.
        currentItem = clamp(currentItem);
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * An empty or missing adapter gives 0 instead of -1, so currentItem never goes negative.
     */
    private int clamp(int index) {
        int count = count();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    /** The text of the item at index, or null when there is none there (non-cyclic ends). */
    private String textAt(int index) {
        int count = count();
        if (count == 0) {
            return null;
        }
        if (cyclic) {
            // The double modulo maps any int, negatives included, into 0..count-1. With 12 items,
            // -1 gives ((-1 % 12) + 12) % 12 = 11, and 13 gives 1.
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        // A null item shows as empty text, unlike an out-of-range index, whose row is skipped.
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wide enough for the widest item when the width is not fixed by the layout.
        float textWidth = 0;
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, centerPaint.measureText(textAt(i)));
        }
        int width = resolveSize(Math.max(getSuggestedMinimumWidth(), (int) Math.ceil(textWidth))
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Asks for five rows, HALF_VISIBLE on each side plus the centre, when the layout does not
        // fix the height.
        int height = resolveSize(itemHeight * (HALF_VISIBLE * 2 + 1) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The two lines bound the centre band: one item height, centred on the view's middle.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        // One extra row is drawn beyond HALF_VISIBLE on each side, so a row sliding in from the
        // edge during a drag is already painted. Rows with no text (non-cyclic ends) are skipped.
        for (int offset = -HALF_VISIBLE - 1; offset <= HALF_VISIBLE + 1; offset++) {
            String text = textAt(currentItem + offset);
            if (text == null) {
                continue;
            }
            float y = centerY + offset * itemHeight + dragOffset;
            // The row within half an item of the centre gets the darker, larger paint. So once a
            // drag passes half a row, the highlight moves to the next item before the index itself
            // steps.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? centerPaint : outerPaint;
            // Baseline so the text is vertically centred on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel takes no touches and leaves them to View's default handling.
        if (count() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                itemOnDown = currentItem;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down by one item height brings the previous item to the centre.
                while (dragOffset >= itemHeight && step(-1)) {
                    dragOffset -= itemHeight;
                }
                while (dragOffset <= -itemHeight && step(1)) {
                    dragOffset += itemHeight;
                }
                // At a non-cyclic end, drag past the edge is dropped, so the first or last item
                // stays in the centre.
                if (!cyclic && ((currentItem == 0 && dragOffset > 0)
                        || (currentItem == count() - 1 && dragOffset < 0))) {
                    dragOffset = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On lift, leftover drag of more than half an item rounds to one more step, and
                // less snaps back. With rows of 74px, 40px steps back by one, but 30px does not.
                if (dragOffset > itemHeight / 2f) {
                    step(-1);
                } else if (dragOffset < -itemHeight / 2f) {
                    step(1);
                }
                dragOffset = 0;
                invalidate();
                // Notifies only if the index after lift differs from the one at ACTION_DOWN. A
                // drag that ends where it started, or that goes all the way round a cyclic wheel,
                // reports nothing. setCurrentItem never notifies.
                if (currentItem != itemOnDown && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the index by delta; returns false when a non-cyclic wheel is already at that end. */
    private boolean step(int delta) {
        // Called only from onTouchEvent after its count() == 0 check, so the cyclic modulo never
        // divides by zero.
        int count = count();
        int next = currentItem + delta;
        if (cyclic) {
            currentItem = ((next % count) + count) % count;
            return true;
        }
        if (next < 0 || next >= count) {
            return false;
        }
        currentItem = next;
        return true;
    }
}
