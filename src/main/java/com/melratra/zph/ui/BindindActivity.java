/*
 * Lets a user arriving with a flag and a data string either log in to an existing account or go on
 * to create one, then routes them by account type. start passes flag and data as extras, and
 * onCreate reads them back before wiring the title bar and both buttons. The bind button calls
 * UserDataManager.login with this activity as the callback, so the result arrives through onNext
 * and onError. A USER_LOGIN result stores the user, refreshes the token and opens MainActivity1
 * with RoleType 0 for student or 1 for company.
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
import com.melratra.zph.databinding.ActivityBindingViewBinding;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

public class BindindActivity  extends BaseActivity implements TitleBar.OnTitleBarClickListener {


    private ActivityBindingViewBinding binding;

    private String data;

    private String flag;

    /**
     * The caller is finished right after the launch, so this screen replaces it in the back stack.
     */
    public static void start(@Nullable Activity context,String flag,String data){
        Intent starter = new Intent(context, BindindActivity.class);
        starter.putExtra("flag",flag);
        starter.putExtra("data",data);
        context.startActivity(starter);
        context.finish();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_binding_view);
        checkIntent();
        initView();
    }
    /**
     * Both extras are optional. When one is missing, its field stays null, so the "otherLogin"
     * checks fail and login is sent with null data.
     */
    private void checkIntent(){
        if (getIntent().hasExtra("flag")){
            flag=getIntent().getStringExtra("flag");
        }
        if (getIntent().hasExtra("data")){
            data=getIntent().getStringExtra("data");
        }

    }

    private void initView() {
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.btnBind.setOnClickListener(v -> bindingAndLogin());
        binding.textCreat.setOnClickListener(v -> creat());

    }

    /**
     * Hands the unchanged flag and data on to role selection for creating a new account.
     */
    private void creat() {
        RoleSelectActivity.start(this,flag,data);
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        // Only the USER_LOGIN tag is handled here, and a null result is dropped without feedback.
        if (tag == RequestTag.USER_LOGIN) {
            if (object == null) {
                return;
            }
            LoginEntity loginEntity = (LoginEntity) object;
            {
                AppConfig.setUser(loginEntity);
                ((MyApp) getApplication()).refreshToken();

                // Any user type other than "student" or "company" leaves this screen open, even
                // though the user was already stored and the token refreshed just above.
                if ("student".equals(loginEntity.getUser_type())) {
                    AppConfig.setUser(loginEntity);
                    ((MyApp) getApplication()).refreshToken();
                    Intent intent = new Intent(this, MainActivity1.class);
                    intent.putExtra("RoleType",0);
                    startActivity(intent);
                    finish();
                } else if ("company".equals(loginEntity.getUser_type())) {
                    AppConfig.setUser(loginEntity);
                    ((MyApp) getApplication()).refreshToken();
                    Intent intent=new Intent(this,MainActivity1.class);
                    intent.putExtra("RoleType",1);
                    startActivity(intent);
                    finish();
                }

            }
        }
    }

    private void bindingAndLogin() {
        SystemTools.hideKeyBoard(this);
        // An empty phone or password field stops with a toast before any request is made.
        if (TextUtils.isEmpty(binding.editPhone.getText())) {
            ToastUtils.showShort(this, "请输入您的用户名或手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.editPwd.getText())) {
            ToastUtils.showShort(this, "请输入您的密码");
            return;
        }
        // The data extra is forwarded to login next to the typed credentials.
        UserDataManager.getInstance().login(binding.editPhone.getText().toString(),
                binding.editPwd.getText().toString(),data,this);


    }

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        if (view==TitleBar.TitleBarView.BACK){
            if ("otherLogin".equals(flag)){
                Intent intent=new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Because super is not called, the back key does nothing unless flag is "otherLogin". In that
     * case it opens LoginActivity and closes this screen.
     */
    @Override
    public void onBackPressed() {

        if ("otherLogin".equals(flag)){
            Intent intent=new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

    }


}
