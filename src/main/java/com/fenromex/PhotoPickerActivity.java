/*
 * Lets the user tick photos from the device's images, listed newest first through MediaStore, up
 * to the "max_select_count" of the launch Intent (PhotoPickerIntent). Paths sent as
 * "default_result" start ticked when they are among the listed images. "完成" returns the ticked
 * paths, in the order they were ticked, as the "select_result" string list with RESULT_OK; back
 * returns RESULT_CANCELED.
 */
package com.fenromex;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.common.glider.GlideApp;
import com.melratra.zph.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoPickerActivity extends AppCompatActivity {

    private static final String EXTRA_MAX_COUNT = "max_select_count";
    private static final String EXTRA_DEFAULT_RESULT = "default_result";
    private static final String EXTRA_RESULT = "select_result";
    private static final int DEFAULT_MAX_COUNT = 9;

    /** Paths of the device's images, newest first. */
    private final List<String> images = new ArrayList<>();
    /** Ticked paths in the order they were ticked. */
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private Button btnDone;
    private ImageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker_activity);
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, DEFAULT_MAX_COUNT);
        loadImages();
        ArrayList<String> defaults = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_RESULT);
        if (defaults != null) {
            for (String path : defaults) {
                if (images.contains(path)) {
                    selected.add(path);
                }
            }
        }

        GridView grid = findViewById(R.id.grid_photos);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        btnDone = findViewById(R.id.btn_done);
        btnDone.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, selected);
            setResult(RESULT_OK, data);
            finish();
        });
        updateDoneText();
    }

    /** Reads the DATA column (the file path) of every external image, newest first. */
    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                if (path != null) {
                    images.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /** Ticks or unticks the image; a tick beyond maxCount is refused with a toast. */
    private void toggle(int position) {
        String path = images.get(position);
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "你最多只能选择" + maxCount + "张照片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateDoneText();
    }

    private void updateDoneText() {
        btnDone.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    /** One cell per image: the picture and a tick that shows whether it is chosen. */
    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public String getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.photo_picker_item, parent, false);
            String path = images.get(position);
            ImageView image = view.findViewById(R.id.image_photo);
            GlideApp.with(PhotoPickerActivity.this)
                    .load(path)
                    .centerCrop()
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .into(image);
            CheckBox check = view.findViewById(R.id.check_photo);
            check.setChecked(selected.contains(path));
            return view;
        }
    }
}
