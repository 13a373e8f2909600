/*
 * Collects a job intention (position, area, work type, salary) and submits it, then hands over to
 * the work-experience screen. onActivityCreated builds two option pickers from string arrays and
 * wires every field. Picker selections and activity results write both the visible text and the
 * shared positionData entity. The next button submits only when binding.inputGroup reports
 * completion, showing the progress indicator before the request, and onNext then replaces this
 * fragment with InitWorkExperienceFragment. The title bar's function button skips straight there
 * without submitting.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melratra.pickerview.OptionsPickerView;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseFragment;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.bean.UserPositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.FragmentInitJobIntensionBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.AreaSelectActivity;
import com.melratra.zph.ui.other.PositionSelectActivity;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InitJobIntensionFragment extends BaseFragment implements TitleBar.OnTitleBarClickListener {
    private FragmentInitJobIntensionBinding binding;
    /**
     * Filled field by field by the listeners and onActivityResult, and sent as a whole when the
     * next button passes validation.
     */
    private UserPositionEntity positionData = new UserPositionEntity();
    private OptionsPickerView jobPropertyPickerView;
    /**
     * Keeps the picker's option order, so the index a picker reports maps straight back to the
     * string it showed.
     */
    private ArrayList<String> propertyList;
    private OptionsPickerView salaryPickerView;
    private ArrayList<String> salaryList;

    /**
     * Replaces whatever sits in the activity's contentLayout with a new instance, so the activity
     * must contain that container.
     */
    public static void getInstance(FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentLayout, new InitJobIntensionFragment());
        transaction.commit();
    }

    @Override
    public void initLoading() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_init_job_intension, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the listeners below, since they dereference the pickers it creates.
        initPickerView();
        binding.jobName.setOnClickListener(view -> PositionSelectActivity.start(this, 3));
        binding.workAddress.setOnClickListener(view -> AreaSelectActivity.start(this, 3));
        binding.workProperty.setOnClickListener(view -> jobPropertyPickerView.show());
        binding.salary.setOnClickListener(view -> salaryPickerView.show());
        binding.titleBar.setOnTitleBarClickListener(this);
        // Only options1 is used because each picker has a single column; the chosen string goes
        // both to the view and to the entity.
        jobPropertyPickerView.setOnoptionsSelectListener((options1, option2, options3) -> {
            binding.workProperty.setText(propertyList.get(options1));
            positionData.setType(propertyList.get(options1));
        });
        salaryPickerView.setOnoptionsSelectListener((options1, option2, options3) -> {
            binding.salary.setText(salaryList.get(options1));
            positionData.setSalary(salaryList.get(options1));
        });

        binding.next.setOnClickListener(view -> {
            // Unfilled fields block submission; show() opens the progress indicator that
            // onCompleted later dismisses.
            if (binding.inputGroup.isComplete()) {
                show();
                UserDataManager.getInstance().insertUserPosition(positionData, this);
            }
        });
    }

    /**
     * Both pickers are built the same way from string-array resources, with one column,
     * cancelable, and non-cyclic so scrolling stops at the first and last entry.
     */
    private void initPickerView() {
        jobPropertyPickerView = new OptionsPickerView(getContext());
        jobPropertyPickerView.setTitle(getString(R.string.work_property));
        jobPropertyPickerView.setCancelable(true);
        propertyList = new ArrayList<>();
        propertyList.addAll(Arrays.asList(getResources().getStringArray(R.array.job_property)));
        jobPropertyPickerView.setPicker(propertyList);
        jobPropertyPickerView.setCyclic1(false);

        salaryPickerView = new OptionsPickerView(getContext());
        salaryPickerView.setTitle(getString(R.string.salary_expectation));
        salaryPickerView.setCancelable(true);
        salaryList = new ArrayList<>();
        salaryList.addAll(Arrays.asList(getResources().getStringArray(R.array.salary_expectation)));
        salaryPickerView.setPicker(salaryList);
        salaryPickerView.setCyclic1(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the earlier text and entity value in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                // Names are joined with "、" and ids with ","; for positions A and B the names
                // become "A、B、" and the trailing separator is then removed, giving "A、B". Only the
                // name string reaches the view and the entity.
                StringBuffer positionName = new StringBuffer();
                StringBuffer positionId = new StringBuffer();
                List<PositionEntity> resultList = (List<PositionEntity>) data.getSerializableExtra("POSITION");
                for (PositionEntity info : resultList) {
                    positionName.append(info.getName()).append("、");
                    positionId.append(info.getId()).append(",");
                }
                // Requires at least one entry in the list; with none the buffer is empty and
                // deleteCharAt(-1) throws.
                positionName.deleteCharAt(positionName.length() - 1);
                positionId.deleteCharAt(positionId.length() - 1);
                binding.jobName.setText(positionName.toString());
                positionData.setPosition(positionName.toString());
            } else if (requestCode == 6) {
                List<AreaEntity> resultList2 = (List<AreaEntity>) data.getSerializableExtra("AREA");
                StringBuffer areaName = new StringBuffer();
                StringBuffer areaId = new StringBuffer();
                for (AreaEntity info : resultList2) {
                    areaName.append(info.getName()).append("、");
                    areaId.append(info.getId()).append(",");
                }
                areaName.deleteCharAt(areaName.length() - 1);
                areaId.deleteCharAt(areaId.length() - 1);
                binding.workAddress.setText(areaName.toString());
                positionData.setArea(areaName.toString());
            }
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Closes the progress indicator opened before the request.
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(getActivity(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Runs after a successful insert and moves on to the work-experience step.
        InitWorkExperienceFragment.getInstance(getActivity());
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // Only the function button reacts; it skips this step without sending positionData.
        if (view == TitleBar.TitleBarView.FUNCTION) {
            ToastUtils.showShort(getActivity(), "成功跳过");
            InitWorkExperienceFragment.getInstance(getActivity());
        }
    }
}
