/*
 * Resets an account's password through a shared user-data form switched out of registration mode.
 * Confirm sends the form's phone, code and password to UserDataManager.updateAccount only when
 * validate() passes, calling show() first. This activity is the request callback: success shows a
 * toast and closes the screen, and an error shows its message and leaves the form open.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityForgetPasswordBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ToastUtils;

public class ForgetPasswordActivity extends BaseActivity {
    private ActivityForgetPasswordBinding binding;

    public static void start(@Nullable Activity activity) {
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);

        binding.titleBar.setOnTitleBarClickListener((v) -> finish());

        // Puts the shared form into its non-registration mode for this reset flow.
        binding.userData.setRegister(false);

        binding.confirm.setOnClickListener((v) -> {
            if (binding.userData.validate()) {
                show();
                UserDataManager.getInstance().updateAccount(binding.userData.getPhone(),
                        binding.userData.getCode(),
                        binding.userData.getPassword(), this);
            }
        });
    }

    @Override
    public void onCompleted(RequestTag tag) {
        // Also closes the screen when the request completes, so it ends even if onNext was never
        // called.
        finish();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object user, RequestTag tag) {
        ToastUtils.showShort(this, "修改成功！");
        finish();
    }
}
