/*
 * Hosts the two-level work-location picker and owns the selection: a list of chosen AreaEntity
 * objects mirrored one-to-one by AreaItemView chips in groupView. Area data comes from
 * AppTools.readAssetAreaData and is shown first in AreaCategoryFragment; the deeper list calls
 * addArea and removeArea, which keep the count label and the confirm button in step. Confirming
 * returns the list as "AREA" with RESULT_OK to the caller, which started it with request code 6
 * and a "SIZE" limit.
 */
package com.melratra.zph.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivitySelectAreaBinding;
import com.melratra.zph.utils.AppTools;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择页面
 */
public class AreaSelectActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivitySelectAreaBinding binding;
    /**
     * Set from the "SIZE" extra in onCreate, defaulting to 1.
     */
    private int maxSize;    //最大可选城市数量
    private List<AreaEntity> selectArea = new ArrayList<>();

    /**
     * The caller's onActivityResult receives request code 6; size becomes the maximum number of
     * areas.
     */
    public static void start(@NonNull Activity activity, int size) {
        Intent intent = new Intent(activity, AreaSelectActivity.class);
        intent.putExtra("SIZE", size);
        activity.startActivityForResult(intent, 6);
    }

    public static void start(@NonNull Fragment fragment, int size) {
        Intent intent = new Intent(fragment.getActivity(), AreaSelectActivity.class);
        intent.putExtra("SIZE", size);
        fragment.startActivityForResult(intent, 6);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_area);
        maxSize = getIntent().getIntExtra("SIZE", 1);
        binding.maxSize.setText(String.valueOf(maxSize));
        binding.size.setText(String.valueOf(selectSize()));
        // map comes before observeOn, so readAssetAreaData runs on io and only the fragment
        // transaction runs on the main thread.
        Flowable.just(this)
                .subscribeOn(Schedulers.io())
                .map(AppTools::readAssetAreaData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    AreaCategoryFragment.getInstance(this, data);
                });
        binding.titleBar.setOnTitleBarClickListener(this);
        // Confirm stays disabled until at least one area is picked; addArea and removeArea
        // re-evaluate it after every change.
        binding.titleBar.getFunction().setEnabled(false);
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            // Zero back-stack entries means the category level is showing, so BACK leaves the
            // activity; otherwise it pops from the area list back to the categories.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            // Any title bar view other than BACK counts as confirm.
            Intent intent = new Intent();
            intent.putExtra("AREA", (Serializable) selectArea);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * The chip and the list entry are added together, so a chip's index in groupView equals its
     * area's index in selectArea; removeArea depends on this.
     */
    public void addArea(AreaEntity area) {
        binding.groupView.addView(new AreaItemView(this, area));
        selectArea.add(area);
        binding.size.setText(String.valueOf(selectSize()));
        binding.titleBar.getFunction().setEnabled(selectSize() != 0);
    }

    public void removeArea(AreaEntity area) {
        // Matches chips by area id and uses the matched index for both the child view and the list
        // entry.
        for (int i = 0; i < binding.groupView.getChildCount(); i++) {
            AreaItemView view = (AreaItemView) binding.groupView.getChildAt(i);
            if (view.getAreaData().getId().equals(area.getId())) {
                binding.groupView.removeViewAt(i);
                selectArea.remove(i);
            }
        }
        binding.size.setText(String.valueOf(selectSize()));
        binding.titleBar.getFunction().setEnabled(selectSize() != 0);
    }

    public void notifyDataSetChanged() {
        // The fragment shown in contentLayout (support 28's getFragments holds only the shown one);
        // only AreaListFragment has rows to refresh.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if (fragment instanceof AreaListFragment) {
            ((AreaListFragment) fragment).notifyDataSetChanged();
        }
    }

    public int maxSize() {
        return maxSize;
    }

    /**
     * Counted from the chips, which addArea and removeArea keep equal in number to selectArea.
     */
    public int selectSize() {
        return binding.groupView.getChildCount();
    }

    /**
     * Returns the index of the last entry with the same id, or -1; ids are compared with equals,
     * so a selected area's id must be non-null.
     */
    public int getSelectAreaIndex(AreaEntity area) {
        int index = -1;
        for (int i = 0; i < selectArea.size(); i++) {
            if (selectArea.get(i).getId().equals(area.getId())) {
                index = i;
            }
        }
        return index;
    }
}
