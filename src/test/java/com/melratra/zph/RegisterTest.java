/*
 * Robolectric tests drive the sign-up, student profile, password reset and third-party login
 * screens against TestServer, and read its Store back to check what the app sent. Helpers fill
 * forms and fetch the verification code the server issued for a phone, first waiting for the toast
 * that says the code was sent; otherCode derives a wrong code of the same form. Each test launches
 * a screen, follows the activities it starts, and checks toasts, intent extras and Store accounts.
 * tearDown closes the opened screens and clears the UMShareAPI auth result, which the j4 tests set
 * to act as a platform login.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.ui.BindindActivity;
import com.melratra.zph.ui.ForgetPasswordActivity;
import com.melratra.zph.ui.LoginActivity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.RegisterNewActivity;
import com.melratra.zph.ui.RoleSelectActivity;
import com.melratra.zph.ui.StudentInfoWriteActivity;
import com.melratra.zph.ui.other.WebActivity;
import com.melratra.zph.utils.AppConfig;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import stubserver.Store;

/** J7 sign-up, J9 student profile, J10 password reset, J4 QQ / WeChat login, J8 linking that login. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends ScreenTest {
    /**
     * Runs after each test so screens from one test don't leak into the next; clearing the auth
     * result matters to j4_failedAuthorisation..., which expects a login click with no result set
     * to start nothing.
     */
    @After
    public void tearDown() {
        closeScreens();
        UMShareAPI.setAuthResult(null);
    }

    /**
     * The server's store of accounts and issued codes; tests read accounts from it to see what the
     * app's requests saved.
     */
    private static Store store() {
        return TestServer.get().store();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The code the stand-in issued for the phone (as the user reads it from the text message), once the app says it was sent. */
    private static String issuedCode(String phone) {
        // The app shows this toast once the send-code request has succeeded, so reading the store
        // before it appears could find no code yet.
        TestServer.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return store().verifyCodeFor(phone);
    }

    /** A code of the same form that differs from the issued one. */
    private static String otherCode(String code) {
        // Keeps the first five characters and replaces the sixth with the next digit, wrapping 9
        // to 0; with a six-digit code, 482319 becomes 482310, so the form is valid but the value
        // is wrong.
        return code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
    }

    /** Waits until the app has logged the stand-in's answer to a request on path, then delivers it. */
    private static void awaitAnswer(String path) {
        // The app logs each response under the tag zph with a "<-- " prefix, so a matching line
        // means the answer for this path arrived; idling the main looper then runs the callbacks
        // it posted, and later assertions see the app's reaction rather than its state before the
        // answer.
        TestServer.waitUntil(() -> ShadowLog.getLogsForTag("zph").stream()
                .anyMatch(l -> l.msg.startsWith("<-- ") && l.msg.contains(path)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the user data an auth result hands the app; every value is derived from uid, so a
     * test can find, for example, refresh-wx-400008 in the identity the app forwards.
     */
    private static Map<String, String> platformUser(String uid) {
        Map<String, String> user = new HashMap<>();
        user.put("uid", uid);
        user.put("openid", "open-" + uid);
        user.put("accessToken", "token-" + uid);
        user.put("refreshToken", "refresh-" + uid);
        user.put("expiration", "7200");
        return user;
    }

    /** Fills RegisterNewActivity's form with the code the stand-in issued and sends it. */
    private static void signUp(RegisterNewActivity reg, String phone, String password) {
        type(reg, R.id.edit_phone, phone);
        // The send-code button is enabled only for a full-length phone;
        // j7_formRulesAndRefusedCodesCreateNoAccount shows ten digits leave it disabled.
        assertTrue(reg.findViewById(R.id.getCode).isEnabled());
        click(reg, R.id.getCode);
        // issuedCode blocks until the code has been sent, so the phone must be typed and the
        // button clicked before this line.
        type(reg, R.id.edit_yzm, issuedCode(phone));
        type(reg, R.id.edit_pwd, password);
        type(reg, R.id.edit_pwd_re, password);
        click(reg, R.id.next);
    }

    @Test
    public void j7_companySignsUpFromLoginAndEntersHomeAsCompany() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.fsatRegister);
        RoleSelectActivity role = follow(login, RoleSelectActivity.class);
        click(role, R.id.btn_user_cpy);
        RegisterNewActivity reg = follow(role, RegisterNewActivity.class);
        // The company role shows the company name row; the student role hides it, as
        // j8_platformUserCreatesNewStudentAccount checks.
        assertEquals(View.VISIBLE, reg.findViewById(R.id.view_cpy_name).getVisibility());

        click(reg, R.id.agreement);
        WebActivity web = follow(reg, WebActivity.class);
        // The agreement link opens a web screen that has loaded a URL; the form in reg stays open
        // and is filled afterwards.
        assertNotNull(shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        type(reg, R.id.edit_cpy_name, "秦岭数据有限公司");
        signUp(reg, "13900400001", "abc123");
        Intent home = nextStarted(reg);
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        // RoleType 1 marks the company home; the student paths expect 0.
        assertEquals(1, home.getIntExtra("RoleType", -1));
        Store.Account account = store().findAccount("13900400001");
        assertEquals("company", account.userType);
        assertEquals("秦岭数据有限公司", account.companyName);
        // The store keeps the password as typed, so it can be compared directly.
        assertEquals("abc123", account.password);
        // Sign-up also signs the user in: AppConfig now holds the new account.
        assertEquals("13900400001", AppConfig.getUser().getUser_tel());
    }

    @Test
    public void j7_formRulesAndRefusedCodesCreateNoAccount() {
        // An existing account on this phone makes the already-registered branch reachable.
        TestServer.register("13900400002", "abc123", "student");
        // Launched directly with the extras for a company sign-up, skipping the login and role
        // screens.
        RegisterNewActivity reg = launch(RegisterNewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegisterNewActivity.class).putExtra("pageFlag", "fastRegister").putExtra("flag", "company"));
        // The company name is the first field checked, so an empty form reports it.
        click(reg, R.id.next);
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.edit_cpy_name, "渭水科技");

        // a registered phone gets no code, and the button is offered again
        type(reg, R.id.edit_phone, "13900400002");
        click(reg, R.id.getCode);
        TestServer.waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code request leaves the button usable, so the user can try another number.
        assertTrue(reg.findViewById(R.id.getCode).isEnabled());
        // Dropping to ten digits disables the button again.
        type(reg, R.id.edit_phone, "1390040000");
        assertFalse(reg.findViewById(R.id.getCode).isEnabled());

        type(reg, R.id.edit_phone, "13900400003");
        click(reg, R.id.getCode);
        String code = issuedCode("13900400003");
        type(reg, R.id.edit_yzm, code);
        type(reg, R.id.edit_pwd, "abc123");
        // The two passwords differ by one character, which the form rejects before any request.
        type(reg, R.id.edit_pwd_re, "abc124");
        click(reg, R.id.next);
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        // Six digits pass the length rule but not the letters-and-digits rule, giving a toast
        // different from the mismatch one.
        type(reg, R.id.edit_pwd, "123456");
        type(reg, R.id.edit_pwd_re, "123456");
        click(reg, R.id.next);
        assertEquals("请输入6-12位字母数字组合的密码", ShadowToast.getTextOfLatestToast());

        // The form is now valid except for the code, which only the server can refuse; waiting for
        // its answer to createAccount lets the test assert that no account was made and the screen
        // neither moved on nor closed.
        type(reg, R.id.edit_yzm, otherCode(code));
        type(reg, R.id.edit_pwd, "abc123");
        type(reg, R.id.edit_pwd_re, "abc123");
        click(reg, R.id.next);
        awaitAnswer("register/createAccount");
        assertNull(store().findAccount("13900400003"));
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertFalse(reg.isFinishing());
    }


    /** Opens the field's picker and takes what it shows first. */
    private static void pick(Activity a, int field) {
        click(a, field);
        // Idling runs the work the click posted, so the picker is on screen before overlay looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        View picker = overlay(a);
        View provinces = picker.findViewById(R.id.provinceView);
        // Only the area picker has a province wheel; the other pickers are submitted at once.
        if (provinces != null) {
            // the area wheels fill in the background; a wheel takes a touch once it has items
            long t = SystemClock.uptimeMillis();
            // waitUntil retries until a down event is accepted, which happens once the wheel holds
            // items.
            TestServer.waitUntil(() -> provinces.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        }
        // Submitting without turning a wheel takes each wheel's first item, for example 男 for sex
        // or 610000*610100 for the area in j9.
        click(picker.findViewById(R.id.btnSubmit));
    }

    private static void receive(Activity a, int field, String key, Serializable value) {
        click(a, field);
        // Acts as a select screen: the click starts an activity, and a result carrying key and
        // value is delivered at once without running that screen.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra(key, value));
    }

    @Test
    public void j9_newStudentSavesBaseDataEducationAndJobIntention() {
        // The register answer is parsed into LoginEntity so the form runs as this signed-in
        // student.
        AppConfig.setUser(JSON.parseObject(TestServer.register("13900400004", "abc123", "student").toJSONString(), LoginEntity.class));
        StudentInfoWriteActivity form = launch(StudentInfoWriteActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudentInfoWriteActivity.class));
        // The account is fetched once and asserted after each save, so its profile reflects the
        // saves made through the form.
        Store.Account account = store().findAccount("13900400004");

        // Next on an empty base page is refused with a toast.
        click(form, R.id.next1);
        assertEquals("请完善基本信息", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edit_user_name, "李青");
        pick(form, R.id.edit_user_sex);
        pick(form, R.id.edit_user_birthday);
        type(form, R.id.edit_user_email, "liqing@mail.example");
        pick(form, R.id.edit_user_address);
        pick(form, R.id.edit_user_status);
        click(form, R.id.next1);
        // The title switching to the education step marks the save as done, so the profile is
        // checked only after it.
        TestServer.waitUntil(() -> "完善教育经历".equals(((TextView) form.findViewById(R.id.title)).getText().toString()));
        assertEquals("李青", account.profile.getString("userName"));
        assertEquals("男", account.profile.getString("sex"));
        // The area is stored as province id and city id joined by *.
        assertEquals("610000*610100", account.profile.getString("areaId"));
        assertEquals("离校，随时到岗", account.profile.getString("workStatus"));

        // The education page is refused the same way while empty.
        click(form, R.id.next2);
        assertEquals("请完善教育经历", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.edit_at_school_time);
        // The school comes from SchoolSearchActivity's result under the key SCHOOL.
        receive(form, R.id.edit_user_school, "SCHOOL", new SchoolEntity("10698", "西安交通大学"));
        pick(form, R.id.edit_user_xueli);
        type(form, R.id.edit_user_zhuanye, "软件工程");
        click(form, R.id.next2);
        TestServer.waitUntil(() -> "完善求职意向".equals(((TextView) form.findViewById(R.id.title)).getText().toString()));
        // The job intention step offers a skip in its title bar.
        assertTrue(texts(form.findViewById(R.id.titleBar)).contains("跳过"));
        JSONObject education = account.profile.getJSONArray("educations").getJSONObject(0);
        assertEquals("10698", education.getString("schoolId"));
        // The first education level in the picker is stored as level_02.
        assertEquals("level_02", education.getString("level"));
        assertEquals("软件工程", education.getString("profession"));
        assertNotNull(education.getString("beginDate"));

        pick(form, R.id.edit_user_work_xz);
        IndustryEntity industry = new IndustryEntity();
        industry.setCode("101");
        industry.setName("互联网");
        // Select screens return lists of entities; an ArrayList is used because the extra must be
        // Serializable.
        receive(form, R.id.edit_user_work_hy, "INDUSTRY", new ArrayList<>(Collections.singletonList(industry)));
        PositionEntity java = new PositionEntity();
        java.setId("10101");
        java.setName("Java");
        receive(form, R.id.edit_user_hope_position, "POSITION", new ArrayList<>(Collections.singletonList(java)));
        AreaEntity xian = new AreaEntity();
        xian.setId("610100");
        xian.setName("西安市");
        receive(form, R.id.edit_user_hope_addr, "AREA", new ArrayList<>(Collections.singletonList(xian)));
        pick(form, R.id.edit_user_hope_money);
        click(form, R.id.next3);
        Intent home = nextStarted(form);
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        // A finished student profile leads to the home with RoleType 0.
        assertEquals(0, home.getIntExtra("RoleType", -1));
        JSONObject hope = account.profile.getJSONObject("hope");
        // The pickers' first options give 全职 for type and 1000-2000 for salary.
        assertEquals("全职", hope.getString("type"));
        assertEquals("101", hope.getString("industry"));
        assertEquals("10101", hope.getString("position"));
        assertEquals("610100", hope.getString("area"));
        assertEquals("1000-2000", hope.getString("salary"));
    }

    /**
     * Retypes all four fields, so each call replaces whatever an earlier attempt left in the form.
     */
    private static void fillReset(ForgetPasswordActivity reset, String phone, String code, String password, String again) {
        type(reset, R.id.phoneNum, phone);
        type(reset, R.id.code, code);
        type(reset, R.id.password, password);
        type(reset, R.id.aginPassword, again);
    }

    private static int loginCode(String phone, String password) {
        // Logs in through the server directly; the tests read code 0 as accepted and 1 as refused,
        // and an empty extJson links no platform identity.
        return TestServer.post("account/login", "user_id=" + phone + "&user_pass=" + password + "&extJson=").getIntValue("code");
    }

    @Test
    public void j10_forgottenPasswordIsResetWithTheIssuedCode() {
        TestServer.register("13900400005", "old123", "student");
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.forgetPassword);
        ForgetPasswordActivity reset = follow(login, ForgetPasswordActivity.class);
        type(reset, R.id.phoneNum, "13900400005");
        // The phone is typed before a code is requested; fillReset then types it again together
        // with the issued code.
        click(reset, R.id.getCode);
        fillReset(reset, "13900400005", issuedCode("13900400005"), "new123", "new123");
        click(reset, R.id.confirm);
        // The screen finishes only after the server accepts the reset, so the success toast is
        // read after that.
        TestServer.waitUntil(reset::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, loginCode("13900400005", "new123"));
        // After the reset the new password logs in and the old one is refused.
        assertEquals(1, loginCode("13900400005", "old123"));
    }

    @Test
    public void j10_unregisteredPhoneDifferingPasswordsAndWrongCodeChangeNothing() {
        TestServer.register("13900400006", "old123", "student");
        ForgetPasswordActivity reset = launch(ForgetPasswordActivity.class, null);
        type(reset, R.id.phoneNum, "13900400099");
        click(reset, R.id.getCode);
        TestServer.waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // No code is stored for an unregistered phone.
        assertNull(store().verifyCodeFor("13900400099"));

        type(reset, R.id.phoneNum, "13900400006");
        click(reset, R.id.getCode);
        String code = issuedCode("13900400006");
        fillReset(reset, "13900400006", code, "new123", "new124");
        click(reset, R.id.confirm);
        // The mismatch is caught before any request, so the toast is checked without waiting.
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        fillReset(reset, "13900400006", otherCode(code), "new123", "new123");
        click(reset, R.id.confirm);
        // A wrong code does reach the server, hence the wait for its toast.
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused attempt changed the password.
        assertEquals(0, loginCode("13900400006", "old123"));
        assertEquals(1, loginCode("13900400006", "new123"));
    }

    /** The identity the app sends to account/umenglogin for a QQ user, as the stand-in keeps it. */
    private static String qqIdentity(String uid) {
        // The identity JSON holds only type and uid; linking tests read uid back from the
        // account's extJson.
        JSONObject identity = new JSONObject();
        identity.put("type", "qq");
        identity.put("uid", uid);
        return identity.toJSONString();
    }

    @Test
    public void j4_linkedQqUserLogsStraightIntoHome() throws Exception {
        TestServer.register("13900400007", "abc123", "company");
        // Logging in with the identity as extJson links it to the account; it is URL-encoded
        // because the body is form data.
        TestServer.post("account/login", "user_id=13900400007&user_pass=abc123&extJson="
                + java.net.URLEncoder.encode(qqIdentity("qq-400007"), "UTF-8"));
        // The next platform authorisation hands the app this user.
        UMShareAPI.setAuthResult(platformUser("qq-400007"));
        LoginActivity login = launch(LoginActivity.class, null);
        TabLayout roles = (TabLayout) login.findViewById(R.id.viewRoleChanage);
        // Tab 1 selects the company role, which matches RoleType 1 below.
        roles.getTabAt(1).select();
        click(login, R.id.qqLogin);
        Intent home = nextStarted(login);
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("RoleType", -1));
        assertEquals("13900400007", AppConfig.getUser().getUser_tel());
        assertTrue(login.isFinishing());
    }

    @Test
    public void j4_failedAuthorisationStaysAndUnlinkedUserGoesToLinkingWithIdentity() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.wechatLogin);
        // With no auth result set, the click starts no screen and the login screen stays open.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        UMShareAPI.setAuthResult(platformUser("wx-400008"));
        click(login, R.id.wechatLogin);
        // An unlinked identity goes to role selection with flag otherLogin and the identity JSON
        // in data; the WeChat button sends weixin as its type.
        Intent role = nextStarted(login);
        assertEquals(RoleSelectActivity.class.getName(), role.getComponent().getClassName());
        assertEquals("otherLogin", role.getStringExtra("flag"));
        JSONObject identity = JSON.parseObject(role.getStringExtra("data"));
        assertEquals("weixin", identity.getString("type"));
        assertEquals("wx-400008", identity.getString("uid"));
        assertEquals("refresh-wx-400008", identity.getString("refreshToken"));
    }

    private Intent linking(String identity) {
        // The intent the login screen sends for an unlinked platform user, so the linking screens
        // can be opened directly.
        return new Intent(RuntimeEnvironment.getApplication(), RoleSelectActivity.class)
                .putExtra("flag", "otherLogin").putExtra("data", identity);
    }

    @Test
    public void j8_platformUserLinksToExistingAccount() {
        TestServer.register("13900400009", "abc123", "student");
        RoleSelectActivity role = launch(RoleSelectActivity.class, linking(qqIdentity("qq-400009")));
        // Going back from role selection in the linking flow opens the binding screen.
        role.onBackPressed();
        BindindActivity bind = follow(role, BindindActivity.class);
        click(bind, R.id.btn_bind);
        // Binding with no user name is refused before any request.
        assertEquals("请输入您的用户名或手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.edit_phone, "13900400009");
        type(bind, R.id.edit_pwd, "abc124");
        click(bind, R.id.btn_bind);
        TestServer.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // String.valueOf turns a null extJson into "null", so the check holds whether or not
        // anything was stored.
        assertFalse(String.valueOf(store().findAccount("13900400009").extJson).contains("qq-400009"));

        type(bind, R.id.edit_pwd, "abc123");
        click(bind, R.id.btn_bind);
        Intent home = nextStarted(bind);
        assertEquals(MainActivity1.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("RoleType", -1));
        // A correct password links the identity: the uid is now in the account's extJson.
        assertEquals("qq-400009", JSON.parseObject(store().findAccount("13900400009").extJson).getString("uid"));
    }

    @Test
    public void j8_platformUserCreatesNewStudentAccount() {
        BindindActivity bind = launch(BindindActivity.class, new Intent(RuntimeEnvironment.getApplication(), BindindActivity.class)
                .putExtra("flag", "otherLogin").putExtra("data", qqIdentity("qq-400010")));
        click(bind, R.id.text_creat);
        RoleSelectActivity role = follow(bind, RoleSelectActivity.class);
        click(role, R.id.btn_user_student);
        RegisterNewActivity reg = follow(role, RegisterNewActivity.class);
        assertEquals(View.GONE, reg.findViewById(R.id.view_cpy_name).getVisibility());
        // For a student the company name field is neither visible nor shown.
        assertFalse(reg.findViewById(R.id.edit_cpy_name).isShown());
        signUp(reg, "13900400010", "abc123");
        // A new student goes on to the profile form rather than to the home.
        assertEquals(StudentInfoWriteActivity.class.getName(), nextStarted(reg).getComponent().getClassName());
        Store.Account account = store().findAccount("13900400010");
        assertEquals("student", account.userType);
        // The identity carried through the flow is stored on the new account.
        assertEquals("qq-400010", JSON.parseObject(account.extJson).getString("uid"));
    }
}
