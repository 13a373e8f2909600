/*
 * Hosts the two-level industry picker and keeps the chosen industries. It loads the industry tree,
 * shows IndustryCategoryFragment as the root, and the list fragments push deeper levels onto the
 * back stack. Each selection is stored twice, as an entity in selectPosition and as an
 * IndustryItemView in groupView, in the same order; addPosition and removePosition change both
 * together, and the count shown comes from the views. The confirm button returns the list to the
 * caller under "INDUSTRY" with RESULT_OK.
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
import com.melratra.zph.bean.IndustryEntity;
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

public class IndustrySelectActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivitySelectAreaBinding binding;
    private int maxSize;
    /**
     * Its order must match groupView's child order, because removePosition removes from both at
     * the same index.
     */
    private List<IndustryEntity> selectPosition = new ArrayList<>();

    /**
     * Both overloads start this screen with request code 16 and the selection limit as "SIZE";
     * callers read the result in onActivityResult for that code.
     */
    public static void start(@NonNull Activity activity, int size){
        Intent intent = new Intent(activity, IndustrySelectActivity.class);
        intent.putExtra("SIZE", size);
        activity.startActivityForResult(intent, 16);
    }

    public static void start(@NonNull Fragment fragment, int size){
        Intent intent = new Intent(fragment.getActivity(), IndustrySelectActivity.class);
        intent.putExtra("SIZE", size);
        fragment.startActivityForResult(intent, 16);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_area);
        // When no "SIZE" extra is sent, the limit falls back to 1.
        maxSize = getIntent().getIntExtra("SIZE", 1);
        binding.maxSize.setText(String.valueOf(maxSize));
        binding.size.setText(String.valueOf(selectSize()));
        // Because map comes before observeOn, readIndustryData runs on the io thread and the
        // fragment commit runs on the main thread.
        Flowable.just(this)
                .subscribeOn(Schedulers.io())
                .map(in -> {
                    return AppTools.readIndustryData(in);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(out -> IndustryCategoryFragment.getInstance(this, out),
                        Throwable::printStackTrace);
        binding.titleBar.setOnTitleBarClickListener(this);
        // The confirm function stays disabled until addPosition or removePosition sees at least
        // one selection.
        binding.titleBar.getFunction().setEnabled(false);
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object data, RequestTag tag) {

    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView which) {
        if(which == TitleBar.TitleBarView.BACK){
            // With an empty back stack the root category screen is showing, so back closes the
            // activity; otherwise it returns one level.
            if(getSupportFragmentManager().getBackStackEntryCount() == 0){
                finish();
            }else{
                getSupportFragmentManager().popBackStack();
            }
        }else{
            // Any title bar view other than BACK confirms and returns the current selection.
            Intent intent = new Intent();
            intent.putExtra("INDUSTRY", (Serializable) selectPosition);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void addPosition(IndustryEntity data){
        // The chip view and the entity are appended together so their indexes stay aligned.
        binding.groupView.addView(new IndustryItemView(this, data));
        selectPosition.add(data);
        binding.size.setText(String.valueOf(selectSize()));
        binding.titleBar.getFunction().setEnabled(selectSize() != 0);
    }

    public void removePosition(IndustryEntity data){
        for(int i = 0; i < binding.groupView.getChildCount(); i ++){
            IndustryItemView view = (IndustryItemView) binding.groupView.getChildAt(i);
            // Entities are matched by code, not by reference, so an equal code taken from another
            // list instance still finds the chip.
            if(view.getPositionData().getCode().equals(data.getCode())){
                binding.groupView.removeViewAt(i);
                selectPosition.remove(i);
            }
        }
        binding.size.setText(String.valueOf(selectSize()));
        binding.titleBar.getFunction().setEnabled(selectSize() != 0);
    }

    public void notifyDataSetChanged(){
        // Picks the fragment shown in contentLayout (support 28's getFragments holds only that one).
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        if(f instanceof IndustryListFragment){
            ((IndustryListFragment) f).notifyDataSetChanged();
        }
    }

    public int maxSize(){
        return maxSize;
    }

    public int selectSize(){
        // The count comes from the chip views, not from selectPosition.
        return binding.groupView.getChildCount();
    }

    /**
     * Returns the last index whose code matches, or -1 when the entity is not selected;
     * IndustryListFragment uses -1 to mean add.
     */
    public int getSelectPositionIndex(IndustryEntity data){
        int i = -1;
        for(int index = 0; index < selectPosition.size(); index ++){
            if(selectPosition.get(index).getCode().equals(data.getCode())){
                i = index;
            }
        }
        return i;
    }
}
