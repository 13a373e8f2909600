/*
 * Shows and edits a resume's basic personal data: name, sex, birthday, graduation year, education,
 * home and current area, contacts and a round head photo. It is started for a result with an
 * optional existing record, which pre-fills the form. Each field opens its own picker, and the
 * chosen display text goes into the view's text. Codes that the save needs go into the view's tag.
 * A new head photo is uploaded at once, and its returned URL is kept. Saving validates the form,
 * copies the views into one entity and sends it; a confirmed save returns RESULT_OK and closes the
 * screen.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.common.glider.GlideApp;
import com.melratra.pickerview.OptionsPickerView;
import com.melratra.pickerview.TimePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.ResumeUserDataEntity;
import com.melratra.zph.bean.UserRegisterEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityBaseDataBinding;
import com.melratra.zph.event.UpdateUserBaseDataEvent;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.DateUtils;
import com.melratra.zph.utils.ImageDispose;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.AreaPickerView;
import com.melratra.zph.widget.pickerview.EducationPickerView;
import com.melratra.zph.widget.pickerview.PhotoPickerView;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Also receives the request callbacks onNext, onError and onCompleted from UserDataManager,
 * because it passes itself as the listener for both the head picture upload and the base data
 * update.
 */
public class BaseDataActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {
    private ActivityBaseDataBinding binding;
    private TimePickerView birthdayTime;
    private TimePickerView graduateTime;
    private OptionsPickerView sexPickerView;
    private EducationPickerView educationPickerView;
    private AreaPickerView areaPickerView;
    private AreaPickerView addressPickerView;
    private ArrayList<String> sexList;
    private boolean isComplete;

    private PhotoPickerView photoPickerView;
    /**
     * Created once and reused for the whole screen. The upload response sets its head picture
     * first, and the save later overwrites every field from the views.
     */
    private UserRegisterEntity userData = new UserRegisterEntity();

    private ResumeUserDataEntity data;
    /**
     * Opens the screen with request code 11. The caller gets RESULT_OK for that code only after
     * the server confirms the update in onNext. Passing null data leaves every field empty.
     */
    public static void start(@Nullable Activity context, @Nullable ResumeUserDataEntity data) {
        Intent intent = new Intent(context, BaseDataActivity.class);
        intent.putExtra("DATA", data);
        context.startActivityForResult(intent, 11);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_data);
        binding.titleBar.setOnTitleBarClickListener(this);

        // The pickers must exist before the listener wiring below, which dereferences them;
        // inflateView only pre-fills text and tags.
        data = (ResumeUserDataEntity) getIntent().getSerializableExtra("DATA");
        initPickerView();
        inflateView();

        binding.birthday.setOnClickListener(v -> birthdayTime.show());
        binding.date.setOnClickListener(v -> graduateTime.show());
        binding.sex.setOnClickListener(v -> sexPickerView.show());
        binding.education.setOnClickListener(v -> educationPickerView.show());
        binding.area.setOnClickListener(v -> areaPickerView.show());
        binding.address.setOnClickListener(v -> addressPickerView.show());
        binding.userHead.setOnClickListener(v -> photoPickerView.show());

