/*
 * Lets the user choose between job seeker and company, then routes by the "flag" extra. "goIndex"
 * opens MainActivity1 with RoleType 0 or 1, while "fastRegister" and "otherLogin" open
 * RegisterNewActivity with pageFlag set to the flag and flag set to "student" or "company". Only
 * "otherLogin" forwards data. Back leads to LoginActivity, or to BindindActivity for third-party
 * login.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.SelectUserTypeBinding;
import com.melratra.zph.widget.title.TitleBar;

public class RoleSelectActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private int userRole;

    private SelectUserTypeBinding binding;
    private String flag;//跳转标志位  fastRegister：快捷注册跳转；goIndex：首页  otherLogin:第三方登录标志
    /**
     * Value from the caller, forwarded only along the third-party login path.
     */
    private String data;

    /**
     * Starts the role screen and finishes the caller, so back from here follows this screen's own
     * routing instead of returning to the caller.
     */
    public static void start(@Nullable Activity activity, String flag, String data) {
        Intent intent = new Intent(activity, RoleSelectActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("data", data);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_user_type);
        // Missing extras leave flag and data null. With a null flag, neither button nor back
        // navigation matches any branch, so nothing happens.
        if (getIntent().hasExtra("flag")) {
            flag = getIntent().getStringExtra("flag");
        }
        if (getIntent().hasExtra("data")) {
            data = getIntent().getStringExtra("data");
        }
        initView();
    }

    private void initView() {
        binding.titleBar.setOnTitleBarClickListener(this);
        // Student button: RoleType 0 on the home path, or registration as "student" with the entry
        // flag as pageFlag, which RegisterNewActivity uses to route its back button here.
        binding.btnUserStudent.setOnClickListener(v -> {
            if ("goIndex".equals(flag)) {
                Intent intent = new Intent(this, MainActivity1.class);
                intent.putExtra("RoleType",0);
                startActivity(intent);
                finish();
            } else if ("fastRegister".equals(flag)) {//快捷注册流程
                Intent intent = new Intent(this, RegisterNewActivity.class);
                intent.putExtra("pageFlag", flag);
                intent.putExtra("flag", "student");
                startActivity(intent);
                finish();
            } else if ("otherLogin".equals(flag)) {//第三方授权登录
                Intent intent = new Intent(this, RegisterNewActivity.class);
                intent.putExtra("pageFlag", flag);
                intent.putExtra("flag", "student");
                intent.putExtra("data", data);
                startActivity(intent);
                finish();
            }
        });
        // Mirrors the student button, using RoleType 1 and role "company".
        binding.btnUserCpy.setOnClickListener(v -> {
            if ("goIndex".equals(flag)) {
                Intent intent = new Intent(this, MainActivity1.class);
                intent.putExtra("RoleType",1);
                startActivity(intent);
                finish();
            } else if ("fastRegister".equals(flag)) {//快捷注册流程
                Intent intent = new Intent(this, RegisterNewActivity.class);
                intent.putExtra("pageFlag", flag);
                intent.putExtra("flag", "company");
                startActivity(intent);
                finish();
            } else if ("otherLogin".equals(flag)) {//第三方授权登录
                Intent intent = new Intent(this, RegisterNewActivity.class);
                intent.putExtra("pageFlag", flag);
                intent.putExtra("flag", "company");
                intent.putExtra("data", data);
                startActivity(intent);
                finish();
            }
        });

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
        // Back from quick registration or the home path goes to login. Back from third-party login
        // goes to BindindActivity with flag and data passed along.
        if (view == TitleBar.TitleBarView.BACK) {//返回
            if ("fastRegister".equals(flag) || "goIndex".equals(flag)) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }else if ("otherLogin".equals(flag)){
                Intent intent = new Intent(this, BindindActivity.class);
                intent.putExtra("flag", flag);
                intent.putExtra("data", data);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key takes the same route as the title bar's back button.
        if ("fastRegister".equals(flag) || "goIndex".equals(flag)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }else if ("otherLogin".equals(flag)){
            Intent intent = new Intent(this, BindindActivity.class);
            intent.putExtra("flag", flag);
            intent.putExtra("data", data);
            startActivity(intent);
            finish();
        }
    }

}
