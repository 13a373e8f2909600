/*
 * Collects one education record as a step of the setup flow. onActivityCreated wires the school,
 * education-level and date pickers so each selection writes both the visible field and one shared
 * UserEducationEntity. The next button checks the input group, adds the major and submits through
 * UserDataManager with this fragment as callback. Success moves on to InitJobIntensionFragment,
 * and the title bar's function button skips straight there.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.pickerview.DoubleDatePickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.bean.UserEducationEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentInitEduBgBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.SchoolSearchActivity;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.pickerview.EducationPickerView;
import com.melratra.zph.widget.title.TitleBar;

public class InitEduBgFragment extends BaseFragment implements TitleBar.OnTitleBarClickListener {

    private FragmentInitEduBgBinding binding;
    private EducationPickerView educationPickerView;
    private DoubleDatePickerView datePickerView;
    private UserEducationEntity userEducation;

    /**
     * Replaces whatever sits in the host's contentLayout container with a new instance and
     * commits; the host must own a view with that id, as InitDataActivity does.
     */
    public static void getInstance(FragmentActivity mContext) {
        FragmentManager manager = mContext.getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.replace(R.id.contentLayout, new InitEduBgFragment());
        trans.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_edu_bg, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh entity is made each time the activity is created; every listener below writes
        // into this same object, so fields the user never touches keep the entity's defaults.
        userEducation = new UserEducationEntity();
        educationPickerView = new EducationPickerView(getContext());
        educationPickerView.setTitle(getString(R.string.education));
        educationPickerView.setCancelable(true);
        datePickerView = new DoubleDatePickerView(getContext());
        datePickerView.setTitle(R.string.school_time);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.schoolTime.setOnClickListener(v -> datePickerView.show());
        datePickerView.setOnDateSelectListener((start, end) -> {
            // The field shows start and end joined by a hyphen, and the same two values are stored
            // as the begin and end dates.
            binding.schoolTime.setText(start.getTime() + "-" + end.getTime());
            userEducation.setBeginDate(start.getTime());
            userEducation.setEndDate(end.getTime());
        });
        binding.education.setOnClickListener(v -> educationPickerView.show());
        educationPickerView.setOnEducationListener(data -> {
            binding.education.setText(data.getBase_name());
            // The label goes on screen while the code is what gets submitted.
            userEducation.setLevel(data.getBase_code());
        });
        // Started with this fragment so the chosen school comes back through onActivityResult
        // below.
        binding.schoolName.setOnClickListener(v -> SchoolSearchActivity.start(this));
        binding.next.setOnClickListener(v -> next());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 4 is read, so cancelling the search leaves any
        // earlier school choice in place; the name is both shown and stored along with the school
        // id.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4) {
                //院校选择
                SchoolEntity schoolEntity = (SchoolEntity) data.getSerializableExtra("SCHOOL");
                binding.schoolName.setText(schoolEntity.getName());
                userEducation.setSchoolName(schoolEntity.getName());
                userEducation.setSchoolId(schoolEntity.getId());
            }
        }
    }

    @Override
    public void initLoading() {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Only the education insert advances the flow; results with other tags are ignored.
        if (tag == RequestTag.INSERT_USER_EDUCATION_DATA) {
            InitJobIntensionFragment.getInstance(getActivity());
        }
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Failures only show the message, so the user stays on this step and can press next again.
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Pairs with the show() call made just before submitting.
        dismiss();
    }

    private void next() {
        // Nothing is sent unless the input group reports complete; the major is read only here at
        // submit time, unlike the picker fields, which are set as each selection is made.
        if (binding.inputGroup.isComplete()) {
            userEducation.setProfession(binding.major.getText().toString());
            show();
            UserDataManager.getInstance().insertUserEducation(userEducation, this);
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView titleBarView) {
        if (titleBarView == TitleBar.TitleBarView.FUNCTION) {
            // Skipping shows a confirmation toast and moves on without submitting anything, so the
            // entity built on this screen is dropped.
            ToastUtils.showShort(getActivity(), "成功跳过");
            InitJobIntensionFragment.getInstance(getActivity());
        }
    }

}
