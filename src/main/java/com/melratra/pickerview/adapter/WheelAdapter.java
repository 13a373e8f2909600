/*
 * Source of items for a wheel: item count, item at an index, and reverse lookup.
 */
package com.melratra.pickerview.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T outOfValue);
}
