/*
 * Shows the photos of PhotoPreviewIntent ("extra_photos") one per page, starting at
 * "extra_current_item", with "n/total" above them. Local photos ("isNetUrlAddress" false) can be
 * removed one at a time with the delete button; leaving the screen by back, or removing the last
 * photo, returns the remaining paths as the "preview_result" string list with RESULT_OK.
 * Network addresses are only shown.
 */
package com.fenromex;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.glider.GlideApp;
import com.melratra.zph.R;

import java.util.ArrayList;

public class PhotoPreviewActivity extends AppCompatActivity {

    private static final String EXTRA_PHOTOS = "extra_photos";
    private static final String EXTRA_CURRENT_ITEM = "extra_current_item";
    private static final String EXTRA_IS_NET_URL = "isNetUrlAddress";
    private static final String EXTRA_RESULT = "preview_result";

    private ArrayList<String> paths;
    private ViewPager pager;
    private TextView textIndex;
    private PhotoPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_preview_activity);
        paths = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        boolean isNetUrl = getIntent().getBooleanExtra(EXTRA_IS_NET_URL, false);

        textIndex = findViewById(R.id.text_index);
        pager = findViewById(R.id.pager_photos);
        adapter = new PhotoPagerAdapter();
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndex();
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, 0), false);
        updateIndex();

        Button btnDelete = findViewById(R.id.btn_delete);
        btnDelete.setVisibility(isNetUrl ? View.GONE : View.VISIBLE);
        btnDelete.setOnClickListener(v -> deleteCurrent());
    }

    /** Removes the shown photo; when none is left the screen closes with the empty list. */
    private void deleteCurrent() {
        paths.remove(pager.getCurrentItem());
        if (paths.isEmpty()) {
            onBackPressed();
            return;
        }
        adapter.notifyDataSetChanged();
        updateIndex();
    }

    private void updateIndex() {
        textIndex.setText((pager.getCurrentItem() + 1) + "/" + paths.size());
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    /** One ImageView page per path; pages are rebuilt after a removal. */
    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            GlideApp.with(PhotoPreviewActivity.this)
                    .load(paths.get(position))
                    .fitCenter()
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .into(image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