        // Birthday is stored as year and month and graduation as a year only, matching the two
        // picker types set up in initPickerView.
        birthdayTime.setOnTimeSelectListener(date -> binding.birthday.setText(DateUtils.convertDate2String(date, DateUtils.yyyy_MM)));
        graduateTime.setOnTimeSelectListener(date -> binding.date.setText(DateUtils.convertDate2String(date, DateUtils.yyyy)));
        // options1 is the row index into sexList, which holds the R.array.sex strings in resource
        // order, so row 0 shows the first array entry.
        sexPickerView.setOnoptionsSelectListener((options1, options2, options3) -> binding.sex.setText(sexList.get(options1)));
        educationPickerView.setOnEducationListener(educationEntity -> {
            binding.education.setText(educationEntity.getBase_name());
            // The visible text is the education name, but the save sends the tag, so the base code
            // is what the server receives.
            binding.education.setTag(educationEntity.getBase_code());
        });
        areaPickerView.setOnAreaSelectListener((province, city) -> {
            binding.area.setText(province.getName() + "." + city.getName());
            // The tag joins the two ids with an asterisk: a province id of 11 and a city id of
            // 1101 give "11*1101". This tag, not the "province.city" text, is sent on save.
            binding.area.setTag(province.getId() + "*" + city.getId());
        });
        addressPickerView.setOnAreaSelectListener((province, city) -> {
            binding.address.setText(province.getName() + "." + city.getName());
            binding.address.setTag(province.getId() + "*" + city.getId());
        });
    }

    private void initPickerView() {
        //初始化出生日期控件
        birthdayTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        // Both time pickers start at the current date; neither is cyclic, so scrolling stops at
        // the ends instead of wrapping.
        birthdayTime.setTime(new Date());
        birthdayTime.setCyclic(false);
        birthdayTime.setCancelable(true);
        birthdayTime.setTitle(getString(R.string.select_birthday));

        //初始化毕业时间控件
        graduateTime = new TimePickerView(this, TimePickerView.Type.YEAR);
        graduateTime.setTime(new Date());
        graduateTime.setCyclic(false);
        graduateTime.setCancelable(true);
        graduateTime.setTitle(getString(R.string.graduation_time));

        //初始化性别选择控件
        sexPickerView = new OptionsPickerView(this);
        sexPickerView.setTitle(getString(R.string.sex));
        sexPickerView.setCancelable(true);
        sexList = new ArrayList<>();
        // The list is kept as a field so the select listener can map the chosen index back to its
        // text.
        sexList.addAll(Arrays.asList(getResources().getStringArray(R.array.sex)));
        sexPickerView.setPicker(sexList);
        sexPickerView.setCyclic1(false);

        educationPickerView = new EducationPickerView(this);
        educationPickerView.setTitle(getString(R.string.education));
        educationPickerView.setCancelable(true);

        //初始化户籍所在地控件
        areaPickerView = new AreaPickerView(this);
        areaPickerView.setTitle(R.string.registry);
        areaPickerView.setCancelable(true);

        //初始化现居地址控件
        addressPickerView = new AreaPickerView(this);
        addressPickerView.setTitle(R.string.NHom);
        addressPickerView.setCancelable(true);

        // request codes: 1 = camera, 2 = gallery
        photoPickerView = new PhotoPickerView(this, 1, 2);
    }

    private void inflateView() {
        // With no record, every field starts empty and has no tag.
        if (data != null) {
            GlideApp.with(this)
                    .load("https://cdn.jobfair.example/upload/headpic/" + data.getHead_pic())
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.icon_student_placeholder)
                    .error(R.mipmap.icon_student_default)
                    .transform(new CircleCrop())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.userHead);
            // Keeps the stored picture name as the tag, so a save without a new upload resends the
            // existing picture.
            binding.userHead.setTag(data.getHead_pic());

            binding.userName.setText(data.getName());
            binding.sex.setText(data.getSex());
            binding.birthday.setText(data.getBirth());
            binding.address.setText(data.getArea_province() + "." + data.getArea_city());
            // Pre-filled tags come straight from the record's area id and home area, while tags
            // set by the area pickers have the "provinceId*cityId" form.
            binding.address.setTag(data.getArea_id());
            binding.area.setText(data.getHome_province() + "." + data.getHome_city());
            binding.area.setTag(data.getHome_area());
            binding.date.setText(data.getGrad_year());
            binding.education.setText(data.getEducations());
            binding.education.setTag(data.getEducation());
            binding.phoneNum.setText(data.getContact_tel());
            binding.email.setText(data.getContact_email());
            binding.qq.setText(data.getBind_qq());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so the current photo and tag stay as
        // they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // Shows the captured file locally at once; the server URL replaces the tag only
                // after the upload answers in onNext.
                GlideApp.with(this)
                        .load("file://" + photoPickerView.getCapturePath())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_student_placeholder)
                        .error(R.mipmap.icon_student_default)
                        .transform(new CircleCrop())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.userHead);
                uploadHeadImage(photoPickerView.getCapturePath());
            } else if (requestCode == 2) {
                // A gallery pick returns a content Uri. Glide can show that Uri directly, but the
                // upload needs a file path, so the Uri is resolved through ImageDispose.
                Uri uri = data.getData();
                GlideApp.with(this)
                        .load(uri)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.icon_student_placeholder)
                        .error(R.mipmap.icon_student_default)
                        .transform(new CircleCrop())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.userHead);
                uploadHeadImage(ImageDispose.getRealFilePath(this, uri));
            }
        }
    }

    private void uploadHeadImage(String path) {
        // show() here is matched by dismiss() in onCompleted for the same request.
        show();
        UserDataManager.getInstance().insertHeadPic(path, this);
    }

    @Override
    public void onCompleted(RequestTag tag) {
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(this, e.getMessage());
    }


    @Override
    public void onNext(Object data, RequestTag tag) {
        // Both requests share this callback, so the tag picks the branch.
        if (tag == RequestTag.UPDATE_USER_BASE_DATA) {
            setResult(RESULT_OK);
            finish();
        } else if (tag == RequestTag.INSERT_HEAD_PIC) {
            // The head picture response is read as JSON, and only its "file_url" member is used.
            JSONObject imageObject = JSON.parseObject(data.toString());
            String image = imageObject.getString("file_url");
            // Storing the URL in the tag matters because the save reads the head picture from this
            // tag and overwrites what userData held.
            binding.userHead.setTag(image);
            userData.setHeadPic(image);
            // Enables the title bar's function button, which triggers the save in onTitleBarClick.
            binding.titleBar.getFunction().setEnabled(true);
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView v) {
        if (v == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (v == TitleBar.TitleBarView.FUNCTION) {
            // Checks run top to bottom, and the first empty field shows its message and stops the
            // save. Birthday and sex are never checked, so they may be sent empty.
            if (TextUtils.isEmpty(binding.userName.getText().toString().trim())) {
                ToastUtils.showShort(this, "请填写姓名");
                return;
            }
            if (TextUtils.isEmpty(binding.address.getText().toString().trim())) {
                ToastUtils.showShort(this, "请填写现居地址信息");
                return;
            }
            // Not trimmed, because this text is only ever set by the year picker or from the
            // record.
            if (TextUtils.isEmpty(binding.date.getText().toString())) {
                ToastUtils.showShort(this, "请选择毕业时间");
                return;
            }
            if (TextUtils.isEmpty(binding.education.getText().toString().trim())) {
                ToastUtils.showShort(this, "请填写学历信息");
                return;
            }
            if (TextUtils.isEmpty(binding.phoneNum.getText().toString().trim())) {
                ToastUtils.showShort(this, "请填写手机号信息");
                return;
            }
            if (TextUtils.isEmpty(binding.email.getText().toString().trim())) {
                ToastUtils.showShort(this, "请填写邮箱");
                return;
            }
            if (TextUtils.isEmpty(binding.qq.getText().toString().trim())) {
                ToastUtils.showShort(this, "请填写QQ");
                return;
            }
            userData.setUserName(binding.userName.getText().toString().trim());
            userData.setBirthday(binding.birthday.getText().toString());
            userData.setGradYear(binding.date.getText().toString());
            userData.setSex(binding.sex.getText().toString().trim());
            // Education and both areas are sent from their tags, not from the visible text, so the
            // codes go to the server, not the names.
            userData.setEducation(binding.education.getTag().toString().trim());
            userData.setAreaId(binding.address.getTag().toString());
            userData.setHomeArea(binding.area.getTag() != null ? binding.area.getTag().toString().trim() : "");
            userData.setMobilePhone(binding.phoneNum.getText().toString().trim());
            userData.setEmail(binding.email.getText().toString().trim());
            userData.setQq(binding.qq.getText().toString().trim());
            // A missing tag sends an empty string rather than null.
            userData.setHeadPic(binding.userHead.getTag() != null ? binding.userHead.getTag().toString() : "");

            show();
            // The result arrives in onNext with UPDATE_USER_BASE_DATA, which finishes the screen.
            UserDataManager.getInstance().updateUserBaseData(userData, this);
        }
    }

    @Override
    protected void onDestroy() {
        // Posted on every destroy, including back without saving. Because it is sticky,
        // subscribers that register later still receive the last event.
        EventBus.getDefault().postSticky(new UpdateUserBaseDataEvent());
        super.onDestroy();
    }
}
