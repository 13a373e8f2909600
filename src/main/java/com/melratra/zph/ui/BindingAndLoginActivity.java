/*
 * Lets an existing user sign in with a username or phone number and a password, sending along an
 * optional "data" string taken from the launching intent. Typed credentials go to
 * UserDataManager.login, and this activity receives the result as the request callback. On a
 * non-null USER_LOGIN result it stores the user, refreshes the app token and opens MainActivity1
 * with a role flag. onError shows the failure message and logs it.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityBindingAccountBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.LogUtils;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;

public class BindingAndLoginActivity extends BaseActivity {
    /**
     * Value of the launching intent's "data" extra; it stays null when the extra is missing and is
     * passed to login unchanged.
     */
    private String data;
    private ActivityBindingAccountBinding binding;

    /**
     * The value is stored under the "data" key, which checkIntent reads back when the screen is
     * created.
     */
    public static void start(@Nullable Activity activity, @Nullable String data) {
        Intent intent = new Intent(activity, BindingAndLoginActivity.class);
        intent.putExtra("data", data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_account);

        binding.titleBar.setOnTitleBarClickListener((v) -> finish());

        //忘记密码
        binding.forgetPassword.setOnClickListener((v) -> ForgetPasswordActivity.start(this));
        //绑定并登录
        binding.bindingAndlogin.setOnClickListener((v) -> bindingAndLogin());

        // Runs after the click handlers are set, but a click can only happen once onCreate has
        // returned, so data is ready before any login request.
        checkIntent();
    }

    public void checkIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("data")) {
            data = intent.getStringExtra("data");
        }
    }

    /**
     * 绑定登录
     */
    private void bindingAndLogin() {
        SystemTools.hideKeyBoard(this);

        // The username is checked before the password, so only the first empty field is reported,
        // and no request is sent until both are filled.
        if (TextUtils.isEmpty(binding.phoneNum.getText())) {
            ToastUtils.showShort(this, "请输入您的用户名或手机号");
        } else if (TextUtils.isEmpty(binding.Password.getText())) {
            ToastUtils.showShort(this, "请输入您的密码");
        } else {
            // Both fields are sent exactly as typed, without trimming; the outcome arrives later
            // through onNext or onError on this activity.
            UserDataManager.getInstance().login(binding.phoneNum.getText().toString(), binding.Password.getText().toString(), data, this);
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(this, e.getMessage());
        // Adds the request tag name so the log shows which request failed.
        LogUtils.e("BindingAndLogin_onError:" + e.getMessage() + "  tag:" + tag.name());
    }

    @Override
    public void onNext(Object user, RequestTag tag) {
        // Results for other request tags and null results are ignored.
        if (tag == RequestTag.USER_LOGIN && user != null) {
            LoginEntity entity = (LoginEntity) user;

            AppConfig.setUser(entity);
            ((MyApp) getApplication()).refreshToken();

            // "student" opens the main screen with RoleType 0 and "company" with RoleType 1; any
            // other type stores the user but stays on this screen.
            if ("student".equals(entity.getUser_type())) {

                AppConfig.setUser(entity);
                ((MyApp) getApplication()).refreshToken();

                Intent intent = new Intent(this, MainActivity1.class);
                intent.putExtra("RoleType", 0);
                startActivity(intent);
                finish();

            } else if ("company".equals(entity.getUser_type())) {
                AppConfig.setUser(entity);
                ((MyApp) getApplication()).refreshToken();

                Intent intent = new Intent(this, MainActivity1.class);
                intent.putExtra("RoleType", 1);

                startActivity(intent);
                finish();
            }
        }
    }
}
