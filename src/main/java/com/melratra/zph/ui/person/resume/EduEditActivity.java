/*
 * Edits one education entry of a user's resume: it either adds a new entry or changes or deletes
 * an existing one passed in the launch intent. The picker dialogs and the school search screen
 * write each choice twice, once into the visible field and once into userEducation, which is the
 * request object sent to UserDataManager. When the title bar's function button is pressed, the
 * fields are checked, the major is copied in, and an insert or update is sent with this activity
 * as the callback. Any successful onNext returns RESULT_OK for request code 8 and closes the
 * screen, and the preview screen reacts to that by reloading its list.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.melratra.pickerview.DateItemView;
import com.melratra.pickerview.DoubleDatePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.EducationEntity;
import com.melratra.zph.bean.GetEducationEntity;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.bean.UserEducationEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityEduEditBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.SchoolSearchActivity;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.EducationPickerView;
import com.melratra.zph.widget.title.TitleBar;

public class EduEditActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener{

    /**
     * True when the screen was launched through the one-argument start. It decides between insert
     * and update and hides the delete button.
     */
    private boolean isAdd;

    /**
     * The entry passed in for editing. It is set only when isAdd is false, and it is read by the
     * delete button, which is visible only in that case.
     */
    private GetEducationEntity data;

    private ActivityEduEditBinding binding;
    /**
     * The request body, built up field by field from the pickers and from the loaded entry. In add
     * mode it starts empty and each choice fills in its part.
     */
    private UserEducationEntity userEducation = new UserEducationEntity();

    private EducationPickerView educationPickerView;
    private DoubleDatePickerView datePickerView;

    /**
     * Opens the screen in add mode. Request code 8 is the code EduPreviewActivity checks before
     * reloading its list.
     */
    public static void start(@Nullable Activity context){
        Intent intent = new Intent(context,EduEditActivity.class);
        intent.putExtra("IS_ADD",true);
        context.startActivityForResult(intent,8);
    }

    /**
     * Opens the screen in edit mode, with the entry serialized into the DATA extra.
     */
    public static void start(@Nullable Activity context,GetEducationEntity data){
        Intent intent = new Intent(context,EduEditActivity.class);
        intent.putExtra("IS_ADD",false);
        intent.putExtra("DATA",data);
        context.startActivityForResult(intent,8);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edu_edit);
        // The flag defaults to false, so an intent without IS_ADD is treated as edit mode and must
        // carry DATA.
        isAdd = getIntent().getBooleanExtra("IS_ADD",false);
        binding.delete.setVisibility(isAdd? View.GONE : View.VISIBLE);
        binding.titleBar.setTitle(isAdd? R.string.add_edu_bg : R.string.edit_edu_bg);
        binding.titleBar.setOnTitleBarClickListener(this);
        // Delete sends the entry's id with this activity as the callback. A success arrives in
        // onNext, the same as an insert or update.
        binding.delete.setOnClickListener(v-> UserDataManager.getInstance().deleteEdu(data.getEdu_id(),this));
        educationPickerView = new EducationPickerView(this);
        educationPickerView.setTitle(getString(R.string.education));
        educationPickerView.setCancelable(true);
        datePickerView = new DoubleDatePickerView(this);
        datePickerView.setTitle(R.string.school_time);
        binding.schoolTime.setOnClickListener(v-> datePickerView.show());
        // The chosen range is shown as start-end, and the two ends are stored separately in the
        // request.
        datePickerView.setOnDateSelectListener((DateItemView startDate, DateItemView endDate) -> {
            binding.schoolTime.setText(startDate.getTime() + "-" + endDate.getTime());
            userEducation.setBeginDate(startDate.getTime());
            userEducation.setEndDate(endDate.getTime());
        });
        binding.education.setOnClickListener(v-> educationPickerView.show());
        // The display name goes into the field, while the request carries the code.
        educationPickerView.setOnEducationListener((EducationEntity entity) -> {
            binding.education.setText(entity.getBase_name());
            userEducation.setLevel(entity.getBase_code());
        });
        binding.schoolName.setOnClickListener(v-> SchoolSearchActivity.start(this));
        // Prefills both the fields and the request from the loaded entry, so saving without
        // touching a picker keeps the old values. The edu id tells the update which entry to
        // change.
        if(!isAdd){
            data = (GetEducationEntity) getIntent().getSerializableExtra("DATA");
            binding.schoolTime.setText(data.getBegin_date()
                    + " - "+ data.getEnd_date());
            binding.schoolName.setText(data.getSchool_name());
            binding.schoolName.setTag(data.getSchool_id());
            binding.education.setText(data.getEducations());
            binding.education.setTag(data.getEducation());
            binding.major.setText(data.getProfession());
            userEducation.setBeginDate(data.getBegin_date());
            userEducation.setEndDate(data.getEnd_date());
            userEducation.setLevel(data.getEducation());
            userEducation.setSchoolId(data.getSchool_id());
            userEducation.setSchoolName(data.getSchool_name());
            userEducation.setEduId(data.getEdu_id());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 4 that carries a SCHOOL extra is handled. The
        // school's name and id replace the current choice in both the field and the request.
        if(resultCode == RESULT_OK && requestCode == 4){
            SchoolEntity school = (SchoolEntity) data.getSerializableExtra("SCHOOL");
            binding.schoolName.setText(school.getName());
            userEducation.setSchoolId(school.getId());
            userEducation.setSchoolName(school.getName());
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {

        if(view == TitleBar.TitleBarView.BACK){
            finish();
        }else if(view == TitleBar.TitleBarView.FUNCTION){
            // The checks run in the order time, school, education, major, and stop at the first
            // empty field with a toast asking for it. Nothing is sent until all four fields have
            // text.
            if(TextUtils.isEmpty(binding.schoolTime.getText().toString()))
                ToastUtils.showShort(this,"请选择在校时间");
            else if(TextUtils.isEmpty(binding.schoolName.getText().toString()))
                ToastUtils.showShort(this,"请填写学校名称");
            else if(TextUtils.isEmpty(binding.education.getText().toString()))
                ToastUtils.showShort(this,"请填写学历信息");
            else if(TextUtils.isEmpty(binding.major.getText().toString()))
                ToastUtils.showShort(this,"请填写专业信息");
            else{
                // Major is the only free-text field, so it is copied into the request just before
                // sending.
                userEducation.setProfession(binding.major.getText().toString());
                // Shows the progress state that onCompleted later dismisses.
                show();
                if(isAdd){
                    UserDataManager.getInstance()
                            .insertUserEducation(userEducation,this);
                }else {
                    UserDataManager.getInstance()
                            .updateUserEducation(userEducation,this);
                }
            }
        }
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
    public void onNext(Object entity, RequestTag tag) {
        // Every success from insert, update or delete lands here. It tells the caller to refresh
        // and closes the screen.
        setResult(RESULT_OK);
        finish();
    }
}
