/*
 * Compound form view for phone, verification code and password entry, inflated from its
 * data-binding layout into itself. The code button is enabled only for an 11-digit phone number
 * that passes RegexUtils.checkMobile. A tap requests a code and starts a 60-second countdown on
 * the button. The view is its own OnSubscriber for that request, and the button's tag records
 * which number the countdown belongs to, so a changed number or a failed request resets the
 * button. Callers run validate() before reading getPhone, getCode and getPassword.
 */
package com.melratra.zph.ui;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.melratra.zph.R;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.UserDataInitViewBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.RegexUtils;
import com.melratra.zph.utils.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UserDataInitView extends LinearLayout implements TextWatcher, OnSubscriber {

    private UserDataInitViewBinding binding;
    /**
     * Selects the UserDataManager call that requests the code: verifyCode when true (the default),
     * sendVerifyCode when false.
     */
    private boolean isRegister = true;
    /**
     * Countdown subscription; null until the first request, then kept so that a number change or
     * an error can cancel it.
     */
    private Disposable codeTime;

    public UserDataInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_data_init_view, this, true);
        binding.getCode.setOnClickListener(v -> loadVerificationCode());
        binding.phoneNum.addTextChangedListener(this);
    }

    public void setRegister(boolean isRegister) {
        this.isRegister = isRegister;
    }

    public String getPhone() {
        return binding.phoneNum.getText().toString();
    }

    public String getCode() {
        return binding.code.getText().toString();
    }

    /**
     * Takes a View visibility constant, so despite the name it can also show the password section.
     */
    public void gonePwdView(int visibility) {
        binding.pwdView.setVisibility(visibility);
    }

    public String getPassword() {
        return binding.password.getText().toString();
    }

    public void loadVerificationCode() {
        // Disabled at once to block repeat taps; only the countdown's final tick or an edit that
        // leaves a valid 11-digit number, other than a running countdown's, enables it again.
        binding.getCode.setEnabled(false);
        // Records the number this countdown is for; onTextChanged compares the current number
        // against it.
        binding.getCode.setTag(binding.phoneNum.getText().toString());

        // 60-second countdown before the code can be requested again
        codeTime = Flowable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Emits 1 to 60, one per second after a one-second delay: tick 1 shows "59 s",
                    // tick 59 shows "1 s", and tick 60 restores the button.
                    if (aLong == 60) {
                        binding.getCode.setEnabled(true);
                        binding.getCode.setText(R.string.get_verification_code);
                    } else {
                        binding.getCode.setText(60 - aLong + " s");
                    }
                });
        // Sent after the countdown starts, so a failure that is reported at once can stop it.
        if (isRegister) {
            UserDataManager.getInstance().verifyCode(binding.phoneNum.getText().toString(), this);
        } else {
            UserDataManager.getInstance().sendVerifyCode(binding.phoneNum.getText().toString(), this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any length other than 11 disables the button, even during a countdown.
        if (binding.phoneNum.getText().length() != 11) {
            binding.getCode.setEnabled(false);
        } else {
            // Invalid 11-digit number: show a toast and return, leaving the button as it was.
            if (!RegexUtils.checkMobile(binding.phoneNum.getText().toString())) {
                ToastUtils.showShort(getContext(), "请输入正确的手机号码");
                return;
            }
            binding.getCode.setEnabled(codeTime == null || codeTime.isDisposed()
                    || !binding.phoneNum.getText().toString().equals(binding.getCode.getTag()));
            // The countdown is cancelled only when the number differs from the one it was started
            // for, so retyping the same number keeps the timer running.
            if (codeTime != null && !binding.phoneNum.getText().toString().equals(binding.getCode.getTag())) {
                codeTime.dispose();
                binding.getCode.setText(R.string.get_verification_code);
                binding.getCode.setTag(binding.phoneNum.getText().toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (codeTime != null && !codeTime.isDisposed()) {
            codeTime.dispose();
            binding.getCode.setText(R.string.get_verification_code);
            binding.getCode.setEnabled(binding.phoneNum.getText().length() == 11
                    && RegexUtils.checkMobile(binding.phoneNum.getText().toString()));
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(getContext(), e.getMessage());
        // Stops the countdown and restores the label, but the button stays disabled until the
        // phone field is edited.
        codeTime.dispose();
        binding.getCode.setText(R.string.get_verification_code);
        binding.getCode.setTag(binding.phoneNum.getText().toString());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Only a VERIFY_CODE result shows the success toast; any other tag is ignored.
        if (tag == RequestTag.VERIFY_CODE) {
            ToastUtils.showShort(getContext(), R.string.code_send_success);
        }
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast; the method
     * returns true only when all of them pass.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(binding.phoneNum.getText())) {
            ToastUtils.showShort(getContext(), "请输入您的手机号码");
        } else if (TextUtils.isEmpty(binding.code.getText())) {
            ToastUtils.showShort(getContext(), "请输入您的验证码");
        } else if (TextUtils.isEmpty(binding.password.getText()) || TextUtils.isEmpty(binding.aginPassword.getText())) {
            ToastUtils.showShort(getContext(), "请输入您的密码");
        } else if (!binding.password.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
            ToastUtils.showShort(getContext(), "请输入6-12位字母数字组合的密码");
        } else if (!binding.password.getText().toString().equals(binding.aginPassword.getText().toString())) {
            ToastUtils.showShort(getContext(), "两次密码输入不一致，请重新输入");
        } else {
            return true;
        }
        return false;
    }
}
