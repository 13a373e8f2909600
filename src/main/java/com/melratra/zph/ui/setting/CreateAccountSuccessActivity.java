/*
 * Shows the screen reached after account creation, with two buttons: one passes the registered
 * user on to InitDataActivity, the other opens MainActivity and closes this screen. The
 * UserRegisterEntity arrives as a Serializable extra under the key DATA, written by start and read
 * back in onCreate.
 */
package com.melratra.zph.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.UserRegisterEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityCreateAccountSuccessBinding;
import com.melratra.zph.ui.InitDataActivity;
import com.melratra.zph.ui.MainActivity1;

public class CreateAccountSuccessActivity extends BaseActivity {

    private ActivityCreateAccountSuccessBinding binding;
    private UserRegisterEntity userRegister;

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    public static void start(@Nullable Activity ctx, @Nullable UserRegisterEntity user) {
        Intent intent = new Intent(ctx, CreateAccountSuccessActivity.class);
        intent.putExtra("DATA", user);
        ctx.startActivity(intent);
        // The calling activity is finished, so Back from this screen does not return to it.
        ctx.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the DATA extra written in start.
        userRegister = (UserRegisterEntity) getIntent().getSerializableExtra("DATA");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_account_success);
        binding.wanshanjianli.setOnClickListener((v) -> {
            wanshan();
        });
        binding.jinruapp.setOnClickListener((v) -> {
            intoAPP();
        });
    }

    private void wanshan() {
        // Hands the registered user read in onCreate on to InitDataActivity.
        InitDataActivity.start(this, userRegister);
    }

    private void intoAPP() {
        startActivity(new Intent(this, MainActivity1.class).putExtra("RoleType", 0));
        // Finished after starting MainActivity so this screen leaves the back stack.
        finish();
    }
}
