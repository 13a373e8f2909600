/*
 * Callback that receives the index of a selected wheel item.
 */
package com.melratra.pickerview.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
