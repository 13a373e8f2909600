package com.melratra.pickerview.listener;

/**
 * Interface definition for a callback to be invoked when dialog is dismissed.
 */
public interface OnDismissListener {

    /**
     * Receives the dismissed object.
     */
    void onDismiss(Object o);
}
