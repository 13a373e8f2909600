/*
 * Shows three linked wheels, province, city and district, filled from a tree that
 * AppTools.readAssetThreeAreaData loads asynchronously. Picking a province rebuilds the city wheel
 * from its children and the district wheel from its first city's children. Picking a city rebuilds
 * only the district wheel. Wherever a level has no child list, an empty adapter takes its place.
 * Submit reads the three current positions, hands the matching entities to the optional listener,
 * and dismisses the picker.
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
 * @desc 地区三级选择器
 */
public class ThreeAreaPickerView extends BasePickerView implements View.OnClickListener {

    /**
     * Optional; when it is null, submit only dismisses.
     */
    private OnAreaSelectListener listener;

    /**
     * Empty until the asynchronous load finishes, then replaced wholesale by the loaded list.
     */
    private List<AreaEntity> list = new ArrayList<>();
    private WheelView provinceView, cityView, areaView;
    private TextView tvTitle;

    public ThreeAreaPickerView(Context context) {
        super(context);
        // Inflates into contentContainer, which BasePickerView provides.
        LayoutInflater.from(context).inflate(R.layout.three_area_picker_view, contentContainer);
        provinceView = (WheelView) findViewById(R.id.provinceView);
        cityView = (WheelView) findViewById(R.id.cityView);
        areaView = (WheelView) findViewById(R.id.areaView);
        // 确定按钮
        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this); // 取消按钮
        tvTitle = (TextView) findViewById(R.id.tvTitle);

        // Both lower wheels get new adapters, so they are reset to position 0 and made non-cyclic.
        provinceView.setOnItemSelectedListener(position -> {
            if (list.get(position).getChild() != null) {
                cityView.setAdapter(new AreaWheelAdapter(list.get(position).getChild()));
                cityView.setCurrentItem(0);
                cityView.setCyclic(false);
                // Only the first city is consulted, because the city wheel has just been reset to
                // 0.
                if (list.get(position).getChild().get(0).getChild() != null) {
                    areaView.setAdapter(new AreaWheelAdapter(list.get(position).getChild().get(0).getChild()));
                    areaView.setCurrentItem(0);
                    areaView.setCyclic(false);
                } else {
                    areaView.setAdapter(new AreaWheelAdapter(new ArrayList<>()));
                    areaView.setCurrentItem(0);
                    areaView.setCyclic(false);
                }
            } else {
                cityView.setAdapter(new AreaWheelAdapter(new ArrayList<>()));
                cityView.setCurrentItem(0);
                cityView.setCyclic(false);
                areaView.setAdapter(new AreaWheelAdapter(new ArrayList<>()));
                areaView.setCurrentItem(0);
                areaView.setCyclic(false);
            }
        });

        // The parent province is found from provinceView's current position, not passed in.
        cityView.setOnItemSelectedListener(position -> {
            if (list.get(provinceView.getCurrentItem()).getChild() != null) {
                // Falls back to an empty list when the chosen city has no children.
                areaView.setAdapter(new AreaWheelAdapter(list.get(provinceView.getCurrentItem())
                        .getChild().get(position).getChild() != null ? list.get(provinceView.getCurrentItem())
                        .getChild().get(position).getChild() : new ArrayList<>()));
                areaView.setCurrentItem(0);
                areaView.setCyclic(false);
            } else {
                areaView.setAdapter(new AreaWheelAdapter(new ArrayList<>()));
                areaView.setCurrentItem(0);
                areaView.setCyclic(false);
            }
        });

        // Fills all three wheels from the first province and its first city once the tree arrives.
        Flowable.just(context)
                .subscribeOn(Schedulers.io())
                .map(new Function<Context, List<AreaEntity>>() {
                    @Override
                    public List<AreaEntity> apply(Context context) throws Exception {
                        return AppTools.readAssetThreeAreaData(context);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    list = data;
                    provinceView.setAdapter(new AreaWheelAdapter(list));
                    provinceView.setCurrentItem(0);
                    provinceView.setCyclic(false);
                    cityView.setAdapter(new AreaWheelAdapter(list.get(0).getChild()));
                    cityView.setCurrentItem(0);
                    cityView.setCyclic(false);
                    areaView.setAdapter(new AreaWheelAdapter(list.get(0).getChild().get(0).getChild()));
                    areaView.setCurrentItem(0);
                    areaView.setCyclic(false);
                });
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 设置标题
     */
    public void setTitle(@StringRes int resID) {
        tvTitle.setText(resID);
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the picker without notifying the listener.
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        } else {
            if (listener != null && !list.isEmpty()) {
                // Resolves the entities from the wheel positions; for example, positions 2, 0, 3
                // give the third province, its first city and that city's fourth district.
                AreaEntity province = list.get(provinceView.getCurrentItem());
                // Null when the province has no child list.
                AreaEntity city = province.getChild() != null ? province.getChild().get(cityView.getCurrentItem()) : null;
                // Null when either the province or the city has no child list.
                AreaEntity area = province.getChild() != null && city.getChild() != null ? city.getChild().get(areaView.getCurrentItem()) : null;
                listener.onAreaSelect(province, city, area);
            }
            dismiss();
        }
    }

    public void setOnAreaSelectListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen province, city and district; city and district may be null.
     */
    public interface OnAreaSelectListener {
        void onAreaSelect(AreaEntity province, AreaEntity city, AreaEntity area);
    }

}
