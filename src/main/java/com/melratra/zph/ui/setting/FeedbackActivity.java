/*
 * Collects text from one edit box and either submits it as a feedback opinion through
 * UserDataManager, or returns it to the caller as an activity result. It returns the text when the
 * intent's "CompanyInfo" extra equals "CompanyInfo". The activity is its own text watcher, title
 * bar listener and request callback. Typing toggles the title bar's function button and refreshes
 * the character count, and the function button starts the submit. The INSERT_OPINION callbacks
 * then close the progress and the screen.
 */
package com.melratra.zph.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.cpy.entity.FeedbackRequestBody;
import com.melratra.zph.databinding.ActivityFeedbackBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, TextWatcher {

    private int userType;
    private ActivityFeedbackBinding binding;
    /**
     * Only the exact string "CompanyInfo" selects company-profile mode; null or any other value
     * keeps feedback mode.
     */
    private String companyInfo;

    /**
     * 启动意见反馈界面
     * @param context
     * @param userType
     */
    public static void start(@Nullable Activity context, int userType) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("UserType", userType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        userType = getIntent().getIntExtra("UserType", 0);

        companyInfo = getIntent().getStringExtra("CompanyInfo");
        if ("CompanyInfo".equals(companyInfo)) {
            binding.titleBar.setTitle("公司简介");
            binding.titleBar.setFunctionName("确定");
        }

        // Starts disabled because the box may be empty; onTextChanged enables it once at least one
        // character is present.
        binding.titleBar.getFunction().setEnabled(false);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.content.addTextChangedListener(this);

        // Seeds the counter with the initial length, since onTextChanged fires only after the
        // first edit.
        binding.statistics.setText(getString(R.string.feedback_statistics, String.valueOf(binding.content.getText().length())));
    }

    @Override
    public void onCompleted(RequestTag tag) {
        if (tag == RequestTag.INSERT_OPINION) {
            dismiss();
        }
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.INSERT_OPINION) {
            dismiss();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.INSERT_OPINION) {
            BaseData baseData = (BaseData) object;
            ToastUtils.showShort(this, baseData.getMessage());
            finish();
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {

            // In company-profile mode nothing goes to the server; the text is sent back under the
            // "CompanyInfo" key with RESULT_OK.
            if ("CompanyInfo".equals(companyInfo)) {
                Intent intent = new Intent();
                intent.putExtra("CompanyInfo", binding.content.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // show() precedes the request so that the matching dismiss() in onCompleted can
                // close it when INSERT_OPINION finishes.
                show();
                FeedbackRequestBody feedbackRequestBody = new FeedbackRequestBody();
                feedbackRequestBody.setContent(binding.content.getText().toString());
                UserDataManager.getInstance().insertOpinion(feedbackRequestBody, this);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the box rather than s, so the button and counter follow the whole current text;
        // deleting the last character gives length 0, which disables the button and shows 0.
        binding.titleBar.getFunction().setEnabled(!TextUtils.isEmpty(binding.content.getText()));

        binding.statistics.setText(getString(R.string.feedback_statistics, String.valueOf(binding.content.getText().length())));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
