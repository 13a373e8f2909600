/*
 * Runs the sign-up form for either a job seeker or a company, chosen by the "flag" extra, with
 * this activity as the callback for every UserDataManager request. Typing a valid 11-digit phone
 * number enables the code button. Pressing it starts a 60-second on-screen countdown and requests
 * a code, while the button's tag remembers which number the code was for. Pressing next validates
 * the fields and calls createAccount, and results return through onNext and onError keyed by
 * RequestTag. Back navigation returns to the role screen, carrying pageFlag and data.
 */
package com.melratra.zph.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityRegisterNewBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.WebActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.RegexUtils;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RegisterNewActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener, TextWatcher {

    /**
     * Countdown subscription for the code button. It is disposed when the code request fails or
     * the phone number changes, so the button can be reset.
     */
    private Disposable codeTime;

    private ActivityRegisterNewBinding binding;

    /**
     * Chooses which UserDataManager call requests the code: verifyCode when true, sendVerifyCode
     * when false.
     */
    private boolean isRegister = true;
    /**
     * Entry path, "fastRegister" or "otherLogin". It is used only to decide where back navigation
     * goes.
     */
    private String pageFlag;
    /**
     * Role being registered, "student" or "company". It sets the title, the company-name row's
     * visibility and whether that name is required, and it is sent to createAccount.
     */
    private String flag;
    /**
     * Value passed through from the role screen unchanged, both to createAccount and back to
     * RoleSelectActivity.
     */
    private String data;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_new);
        initView();
    }

    private void initView() {
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.editPhone.addTextChangedListener(this);
        binding.getCode.setOnClickListener(v -> {
            loadVerificationCode();
        });
        binding.next.setOnClickListener(v -> next());
        binding.agreement.setOnClickListener(v-> WebActivity.start(this, "http://www.app.example/mobile/user_agreement.html"));


        if (getIntent().hasExtra("pageFlag")) {
            pageFlag = getIntent().getStringExtra("pageFlag");
        }
        if (getIntent().hasExtra("flag")) {
            flag = getIntent().getStringExtra("flag");
        }
        if (getIntent().hasExtra("data")) {
            data = getIntent().getStringExtra("data");
        }

        // Any other flag value leaves the layout's default title and company-name visibility
        // untouched.
        if ("student".equals(flag)) {
            binding.titleBar.setTitle("求职者注册");
            binding.viewCpyName.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        } else if ("company".equals(flag)) {
            binding.titleBar.setTitle("企业注册");
            binding.viewCpyName.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取验证码
     */
    public void loadVerificationCode() {
        // Disabled first so a second tap cannot start a parallel countdown and request.
        binding.getCode.setEnabled(false);
        // Remembers the number the code was requested for; onTextChanged compares against it to
        // cancel the countdown when the number is edited.
        binding.getCode.setTag(binding.editPhone.getText().toString());
        // Emits 1 through 60, the first after one second and then once a second, with UI updates
        // on the main thread. Value 1 shows "59 s", value 59 shows "1 s", and value 60 restores
        // the label and re-enables the button.
        codeTime = Flowable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 60) {
                        binding.getCode.setEnabled(true);
                        binding.getCode.setText(R.string.get_verification_code);
                    } else {
                        binding.getCode.setText(60 - aLong + " s");
                    }
                });
        // The countdown starts before the request, so it runs while the call is pending; a failure
        // is undone in onError.
        if (isRegister) {
            UserDataManager.getInstance().verifyCode(binding.editPhone.getText().toString(), this);
        } else {
            UserDataManager.getInstance().sendVerifyCode(binding.editPhone.getText().toString(), this);
        }
    }

    /**
     * Checks fields in order and toasts only the first problem: company name (company role only),
     * phone, code, then passwords. Returns true only if both password fields are non-blank, the
     * password matches the pattern and the two entries are equal.
     */
    public boolean validate() {
        if ("company".equals(flag) && TextUtils.isEmpty(binding.editCpyName.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入公司名称");
        } else if (TextUtils.isEmpty(binding.editPhone.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入您的手机号码");
        } else if (TextUtils.isEmpty(binding.editYzm.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入您的验证码");
        } else if (!TextUtils.isEmpty(binding.editPwd.getText().toString().trim())
                && !TextUtils.isEmpty(binding.editPwdRe.getText().toString().trim())) {
            // Accepts 6 to 12 ASCII letters or digits but rejects all-digit and all-letter values:
            // "abc123" passes, while "123456" and "abcdef" fail. The untrimmed text is checked, so
            // any space fails.
            if (!binding.editPwd.getText().toString().matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$")) {
                ToastUtils.showShort(this, "请输入6-12位字母数字组合的密码");
            } else if (!binding.editPwd.getText().toString().equals(binding.editPwdRe.getText().toString())) {
                ToastUtils.showShort(this, "两次密码输入不一致，请重新输入");
            } else {
                return true;
            }
        } else {
            ToastUtils.showShort(this, "请输入您的密码");
        }
        return false;
    }

    /**
     * The company name field is sent even for the student role, where its row is hidden. The
     * result arrives in onNext with CREATE_ACCOUNT.
     */
    private void next() {
        if (validate()) {
            show();
            UserDataManager.getInstance().createAccount(binding.editCpyName.getText().toString(),
                    binding.editPhone.getText().toString(),
                    binding.editYzm.getText().toString(),
                    binding.editPwd.getText().toString(), data, flag, this);
        }
    }


    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        // A failed code request shows its message and stops the countdown so the user can request
        // again at once; a failed sign-up closes the progress and shows its message.
        if (tag == RequestTag.VERIFY_CODE) {
            ToastUtils.showShort(RegisterNewActivity.this, e.getMessage());
            if (null != codeTime) {
                codeTime.dispose();
                binding.getCode.setEnabled(true);
                binding.getCode.setText(R.string.get_verification_code);
                binding.getCode.setTag(binding.editPhone.getText().toString());
            }
        } else if (tag == RequestTag.CREATE_ACCOUNT) {
            dismiss();
            ToastUtils.showShort(RegisterNewActivity.this, e.getMessage());
        }
    }

    @Override
    public void onNext(Object object, RequestTag tag) {

        if (tag == RequestTag.VERIFY_CODE) {
            ToastUtils.showShort(this, R.string.code_send_success);
        } else if (tag == RequestTag.CREATE_ACCOUNT) {
            // The result is cast to LoginEntity. A user type other than student or company leaves
            // the user on this screen.
            if (object != null) {
                LoginEntity loginEntity = (LoginEntity) object;
                if ("student".equals(loginEntity.getUser_type())) {//注册成为学生
                    // Stores the account and refreshes the token before starting the next screen;
                    // both roles run the same two steps.
                    AppConfig.setUser(loginEntity);
                    ((MyApp) getApplication()).refreshToken();
                    Intent intent = new Intent(this, StudentInfoWriteActivity.class);
                    startActivity(intent);
                    // Finishing removes the form from the back stack, so pressing back on the next
                    // screen does not return here.
                    finish();
                } else if ("company".equals(loginEntity.getUser_type())) {//注册成为企业
                    AppConfig.setUser(loginEntity);
                    ((MyApp) getApplication()).refreshToken();
                    Intent intent = new Intent(this, MainActivity1.class);
                    // RoleType 1 is the same value RoleSelectActivity sends for its company
                    // button.
                    intent.putExtra("RoleType", 1);
                    startActivity(intent);
                    finish();
                }

            }
        }
    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // Same routing as onBackPressed: return to the role screen with the original pageFlag,
        // adding data on the third-party login path so it can be passed on again.
        if (view == TitleBar.TitleBarView.BACK) {
            if ("fastRegister".equals(pageFlag)) {
                Intent intent = new Intent(this, RoleSelectActivity.class);
                intent.putExtra("flag", pageFlag);
                startActivity(intent);
                finish();
            } else if ("otherLogin".equals(pageFlag)) {
                Intent intent = new Intent(this, RoleSelectActivity.class);
                intent.putExtra("flag", pageFlag);
                intent.putExtra("data", data);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the same route as the title bar's back button.
        if ("fastRegister".equals(pageFlag)) {
            Intent intent = new Intent(this, RoleSelectActivity.class);
            intent.putExtra("flag", pageFlag);
            startActivity(intent);
            finish();
        } else if ("otherLogin".equals(pageFlag)) {
            Intent intent = new Intent(this, RoleSelectActivity.class);
            intent.putExtra("flag", pageFlag);
            intent.putExtra("data", data);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit of the phone field. Any length other than 11 keeps the code button
        // disabled.
        if (binding.editPhone.getText().length() != 11) {
            binding.getCode.setEnabled(false);
        } else {
            // An 11-digit number that fails RegexUtils.checkMobile only shows a toast and leaves
            // the button's state unchanged.
            if (!RegexUtils.checkMobile(binding.editPhone.getText().toString())) {
                ToastUtils.showShort(this, "请输入正确的手机号码");
            } else {
                if (null == codeTime || codeTime.isDisposed()
                        || !binding.editPhone.getText().toString().equals(binding.getCode.getTag())) {
                    binding.getCode.setEnabled(true);
                }
                // If a countdown exists and the number differs from the one stored in the tag, the
                // countdown is cancelled and the label reset, so a code can be requested for the
                // new number.
                if (null != codeTime && !binding.editPhone.getText().toString().equals(binding.getCode.getTag())) {
                    codeTime.dispose();
                    binding.getCode.setText(R.string.get_verification_code);
                    binding.getCode.setTag(binding.editPhone.getText().toString());
                }
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onDestroy() {
        if (null != codeTime) {
            codeTime.dispose();
        }
        super.onDestroy();
    }
}
