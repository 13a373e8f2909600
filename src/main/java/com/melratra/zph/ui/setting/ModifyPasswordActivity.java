/*
 * Lets the user set a new password typed twice and sends it through
 * UserDataManager.updateUserPassword. Both fields report to one watcher, which enables the title
 * bar's function button only when neither field is empty. Pressing the button validates the first
 * field with RegexUtils.checkPassword and compares it with the second. Only then does it show
 * progress and send the request. The UPDATE_USER_PASSWORD callbacks hide the progress, and a
 * successful reply shows a toast and closes the screen.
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
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityModifyPasswordBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.RegexUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 修改密码界面
 */
public class ModifyPasswordActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, TextWatcher {

    private int userType;
    private ActivityModifyPasswordBinding binding;

    public static void start(@Nullable Activity context, int userType) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        intent.putExtra("UserType", userType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        userType = getIntent().getIntExtra("UserType", 0);

        initView();
    }

    public void initView() {
        // Stays disabled until both fields hold text; see onTextChanged.
        binding.titleBar.getFunction().setEnabled(false);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.password.addTextChangedListener(this);
        // Registering the same watcher on both fields makes an edit in either one re-evaluate the
        // button.
        binding.aginPassword.addTextChangedListener(this);
    }

    @Override
    public void onCompleted(RequestTag tag) {
        if (tag == RequestTag.UPDATE_USER_PASSWORD) {
            dismiss();
        }
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.UPDATE_USER_PASSWORD) {
            dismiss();
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.UPDATE_USER_PASSWORD) {
            ToastUtils.showShort(this, "修改成功！");
            finish();
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {

            // The format is checked before the match, so a malformed password gets the format
            // message even when both fields agree.
            boolean validate = RegexUtils.checkPassword(binding.password.getText().toString());
            if (!validate) {
                ToastUtils.showShort(this, "请输入6-12位字母数字组合的密码");
            } else {
                // Only the first field's text is sent; the second is used only for this check, so
                // "abc123" against "abc124" stops here with the mismatch toast.
                if (binding.password.getText().toString().equals(binding.aginPassword.getText().toString())) {
                    show();
                    UserDataManager.getInstance().updateUserPassword(binding.password.getText().toString(), this);
                } else {
                    ToastUtils.showShort(this, "两次密码输入不一致，请重新输入");
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignores s and inspects both fields, since the callback cannot tell which one changed.
        binding.titleBar.getFunction().setEnabled(!TextUtils.isEmpty(binding.password.getText()) && !TextUtils.isEmpty(binding.aginPassword.getText()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
