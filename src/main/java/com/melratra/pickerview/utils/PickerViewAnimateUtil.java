package com.melratra.pickerview.utils;

import android.view.Gravity;

import com.melratra.pickerview.R;

public class PickerViewAnimateUtil {
    /**
     * Returned for any gravity with no matching animation.
     */
    private static final int INVALID = -1;

    /**
     * Get default animation resource
     * @param gravity a Gravity constant
     * @return the id of the animation resource
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        //noinspection ResourceType
        switch (gravity){
            // Only bottom gravity has slide animations; every other value falls through to
            // INVALID.
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        }

        return INVALID;
    }
}
