/*
 * Drives the login screen: password login, QQ or WeChat sign-in through the Umeng share API, a
 * guest entry to the main screen, and an app update check run when the screen is created. Password
 * login passes this activity as the subscriber, so the server's LoginEntity arrives in onNext,
 * which stores the user, refreshes the token and opens MainActivity1 with a RoleType extra. Social
 * sign-in takes two Umeng callbacks, an authorization result and then a platform-info result. Both
 * land in onComplete and are told apart by the useinfo flag. The info is sent to the server, whose
 * reply goes to the onSubscriber field. The role picked in the tab strip is kept in userRole and
 * passed on by the social and guest paths.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.hyphenate.util.NetUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.BaseData;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.UmengLoginEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityLoginBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.LogUtils;
import com.melratra.zph.utils.SnackbarUtil;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.utils.ToastUtils;
import com.melratra.zph.utils.UmengUtils;
import com.melratra.zph.widget.bar.StatusBarUtil;

import java.util.Map;

public class LoginActivity extends BaseActivity<LoginEntity> implements UMAuthListener {

    private ActivityLoginBinding binding;

    /**
     * Role passed as RoleType by the social-login and guest paths; 0 or 1 from the selected tab
     * position, and 0 until a tab event fires.
     */
    private int userRole;

    public static void start(@Nullable Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * Opens the login screen as the root of a new task (the only way it lays itself out) and
     * closes the given screen.
     */
    public static void startAsRoot(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * True means the next onComplete is the authorization result, which must go on to fetch
     * platform info; false means the next onComplete carries that info and triggers the server
     * call.
     */
    private boolean useinfo=true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the task-root instance builds the layout, wires listeners and runs the update
        // check; any other instance finishes at once.
        if (!isTaskRoot()) {
            finish();
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.main_background), 0);
            binding =  DataBindingUtil.setContentView(this,R.layout.activity_login);
            binding.fsatRegister.setOnClickListener(v ->
                            RoleSelectActivity.start(this, "fastRegister", null)
            );
            binding.forgetPassword.setOnClickListener(v ->
                            ForgetPasswordActivity.start(this)
            );
            binding.login.setOnClickListener(v -> login());

            binding.qqLogin.setOnClickListener(view -> {
                loginToQQ();
            });
            binding.wechatLogin.setOnClickListener(view -> {
                loginWX();
            });


            binding.btnGoIndex.setOnClickListener(v -> {
                goIndex();
            });
            binding.btnGoIndex.setVisibility(View.VISIBLE);

            // Select and reselect both map tab position 0 to role 0 and position 1 to role 1; any
            // other position leaves userRole unchanged.
            binding.viewRoleChanage.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if(tab.getPosition()==0){
                        userRole=0;
                    }else if(tab.getPosition()==1){
                        userRole=1;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    if(tab.getPosition()==0){
                        userRole=0;
                    }else if(tab.getPosition()==1){
                        userRole=1;
                    }
                }
            });
            checkUpdate();
        }
    }



    /**
     * Completion callback for the password login request started in login(); it hides the progress
     * shown there.
     */
    @Override
    public void onCompleted(RequestTag tag) {
        dismiss();
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        dismiss();
        ToastUtils.showShort(this, e.getMessage());
    }

    @Override
    public void onNext(LoginEntity user, RequestTag tag) {
        // A user_type of "student" gives RoleType 0, and any other value, null included, gives
        // RoleType 1. Both branches store the user and refresh the token before opening
        // MainActivity1, then finish so the login screen is not left behind it.
        if ("student".equals(user.getUser_type())) {
            AppConfig.setUser(user);
            ((MyApp) getApplication()).refreshToken();
            Intent intent=new Intent(LoginActivity.this, MainActivity1.class);
            intent.putExtra("RoleType",0);
            startActivity(intent);
            finish();
        } else {
            AppConfig.setUser(user);
            ((MyApp) getApplication()).refreshToken();
            Intent intent=new Intent(this, MainActivity1.class);
            intent.putExtra("RoleType",1);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        // First pass, the authorization result: clear the flag, show progress and request platform
        // info, which calls back into this method with the flag false.
        if(useinfo){
            useinfo=false;
            ToastUtils.showShort(this, "授权成功");
            show();
            getUserInfo(share_media);
        }else{
            show();
            // Copies the platform-info map into the request body. QQ sends an empty refresh token
            // while WeChat sends the one from the map; any other platform leaves the body fields
            // unset.
            UmengLoginEntity body=new UmengLoginEntity();
            if("QQ".equals(share_media.name())){
                body.setType("qq");
                body.setUid(map.get("uid"));
                body.setOpenid(map.get("openid"));
                body.setAccessToken(map.get("accessToken"));
                body.setRefreshToken("");
                body.setExpiration(map.get("expiration"));
            }else if("WEIXIN".equals(share_media.name())){
                body.setType("weixin");
                body.setUid(map.get("uid"));
                body.setOpenid(map.get("openid"));
                body.setAccessToken(map.get("accessToken"));
                body.setRefreshToken(map.get("refreshToken"));
                body.setExpiration(map.get("expiration"));
            }
            LogUtils.e("umengLoginInfo_flag："+ share_media.name());
            // The reply goes to onSubscriber rather than to this activity's own callbacks.
            UserDataManager.getInstance().umengLogin(body, onSubscriber);
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        useinfo=true;
        dismiss();
        ToastUtils.showShort(this, throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }

    /**
     * Handles the server reply to a social login; the payload is cast to BaseData and branched on
     * its code.
     */
    public OnSubscriber onSubscriber = new OnSubscriber() {

        @Override
        public void onCompleted(RequestTag tag) {
            LogUtils.e("umengLoginInfo_onCompleted："+tag.name());
        }

        @Override
        public void onError(Throwable e, RequestTag tag) {
            LoginActivity.this.dismiss();
            ToastUtils.showShort(LoginActivity.this, e.getMessage());
            LogUtils.e("umengLoginInfo_onError："+e.getMessage()+" tag:"+tag.name());
        }

        @Override
        public void onNext(Object object, RequestTag tag) {
            LogUtils.e("umengLoginInfo："+((BaseData)object).toString()+" tag:"+tag.name());
            BaseData baseData=(BaseData) object;
            // Code 4004 opens registration, passing the returned data as JSON text. Code 0 parses
            // that data as a LoginEntity and enters the main screen with the tab-selected role.
            // Any other code is only logged.
            if(baseData.getCode()==4004){
                LoginActivity.this.dismiss();
                String extJson=baseData.getData().toString();
                LogUtils.e("extJson4004："+extJson);
                RoleSelectActivity.start(LoginActivity.this, "otherLogin", extJson);
            }else if(baseData.getCode()==0){
                LoginEntity loginEntity= JSON.parseObject(baseData.getData().toString(),LoginEntity.class);
                AppConfig.setUser(loginEntity);
                ((MyApp) getApplication()).refreshToken();
                Intent intent = new Intent(LoginActivity.this, MainActivity1.class);
                intent.putExtra("RoleType", userRole);
                startActivity(intent);
                finish();
            }
        }
    };

    /**
     * If Umeng already holds QQ authorization, skip OAuth and fetch platform info directly, so
     * onComplete runs once and takes the server branch; otherwise OAuth runs and onComplete is
     * reached twice.
     */
    private void loginToQQ() {
        if (UmengUtils.isAuthorize(this, SHARE_MEDIA.QQ)) {
            useinfo=false;
            getUserInfo(SHARE_MEDIA.QQ);
        } else {
            useinfo=true;
            UmengUtils.doOauthVerify(this, SHARE_MEDIA.QQ, this);
        }
    }

    /**
     * Same two-way choice as loginToQQ, for WeChat.
     */
    private void loginWX() {
        if (UmengUtils.isAuthorize(this, SHARE_MEDIA.WEIXIN)) {
            useinfo=false;
            getUserInfo(SHARE_MEDIA.WEIXIN);
        } else {
            useinfo=true;
            UmengUtils.doOauthVerify(this, SHARE_MEDIA.WEIXIN, this);
        }
    }

    private void getUserInfo(SHARE_MEDIA platform) {
        // This activity is the listener, so the result arrives in onComplete with the platform and
        // info map.
        UMShareAPI.get(this).getPlatformInfo(this, platform, this);
    }

    private void login() {
        if (validate()) {
            show();
            // The user name and password are sent exactly as typed, with no trimming; the reply
            // comes back through this activity's onNext, onError and onCompleted.
            UserDataManager.getInstance().login(binding.userName.getText().toString(), binding.userPwd.getText().toString(), "", this);
        }
    }


    /**
     * 验证输入参数是否合法
     */
    public boolean validate() {
        // Only emptiness is checked: the first empty field gets a toast and false is returned, so
        // no request is sent.
        boolean valid = false;
        if (TextUtils.isEmpty(binding.userName.getText())) {
            ToastUtils.showShort(this, "请输入用户名或手机号");
        } else if (TextUtils.isEmpty(binding.userPwd.getText())) {
            ToastUtils.showShort(this, "请输入您的密码");
        } else if (TextUtils.isEmpty(binding.userPwd.getText())) {
            ToastUtils.showShort(this, "请输入您的密码");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 进入首页
     */
    public void goIndex(){
        // Guest entry needs a network: without one a snackbar appears and the screen stays open;
        // otherwise the main screen opens with the current userRole.
        if (!NetUtils.hasNetwork(this)) {
            SnackbarUtil.show(binding.btnGoIndex, "当前网络不可用，请检查网络设置", 0, 1000);
        } else {
            Intent intent = new Intent(LoginActivity.this, MainActivity1.class);
            intent.putExtra("RoleType", userRole);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng SDK is handed activity results so that the QQ and WeChat authorization flows
        // can report back to the listener methods above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void checkUpdate(){
        // Errors and completion of the update check are ignored, so a failed check shows nothing.
        UserDataManager.getInstance().checkUpdate("android", new OnSubscriber() {
            @Override
            public void onCompleted(RequestTag tag) {

            }

            @Override
            public void onError(Throwable e, RequestTag tag) {

            }

            @Override
            public void onNext(Object object, RequestTag tag) {
                // The reply is parsed from its string form, and versionCode must be an integer
                // string or parseInt throws. The server values are stored in AppConfig before the
                // comparison. Example: server 12 and local 10 shows the dialog unless
                // CANCLE_CHECK_APP is "IGNORE_CHECK"; server 10 and local 10 shows nothing.
                if(object!=null) {
                    String isUpdate = JSON.parseObject(object.toString()).getString("isUpdate");
                    String updateInfo = JSON.parseObject(object.toString()).getString("updateInfo");
                    String versionCode = JSON.parseObject(object.toString()).getString("versionCode");
                    AppConfig.setIntConfig("CHECK_APP_CODE",Integer.parseInt(versionCode));
                    AppConfig.setStringConfig("CHECK_APP_ISUPDATE",isUpdate);
                    AppConfig.setStringConfig("CHECK_APP_UPDATA_INFO",updateInfo);
                    int currentLocalVersionCode = SystemTools.getAppVersionCode(LoginActivity.this);
                    int currentNewVersionCode = Integer.parseInt(versionCode);
                    if(currentNewVersionCode>currentLocalVersionCode) {
                        if(!AppConfig.getStringConfig("CANCLE_CHECK_APP","").equals("IGNORE_CHECK")){
                            CheckAppVersion.showDialogView(LoginActivity.this,isUpdate,updateInfo);
                        }
                    }
                }
            }
        });
    }
}
