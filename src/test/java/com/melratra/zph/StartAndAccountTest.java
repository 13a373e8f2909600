/*
 * Exercises the app's start and account flows under Robolectric against TestServer, one scenario
 * per test. Most tests register an account, log in through signIn, store the result with
 * AppConfig.setUser, then launch an activity and check the Intent it starts next and what
 * AppConfig holds afterward. Shared state that a test changes, such as the seeded update record, a
 * system property or the token timer, is put back in a finally block so later tests start from the
 * same state.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melratra.zph.base.MyApp;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.event.ExitLoginEvent;
import com.melratra.zph.ui.LoadingActivity;
import com.melratra.zph.ui.LoginActivity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.SplashActivity;
import com.melratra.zph.utils.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J1 launch and route, J2 intro slides, J3 log in, J5 guest, J6 update check, J54 token polling, J55 log out. */
@RunWith(RobolectricTestRunner.class)
public class StartAndAccountTest extends ScreenTest {
    /**
     * Posts the login form and maps the response's data member onto LoginEntity without storing
     * it; callers decide whether to pass it to AppConfig.setUser. The phone and password are
     * joined into the body without URL encoding, so they must be plain form-safe text such as the
     * digits and letters used here.
     */
    private static LoginEntity signIn(String phone, String password) {
        return JSON.parseObject(TestServer.post("account/login", "user_id=" + phone + "&user_pass=" + password + "&extJson=")
                .getString("data"), LoginEntity.class);
    }

