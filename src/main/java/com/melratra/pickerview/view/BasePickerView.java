package com.melratra.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.melratra.pickerview.listener.OnDismissListener;
import com.melratra.pickerview.utils.PickerViewAnimateUtil;

/**
 * Base of the bottom pickers: a dimmed layer laid over the activity's content, holding a panel
 * (contentContainer) at the bottom that subclasses inflate their layout into. The panel slides in
 * on show() and out on dismiss(); with setCancelable(true) a tap on the dimmed area dismisses.
 */
public class BasePickerView {

    private static final int GRAVITY = Gravity.BOTTOM;

    protected Context context;
    /** Subclasses inflate their content into this panel. */
    protected ViewGroup contentContainer;

    private final ViewGroup decorView;
    private final ViewGroup rootView;
    private final Animation inAnim;
    private final Animation outAnim;
    private boolean cancelable;
    private boolean dismissing;
    private OnDismissListener onDismissListener;

    private final Runnable removeRoot = this::dismissImmediately;

    public BasePickerView(Context context) {
        this.context = context;
        decorView = (ViewGroup) findActivity(context).getWindow().getDecorView()
                .findViewById(android.R.id.content);

        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.setBackgroundColor(0x60000000);
        // Always clickable, so touches on the dimmed area never reach the screen below.
        rootView.setOnClickListener(v -> {
            if (cancelable) {
                dismiss();
            }
        });

        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, GRAVITY));
        contentContainer.setBackgroundColor(Color.WHITE);
        // Taps on the panel itself must not count as taps outside it.
        contentContainer.setClickable(true);
        rootView.addView(contentContainer);

        inAnim = AnimationUtils.loadAnimation(context,
                PickerViewAnimateUtil.getAnimationResource(GRAVITY, true));
        outAnim = AnimationUtils.loadAnimation(context,
                PickerViewAnimateUtil.getAnimationResource(GRAVITY, false));
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (dismissing) {
            // Finish the pending dismissal before showing again.
            decorView.removeCallbacks(removeRoot);
            dismissImmediately();
        }
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        contentContainer.startAnimation(inAnim);
    }

    public boolean isShowing() {
        return rootView.getParent() != null && !dismissing;
    }

    /**
     * Slides the panel out; the layer is removed once the out animation's duration has passed.
     */
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        dismissing = true;
        contentContainer.startAnimation(outAnim);
        decorView.postDelayed(removeRoot, outAnim.getDuration());
    }

    private void dismissImmediately() {
        if (!dismissing) {
            return;
        }
        dismissing = false;
        contentContainer.clearAnimation();
        decorView.removeView(rootView);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }
}
