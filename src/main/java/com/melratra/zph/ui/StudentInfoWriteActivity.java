/*
 * A three-step sign-up form shown one page at a time in a ViewAnimator: basic details, then
 * education, then job preferences. Pickers and the selection activities write into the text fields
 * and into three entity objects. Each "next" button checks its page's fields and submits through
 * UserDataManager with this activity as the callback. onNext moves pagetab forward only after the
 * server succeeds for that step, and initView must follow every change of pagetab. The title bar's
 * function button and the system back key both open MainActivity1 with RoleType 0 and finish this
 * screen.
 */
package com.melratra.zph.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.melratra.pickerview.DoubleDatePickerView;
import com.melratra.pickerview.OptionsPickerView;
import com.melratra.pickerview.TimePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.bean.UserEducationEntity;
import com.melratra.zph.bean.UserPositionEntity;
import com.melratra.zph.bean.UserRegisterEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityWriteUserInfoBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.AreaSelectActivity;
import com.melratra.zph.ui.other.IndustrySelectActivity;
import com.melratra.zph.ui.other.PositionSelectActivity;
import com.melratra.zph.ui.other.SchoolSearchActivity;
import com.melratra.zph.utils.DateUtils;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.AreaPickerView;
import com.melratra.zph.widget.pickerview.EducationPickerView;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Handles title bar clicks itself and receives request results through its onNext, onError and
 * onCompleted overrides, which UserDataManager reaches because every submit passes this activity.
 */
