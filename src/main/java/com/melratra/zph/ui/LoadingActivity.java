/*
 * Routes the app at launch. When a saved token exists, it asks UserDataManager to refresh it and
 * sends the returned user to MainActivity1 with a role flag chosen by user type. Without a token
 * it opens SplashActivity on first open and LoginActivity otherwise. The activity is registered
 * with EventBus from onCreate to onDestroy, so a sticky ExitLoginEvent logs the user out and opens
 * LoginActivity.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melratra.zph.R;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.event.ExitLoginEvent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoadingActivity extends Activity implements OnSubscriber<LoginEntity> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_loading);

        // Registers before routing, so a sticky ExitLoginEvent posted earlier is delivered to this
        // activity as well.
        EventBus.getDefault().register(this);
        getWindow().setBackgroundDrawableResource(R.mipmap.loading_bg);

        // A non-empty stored token means an earlier session exists, so the token is refreshed
        // instead of showing the login screens.
        if (!TextUtils.isEmpty(AppConfig.getToken())) {
            //token刷新
            UserDataManager.getInstance().refreshToken(this);
        } else {
            startActivity(new Intent(this, AppConfig.isFristOpen() ? SplashActivity.class : LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    /**
     * Refresh failures open LoginActivity, so the loading screen does not stay open.
     */
    @Override
    public void onError(Throwable e, RequestTag tag) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onNext(LoginEntity user, RequestTag tag) {
        // Every user type other than "student", including null, gets RoleType 1.
        if ("student".equals(user.getUser_type())) {
            AppConfig.setUser(user);
            //进入普通用户主页
            Intent intent = new Intent(this, MainActivity1.class);
            intent.putExtra("RoleType", 0);
            startActivity(intent);
            finish();
        } else {
            AppConfig.setUser(user);
            //进入主页
            Intent intent = new Intent(this, MainActivity1.class);
            intent.putExtra("RoleType", 1);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Because the subscription is sticky, an event posted before registration is still delivered,
     * and it always runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onExitLoginEvent(ExitLoginEvent exitLoginEvent) {

        AppConfig.exitLogin();
        // Removing the sticky event stops later registrations from logging the user out again.
        EventBus.getDefault().removeStickyEvent(exitLoginEvent);

        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so no more events reach this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
