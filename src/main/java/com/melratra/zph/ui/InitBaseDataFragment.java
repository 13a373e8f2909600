/*
 * Collects a new user's basic profile on one screen and submits it. The picker dialogs are built
 * first, and their listeners are attached afterwards. Each picker selection writes both the
 * visible text and one field of the registration object passed in through the fragment arguments.
 * A head photo comes back through onActivityResult and is uploaded at once, and the returned
 * file_url is stored on the same object. The next button checks the required fields, copies the
 * typed values in and submits them; a successful reply saves the returned user and moves on to the
 * education step.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.melratra.pickerview.OptionsPickerView;
import com.melratra.pickerview.TimePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.EducationEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.UserRegisterEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentInitBaseDataBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.DateUtils;
import com.melratra.zph.utils.ImageDispose;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.AreaPickerView;
import com.melratra.zph.widget.pickerview.EducationPickerView;
import com.melratra.zph.widget.pickerview.PhotoPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class InitBaseDataFragment extends BaseFragment {

    private FragmentInitBaseDataBinding binding;
    private TimePickerView birthdayTime;
    private TimePickerView graduateTime;
    private OptionsPickerView sexPickerView;
    private EducationPickerView educationPickerView;
    private AreaPickerView areaPickerView;
    private AreaPickerView addressPickerView;
    private PhotoPickerView photoPickerView;

    private ArrayList<String> sexList;
    /**
     * Registration record read from the "DATA" argument. Every picker listener, the photo upload
     * reply and next() write into this one object, so it carries all choices to the final submit.
     */
    private UserRegisterEntity userData;
    private boolean isComplete;

    /**
     * Returns nothing despite its name. It builds the fragment, stores the user under the "DATA"
     * key that onActivityCreated reads back, and commits a transaction that replaces whatever is
     * in contentLayout.
     */
    public static void getInstance(FragmentActivity activity, UserRegisterEntity user) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = new InitBaseDataFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", user);
        fragment.setArguments(bundle);
        transaction.replace(R.id.contentLayout, fragment);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves the fragment manager to attach the root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_base_data, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before the listener setup below, because those lines dereference the picker
        // fields; calling them on unbuilt pickers would throw a NullPointerException.
        initPickerView();

        // Assigned here, before any picker can be shown, so the selection callbacks never see a
        // null record.
        userData = (UserRegisterEntity) getArguments().getSerializable("DATA");

        // These fields are filled only through the selection callbacks, never by typing.
        binding.birthday.setOnClickListener(v -> birthdayTime.show());
        binding.date.setOnClickListener(v -> graduateTime.show());
        binding.sex.setOnClickListener(v -> sexPickerView.show());
        binding.education.setOnClickListener(v -> educationPickerView.show());
        binding.area.setOnClickListener(v -> areaPickerView.show());
        binding.address.setOnClickListener(v -> addressPickerView.show());
        binding.userHead.setOnClickListener(v -> photoPickerView.show());

        //  出生年月
        birthdayTime.setOnTimeSelectListener(date -> {
            binding.birthday.setText(DateUtils.convertDate2String(date, DateUtils.yyyy_MM));
            // The record keeps exactly the text shown, so the stored birthday follows the
            // DateUtils.yyyy_MM pattern.
            userData.setBirthday(binding.birthday.getText().toString());
        });
        //  毕业时间
        graduateTime.setOnTimeSelectListener(date -> {
            binding.date.setText(DateUtils.convertDate2String(date, DateUtils.yyyy));
            userData.setGradYear(binding.date.getText().toString());
        });
        //  性别
        sexPickerView.setOnoptionsSelectListener((options1, option2, options3) -> {
            // options1 indexes sexList, the same list handed to setPicker, so the index always
            // matches a displayed entry.
            binding.sex.setText(sexList.get(options1));
            userData.setSex(binding.sex.getText().toString());
        });
        //  学历
        educationPickerView.setOnEducationListener(data -> {
            // The label is shown, but the record stores the base_code.
            binding.education.setText(data.getBase_name());
            userData.setEducation(data.getBase_code());
        });

        areaPickerView.setOnAreaSelectListener((option1, option2) -> {
            binding.area.setText(option1.getName() + "." + option2.getName());
            // For example, option1 with name A and id 11 and option2 with name B and id 1101 show
            // "A.B" and store "11*1101".
            userData.setAreaId(option1.getId() + "*" + option2.getId());
        });

        addressPickerView.setOnAreaSelectListener((option1, option2) -> {
            binding.address.setText(option1.getName() + "." + option2.getName());
            // Same two-level format as the area picker, stored as the home area instead.
            userData.setHomeArea(option1.getId() + "*" + option2.getId());
        });

        binding.next.setOnClickListener(v -> next());
    }

    private void initPickerView() {
        //  生日选择器
        birthdayTime = new TimePickerView(getContext(), TimePickerView.Type.YEAR_MONTH);
        // Both time pickers open on the current date.
        birthdayTime.setTime(new Date());
        birthdayTime.setCyclic(false);
        birthdayTime.setCancelable(true);
        birthdayTime.setTitle(getString(R.string.select_birthday));

        //  毕业年份选择器
        graduateTime = new TimePickerView(getContext(), TimePickerView.Type.YEAR);
        graduateTime.setTime(new Date());
        graduateTime.setCyclic(false);
        graduateTime.setCancelable(true);
        graduateTime.setTitle(getString(R.string.graduation_time));
        //  性别选择器
        sexPickerView = new OptionsPickerView<>(getContext());
        sexPickerView.setTitle(getString(R.string.sex));
        sexPickerView.setCancelable(true);
        sexList = new ArrayList<>();
        // The resource array is copied into an ArrayList so that the picker and the select
        // listener share one list.
        sexList.addAll(Arrays.asList(getResources().getStringArray(R.array.sex)));
        sexPickerView.setPicker(sexList);
        sexPickerView.setCyclic1(false);

        //  教育选择器
        educationPickerView = new EducationPickerView(getContext());
        educationPickerView.setTitle(getString(R.string.education));
        educationPickerView.setCancelable(true);

        //  户籍地选择器
        areaPickerView = new AreaPickerView(getContext());
        areaPickerView.setTitle(R.string.registry);
        areaPickerView.setCancelable(true);

        //  现居住选择器
        addressPickerView = new AreaPickerView(getContext());
        addressPickerView.setTitle(R.string.NHom);
        addressPickerView.setCancelable(true);

        //  照片选择器
        photoPickerView = new PhotoPickerView(this, 1, 2);
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, and the current head image is left
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Uri imgUri = Uri.parse(photoPickerView.getCapturePath());
                binding.userHead.setImageURI("file://" + photoPickerView.getCapturePath());
                uploadHeadImage(photoPickerView.getCapturePath());
            } else if (requestCode == 2) {
                // Request code 2 takes the Uri from the result Intent, and ImageDispose turns it
                // into a file path for the upload.
                Uri imgUri = data.getData();
                binding.userHead.setImageURI(imgUri);
                uploadHeadImage(ImageDispose.getRealFilePath(getContext(), imgUri));
            }
        }
    }

    private void uploadHeadImage(String url) {
        // Shows progress while the upload runs; onCompleted dismisses it.
        show();
        UserDataManager.getInstance().insertHeadPic(url, this);
    }

    @Override
    public void onCompleted(RequestTag requestTag) {
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag requestTag) {
        // Shows the error message as a short toast.
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object o, RequestTag requestTag) {
        // The upload and the submit report through the same callbacks, so the request tag decides
        // which reply this is.
        if (requestTag == RequestTag.INSERT_USER_BASE_DATA) {
            LoginEntity user = (LoginEntity) o;
            // The returned login entity is saved before the next step replaces this fragment.
            AppConfig.setUser(user);
            //跳转
            InitEduBgFragment.getInstance(getActivity());
        } else if (requestTag == RequestTag.INSERT_HEAD_PIC) {
            // The reply is parsed as JSON. Its file_url goes on the view tag and into the record,
            // so the later submit carries the uploaded picture.
            String headUrl = JSON.parseObject(o.toString()).getString("file_url");
            binding.userHead.setTag(headUrl);
            userData.setHeadPic(headUrl);
        }
    }

    //  下一步
    private void next() {
        //   判断是否未填写
        if (binding.userName.getText().toString() == null
                || binding.userName.getText().toString().equals("")
                || binding.userName.getText().toString().length() == 0) {
            // The checks run in screen order and stop at the first empty field, showing that
            // field's prompt. Birthday, sex and both areas are not checked here.
            ToastUtils.showShort(getActivity(), "请填写姓名");
            return;
        }
        if (binding.date.getText().toString() == null
                || binding.date.getText().toString().equals("")
                || binding.date.getText().toString().length() == 0) {
            ToastUtils.showShort(getActivity(), "请选择毕业时间");
            return;
        }
        if (binding.education.getText().toString() == null
                || binding.education.getText().toString().equals("")
                || binding.education.getText().toString().length() == 0) {
            ToastUtils.showShort(getActivity(), "请填写学历信息");
            return;
        }
        if (binding.email.getText().toString() == null
                || binding.email.getText().toString().equals("")
                || binding.email.getText().toString().length() == 0) {
            ToastUtils.showShort(getActivity(), "请填写邮箱");
            return;
        }
        if (binding.qq.getText().toString() == null
                || binding.qq.getText().toString().equals("")
                || binding.qq.getText().toString().length() == 0) {
            ToastUtils.showShort(getActivity(), "请填写QQ");
            return;
        }

        // Only the three typed fields are copied at this point; the picked fields were already
        // written by their listeners.
        userData.setUserName(binding.userName.getText().toString());
        userData.setEmail(binding.email.getText().toString());
        userData.setQq(binding.qq.getText().toString());
        show();
        // A successful submit arrives in onNext under INSERT_USER_BASE_DATA.
        UserDataManager.getInstance().insertUserBaseData(userData, this);
    }
}