public class StudentInfoWriteActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivityWriteUserInfoBinding binding;

    /**
     * Each picker is built once in initViewData and reused; the click listeners only call show()
     * on it.
     */
    private TimePickerView birthdayTime;
    private AreaPickerView addressPickerView;
    private OptionsPickerView sexPickerView;
    private OptionsPickerView jobwantedStatusPickerView;
    private DoubleDatePickerView datePickerView;
    private EducationPickerView educationPickerView;
    private OptionsPickerView jobPropertyPickerView;
    private OptionsPickerView salaryPickerView;

    /**
     * These lists hold string-array resources in the order given to setPicker, so a picker's
     * reported index looks up the matching text here.
     */
    private ArrayList<String> salaryList;
    private ArrayList<String> propertyList;
    private ArrayList<String> sexList;
    private ArrayList<String> jobwantedStatusList;

    /**
     * Index of the ViewAnimator child being shown, from 0 to 2; only onNext and the title bar back
     * button change it.
     */
    private int pagetab = 0;
    /**
     * Set to true once the server has accepted the basic details.
     */
    private boolean baseInfo = false;
    /**
     * userData holds step 0, userEducation step 1 and positionData step 2. Some fields are set as
     * soon as a picker returns; others are copied from the text fields at submit time.
     */
    private UserRegisterEntity userData = new UserRegisterEntity();
    private UserEducationEntity userEducation = new UserEducationEntity();
    private UserPositionEntity positionData = new UserPositionEntity();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init methods run because all of them use its views.
        // The pickers must be created before initViewEvent attaches listeners to them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_write_user_info);
        initViewData();
        initViewEvent();
        initView();
    }

    /**
     * Configures every picker. Option pickers take their choices from string-array resources and
     * do not wrap around.
     */
    private void initViewData() {
        sexPickerView = new OptionsPickerView<>(this);
        sexPickerView.setTitle(getString(R.string.sex));
        sexPickerView.setCancelable(true);
        sexList = new ArrayList<>();
        sexList.addAll(Arrays.asList(getResources().getStringArray(R.array.sex)));
        sexPickerView.setPicker(sexList);
        sexPickerView.setCyclic1(false);

        jobwantedStatusPickerView = new OptionsPickerView<>(this);
        jobwantedStatusPickerView.setTitle("求职状态");
        jobwantedStatusPickerView.setCancelable(true);
        jobwantedStatusList = new ArrayList<>();
        jobwantedStatusList.addAll(Arrays.asList(getResources().getStringArray(R.array.jobWantedStatus)));
        jobwantedStatusPickerView.setPicker(jobwantedStatusList);
        jobwantedStatusPickerView.setCyclic1(false);

        // The birthday picker opens on today's date.
        birthdayTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //时间的初始值
        birthdayTime.setTime(new Date());
        birthdayTime.setCyclic(false);
        birthdayTime.setCancelable(true);
        birthdayTime.setTitle(getString(R.string.select_birthday));

        addressPickerView = new AreaPickerView(this);
        addressPickerView.setTitle(R.string.NHom);
        addressPickerView.setCancelable(true);

        datePickerView = new DoubleDatePickerView(this);
        datePickerView.setTitle(R.string.school_time);

        educationPickerView = new EducationPickerView(this);
        educationPickerView.setTitle(getString(R.string.education));
        educationPickerView.setCancelable(true);

        jobPropertyPickerView = new OptionsPickerView<>(this);
        jobPropertyPickerView.setTitle(getString(R.string.work_property));
        jobPropertyPickerView.setCancelable(true);
        propertyList = new ArrayList<>();
        propertyList.addAll(Arrays.asList(getResources().getStringArray(R.array.job_property)));
        jobPropertyPickerView.setPicker(propertyList);
        jobPropertyPickerView.setCyclic1(false);

        salaryPickerView = new OptionsPickerView<>(this);
        salaryPickerView.setTitle(getString(R.string.salary_expectation));
        salaryPickerView.setCancelable(true);
        salaryList = new ArrayList<>();
        salaryList.addAll(Arrays.asList(getResources().getStringArray(R.array.salary_expectation)));
        salaryPickerView.setPicker(salaryList);
        salaryPickerView.setCyclic1(false);
    }

    /**
     * Connects each field to its picker or selection activity, and each picker callback back to
     * its field and entity.
     */
    private void initViewEvent() {
        binding.titleBar.setOnTitleBarClickListener(this);

        binding.next1.setOnClickListener((view) -> baseInfoUp());
        binding.next2.setOnClickListener((view) -> educationInfoUp());
        binding.next3.setOnClickListener((view) -> positionInfoUp());

        binding.editUserSex.setOnClickListener((view) -> {
            // Hides the keyboard opened for the name field so it does not stay over the sex
            // picker.
            SystemTools.hideKeyBoard(binding.editUserName);
            sexPickerView.show();
        });
        // options1 indexes sexList; the other two wheel indexes are ignored.
        sexPickerView.setOnoptionsSelectListener((options1, option2, options3) ->
                binding.editUserSex.setText(sexList.get(options1)));

        binding.editUserStatus.setOnClickListener(view -> jobwantedStatusPickerView.show());
        jobwantedStatusPickerView.setOnoptionsSelectListener((options1, option2, options3) ->
                binding.editUserStatus.setText(jobwantedStatusList.get(options1)));

        binding.editUserBirthday.setOnClickListener((view) -> birthdayTime.show());
        // The formatted date shown here is the text baseInfoUp later stores as the birthday.
        birthdayTime.setOnTimeSelectListener((date) -> {
            binding.editUserBirthday.setText(DateUtils.convertDate2String(date, DateUtils.yyyy_MM_dd));
        });

        binding.editUserAddress.setOnClickListener((view) -> addressPickerView.show());
        // The text shows the names joined by "."; the tag and areaId hold the ids joined by "*".
        // For example, province id 11 and city id 1101 give "11*1101". baseInfoUp reads the id
        // string back from the tag.
        addressPickerView.setOnAreaSelectListener((province, city) -> {
            binding.editUserAddress.setText(province.getName() + "." + city.getName());
            binding.editUserAddress.setTag(province.getId() + "*" + city.getId());
            userData.setAreaId(province.getId() + "*" + city.getId());
        });

        binding.editAtSchoolTime.setOnClickListener((view) -> datePickerView.show());
        // The field text and the stored begin and end dates come from the same getTime() values,
        // joined in the text by the range separator.
        datePickerView.setOnDateSelectListener((startDate, endDate) -> {
            binding.editAtSchoolTime.setText(startDate.getTime() + "至" + endDate.getTime());
            userEducation.setBeginDate(startDate.getTime());
            userEducation.setEndDate(endDate.getTime());
        });

        // The chosen school comes back through onActivityResult, not through a listener.
        binding.editUserSchool.setOnClickListener((view) -> SchoolSearchActivity.start(StudentInfoWriteActivity.this));

        binding.editUserXueli.setOnClickListener((view) -> educationPickerView.show());
        // The display name goes into the field, and the base code is stored as the education
        // level.
        educationPickerView.setOnEducationListener((data) -> {
            binding.editUserXueli.setText(data.getBase_name());
            userEducation.setLevel(data.getBase_code());
        });

        binding.editUserWorkXz.setOnClickListener((view) -> jobPropertyPickerView.show());
        // The chosen text itself is stored as the job type, not its index.
        jobPropertyPickerView.setOnoptionsSelectListener((option1, option2, option3) -> {
            binding.editUserWorkXz.setText(propertyList.get(option1));
            positionData.setType(propertyList.get(option1));
        });

        // Industry, wanted position and wanted area are picked in other activities; their results
        // return through onActivityResult.
        binding.editUserWorkHy.setOnClickListener((view) -> IndustrySelectActivity.start(StudentInfoWriteActivity.this, 1));

        binding.editUserHopePosition.setOnClickListener((view) -> PositionSelectActivity.start(StudentInfoWriteActivity.this, 3));
        binding.editUserHopeAddr.setOnClickListener((view) -> AreaSelectActivity.start(StudentInfoWriteActivity.this, 3));
        binding.editUserHopeMoney.setOnClickListener((view) -> salaryPickerView.show());
        salaryPickerView.setOnoptionsSelectListener((option1, option2, option3) -> {
            binding.editUserHopeMoney.setText(salaryList.get(option1));
            positionData.setSalary(salaryList.get(option1));
        });
    }

    /**
     * Keeps the ViewAnimator page and the step indicator in line with pagetab. The back arrow is
     * hidden on every step, and function1 is shown only on the last step. The "#d0d1d5" color
     * marks steps not yet reached and "#02c084" marks reached steps.
     */
    private void initView() {
        binding.viewAnimator.setDisplayedChild(pagetab);
        if (pagetab == 0) {
            binding.titleBar.getBack().setVisibility(View.INVISIBLE);
            binding.titleBar.getFunction1().setVisibility(View.INVISIBLE);
            binding.titleBar.setTitle("完善基本信息");
            // On step 0, both connector lines and the second and third markers use the
            // not-yet-reached color.
            binding.viewLine1.setBackgroundColor(Color.parseColor("#d0d1d5"));
            binding.viewLine2.setBackgroundColor(Color.parseColor("#d0d1d5"));
            binding.ctext2.setFillColor(Color.parseColor("#d0d1d5"));
            binding.ctext3.setFillColor(Color.parseColor("#d0d1d5"));
            binding.text2.setTextColor(Color.parseColor("#d0d1d5"));
            binding.text3.setTextColor(Color.parseColor("#d0d1d5"));
        } else if (pagetab == 1) {
            binding.titleBar.getBack().setVisibility(View.INVISIBLE);
            binding.titleBar.getFunction1().setVisibility(View.INVISIBLE);
            binding.titleBar.setTitle("完善教育经历");
            // Step 1 turns the first connector and the second marker to the reached color and
            // leaves the third in the not-yet-reached color.
            binding.viewLine1.setBackgroundColor(Color.parseColor("#02c084"));
            binding.viewLine2.setBackgroundColor(Color.parseColor("#d0d1d5"));
            binding.ctext2.setFillColor(Color.parseColor("#02c084"));
            binding.text2.setTextColor(Color.parseColor("#02c084"));
            binding.ctext3.setFillColor(Color.parseColor("#d0d1d5"));
            binding.text3.setTextColor(Color.parseColor("#d0d1d5"));
        } else if (pagetab == 2) {
            binding.titleBar.getBack().setVisibility(View.INVISIBLE);
            // function1 appears only here; tapping it leaves the flow through onTitleBarClick.
            binding.titleBar.getFunction1().setVisibility(View.VISIBLE);
            binding.titleBar.setTitle("完善求职意向");
            binding.viewLine1.setBackgroundColor(Color.parseColor("#02c084"));
            binding.viewLine2.setBackgroundColor(Color.parseColor("#02c084"));
            binding.ctext2.setFillColor(Color.parseColor("#02c084"));
            binding.text2.setTextColor(Color.parseColor("#02c084"));
            binding.ctext3.setFillColor(Color.parseColor("#02c084"));
            binding.text3.setTextColor(Color.parseColor("#02c084"));
        }
    }

    /**
     * Requires all six fields to be non-empty, then copies their text into userData and submits
     * it. areaId is read from the address field's tag, which holds the id string, not the
     * displayed names. Success arrives in onNext with UPDATE_USER_BASE_DATA.
     */
    private void baseInfoUp() {
        if (!TextUtils.isEmpty(binding.editUserName.getText().toString())
                && !TextUtils.isEmpty(binding.editUserSex.getText().toString())
                && !TextUtils.isEmpty(binding.editUserBirthday.getText().toString())
                && !TextUtils.isEmpty(binding.editUserEmail.getText().toString())
                && !TextUtils.isEmpty(binding.editUserAddress.getText().toString())
                && !TextUtils.isEmpty(binding.editUserStatus.getText().toString())) {
            userData.setUserName(binding.editUserName.getText().toString());
            userData.setSex(binding.editUserSex.getText().toString());
            userData.setBirthday(binding.editUserBirthday.getText().toString());
            userData.setEmail(binding.editUserEmail.getText().toString());
            userData.setAreaId(binding.editUserAddress.getTag().toString());
            userData.setWorkStatus(binding.editUserStatus.getText().toString());

            UserDataManager.getInstance().updateUserBaseData(userData, this);
        } else {
            ToastUtils.showShort(this, "请完善基本信息");
        }
    }

    /**
     * Only the major is copied from its text field here. School, level and dates were already put
     * into userEducation when they were picked, so the non-empty text checks stand in for checking
     * those entity fields.
     */
    private void educationInfoUp() {
        if (!TextUtils.isEmpty(binding.editAtSchoolTime.getText().toString())
                && !TextUtils.isEmpty(binding.editUserSchool.getText().toString())
                && !TextUtils.isEmpty(binding.editUserXueli.getText().toString())
                && !TextUtils.isEmpty(binding.editUserZhuanye.getText().toString())) {
            userEducation.setProfession(binding.editUserZhuanye.getText().toString());
            UserDataManager.getInstance().insertUserEducation(userEducation, this);
        } else {
            ToastUtils.showShort(this, "请完善教育经历");
        }
    }

    /**
     * positionData was filled entirely by the picker listeners and onActivityResult, so this
     * method only checks that every shown field has text before submitting.
     */
    private void positionInfoUp() {
        if (!TextUtils.isEmpty(binding.editUserWorkXz.getText().toString())
                && !TextUtils.isEmpty(binding.editUserWorkHy.getText().toString())
                && !TextUtils.isEmpty(binding.editUserHopePosition.getText().toString())
                && !TextUtils.isEmpty(binding.editUserHopeAddr.getText().toString())
                && !TextUtils.isEmpty(binding.editUserHopeMoney.getText().toString())) {
            UserDataManager.getInstance().insertUserPosition(positionData, this);
        } else {
            ToastUtils.showShort(this, "请完善求职意向");
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Shows the error's message and stays on the current step, so the user can press next
        // again.
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Sends each successful request to its next action by tag; the page advances only after
        // the server accepts that step.
        if (tag == RequestTag.UPDATE_USER_BASE_DATA) {
            pagetab = 1;
            initView();
            baseInfo = true;
            // Drops the submitted entity and clears the basic-detail fields once that step has
            // been accepted.
            userData = null;
            binding.editUserName.setText("");
            binding.editUserSex.setText("");
            binding.editUserBirthday.setText("");
            binding.editUserEmail.setText("");
            binding.editUserAddress.setText("");
        } else if (tag == RequestTag.INSERT_USER_EDUCATION_DATA) {
            // After the education data is saved, the last page is shown; its function button
            // allows leaving without submitting.
            pagetab = 2;
            initView();
        } else if (tag == RequestTag.INSERT_USER_POSITION_DATA) {
            // After the job preferences are saved, opens MainActivity1 with RoleType 0 and
            // finishes this screen, so pressing back does not return here.
            Intent intent = new Intent(this, MainActivity1.class);
            intent.putExtra("RoleType", 0);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // The back arrow moves one step back without clearing any entered data; on step 0 it does
        // nothing.
        if (view == TitleBar.TitleBarView.BACK) {
            if (pagetab == 1) {
                pagetab = 0;
                initView();
            } else if (pagetab == 2) {
                pagetab = 1;
                initView();
            }
        } else if (view == TitleBar.TitleBarView.FUNCTION1) {
            Intent intent = new Intent(this, MainActivity1.class);
            intent.putExtra("RoleType", 0);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled selection leaves fields and entities
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                // The returned SchoolEntity supplies both the id and the name stored in
                // userEducation.
                SchoolEntity school = (SchoolEntity) data.getSerializableExtra("SCHOOL");
                binding.editUserSchool.setText(school.getName());
                userEducation.setSchoolId(school.getId());
                userEducation.setSchoolName(school.getName());
            } else if (requestCode == 5) {
                // Names are joined with "、" for display and ids with "," for storage, and the
                // trailing separator is then removed. For example, ids 12 and 35 build "12,35,"
                // and then "12,35".
                StringBuffer nameSelect = new StringBuffer();
                StringBuffer nameId = new StringBuffer();
                List<PositionEntity> selectPosition = (List<PositionEntity>) data.getSerializableExtra("POSITION");
                for (PositionEntity position : selectPosition) {
                    nameSelect.append(position.getName()).append("、");
                    nameId.append(position.getId()).append(",");
                }
                nameSelect.deleteCharAt(nameSelect.length() - 1);
                nameId.deleteCharAt(nameId.length() - 1);
                binding.editUserHopePosition.setText(nameSelect.toString());
                positionData.setPosition(nameId.toString());
            } else if (requestCode == 6) {
                List<AreaEntity> selectArea = (List<AreaEntity>) data.getSerializableExtra("AREA");
                StringBuffer nameSelect = new StringBuffer();
                StringBuffer nameId = new StringBuffer();
                for (AreaEntity area : selectArea) {
                    nameSelect.append(area.getName()).append("、");
                    nameId.append(area.getId()).append(",");
                }
                nameSelect.deleteCharAt(nameSelect.length() - 1);
                nameId.deleteCharAt(nameId.length() - 1);
                binding.editUserHopeAddr.setText(nameSelect.toString());
                positionData.setArea(nameId.toString());
            } else if (requestCode == 16) {
                StringBuffer nameSelect = new StringBuffer();
                StringBuffer codeId = new StringBuffer();
                // Industries are stored by their code, not by an id as positions and areas are.
                List<IndustryEntity> selectIndustry = (List<IndustryEntity>) data.getSerializableExtra("INDUSTRY");
                for (IndustryEntity industry : selectIndustry) {
                    nameSelect.append(industry.getName()).append("、");
                    codeId.append(industry.getCode()).append(",");
                }
                nameSelect.deleteCharAt(nameSelect.length() - 1);
                codeId.deleteCharAt(codeId.length() - 1);
                binding.editUserWorkHy.setText(nameSelect.toString());
                positionData.setIndustry(codeId.toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key skips any remaining steps and goes to the same destination as the
        // title bar's function button.
        Intent intent = new Intent(this, MainActivity1.class);
        intent.putExtra("RoleType", 0);
        startActivity(intent);
        finish();
    }
}
