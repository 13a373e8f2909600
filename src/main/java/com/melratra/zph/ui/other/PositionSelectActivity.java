/*
 * Hosts a multi-step pick of up to a caller-given number of positions and returns the picks to the
 * caller. It reads the limit from the "SIZE" extra, loads category data from assets and hands it
 * to PositionCategoryFragment, while PositionListFragment screens call back into addPosition,
 * removePosition and the size queries. Each selection is kept twice: as a PositionEntity in
 * selectPosition and as a PositionItemView chip in groupView. The two are kept in the same order,
 * so one index addresses both. The title's function button returns the list under "POSITION" with
 * RESULT_OK.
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
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivitySelectPositionBinding;
import com.melratra.zph.utils.AppTools;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PositionSelectActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivitySelectPositionBinding binding;

    private int maxSize;
    /**
     * Parallel to the children of binding.groupView: entry i here corresponds to child i there.
     */
    private List<PositionEntity> selectPosition = new ArrayList<>();

    /**
     * Request code 5 identifies this result in the caller's onActivityResult.
     */
    public static void start(@NonNull Activity activity, int maxSize) {
        Intent intent = new Intent(activity, PositionSelectActivity.class);
        intent.putExtra("SIZE", maxSize);
        activity.startActivityForResult(intent, 5);
    }

    public static void start(@NonNull Fragment fragment, int maxSize) {
        Intent intent = new Intent(fragment.getActivity(), PositionSelectActivity.class);
        intent.putExtra("SIZE", maxSize);
        fragment.startActivityForResult(intent, 5);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_position);
        // Without the extra, the limit defaults to 1.
        maxSize = getIntent().getIntExtra("SIZE", 1);
        binding.maxSize.setText(String.valueOf(maxSize));
        binding.size.setText(String.valueOf(selectSize()));
        // Load the position categories from assets off the main thread
        Flowable.just(this)
                .subscribeOn(Schedulers.io())
                .map((PositionSelectActivity context) -> AppTools.readAssetPositionData(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> PositionCategoryFragment.getInstance(this, data));
        binding.titleBar.setOnTitleBarClickListener(this);
        // Confirming stays disabled until at least one position is chosen. addPosition and
        // removePosition then enable or disable it from the selection count.
        binding.titleBar.getFunction().setEnabled(false);
    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView type) {
        if (type == TitleBar.TitleBarView.BACK) {
            // Back steps out of one fragment level at a time and leaves the screen only when no
            // fragment transaction remains to pop.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } else {
            Intent intent = new Intent();
            // The ArrayList is passed as Serializable, so the chosen entities are written into the
            // result intent.
            intent.putExtra("POSITION", (Serializable) selectPosition);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void addPosition(PositionEntity data) {
        // Appending to both containers keeps index i aligned in groupView and selectPosition. No
        // limit check happens here, so callers compare selectSize with maxSize first.
        binding.groupView.addView(new PositionItemView(this, data));
        selectPosition.add(data);
        binding.size.setText(String.valueOf(selectSize()));
        binding.titleBar.getFunction().setEnabled(selectSize() == 0 ? false : true);
    }

    public void removePosition(PositionEntity data) {
        // Chips are matched by id, and the view and list entry at the same index are removed
        // together. This relies on the two containers staying aligned.
        for (int i = 0; i < binding.groupView.getChildCount(); i++) {
            PositionItemView itemView = (PositionItemView) binding.groupView.getChildAt(i);
            if (itemView.getPositionData().getId().equals(data.getId())) {
                binding.groupView.removeViewAt(i);
                selectPosition.remove(i);
            }
        }
        binding.size.setText(String.valueOf(selectSize()));
        binding.titleBar.getFunction().setEnabled(selectSize() == 0 ? false : true);
    }

    public void notifyDataSetChanged() {
        // Picks the fragment shown in contentLayout (support 28's getFragments holds only that one)
        // and refreshes it only when it is a PositionListFragment.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if (fragment instanceof PositionListFragment) {
            ((PositionListFragment) fragment).notifyDataSetChanged();
        }
    }

    public int maxSize() {
        return maxSize;
    }

    public int selectSize() {
        // The count comes from the chip views rather than from selectPosition, so both must stay
        // aligned for the limit check in PositionListFragment to hold.
        return binding.groupView.getChildCount();
    }

    /**
     * Scans the whole list and keeps the last index whose id equals data's id, or -1 when none
     * matches. Ids are compared with equals on the stored entry, so a selected entry with a null
     * id would throw NullPointerException.
     */
    public int getSelectPositionIndex(PositionEntity data) {
        int index = -1;
        for (int i = 0; i < selectPosition.size(); i++) {
            if (selectPosition.get(i).getId().equals(data.getId())) {
                index = i;
            }
        }
        return index;
    }
}
