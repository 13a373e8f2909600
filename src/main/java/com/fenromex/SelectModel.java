/*
 * How many photos PhotoPickerActivity lets the user choose. PhotoPickerIntent sends the mode as
 * Integer.parseInt(toString()), so each constant's string form is a plain number.
 */
package com.fenromex;

public enum SelectModel {
    /** Any number of photos up to the picker's maximum; sent as 1. */
    MULTI("1");

    private final String value;

    SelectModel(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
