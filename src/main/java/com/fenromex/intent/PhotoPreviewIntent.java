/*
 * Builds the launch Intent for PhotoPreviewActivity, carrying the photo paths to show, the index
 * to start at and a flag saying whether the paths are network addresses.
 */
package com.fenromex.intent;

import android.content.Context;
import android.content.Intent;

import com.fenromex.PhotoPreviewActivity;

import java.util.ArrayList;

public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);

    }

    public void setPhotoPaths(ArrayList<String> photoPaths) {
        // "000000" marks the add-picture placeholder, which is not a real photo
        if (photoPaths.contains("000000")) {
            // Only the first placeholder is removed, and the caller's own list is changed in place
            // before it is stored.
            photoPaths.remove("000000");
        }
        this.putStringArrayListExtra("extra_photos", photoPaths);

    }

    public void setCurrentItem(int item) {
        this.putExtra("extra_current_item", item);
    }

    public void isNetUrl(boolean isNetUrl) {
        this.putExtra("isNetUrlAddress", isNetUrl);
    }
}
