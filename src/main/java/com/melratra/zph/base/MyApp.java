/*
 * Application class that starts the app's SDKs in one place and keeps the login token fresh.
 * onCreate stores a static context and hands it to AppConfig, then configures analytics, sharing,
 * crash reporting, push and chat. It then starts a timer that refreshes the saved login. The
 * refresh result comes back to this object as an OnSubscriber, and onNext saves the new login so
 * that later reads through AppConfig see it.
 */
package com.melratra.zph.base;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.melratra.chat.ChatHelper;
import com.melratra.chat.receiver.VideoCallReceiver;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.ActivityManager;
import com.melratra.zph.utils.AppConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MyApp extends MultiDexApplication implements OnSubscriber<LoginEntity> {

    public static Context context;
    private boolean sdkInited;
    private VideoCallReceiver callReceiver;
    private ActivityManager activityManager = null;

    @Override
    public void onCreate() {
        activityManager = ActivityManager.getInstance();
        super.onCreate();
        // Stored statically and given to AppConfig first, before the SDK setup that follows.
        context = this;
        AppConfig.setContext(context);

        Config.DEBUG = true;
        //统计页面
        MobclickAgent.setDebugMode(true);
        MobclickAgent.openActivityDurationTrack(false);
        // 设置场景（普通场景）
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // 开启App错误统计
        MobclickAgent.setCatchUncaughtExceptions(true);

        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        CrashReport.initCrashReport(this);

        //初始化Jpush
        JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);            // 初始化 JPush

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");//微信设置
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        ChatHelper.getInstance().init(context);
        //启动为登陆后更新token的轮询
        refreshToken();
    }

    public ActivityManager getActivityManager() {
        return activityManager;
    }

    private Disposable disposable;

    public void refreshToken() {
        if (AppConfig.getUser() != null) {
            // Runs only when a user is already saved. The period is the token's expires_in minus
            // 60 seconds, read once here. With 7200, the refresh fires every 7140 seconds, a
            // minute before expiry, and the first tick also waits that long.
            disposable = Flowable.interval(AppConfig.getUser().getExpires_in() - 60, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        // Passing this means onNext below receives the refreshed login.
                        UserDataManager.getInstance().refreshToken(this);
                    });
        }

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(LoginEntity loginEntity, RequestTag tag) {
        // Replaces the saved user with the refreshed login. Errors and completion are ignored, so
        // a failed refresh keeps the old user.
        AppConfig.setUser(loginEntity);
    }
}
