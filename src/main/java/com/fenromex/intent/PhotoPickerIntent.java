/*
 * Builds the launch Intent for PhotoPickerActivity. Each setter stores one option as an extra
 * under a fixed key, so callers can call the setters in any order before starting the picker.
 */
package com.fenromex.intent;

import android.content.Context;
import android.content.Intent;

import com.fenromex.ImageConfig;
import com.fenromex.PhotoPickerActivity;
import com.fenromex.SelectModel;

import java.util.ArrayList;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    public void setShowCarema(boolean showCarema) {
        this.putExtra("show_camera", showCarema);
    }

    public void setMaxTotal(int count) {
        this.putExtra("max_select_count", count);
    }

    public void setSelectModel(SelectModel model) {
        // The mode is sent as an int parsed from SelectModel's string form, so that string must be
        // a plain number or parseInt throws NumberFormatException.
        this.putExtra("select_count_mode", Integer.parseInt(model.toString()));
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        this.putStringArrayListExtra("default_result", paths);
    }

    public void setImageConfig(ImageConfig config) {
        this.putExtra("image_config", config);
    }
}
