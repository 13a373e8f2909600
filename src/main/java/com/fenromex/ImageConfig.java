/*
 * Image options that PhotoPickerIntent.setImageConfig can put into the picker's launch Intent as
 * a Serializable extra. No caller sets any option, so it carries none.
 */
package com.fenromex;

import java.io.Serializable;

public class ImageConfig implements Serializable {
    private static final long serialVersionUID = 1L;
}
