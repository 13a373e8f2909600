/*
 * Implemented by model objects that supply the text a picker displays for them.
 */
package com.melratra.pickerview.model;

public interface IPickerViewData {


    /**
     * 用户选择时候的内容
     */
    String getPickerViewText();
}
