/*
 * Builds the settings screen, wiring rows to the account, feedback and about screens, cache
 * clearing, logout and a version check. The cache label shows the size of the app's cache
 * directory and is refreshed after clearing. Logout only posts a sticky ExitLoginEvent on the
 * default EventBus for subscribers to act on. The version check compares values stored in
 * AppConfig with the installed version code and sends no request, so the request callbacks are
 * empty.
 */
package com.melratra.zph.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivitySettingBinding;
import com.melratra.zph.event.ExitLoginEvent;
import com.melratra.zph.ui.CheckAppVersion;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.DataCleanManager;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivitySettingBinding binding;

    public static void start(@Nullable Activity context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        //账号设置
        binding.accountSettings.setOnClickListener(v -> AccountSettingActivity.start(this));
        //意见反馈
        binding.feedback.setOnClickListener(v -> FeedbackActivity.start(this, 2));
        //关于我们
        binding.aboutUs.setOnClickListener(v -> AboutActivity.start(this));

        binding.titleBar.setOnTitleBarClickListener(this);
        // Sizing the cache can throw; a failure is only logged, leaving the label as the layout
        // set it.
        try {
            binding.cacheSize.setText(DataCleanManager.getCacheSize(getCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //清除缓存
        binding.clearCache.setOnClickListener(v -> {
            DataCleanManager.clearAllCache(SettingActivity.this);
            // A failure here silently skips both the refreshed size and the "cache cleared" toast.
            try {
                binding.cacheSize.setText(DataCleanManager.getCacheSize(getCacheDir()));
                ToastUtils.showShort(SettingActivity.this, "缓存已清除");
            } catch (Exception e) {
            }
        });
        //退出当前账号
        binding.exitAccount.setOnClickListener(v ->
                EventBus.getDefault().postSticky(new ExitLoginEvent()));
        //版本更新 判断是否需要升级
        binding.updataApp.setOnClickListener(v ->
                checkUpdata());
        binding.updataApp.setText("版本更新\t\t(当前版本:" + SystemTools.getAppVersionName(this) + ")");
    }

    /**
     * 判断是否需要更新版本
     */
    private void checkUpdata(){
        // With no stored code, the default 0 never exceeds the installed code, so the "latest
        // version" toast shows. A stored 12 against an installed 11 opens the update dialog with
        // the stored update flag and notes.
        int newVersionCode = AppConfig.getIntConfig("CHECK_APP_CODE", 0);
        int currentLocalVersionCode = SystemTools.getAppVersionCode(this);
        String isUpdate = AppConfig.getStringConfig("CHECK_APP_ISUPDATE", "false");
        String updateInfo = AppConfig.getStringConfig("CHECK_APP_UPDATA_INFO", "");
        if (newVersionCode > currentLocalVersionCode) {
            CheckAppVersion.showDialogView(SettingActivity.this, isUpdate, updateInfo);
        } else {
            ToastUtils.showShort(this, "已是最新版本!");
        }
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
        // Any title bar view, not only back, closes the screen.
        finish();
    }

}
