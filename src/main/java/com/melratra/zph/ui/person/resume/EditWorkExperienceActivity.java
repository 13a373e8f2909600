/*
 * Screen for adding or editing one work-history entry of a resume. The launching intent picks add
 * or edit mode, and in edit mode the form is filled from a WorkHistoryEntity. User input is
 * gathered into a UserJobExperienceEntity: the dates come from a double date picker, the duty text
 * comes back from EditTextActivity through onActivityResult, and company and position are read
 * only at save time. Saving or deleting goes through UserDataManager with this activity as the
 * callback, and the first onNext ends the screen with RESULT_OK for the caller that used start.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.melratra.pickerview.DoubleDatePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.UserJobExperienceEntity;
import com.melratra.zph.bean.WorkHistoryEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityEditWorkExperienceBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.EditTextActivity;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

public class EditWorkExperienceActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivityEditWorkExperienceBinding binding;
    private boolean isComplete;
    /**
     * True when launched by the single-argument start; it sets the title, hides delete, and makes
     * saving insert instead of update.
     */
    private boolean isAdd;

    private DoubleDatePickerView datePickerView;

    private WorkHistoryEntity data;
    /**
     * Request payload built up while the screen is open; in edit mode it is seeded from data,
     * including the work id that update needs.
     */
    private UserJobExperienceEntity userData = new UserJobExperienceEntity();

    /**
     * Opens the screen in add mode with request code 10; the caller gets RESULT_OK only after a
     * successful request.
     */
    public static void start(@Nullable final Activity context) {
        final Intent intent = new Intent(context, EditWorkExperienceActivity.class);
        intent.putExtra("IS_ADD", true);
        context.startActivityForResult(intent, 10);
    }

    /**
     * Opens the screen in edit mode; the entry travels as a Serializable extra and is read back in
     * onCreate.
     */
    public static void start(@Nullable final Activity context, WorkHistoryEntity data) {
        final Intent intent = new Intent(context, EditWorkExperienceActivity.class);
        intent.putExtra("IS_ADD", false);
        intent.putExtra("DATA", data);
        context.startActivityForResult(intent, 10);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_work_experience);

        // A missing extra defaults to edit mode.
        isAdd = getIntent().getBooleanExtra("IS_ADD", false);
        binding.delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        binding.titleBar.setTitle(isAdd ? R.string.add_work_experience : R.string.edit_work_experience);
        binding.titleBar.setOnTitleBarClickListener(this);
        datePickerView = new DoubleDatePickerView(this);
        datePickerView.setTitle(R.string.time);
        // The picked range is both shown and stored; the shown "begin - end" text is what the save
        // check requires to be non-empty.
        datePickerView.setOnDateSelectListener((start, end) -> {
            binding.time.setText(start.getTime() + " - " + end.getTime());

            userData.setBeginDate(start.getTime());
            userData.setEndDate(end.getTime());
        });
        binding.time.setOnClickListener(view -> datePickerView.show());
        // Passes the current duty text so it can be edited further; the edited text returns in
        // onActivityResult.
        binding.operatingDuty.setOnClickListener(view -> {
            EditTextActivity.start(this, binding.content.getText().toString());
        });

        // Delete is only visible in edit mode, where data holds the entry's id; success arrives in
        // onNext and closes the screen.
        binding.delete.setOnClickListener(view -> {
            show();
            UserDataManager.getInstance().deleteWork(data.getWork_id(), this);
        });

        if (!isAdd) {
            data = (WorkHistoryEntity) getIntent().getSerializableExtra("DATA");
            if (data != null) {
                binding.titleBar.getFunction().setEnabled(true);
                binding.content.setText(data.getIntroduce());
                binding.time.setText(data.getBegin_date() + " - " + data.getEnd_date());
                binding.corporateName.setText(data.getCompany_name());
                binding.jobName.setText(data.getPosition());

                // Showing content and marking the duty row complete lets the save check pass
                // without entering the duty again.
                binding.content.setVisibility(View.VISIBLE);
                binding.operatingDuty.setComplete(true);

                userData.setBeginDate(data.getBegin_date());
                userData.setEndDate(data.getEnd_date());
                userData.setCompanyName(data.getCompany_name());
                userData.setPosition(data.getPosition());
                userData.setIntroduce(data.getIntroduce());
                userData.setworkId(data.getWork_id());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Only a result for request code 3 is taken as the duty text; other results are
            // ignored.
            if (requestCode == 3) {
                binding.content.setText(data.getStringExtra("DATA"));
                userData.setIntroduce(binding.content.getText().toString());
                binding.content.setVisibility(View.VISIBLE);
                binding.operatingDuty.setComplete(true);
            }
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Hides the progress indicator shown before the request.
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(this,e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Any success, whether save or delete, closes the screen with RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView titleBarView) {
        // Back leaves without saving; any other title bar view acts as save.
        if(titleBarView==TitleBar.TitleBarView.BACK){
            finish();
        }else{
            // Fields are checked in the order time, company, position, duty, and only the first
            // empty one is reported.
            if(binding.time.getText().toString()==null||binding.time.getText().toString().equals("")||binding.time.getText().toString().length()==0){
                ToastUtils.showShort(this,"请选择工作时间");
            }else if(binding.corporateName.getText().toString()==null||binding.corporateName.getText().toString().equals("")||binding.corporateName.getText().toString().length()==0){
                ToastUtils.showShort(this,"请填写公司名称");
            }else if(binding.jobName.getText().toString()==null||binding.jobName.getText().toString().equals("")||binding.jobName.getText().toString().length()==0){
                ToastUtils.showShort(this,"请填写职位名称");
            }else if(binding.content.getText().toString()==null||binding.content.getText().toString().equals("")||binding.content.getText().toString().length()==0){
                ToastUtils.showShort(this,"请填写工作职责");
            }else if(binding.content.getVisibility()!=View.VISIBLE){
                ToastUtils.showShort(this,"请输入工作职责！");
            }else{
                // Company and position are typed directly, so they are copied into the payload
                // here and not when they change.
                userData.setCompanyName(binding.corporateName.getText().toString());
                userData.setPosition(binding.jobName.getText().toString());
                show();
                // Both insert and update report back through onNext, onError and onCompleted on
                // this activity.
                if(isAdd){
                    UserDataManager.getInstance().insertUserJobExperience(userData,this);
                }else{
                    UserDataManager.getInstance().updateUserJobExperience(userData,this);
                }
            }
        }
    }
}
