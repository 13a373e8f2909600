/*
 * Shows a province and school picker fed by two network loads through PublicDataManager, with this
 * view as the OnSubscriber for both. The constructor requests provinces, and onNext tells the
 * replies apart by RequestTag. The province reply fills the province wheel and then loads schools
 * for the first province, and each later province move loads that province's schools. On submit,
 * the school under the school wheel goes to the listener.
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
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.PublicDataManager;

import java.util.ArrayList;
import java.util.List;

public class SchoolPickerView extends BasePickerView implements View.OnClickListener, OnSubscriber {

    /**
     * The adapters are built on these two field lists, and onNext changes them in place rather
     * than replacing them.
     */
    private List<AreaEntity> provinceList=new ArrayList<>();
    private List<SchoolEntity> schoolList=new ArrayList<>();

    private WheelView provinceView;
    private WheelView schoolView;
    private OnSchoolListener listener;
    private TextView title;

    public SchoolPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.school_picker_view, contentContainer);

        provinceView = (WheelView) findViewById(R.id.provinceView);
        schoolView = (WheelView) findViewById(R.id.schoolView);

        findViewById(R.id.btnSubmit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        title = (TextView) findViewById(R.id.tvTitle);

        // Every move sends a new school request, and its reply arrives in onNext with a tag other
        // than the province tag.
        provinceView.setOnItemSelectedListener(index->{
            PublicDataManager.getInstance().loadAreaSchool(this, provinceList.get(index).getId());
        });

        PublicDataManager.getInstance().loadAreaProvince(this);
   }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitle(@StringRes int resID) {
        title.setText(resID);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        } else {
            if (listener != null) {
                // Nothing is returned while the school list is still empty.
                if (!schoolList.isEmpty()) {
                    // For example, with the school wheel on index 3, the fourth school of the most
                    // recently loaded province is returned.
                    listener.onSchoolSelect(schoolList.get(schoolView.getCurrentItem()));
                }
            }
            dismiss();
        }

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Any tag other than AREA_PROVINCE is handled as a school reply and its object is cast to
        // a school list.
        if (tag == RequestTag.AREA_PROVINCE){
            List<AreaEntity> provinces = (List<AreaEntity>) object;
            // addAll appends to the list, and the province request is made only once, in the
            // constructor.
            provinceList.addAll(provinces);
            provinceView.setAdapter(new AreaWheelAdapter(provinceList));
            provinceView.setCurrentItem(0);
            provinceView.setCyclic(false);
            /*默认加载数据*/
            PublicDataManager.getInstance().loadAreaSchool(this, provinces.get(0).getId());
        }else {
            List<SchoolEntity> schools = (List<SchoolEntity>) object;
            // Schools are replaced on each reply, so after a province change the wheel holds only
            // that province's schools.
            schoolList.clear();
            schoolList.addAll(schools);
            schoolView.setAdapter(new SchoolWheelAdapter(schoolList));
            schoolView.setCurrentItem(0);
            schoolView.setCyclic(false);
        }

    }

    public interface OnSchoolListener {
        void onSchoolSelect(SchoolEntity school);
    }

    public void setOnSchoolListener(OnSchoolListener listener) {
        this.listener = listener;
    }
}
