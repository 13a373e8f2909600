/*
 * Binds a new mobile number. The user types an 11-digit number, asks for an SMS code, types the
 * code and taps the title bar's function button to send updateUserMobile. Asking for a code starts
 * a one-second tick stream held in codeTime, which drives the countdown text on the get-code
 * button. The button's tag stores the number the last code was sent to, so editing to a different
 * valid number cancels the countdown. A successful binding posts a sticky ExitLoginEvent through
 * EventBus.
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
import com.melratra.zph.databinding.ActivityBindPhoneBinding;
import com.melratra.zph.event.ExitLoginEvent;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.RegexUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：绑定手机页
 */

public class BindPhoneActivity extends BaseActivity implements TextWatcher, TitleBar.OnTitleBarClickListener {

    private ActivityBindPhoneBinding binding;
    /**
     * Null until the first code request; after that it keeps the last countdown subscription, even
     * once disposed.
     */
    private Disposable codeTime;
    /**
     * Taken from the UserType extra, defaulting to 0 when start was not used.
     */
    private int userType;

    public static void start(@Nullable Activity context, int userType) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("UserType", userType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        userType = getIntent().getIntExtra("UserType", 0);
        binding.titleBar.getFunction().setEnabled(false);
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.getCode.setOnClickListener(v -> loadVerificationCode());
        binding.phoneNum.addTextChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        if (codeTime != null) {
            codeTime.dispose();
        }
        super.onDestroy();
    }

    public void loadVerificationCode() {
        // Disabling first stops repeated taps from sending more requests during the countdown. The
        // tag records the number this code is for, which onTextChanged compares against later.
        binding.getCode.setEnabled(false);
        binding.getCode.setTag(binding.phoneNum.getText().toString());
        // 60 s countdown before the code can be requested again
        if (codeTime != null) {
            codeTime.dispose();
        }
        codeTime = Flowable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    // intervalRange(1, 60, 1, 1, SECONDS) emits 1 through 60, the first after one
                    // second. 1 shows "59 s", 59 shows "1 s", and 60 restores the button and its
                    // label.
                    if (number == 60) {
                        binding.getCode.setEnabled(true);
                        binding.getCode.setText(R.string.get_verification_code);
                    } else {
                        binding.getCode.setText(60 - number + " s");
                    }
                });
        // Sent after the countdown starts, so a failure that is reported at once can stop it.
        UserDataManager.getInstance().verifyCode(binding.phoneNum.getText().toString(), this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only exactly 11 characters get as far as the mobile-number check; any other length keeps
        // the code button disabled.
        if (binding.phoneNum.getText().length() != 11) {
            binding.getCode.setEnabled(false);
            binding.titleBar.getFunction().setEnabled(false);
        } else {
            // At length 11 an invalid number toasts on every edit that keeps the length at 11.
            if (!RegexUtils.checkMobile(binding.phoneNum.getText().toString())) {
                ToastUtils.showShort(this, "请输入正确的手机号码");
            } else {
                binding.getCode.setEnabled(true);
                // getCode was enabled on the line above, so this always enables the function
                // button here.
                binding.titleBar.getFunction().setEnabled(binding.getCode.isEnabled());
                if (codeTime != null) {
                    // Example: a code was sent to number A and the user edits the field to a valid
                    // number B. The tag still holds A, so the countdown stops, the label resets
                    // and the tag becomes B. The button is already enabled for B.
                    if (!binding.phoneNum.getText().toString().equals(binding.getCode.getTag())) {
                        codeTime.dispose();
                        binding.getCode.setText(R.string.get_verification_code);

                        binding.getCode.setTag(binding.phoneNum.getText().toString());
                    } else if (!codeTime.isDisposed()) {
                        binding.getCode.setEnabled(false);
                    }
                }
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onCompleted(RequestTag tag) {
        if (tag == RequestTag.UPDATE_USER_MOBILE) {
            dismiss();
        }
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // Progress is only shown for the mobile update, so only its failure dismisses it. Every
        // failure still toasts its message below.
        if (tag == RequestTag.UPDATE_USER_MOBILE) {
            dismiss();
        } else if (tag == RequestTag.VERIFY_CODE) {
            if (codeTime != null) {
                codeTime.dispose();
            }
            binding.getCode.setEnabled(true);
            binding.getCode.setText(R.string.get_verification_code);
        }
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.VERIFY_CODE) {
            // The countdown is already running from loadVerificationCode; this only confirms the
            // send.
            ToastUtils.showShort(this, R.string.code_send_success);
        } else if (tag == RequestTag.UPDATE_USER_MOBILE) {
            ToastUtils.showShort(this, "绑定成功！");
            // Posted sticky, so a subscriber that registers after this call still receives the
            // event. This screen itself stays open.
            EventBus.getDefault().postSticky(new ExitLoginEvent());
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {

            // Only the code's presence is checked; the number sent is whatever the phone field
            // holds at tap time.
            if (TextUtils.isEmpty(binding.code.getText())) {
                ToastUtils.showShort(this, "请输入您的验证码");
            } else {
                show();
                UserDataManager.getInstance().updateUserMobile(binding.phoneNum.getText().toString(), binding.code.getText().toString(), this);
            }

        }
    }
}