    @Test
    public void j1_withoutTokenFirstOpenShowsSplashThenLogin() {
        Activity first = launch(LoadingActivity.class, null);
        assertEquals(SplashActivity.class.getName(), nextStarted(first).getComponent().getClassName());
        assertTrue(first.isFinishing());
        // The same test launches LoadingActivity again and now expects LoginActivity, so the first
        // launch must leave behind a record that the intro slides were shown.
        Activity second = launch(LoadingActivity.class, null);
        assertEquals(LoginActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void j1_storedTokenIsRefreshedAndOpensHomeForStoredRole() {
        TestServer.register("13900000101", "pass123", "company");
        LoginEntity user = signIn("13900000101", "pass123");
        AppConfig.setUser(user);
        // The stored user carries the token from signIn; launching LoadingActivity is expected to
        // trade it for a new one before opening home.
        Activity loading = launch(LoadingActivity.class, null);
        Intent home = nextStarted(loading);
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        // RoleType 1 goes with a company account, whereas the student login in j3 yields 0.
        assertEquals(1, home.getIntExtra("RoleType", -1));
        assertNotEquals(user.getAccess_token(), AppConfig.getToken());
        assertEquals("company", AppConfig.getUser().getUser_type());
    }

    @Test
    public void j1_storedTokenTheServerRefusesOpensLogin() {
        TestServer.register("13900000106", "pass123", "student");
        LoginEntity user = signIn("13900000106", "pass123");
        AppConfig.setUser(user);
        // Spending the stored token on a refresh here leaves the app holding a token the server
        // then refuses, which routes the launch to login.
        TestServer.post("account/refreshToken", "", user.getAccess_token());
        Activity loading = launch(LoadingActivity.class, null);
        assertEquals(LoginActivity.class.getName(), nextStarted(loading).getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void j2_onlyTheLastSlideOpensLogin() {
        SplashActivity splash = launch(SplashActivity.class, null);
        ViewPager pager = (ViewPager) splash.findViewById(R.id.viewPage);
        assertEquals(3, pager.getAdapter().getCount());
        click(pager.getChildAt(0));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // By default ViewPager keeps only the pages next to the current one as children, so the
        // pager must move to item 2 before the third slide can be clicked.
        pager.setCurrentItem(2);
        click(pager.getChildAt(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void j3_loginOpensHomeWithRoleOfAccountType() {
        TestServer.register("13900000102", "pass123", "student");
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.userName, "13900000102");
        type(login, R.id.userPwd, "pass123");
        click(login.findViewById(R.id.login));
        Intent home = nextStarted(login);
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("RoleType", -1));
        assertEquals("13900000102", AppConfig.getUser().getUser_tel());
        assertFalse(AppConfig.getToken().isEmpty());
    }

    @Test
    public void j3_wrongPasswordShowsServerMessageAndEmptyFieldsSendNothing() {
        TestServer.register("13900000103", "pass123", "company");
        LoginActivity login = launch(LoginActivity.class, null);
        // With both fields empty the user name is checked first; each empty-field case only shows
        // a toast and sends no request.
        click(login.findViewById(R.id.login));
        assertEquals("请输入用户名或手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.userName, "13900000103");
        click(login.findViewById(R.id.login));
        assertEquals("请输入您的密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.userPwd, "wrong1");
        click(login.findViewById(R.id.login));
        // The wrong-password text comes from the server response, so the test waits for the toast
        // instead of reading it right after the click.
        TestServer.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void j5_guestEntersHome() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login.findViewById(R.id.btnGoIndex));
        // Guest entry opens home with the student role value 0 and leaves the token empty.
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("RoleType", -1));
        assertTrue(AppConfig.getToken().isEmpty());
    }

    @Test
    public void j6_updateCheckShowsANewerVersionAndStoresTheServersAnswer() {
        com.alibaba.fastjson.JSONObject record = TestServer.get().store().seed().getJSONObject("appUpdate").getJSONObject("android");
        // The seeded version code is treated as the installed one, so raising it by one makes the
        // server report a newer release; the record is the shared seed, hence the restore in
        // finally.
        int installed = record.getIntValue("versionCode");
        record.put("versionCode", installed + 1);
        try {
            launch(LoginActivity.class, null);
            TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(record.getString("updateInfo"), message.getText().toString());
            // Besides showing updateInfo in the dialog, the app keeps the server's version code
            // and text in config under these two keys.
            assertEquals(installed + 1, AppConfig.getIntConfig("CHECK_APP_CODE", -1));
            assertEquals(record.getString("updateInfo"), AppConfig.getStringConfig("CHECK_APP_UPDATA_INFO", null));
        } finally {
            record.put("versionCode", installed);
        }
    }

    @Test
    public void j54_timerRefreshesTheStoredToken() throws Exception {
        TestServer.register("13900000104", "pass123", "student");
        // The property is set only around signIn so it applies to the login that issues this
        // token, and it is cleared before the timer is started.
        System.setProperty("stub.expiresIn", "61");
        try {
            AppConfig.setUser(signIn("13900000104", "pass123"));
        } finally {
            System.clearProperty("stub.expiresIn");
        }
        String first = AppConfig.getToken();
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // refreshToken starts the timer kept in the disposable field; the test waits until it has
        // replaced the token and checks that the stored user is still the same account.
        app.refreshToken();
        try {
            TestServer.waitUntil(() -> !first.equals(AppConfig.getToken()));
            assertEquals("13900000104", AppConfig.getUser().getUser_tel());
        } finally {
            // the timer outlives the test's application otherwise
            java.lang.reflect.Field timer = MyApp.class.getDeclaredField("disposable");
            // getDeclaredField together with setAccessible lets the test read the field whatever
            // its access modifier.
            timer.setAccessible(true);
            ((io.reactivex.disposables.Disposable) timer.get(app)).dispose();
        }
    }

    @Test
    public void j55_stickyExitLoginEventLogsOut() {
        TestServer.register("13900000105", "pass123", "student");
        AppConfig.setUser(signIn("13900000105", "pass123"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", 0);
        MainActivity1 home = launch(MainActivity1.class, intent);
        // The event is sticky, so home receives it whether its subscription came before or after
        // the post; home must then start login, finish itself and clear both token and user.
        EventBus.getDefault().postSticky(new ExitLoginEvent());
        Intent next = nextStarted(home);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertTrue(AppConfig.getToken().isEmpty());
        assertNull(AppConfig.getUser());
    }
}
