/*
 * Tests for the student's fourth home tab and the screens it opens, run against the local test
 * server. Each test signs a student up and in through the server, puts records straight into the
 * server's store, and drives the real screens with clicks and typing. It then checks both what the
 * screens show and what changed in the store or in AppConfig. State held in singletons is reset
 * before each test so that one test's login or collections cannot leak into the next.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.ui.LoginActivity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.ui.net.NetJobfairActivity;
import com.melratra.zph.ui.person.collection.JobfairFragment;
import com.melratra.zph.ui.person.collection.MyCollectionAitivity;
import com.melratra.zph.ui.person.interview.MyInterviewActivity;
import com.melratra.zph.ui.person.news.MyMessagesItemView;
import com.melratra.zph.ui.person.news.MyNewsActivity;
import com.melratra.zph.ui.person.record.MyRecordActivity;
import com.melratra.zph.ui.setting.AboutActivity;
import com.melratra.zph.ui.setting.AccountSettingActivity;
import com.melratra.zph.ui.setting.BindMailboxActivity;
import com.melratra.zph.ui.setting.BindPhoneActivity;
import com.melratra.zph.ui.setting.FeedbackActivity;
import com.melratra.zph.ui.setting.ModifyPasswordActivity;
import com.melratra.zph.ui.setting.SettingActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.title.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** J28-J32: the student's 'mine' tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends ScreenTest {
    @Before
    public void setUp() {
        // The server is obtained first so that it exists before any screen makes a request.
        TestServer.get();
        // UserDataManager and JobDataManager are singletons that outlive a single test, so the
        // user data and both collection lists are emptied here.
        UserDataManager.getInstance().cleanUserDataInfo();
        JobDataManager.getInstance().getCollectPosition().clear();
        JobDataManager.getInstance().getCollectJobfair().clear();
    }

    /** A signed-in student; returns the stand-in's account. */
    private static Store.Account student(String phone) {
        // The account is registered on the server, logged in with a raw post, and the data field
        // of the reply becomes the app's current user, so screens start out signed in without
        // going through the login screen.
        TestServer.register(phone, "pass123", "student");
        LoginEntity login = JSON.parseObject(TestServer.post("account/login", "user_id=" + phone
                + "&user_pass=pass123&extJson=").getString("data"), LoginEntity.class);
        AppConfig.setUser(login);
        // The store's account object is returned so that tests can add records for its userCode
        // and read back fields such as email and phone after a screen changes them.
        return TestServer.get().store().findAccount(phone);
    }

    /** The home of a student with its last tab ('mine') shown. */
    private MainActivity1 mineTab() {
        // RoleType 0 opens the home screen in its student form.
        MainActivity1 home = launch(MainActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", 0));
        // Child 3 of the tab bar is its fourth entry, the tab this class tests.
        click(((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(3));
        // The tab's views exist only once the tab switch has been processed, so the test waits for
        // one of them before returning.
        TestServer.waitUntil(() -> home.findViewById(R.id.myRecord) != null);
        return home;
    }

    private static void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position has to be on screen.
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void function(Activity a) {
        // This clicks the title bar's action button, the one that submits each settings form.
        click(((TitleBar) a.findViewById(R.id.titleBar)).getFunction());
    }

    @Test
    public void j28_deliveriesRefreshLoadMoreAndOpenThePosition() {
        Store.Account me = student("13900700001");
        Store store = TestServer.get().store();
        // PAGE_SIZE deliveries of one position followed by one delivery of another give a first
        // page that is exactly full and one record left over for the next page.
        for (int i = 0; i < Store.PAGE_SIZE; i++) {
            store.addDelivery(me.userCode, "j201");
        }
        store.addDelivery(me.userCode, "j202");
        MainActivity1 home = mineTab();
        TextView name = home.findViewById(R.id.userName);
        TestServer.waitUntil(() -> "13900700001".equals(name.getText().toString()));
        click(home.findViewById(R.id.myRecord));
        MyRecordActivity record = follow(home, MyRecordActivity.class);
        RecyclerView list = record.findViewById(R.id.listView);
        // The first load shows exactly PAGE_SIZE rows and holds back the extra record.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == Store.PAGE_SIZE);
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("Android开发工程师", "9000-13000", "秦川软件有限公司", "西安市", "本科")));
        click(list, 0);
        Intent detail = nextStarted(record);
        assertEquals(PostsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The top row carries j202, the delivery added last, so the list shows the newest delivery
        // first.
        assertEquals("j202", detail.getStringExtra("DATA"));
        // Scrolling to the last row of the first page triggers the next load, and the count then
        // grows by exactly one, to PAGE_SIZE + 1.
        list.scrollToPosition(Store.PAGE_SIZE - 1);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == Store.PAGE_SIZE + 1);
    }

    @Test
    public void j28_guestSeesLoginEntryAndEntriesButSettingsOpenLogin() {
        // With no user signed in, the settings entry still opens settings, but the record entry
        // sends the user to login and finishes the home screen.
        AppConfig.exitLogin();
        MainActivity1 home = mineTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.text_login_register).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.userName).getVisibility());
        click(home.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home.findViewById(R.id.myRecord));
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void j29_interviewInvitationsShowAndOpenChatAndPosition() {
        Store.Account me = student("13900700002");
        JSONObject invitation = new JSONObject();
        invitation.put("job_id", "j204");
        invitation.put("job_name", "机械设计师");
        invitation.put("company_name", "秦岭重工");
        invitation.put("contact_tel", "029-66660000");
        invitation.put("hx_user", "c102");
        invitation.put("status", "待面试");
        // The store already holds one invitation for every new account, so adding this one gives
        // two rows, with the added invitation first.
        TestServer.get().store().addInterview(me.userCode, invitation);
        MainActivity1 home = mineTab();
        click(home.findViewById(R.id.myInterview));
        MyInterviewActivity interviews = follow(home, MyInterviewActivity.class);
        RecyclerView list = (RecyclerView) interviews.getSupportFragmentManager().findFragmentById(R.id.interviewFragment).getView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("机械设计师", "秦岭重工", "联系电话：029-66660000", "待面试"), texts(list.getChildAt(0)).subList(0, 4));
        // A status shown as waiting is drawn in the interview_wait colour.
        assertEquals(interviews.getResources().getColor(R.color.interview_wait),
                ((TextView) list.getChildAt(0).findViewById(R.id.type)).getCurrentTextColor());
        assertEquals("Java开发工程师", texts(list.getChildAt(1)).get(0));
        click(list.getChildAt(0).findViewById(R.id.sendMsg));
        Intent chat = nextStarted(interviews);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen is opened for the invitation's hx_user value.
        assertEquals("c102", chat.getStringExtra("userId"));
        click(list, 1);
        assertEquals("j201", nextStarted(interviews).getStringExtra("DATA"));
    }

    @Test
    public void j30_newsShowsMessagesAndInvitations() {
        student("13900700003");
        MainActivity1 home = mineTab();
        click(home.findViewById(R.id.myNews));
        MyNewsActivity news = follow(home, MyNewsActivity.class);
        RecyclerView messages = (RecyclerView) news.getSupportFragmentManager().findFragmentById(R.id.messagesFragment).getView();
        RecyclerView interviews = (RecyclerView) news.getSupportFragmentManager().findFragmentById(R.id.interviewFragment).getView();
        // The fifteen messages are checked without waiting, so they are on screen as soon as the
        // activity is built, unlike the invitations below, which need the server.
        assertEquals(15, messages.getAdapter().getItemCount());
        assertTrue(messages.getChildAt(0).findViewById(R.id.itemView) instanceof MyMessagesItemView);
        TestServer.waitUntil(() -> interviews.getAdapter().getItemCount() == 1);
        assertEquals("Java开发工程师", texts(interviews.getChildAt(0)).get(0));
    }

    @Test
    public void j31_collectionsShowPositionsAndFairsAndOpenThem() {
        Store.Account me = student("13900700004");
        Store store = TestServer.get().store();
        store.collectPosition(me.userCode, "j203", true);
        store.collectJobfair(me.userCode, "f301", true);
        MainActivity1 home = mineTab();
        click(home.findViewById(R.id.myCollection));
        MyCollectionAitivity collection = follow(home, MyCollectionAitivity.class);
        TabLayout tabs = collection.findViewById(R.id.tabLayout);
        assertEquals("招聘会", tabs.getTabAt(1).getText().toString());
        ViewPager pager = collection.findViewById(R.id.viewPager);
        RecyclerView positions = pager.getChildAt(0).findViewById(R.id.listView);
        // Waiting on the child count as well as the adapter count makes sure the row is laid out
        // before it is read and clicked.
        TestServer.waitUntil(() -> positions.getAdapter().getItemCount() == 1 && positions.getChildCount() == 1);
        assertTrue(texts(positions.getChildAt(0)).containsAll(Arrays.asList("测试工程师", "6000-8000", "大专")));
        click(positions, 0);
        assertEquals("j203", nextStarted(collection).getStringExtra("DATA"));
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        // The fair list's fragment is found by type among all fragments, since the pager creates
        // it only after its tab is selected.
        RecyclerView fairs = null;
        for (Fragment f : collection.getSupportFragmentManager().getFragments()) {
            if (f instanceof JobfairFragment) {
                fairs = (RecyclerView) f.getView();
            }
        }
        // A copy of the variable that is assigned only once is needed for use inside the lambda
        // below.
        RecyclerView fairList = fairs;
        TestServer.waitUntil(() -> fairList.getChildCount() == 1);
        assertEquals(Arrays.asList("2024 春季网络招聘会", "2024-04-10 09:00 - 2024-04-10 17:00"), texts(fairList.getChildAt(0)));
        click(fairList, 0);
        Intent fair = nextStarted(collection);
        assertEquals(NetJobfairActivity.class.getName(), fair.getComponent().getClassName());
    }

    @Test
    public void j32_accountSettingsBindEmailChangePasswordAndBindPhone() {
        Store.Account me = student("13900700005");
        MainActivity1 home = mineTab();
        click(home.findViewById(R.id.setting));
        SettingActivity setting = follow(home, SettingActivity.class);
        click(setting.findViewById(R.id.accountSettings));
        AccountSettingActivity account = follow(setting, AccountSettingActivity.class);
        assertEquals("13900700005", ((TextView) account.findViewById(R.id.bindPhone)).getText().toString());

        click(account.findViewById(R.id.bindMailbox));
        BindMailboxActivity mailbox = follow(account, BindMailboxActivity.class);
        type(mailbox, R.id.content, "me@school.edu.cn");
        function(mailbox);
        // The mailbox screen finishes only after the server accepts the change, and the new
        // address then shows up both in the store's account and in the locally saved user.
        TestServer.waitUntil(mailbox::isFinishing);
        assertEquals("me@school.edu.cn", me.email);
        assertEquals("me@school.edu.cn", AppConfig.getUser().getUser_email());

        click(account.findViewById(R.id.modifyPassword));
        ModifyPasswordActivity password = follow(account, ModifyPasswordActivity.class);
        type(password, R.id.password, "newpass1");
        type(password, R.id.aginPassword, "newpass1");
        function(password);
        TestServer.waitUntil(password::isFinishing);
        // A code of 0 from a login with the new password shows the change reached the server.
        assertEquals(0, TestServer.post("account/login", "user_id=13900700005&user_pass=newpass1&extJson=").getIntValue("code"));

        click(account.findViewById(R.id.bindPhone));
        BindPhoneActivity phone = follow(account, BindPhoneActivity.class);
        type(phone, R.id.phoneNum, "13900700015");
        click(phone.findViewById(R.id.getCode));
        // The code the server issued is read from the store only after the toast confirms it was
        // sent, because it does not exist before then.
        TestServer.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(phone, R.id.code, TestServer.get().store().verifyCodeFor("13900700015"));
        function(phone);
        TestServer.waitUntil(() -> "绑定成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13900700015", me.phone);
        // After the phone number is bound, the home screen goes on to start the login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void j32_feedbackAboutCacheStoredUpdateAndLogOut() throws Exception {
        student("13900700006");
        // This test signs in through the login screen rather than through student(), so the flow
        // the login screen runs on the way in also takes place.
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.userName, "13900700006");
        type(login, R.id.userPwd, "pass123");
        click(login.findViewById(R.id.login));
        MainActivity1 home = follow(login, MainActivity1.class);
        click(((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(3));
        TestServer.waitUntil(() -> home.findViewById(R.id.setting) != null);
        click(home.findViewById(R.id.setting));
        SettingActivity setting = follow(home, SettingActivity.class);

        click(setting.findViewById(R.id.feedback));
        FeedbackActivity feedback = follow(setting, FeedbackActivity.class);
        type(feedback, R.id.content, "希望增加夜间模式");
        // The counter shows the number of characters typed, which is 8 for the text above.
        assertEquals("已输入8字", ((TextView) feedback.findViewById(R.id.statistics)).getText().toString());
        function(feedback);
        TestServer.waitUntil(feedback::isFinishing);
        List<JSONObject> stored = TestServer.get().store().feedbacks();
        assertEquals("希望增加夜间模式", stored.get(stored.size() - 1).getString("content"));

        click(setting.findViewById(R.id.aboutUs));
        AboutActivity about = follow(setting, AboutActivity.class);
        assertEquals("版本号：1.0", ((TextView) about.findViewById(R.id.versionData)).getText().toString());

        // A 2048-byte file placed in the cache directory gives the clear-cache button something to
        // delete, and afterwards both the file and the shown size are gone.
        File cached = new File(setting.getCacheDir(), "page.bin");
        Files.write(cached.toPath(), new byte[2048]);
        click(setting.findViewById(R.id.clearCache));
        assertFalse(cached.exists());
        assertEquals("0B", ((TextView) setting.findViewById(R.id.cacheSize)).getText().toString());

        // The stand-in's answer to the login screen's check is the installed version.
        click(setting.findViewById(R.id.updataApp));
        assertEquals("已是最新版本!", ShadowToast.getTextOfLatestToast());

        click(setting.findViewById(R.id.exitAccount));
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // Logging out empties the saved token.
        assertTrue(AppConfig.getToken().isEmpty());
    }

    @Test
    public void j32_invalidInputSendsNothing() {
        Store.Account me = student("13900700007");
        // With a stored check code of 2 and an info text, the update button opens a dialog that
        // shows that text instead of a toast.
        AppConfig.setIntConfig("CHECK_APP_CODE", 2);
        AppConfig.setStringConfig("CHECK_APP_UPDATA_INFO", "新增夜间模式");
        SettingActivity setting = launch(SettingActivity.class, null);
        click(setting.findViewById(R.id.updataApp));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("新增夜间模式", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        BindMailboxActivity mailbox = launch(BindMailboxActivity.class, null);
        // The action button is disabled while the field is empty, so the address is typed before
        // it is clicked.
        assertFalse(((TitleBar) mailbox.findViewById(R.id.titleBar)).getFunction().isEnabled());
        type(mailbox, R.id.content, "me@school");
        function(mailbox);
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());

        ModifyPasswordActivity password = launch(ModifyPasswordActivity.class, null);
        type(password, R.id.password, "abc");
        type(password, R.id.aginPassword, "abc");
        function(password);
        assertEquals("请输入6-12位字母数字组合的密码", ShadowToast.getTextOfLatestToast());
        type(password, R.id.password, "newpass1");
        type(password, R.id.aginPassword, "newpass2");
        function(password);
        assertEquals("两次密码输入不一致，请重新输入", ShadowToast.getTextOfLatestToast());

        FeedbackActivity feedback = launch(FeedbackActivity.class, null);
        assertFalse(((TitleBar) feedback.findViewById(R.id.titleBar)).getFunction().isEnabled());
        // Text made only of spaces counts as empty, and that check is reached only after the wait.
        type(feedback, R.id.content, "   ");
        function(feedback);
        TestServer.waitUntil(() -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));

        BindPhoneActivity phone = launch(BindPhoneActivity.class, null);
        type(phone, R.id.phoneNum, "13900700017");
        function(phone);
        assertEquals("请输入您的验证码", ShadowToast.getTextOfLatestToast());
        // A phone number without a code is refused on the spot, while a wrong code is refused only
        // after the server replies.
        type(phone, R.id.code, "000000");
        function(phone);
        TestServer.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Each rejected form is checked to have left the server unchanged: no feedback from this
        // user, no email, the same phone number, and the old password still logs in.
        for (JSONObject stored : TestServer.get().store().feedbacks()) {
            assertNotEquals(me.userCode, stored.getString("user_code"));
        }
        assertEquals(null, me.email);
        assertEquals("13900700007", me.phone);
        assertEquals(0, TestServer.post("account/login", "user_id=13900700007&user_pass=pass123&extJson=").getIntValue("code"));
    }
}
