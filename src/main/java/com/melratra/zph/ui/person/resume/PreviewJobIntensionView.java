/*
 * Shows the job intention section of the resume preview: desired positions, work type, areas and
 * salary. If UserDataManager already holds a value, the constructor renders it at once. It then
 * always requests a fresh value with this view as the subscriber, so the cached text can be
 * overwritten when the result arrives.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.bean.HopePositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.PreviewJobIntensionViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ToastUtils;

public class PreviewJobIntensionView extends LinearLayout implements OnSubscriber<HopePositionEntity> {

    private PreviewJobIntensionViewBinding binding;

    public PreviewJobIntensionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.preview_job_intension_view,
                this,
                true);
        // The cached value is read when the button is clicked, not at construction, so the edit
        // screen gets whatever the latest fetch stored.
        binding.edit.setOnClickListener(v -> JobIntensionActivity.start((Activity) context, UserDataManager.getInstance().getHopePosition()));
        if (UserDataManager.getInstance().getHopePosition() != null) {
            // The tag is passed as null. onNext never reads it.
            onNext(UserDataManager.getInstance().getHopePosition(), null);
        }
        // Unlike the education and work sections, this section fetches even when a cached value
        // exists.
        loadData();
    }

    public void loadData() {
        UserDataManager.getInstance().selectHopePosition(this);
    }

    @Override
    public void onCompleted(RequestTag requestTag) {
    }

    @Override
    public void onError(Throwable throwable, RequestTag requestTag) {
        ToastUtils.showShort(getContext(), throwable.getMessage());
    }

    @Override
    public void onNext(HopePositionEntity data, RequestTag requestTag) {
        // A null result leaves the previously shown text in place.
        if (data == null) {
            return;
        }
        binding.jobName.setText(data.getHope_positions());
        binding.workProperty.setText(data.getHope_type());
        binding.workAddress.setText(data.getHope_areas());
        binding.salary.setText(data.getHope_salary());
    }

}
