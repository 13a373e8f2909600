/*
 * Hosts the resume sections in one layout and refreshes them after editing. Each edit screen is
 * started for a result with its own request code. When one returns RESULT_OK, onActivityResult
 * maps that code to the matching section view and calls its loadData, so only that section fetches
 * again.
 */
package com.melratra.zph.ui.person.resume;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityResumeBinding;

/**
 * description 我的简历 Activity
 */
public class MyResumeActivity extends BaseActivity {

    private ActivityResumeBinding binding;

    public static void start(@Nullable Activity activity) {
        activity.startActivity(new Intent(activity, MyResumeActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resume);

        // Any title bar click closes the screen.
        binding.titleBar.setOnTitleBarClickListener(view -> finish());

    }

    /**
     * 从子页面回调返回
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的 Intent 数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 11 is base data, 12 education, 13 job intention (the code JobIntensionActivity.start
            // uses), 14 work experience; other codes and cancelled results change nothing.
            if (requestCode == 11) {
                binding.baseData.loadData();
            } else if (requestCode == 12) {
                binding.eduBg.loadData();
            } else if (requestCode == 13) {
                binding.jobIntension.loadData();
            } else if (requestCode == 14) {
                binding.workExperience.loadData();
            }
        }
    }

    /**
     * The request callbacks do nothing in this activity.
     */
    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }
}
