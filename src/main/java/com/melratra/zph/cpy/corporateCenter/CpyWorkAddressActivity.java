/*
 * Lets the user choose a region, city and county from a three-level area picker and type a street
 * address and a house detail, then hands the edited PositionPublishEntity back to the caller.
 * onCreate binds the layout, then checkIntent fills the fields from an optional "data" extra,
 * initViewData builds the picker, and initViewEvent wires the clicks. The picker must exist before
 * initViewEvent registers its listener. A picked area is written into the shared data field at
 * once, while the two typed fields are copied in only on confirm or back. The result goes back
 * under "position_work_address" with RESULT_OK.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.PositionPublishEntity;
import com.melratra.zph.databinding.ActivityWorkAddressViewBinding;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.ThreeAreaPickerView;
import com.melratra.zph.widget.title.TitleBar;

public class CpyWorkAddressActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivityWorkAddressViewBinding binding;

    /**
     * Starts as an empty entity so a picked area can be stored even when the caller sends no
     * "data" extra; it is replaced by the passed entity when one is present.
     */
    private PositionPublishEntity data = new PositionPublishEntity();

    private ThreeAreaPickerView threeAreaPickerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_address_view);
        // checkIntent only touches the binding, but initViewData must run before initViewEvent,
        // which dereferences threeAreaPickerView.
        checkIntent();
        initViewData();
        initViewEvent();
    }

    public void checkIntent() {
        if (getIntent().hasExtra("data")) {
            PositionPublishEntity passed = (PositionPublishEntity) getIntent().getSerializableExtra("data");
            if (passed != null) {
                data = passed;
            }
        }
        // The "cpyaddress" flag only changes the title text; without it the layout's own title
        // stays.
        if (getIntent().hasExtra("flag") && "cpyaddress".equals(getIntent().getStringExtra("flag"))) {
            binding.titleBar.setTitle("详细地址");
        }
        // The area line joins region, city and county with ".", skipping empty parts; for
        // example, region "A", an empty city and county "C" give "A.C".
        if (data != null) {
            binding.textWorkAddress.setText((data.getRegion() != null ? data.getRegion() : "") + (!TextUtils.isEmpty(data.getCity()) ? "." + data.getCity() : "") + (!TextUtils.isEmpty(data.getCounty()) ? "." + data.getCounty() : ""));
            binding.textWorkAddress1.setText(!TextUtils.isEmpty(data.getAddress()) ? data.getAddress() : "");
            binding.textWorkAddress2.setText(!TextUtils.isEmpty(data.getHouse()) ? data.getHouse() : "");
        }
    }

    public void initViewEvent() {
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.textWorkAddress.setOnClickListener(v -> {
            // Hides the keyboard raised by the street-address field before the picker is shown.
            SystemTools.hideKeyBoard(binding.textWorkAddress1);
            threeAreaPickerView.show();
        });

        // Names are joined with "." for display, and ids are joined with "*" into the tag, so ids
        // 11, 1101 and 110105 give "11*1101*110105". A missing city or area is stored as "" for
        // both its name and its id, so an earlier, deeper choice is cleared.
        threeAreaPickerView.setOnAreaSelectListener((province, city, area) -> {

            binding.textWorkAddress.setText(province.getName() + (city != null ? "." + city.getName() : "") + (area != null ? "." + area.getName() : ""));
            binding.textWorkAddress.setTag(province.getId() + (city != null ? "*" + city.getId() : "") + (area != null ? "*" + area.getId() : ""));
            data.setRegion(province != null ? province.getName() : "");
            data.setRegionId(province != null ? province.getId() : "");
            data.setCity(city != null ? city.getName() : "");
            data.setCityId(city != null ? city.getId() : "");
            data.setCounty(area != null ? area.getName() : "");
            data.setCountyId(area != null ? area.getId() : "");
        });
    }


    public void initViewData() {
        threeAreaPickerView = new ThreeAreaPickerView(this);
        threeAreaPickerView.setTitle("工作地址");
        threeAreaPickerView.setCancelable(true);
    }


    /**
     * These callbacks are required by BaseActivity and left empty, as nothing in this class starts
     * a request.
     */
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
        // BACK finishes without calling setResult, so the caller gets RESULT_CANCELED and any
        // edits are dropped.
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            // Saves only when the area line has text. The address and house are trimmed and stored
            // even when empty, and then the whole entity is returned.
            if (!TextUtils.isEmpty(binding.textWorkAddress.getText().toString().trim()) && !TextUtils.isEmpty(binding.textWorkAddress.getText().toString().trim()) && !TextUtils.isEmpty(binding.textWorkAddress.getText().toString().trim())) {
                data.setAddress(binding.textWorkAddress1.getText().toString().trim());
                data.setHouse(binding.textWorkAddress2.getText().toString().trim());
                Intent intent = new Intent();
                intent.putExtra("position_work_address", data);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                ToastUtils.showShort(this, "内容不能为空");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key acts like confirm. With an area shown, it returns the entity; without one,
        // it shows a toast and the screen stays open.
        if (!TextUtils.isEmpty(binding.textWorkAddress.getText().toString().trim()) && !TextUtils.isEmpty(binding.textWorkAddress.getText().toString().trim()) && !TextUtils.isEmpty(binding.textWorkAddress.getText().toString().trim())) {
            data.setAddress(binding.textWorkAddress1.getText().toString().trim());
            data.setHouse(binding.textWorkAddress2.getText().toString().trim());
            Intent intent = new Intent();
            intent.putExtra("position_work_address", data);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShort(this, "内容不能为空");
        }
    }
}
