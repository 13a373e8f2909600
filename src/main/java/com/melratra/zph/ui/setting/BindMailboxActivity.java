/*
 * Binds an email address to the current account. The title bar's function button stays disabled
 * while the input is empty. A tap on it checks the address with RegexUtils, shows progress and
 * sends updateUserEmail through UserDataManager, with this activity receiving the result
 * callbacks. A successful UPDATE_USER_EMAIL response writes the address into the user cached in
 * AppConfig and closes the screen. The completion callback removes the progress indicator.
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
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityBindMailboxBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.RegexUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 描述：绑定邮箱
 */

public class BindMailboxActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, TextWatcher {
    private ActivityBindMailboxBinding binding;

    public static void start(@Nullable Activity context) {
        context.startActivity(new Intent(context, BindMailboxActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_mailbox);
        binding.titleBar.setOnTitleBarClickListener(this);
        // Starts disabled because the field is empty and onTextChanged only fires on edits, so the
        // button would otherwise be tappable before any input.
        binding.titleBar.getFunction().setEnabled(false);
        binding.content.addTextChangedListener(this);
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Only the email update shows progress in this screen, so only its completion dismisses
        // it.
        if (tag == RequestTag.UPDATE_USER_EMAIL) {
            dismiss();
        }
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        if (tag == RequestTag.UPDATE_USER_EMAIL) {
            dismiss();
        }
        // Every failed request, whatever its tag, is reported with the exception's message.
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.UPDATE_USER_EMAIL) {
            ToastUtils.showShort(this, "绑定成功！");
            // The address is read from the field when the response arrives. It is stored back
            // through AppConfig.setUser so AccountSettingActivity shows it on its next resume.
            LoginEntity user = AppConfig.getUser();
            user.setUser_email(binding.content.getText().toString());
            AppConfig.setUser(user);
            finish();
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // Any view other than BACK is the function button; an address that fails the regex only
        // shows a toast and sends nothing.
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (!RegexUtils.checkEmail(binding.content.getText().toString())) {
            ToastUtils.showShort(this, "请输入正确的邮箱地址");
        } else {
            show();
            UserDataManager.getInstance().updateUserEmail(binding.content.getText().toString(), this);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The enabled state is taken from the field's current text rather than from s; a single
        // character is enough to enable the button, and full validation waits for the tap.
        binding.titleBar.getFunction().setEnabled(!TextUtils.isEmpty(binding.content.getText()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
