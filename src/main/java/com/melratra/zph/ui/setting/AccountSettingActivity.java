/*
 * Account settings hub that opens the phone, mailbox, password and social-account screens and
 * shows the logged-in user's phone number and email. Both labels are read from the user cached in
 * AppConfig, once when the layout is created and again on every resume. Because of this, a child
 * screen that rewrites the cached user, as BindMailboxActivity does before finishing, is reflected
 * as soon as this screen returns to the front.
 */
package com.melratra.zph.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivitySettingAccountBinding;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 描述：个人账户设置
 */

public class AccountSettingActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivitySettingAccountBinding binding;

    public static void start(@Nullable Activity context) {
        context.startActivity(new Intent(context, AccountSettingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_account);
        // The 2 passed here reaches BindPhoneActivity as its UserType extra;
        // ModifyPasswordActivity receives the same value.
        binding.bindPhone.setOnClickListener(v -> BindPhoneActivity.start(this, 2));
        binding.bindMailbox.setOnClickListener(v -> BindMailboxActivity.start(this));
        binding.modifyPassword.setOnClickListener(v -> ModifyPasswordActivity.start(this, 2));
        binding.bindSocialAccount.setOnClickListener(v -> BindSocialAccountActivity.start(this));
        binding.titleBar.setOnTitleBarClickListener(this);
        // With no cached user the labels keep the text from the layout rather than failing on a
        // null user.
        if (AppConfig.getUser() != null) {
            binding.bindPhone.setText(AppConfig.getUser().getUser_tel());
        }
        if (AppConfig.getUser() != null) {
            binding.bindMailbox.setText(AppConfig.getUser().getUser_email());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The labels are re-read on every resume, not just in onCreate, so a change saved to
        // AppConfig by a child screen shows up on return without a reload.
        if (AppConfig.getUser() != null) {
            binding.bindPhone.setText(AppConfig.getUser().getUser_tel());
        }
        if (AppConfig.getUser() != null) {
            binding.bindMailbox.setText(AppConfig.getUser().getUser_email());
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // Every title bar view finishes the screen, because the tapped view is not checked.
        finish();
    }
}
