/*
 * Compound view that shows the user's basic resume data and acts as its own subscriber for loading
 * it. On construction it reuses the user data cached in UserDataManager if present, otherwise
 * requests it. onNext fills every field and keeps the entity so the edit button can pass it to
 * BaseDataActivity. The host activity calls loadData again after an edit to refresh.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.common.glider.GlideApp;
import com.melratra.zph.R;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.ResumeUserDataEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.PreviewBaseDataViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ToastUtils;

/**
 * description 我的简历 预览 View
 */
public class PreviewBaseDataView extends LinearLayout implements OnSubscriber<ResumeUserDataEntity> {

    private PreviewBaseDataViewBinding binding;

    private ResumeUserDataEntity data;

    public PreviewBaseDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.preview_base_data_view, this, true);

        // The context is cast to Activity, so this view must be inflated with an Activity context;
        // data is still null if tapped before any data has arrived.
        binding.edit.setOnClickListener(v -> BaseDataActivity.start((Activity) context, data));

        // Cached data is shown through the same onNext path, with a null tag, instead of a new
        // request.
        if (UserDataManager.getInstance().getUserData() == null) {
            loadData();
        } else {
            onNext(UserDataManager.getInstance().getUserData(), null);
        }

    }

    public void loadData() {
        UserDataManager.getInstance().selectResumeUserData(this);
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(getContext(), e.getMessage());
    }

    @Override
    public void onNext(ResumeUserDataEntity data, RequestTag tag) {
        // A null response is ignored, leaving the previously shown values and data in place.
        if (data != null) {
            this.data = data;
            // The head picture path is built by appending the entity's file name; it is loaded
            // with the application context, cached on disk, circle-cropped, with a placeholder
            // while loading and a default image on failure.
            GlideApp.with(MyApp.context).load("https://cdn.jobfair.example/upload/headpic/" + data.getHead_pic())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)                //加载成功前显示的图片
                    .error(R.mipmap.icon_student_default)//加载失败后显示的图片
                    .transform(new CircleCrop())
                    .into(binding.userHead);
            binding.userName.setText(data.getName());
            binding.sex.setText(data.getSex());
            binding.birthday.setText(data.getBirth());
            // Province and city are joined with a dot, e.g. "Hebei" and "Baoding" show as
            // "Hebei.Baoding".
            binding.area.setText(data.getHome_province() + "." + data.getHome_city());
            binding.address.setText(data.getArea_province() + "." + data.getArea_city());
            binding.graduationTime.setText(data.getGrad_year());
            binding.education.setText(data.getEducations());
            binding.phone.setText(data.getContact_tel());
            binding.email.setText(data.getContact_email());
            binding.qq.setText(data.getBind_qq());
        }
    }
}
