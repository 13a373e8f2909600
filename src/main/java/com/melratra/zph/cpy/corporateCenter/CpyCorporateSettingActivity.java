/*
 * Runs the company settings screen, with rows for changing phone or password, clearing the cache,
 * feedback, about and update checking, plus a logout button. initViewData fills in the cache size
 * and version label before initView attaches the click handlers. Actions that touch the account
 * first check for a stored user and token, and otherwise send the user to LoginActivity and close
 * this screen. Logout is signalled only by posting an event.
 */
package com.melratra.zph.cpy.corporateCenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityCpyCorporateSettingBinding;
import com.melratra.zph.event.ExitLoginEvent;
import com.melratra.zph.ui.CheckAppVersion;
import com.melratra.zph.ui.LoginActivity;
import com.melratra.zph.ui.setting.AboutActivity;
import com.melratra.zph.ui.setting.BindPhoneActivity;
import com.melratra.zph.ui.setting.FeedbackActivity;
import com.melratra.zph.ui.setting.ModifyPasswordActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.DataCleanManager;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.widget.title.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 设置界面
 */

public class CpyCorporateSettingActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {
    private ActivityCpyCorporateSettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this
                , R.layout.activity_cpy_corporate_setting);
        initViewData();
        initView();
    }


    public void initViewData() {
        try {
            // Cache size is read from the app cache directory. If reading throws, the error is
            // printed and the label keeps its layout text.
            binding.textCpyCleanCache.setText(DataCleanManager.getCacheSize(getCacheDir()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textCpyUpdateApp.setText("版本更新"+"\t"+"\t" + "(当前版本:" + SystemTools.getAppVersionName(this) + ")");
    }

    public void initView() {
        binding.titleBar.setOnTitleBarClickListener(this);
        binding.viewCpyUpdatePhone.setOnClickListener(v -> updatePhone());//更换手机号
        binding.viewCpyUpdatePwd.setOnClickListener(v -> updatePwd());//修改密码
        binding.viewCpyCleanCache.setOnClickListener(v -> cleanCache());//清除缓存
        binding.viewCpyFeedback.setOnClickListener(v -> feedBack());//意见反馈
        binding.viewCpyAboutMe.setOnClickListener(v -> aboutMe());//关于我们
        binding.viewCpyUpdateApp.setOnClickListener(v -> checkUpdateApp());//检查更新
        binding.exitAccount.setOnClickListener(v -> exitLogin());//退出登录
    }

    public void exitLogin() {
        // The event is posted sticky on the default EventBus, so a subscriber that registers later
        // still receives it. This screen does not finish or clear login data here.
        EventBus.getDefault().postSticky(new ExitLoginEvent());
    }

    /**
     * @describe 检查更新
     */
    private void checkUpdateApp() {
        checkUpdata();
    }

    /**
     * @describe 关于我们
     */
    private void aboutMe() {
        AboutActivity.start(this);
    }

    /**
     * @describe 意见反馈
     */
    private void feedBack() {
        // This guard is shared with updatePhone and updatePwd: a null user or empty token opens
        // login, finishes this screen and returns before the target screen starts.
        if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
            LoginActivity.start(CpyCorporateSettingActivity.this);
            finish();
            return;
        }
        FeedbackActivity.start(this, 1);
    }

    /**
     * @describe 清除缓存
     */
    private void cleanCache() {
        // Size is read again after clearing so the label shows what remains. The toast appears
        // only when that read succeeds.
        DataCleanManager.clearAllCache(this);
        try {
            binding.textCpyCleanCache.setText(DataCleanManager.getCacheSize(getCacheDir()));
            ToastUtils.showShort(this, "缓存已清除");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @describe 更换手机号
     */
    private void updatePhone() {
        if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
            LoginActivity.start(CpyCorporateSettingActivity.this);
            finish();
            return;
        }
        BindPhoneActivity.start(this, 1);

    }

    /**
     * @describe 修改密码
     */
    private void updatePwd() {
        if (AppConfig.getUser() == null || TextUtils.isEmpty(AppConfig.getToken())) {
            LoginActivity.start(CpyCorporateSettingActivity.this);
            finish();
            return;
        }
        ModifyPasswordActivity.start(this, 1);
    }


    /**
     * @describe 更新app
     */
    private void checkUpdata() {
        // The newest version code comes from stored config and defaults to 0. With nothing stored,
        // any installed code of 1 or more wins and the up-to-date toast shows.
        int newVersionCode = AppConfig.getIntConfig("CHECK_APP_CODE", 0);
        int currentLocalVersionCode = SystemTools.getAppVersionCode(this);
        String isUpdate = AppConfig.getStringConfig("CHECK_APP_ISUPDATE", "false");
        String updateInfo = AppConfig.getStringConfig("CHECK_APP_UPDATA_INFO", "");
        // Only a strictly newer code opens the dialog: stored 12 against installed 10 shows it,
        // while 10 against 10 shows the toast. isUpdate is passed on as a string, "false" by
        // default.
        if (newVersionCode > currentLocalVersionCode) {
            CheckAppVersion.showDialogView(this, isUpdate, updateInfo);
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
        // Only the back button is handled, and other title bar views are ignored.
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
