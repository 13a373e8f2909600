/*
 * Collects one work-experience entry (company, position, period, duties), submits it, and then
 * opens the main screen. The date-range picker and the duty editor's result fill the shared
 * userData entity, while company and position are read from the text fields only at submission.
 * Submission needs the input group complete and the duty text view visible, which happens only
 * after duty text has been returned. On success, or when the title bar's function button skips,
 * the main screen is started with RoleType 0 and the hosting activity finishes.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.pickerview.DateItemView;
import com.melratra.pickerview.DoubleDatePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.bean.UserJobExperienceEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentInitWorkExperienceBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.EditTextActivity;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

public class InitWorkExperienceFragment extends BaseFragment implements TitleBar.OnTitleBarClickListener {
    private FragmentInitWorkExperienceBinding binding;
    private UserJobExperienceEntity userData = new UserJobExperienceEntity();
    private DoubleDatePickerView datePickerView;

    public static Fragment getInstance() {
        return new InitWorkExperienceFragment();
    }

    /**
     * Replaces the contentLayout container of the given activity with a fresh instance from the
     * overload above.
     */
    public static void getInstance(FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentLayout, getInstance());
        transaction.commit();
    }

    @Override
    public void initLoading() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_work_experience, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        datePickerView = new DoubleDatePickerView(getActivity());
        datePickerView.setTitle(R.string.time);
        // Writes the same two time values into the label, as "start - end", and into the entity's
        // begin and end dates.
        datePickerView.setOnDateSelectListener((DateItemView startDate, DateItemView endDate) -> {
            binding.time.setText(startDate.getTime() + " - " + endDate.getTime());
            userData.setBeginDate(startDate.getTime());
            userData.setEndDate(endDate.getTime());
        });
        binding.time.setOnClickListener(view -> datePickerView.show());
        binding.operatingDuty.setOnClickListener(view -> EditTextActivity.start(this));
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.complete.setOnClickListener(view -> {
            if (binding.inputGroup.isComplete()) {
                // Visibility of content acts as the flag that duty text was returned, since
                // onActivityResult is the only place that shows it.
                if (binding.content.getVisibility() != View.VISIBLE) {
                    ToastUtils.showShort(getActivity(), "请输入工作职责！");
                } else {
                    // Company and position are copied just before sending, so edits made after the
                    // fields were filled are picked up.
                    userData.setCompanyName(binding.corporateName.getText().toString());
                    userData.setPosition(binding.jobName.getText().toString());
                    show();
                    UserDataManager.getInstance().insertUserJobExperience(userData, this);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            // The returned "DATA" text is read back from the view into the entity, and then the
            // view is revealed.
            if (requestCode == 3) {
                binding.content.setText(data.getStringExtra("DATA"));
                userData.setIntroduce(binding.content.getText().toString());
                binding.content.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Closes the progress indicator opened by show() before the insert.
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        ToastUtils.showShort(getActivity(), R.string.register_success_msg);
        // RoleType 0 is passed to the main screen, and finish closes the hosting activity so Back
        // does not return to it.
        startActivity(new Intent(getActivity(), MainActivity1.class).putExtra("RoleType", 0));
        getActivity().finish();
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // Skipping ends the flow the same way as a successful insert, without sending userData.
        if (view == TitleBar.TitleBarView.FUNCTION) {
            ToastUtils.showShort(getActivity(), R.string.register_success_msg);
            startActivity(new Intent(getActivity(), MainActivity1.class).putExtra("RoleType", 0));
            getActivity().finish();
        }
    }
}
