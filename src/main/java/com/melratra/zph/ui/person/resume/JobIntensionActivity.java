/*
 * Edits the job-intention part of a resume: desired positions, work type, work areas and expected
 * salary. The visible text fields hold what the user sees, while positionData collects what is
 * actually sent. Positions and areas come back as lists from separate selection screens through
 * onActivityResult; work type and salary come from two option pickers filled from string arrays.
 * The title bar's function button checks that all four fields are filled, shows progress, then
 * inserts or updates the record depending on whether an existing HopePositionEntity was passed in.
 * A successful response returns RESULT_OK to the caller and closes the screen.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melratra.pickerview.OptionsPickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.HopePositionEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.bean.UserPositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityJobIntensionBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.AreaSelectActivity;
import com.melratra.zph.ui.other.PositionSelectActivity;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description 简历-求职意向 Activity
 */
public class JobIntensionActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivityJobIntensionBinding binding;
    private OptionsPickerView jobPropertyPickerView, salaryPickerView;
    private ArrayList<String> propertyList, salaryList;

    private HopePositionEntity data;

    /**
     * Starts empty for a new record and is prefilled from data when editing; the pickers and
     * selection results overwrite single fields of it.
     */
    private UserPositionEntity positionData = new UserPositionEntity();

    public static void start(@Nullable Activity activity, HopePositionEntity data) {
        Intent intent = new Intent(activity, JobIntensionActivity.class);
        intent.putExtra("DATA", data);
        // Request code 13 is the code MyResumeActivity matches to reload its job intention section
        // when this screen finishes with RESULT_OK.
        activity.startActivityForResult(intent, 13);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_job_intension);
        binding.titleBar.setOnTitleBarClickListener(this);

        // Null when launched without an existing record; that null later chooses insert over
        // update when saving.
        data = (HopePositionEntity) getIntent().getSerializableExtra("DATA");

        // Must run before the listeners below, which are attached to the pickers it creates.
        initPickerView();

        // 点击事件
        binding.jobName.setOnClickListener(v -> PositionSelectActivity.start(JobIntensionActivity.this, 3));
        binding.workAddress.setOnClickListener(v -> AreaSelectActivity.start(JobIntensionActivity.this, 3));
        binding.workProperty.setOnClickListener(v -> jobPropertyPickerView.show());
        binding.salary.setOnClickListener(v -> salaryPickerView.show());

        // PickerView 设置选中数据
        jobPropertyPickerView.setOnoptionsSelectListener((int options1, int option2, int options3) -> {
            // options1 indexes propertyList, the same list handed to the picker, so the shown
            // label and the saved type are always the same string.
            binding.workProperty.setText(propertyList.get(options1));
            positionData.setType(propertyList.get(options1));
        });
        salaryPickerView.setOnoptionsSelectListener((int options1, int option2, int options3) -> {
            binding.salary.setText(salaryList.get(options1));
            positionData.setSalary(salaryList.get(options1));
        });

        if (data != null) {
            binding.jobName.setText(data.getHope_positions());
            binding.workProperty.setText(data.getHope_type());
            binding.workAddress.setText(data.getHope_areas());
            binding.salary.setText(data.getHope_salary());

            // The labels use getHope_positions and getHope_areas while positionData takes
            // getHope_position and getHope_area, so the shown and saved values come from different
            // fields; type and salary use the same value for both.
            positionData.setArea(data.getHope_area());
            positionData.setPosition(data.getHope_position());
            positionData.setSalary(data.getHope_salary());
            positionData.setType(data.getHope_type());
        }

    }

    /**
     * 初始化选择器
     */
    private void initPickerView() {
        jobPropertyPickerView = new OptionsPickerView(this);
        jobPropertyPickerView.setTitle(getString(R.string.work_property));
        jobPropertyPickerView.setCancelable(true);
        propertyList = new ArrayList<>();
        // The saved work type is the literal array entry text, so changing this resource changes
        // what is stored.
        propertyList.addAll(Arrays.asList(getResources().getStringArray(R.array.job_property)));
        jobPropertyPickerView.setPicker(propertyList);// 给OptionsPickerView设置数据

        jobPropertyPickerView.setCyclic1(false);

        salaryPickerView = new OptionsPickerView(this);
        salaryPickerView.setTitle(getString(R.string.salary_expectation));
        salaryPickerView.setCancelable(true);
        salaryList = new ArrayList<>();
        salaryList.addAll(Arrays.asList(getResources().getStringArray(R.array.salary_expectation)));
        salaryPickerView.setPicker(salaryList);// 给OptionsPickerView设置数据

        salaryPickerView.setCyclic1(false);
    }

    /**
     * Activity 回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 5) {
                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                // Each selected entry's name is joined with "、" for display and its id with ","
                // for saving; for example, A (id 4) and B (id 9) give "A、B" on screen and "4,9" in
                // positionData.
                List<PositionEntity> selectPosition = (List<PositionEntity>) data.getSerializableExtra("POSITION");
                for (PositionEntity position : selectPosition) {
                    name.append(position.getName()).append("、");
                    id.append(position.getId()).append(",");
                }
                // Drops the separator the loop leaves after the last entry.
                name.deleteCharAt(name.length() - 1);
                id.deleteCharAt(id.length() - 1);
                binding.jobName.setText(name.toString());
                positionData.setPosition(id.toString());
            } else if (requestCode == 6) {
                // Same joining as the position branch, read from the "AREA" extra and stored as
                // comma-separated ids.
                List<AreaEntity> selectArea = (List<AreaEntity>) data.getSerializableExtra("AREA");
                StringBuffer name = new StringBuffer();
                StringBuffer id = new StringBuffer();
                for (AreaEntity area : selectArea) {
                    name.append(area.getName()).append("、");
                    id.append(area.getId()).append(",");
                }
                name.deleteCharAt(name.length() - 1);
                id.deleteCharAt(id.length() - 1);
                binding.workAddress.setText(name.toString());
                positionData.setArea(id.toString());
            }
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Closes the progress opened by show() before the save request.
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Any response from the insert or update counts as success: the caller gets RESULT_OK,
        // which triggers its reload, and this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {
            // Validation checks the displayed text, not positionData, in field order; the first
            // empty field shows its own toast and stops the save.
            if (TextUtils.isEmpty(binding.jobName.getText().toString())) {
                ToastUtils.showShort(this, "请选择职业名称");
                return;
            }
            if (TextUtils.isEmpty(binding.workProperty.getText().toString())) {
                ToastUtils.showShort(this, "请选择工作性质");
                return;
            }
            if (TextUtils.isEmpty(binding.workAddress.getText().toString())) {
                ToastUtils.showShort(this, "请选择工作地点");
                return;
            }
            if (TextUtils.isEmpty(binding.salary.getText().toString())) {
                ToastUtils.showShort(this, "请选择期望薪资");
                return;
            }
            show();
            // No record passed at launch means a new job intention is created; otherwise the
            // existing one is updated.
            if (data == null) {
                UserDataManager.getInstance().insertUserPosition(positionData, this);
            } else {
                UserDataManager.getInstance().updateUserPosition(positionData, this);
            }
        }
    }
}
