/*
 * Shows a two-wheel province and city picker whose data is read from app assets on a background
 * thread. The constructor wires the wheels and buttons, then starts the load. Once loading ends,
 * the province wheel drives the city wheel through its selection listener. On submit, the current
 * index of each wheel selects the province and city passed to the registered listener. The list
 * field is shared by the loader, the selection listener and the click handler.
 */
package com.melratra.zph.widget.pickerview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melratra.pickerview.lib.WheelView;
import com.melratra.pickerview.view.BasePickerView;
import com.melratra.zph.R;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.utils.AppTools;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市
 */
public class AreaPickerView extends BasePickerView implements View.OnClickListener {

    /**
     * Starts empty so that onClick can test isEmpty before the asset data arrives; when loading
     * ends the field is replaced, not filled.
     */
    private List<AreaEntity> list = new ArrayList<>();

    private WheelView provinceView;
    private WheelView cityView;
    private TextView tvTitle;
    private OnAreaSelectListener listener;

    public AreaPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.area_picker_view, contentContainer);

        provinceView = (WheelView) findViewById(R.id.provinceView);
        cityView = (WheelView) findViewById(R.id.cityView);

        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        // Each province change swaps in a city adapter built from that province's children and
        // resets the city wheel to its first entry, so the city index stays inside the new list.
        provinceView.setOnItemSelectedListener(index -> {
            cityView.setAdapter(new AreaWheelAdapter(list.get(index).getChild()));
            cityView.setCurrentItem(0);
            cityView.setCyclic(false);
        });

        // The area data is read by AppTools.readAssetAreaData inside map, before observeOn, so the
        // read runs on the io scheduler and only the wheel setup runs on the main thread.
        Flowable.just(context)
                .subscribeOn(Schedulers.io())
                .map(new Function<Context, List<AreaEntity>>() {
                    @Override
                    public List<AreaEntity> apply(Context context) throws Exception {
                        return AppTools.readAssetAreaData(context);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(arealist -> {
                    // Until this runs, list is the empty initial list, so a submit before loading
                    // ends returns nothing.
                    list = arealist;
                    provinceView.setAdapter(new AreaWheelAdapter(list));
                    provinceView.setCurrentItem(0);
                    provinceView.setCyclic(false);

                    // Fills the city wheel directly for province 0, so both wheels show data as
                    // soon as loading ends.
                    cityView.setAdapter(new AreaWheelAdapter(list.get(0).getChild()));
                    cityView.setCurrentItem(0);
                    cityView.setCyclic(false);
                });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitle(@StringRes int resID) {
        tvTitle.setText(resID);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        } else {
            if (listener != null && !list.isEmpty()) {
                // Indices come straight from the wheels: a province wheel at 2 and a city wheel at
                // 0 give list.get(2) and its first child. The cast turns that child element into
                // an AreaEntity.
                AreaEntity province = list.get(provinceView.getCurrentItem());
                AreaEntity city = (AreaEntity) province.getChild().get(cityView.getCurrentItem());
                listener.onAreaSelect(province, city);
            }
            dismiss();
        }
    }

    public interface OnAreaSelectListener {
        void onAreaSelect(AreaEntity province, AreaEntity city);
    }

    public void setOnAreaSelectListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }
}
