/*
 * Robolectric screen tests for video calls and chats. Each test registers accounts on the
 * TestServer fixture, signs one in on the device, launches screens from the intents they start and
 * polls with waitUntil for text and state that arrive asynchronously. Call-state changes are
 * driven through the chat client's call manager and delivered by idling the main looper. The chat
 * client, the AppConfig user and the seeded danmu feed are shared across tests, so setUp and
 * tearDown log out, end any open call and put the feed back.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.chat.EMClient;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.chat.ui.ChatFragment;
import com.melratra.chat.ui.VideoCallActivity;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.cpy.corporateCenter.CpyCorporateMessageActivity;
import com.melratra.zph.cpy.talentDiscover.CpyResumeDetailsActivity;
import com.melratra.zph.ui.index.EnterpriseDetailActivity;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.ui.net.NetJobHallActivity;
import com.melratra.zph.ui.net.SendCallVideoDialog;
import com.melratra.zph.ui.person.interview.MyInterviewActivity;
import com.melratra.zph.ui.person.resume.MyResumeActivity;
import com.melratra.zph.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

/** J21 video call a company, J22 chat, J45 company conversations, J58 incoming video call. */
@RunWith(RobolectricTestRunner.class)
public class ChatAndCallTest extends ScreenTest {
    /** The seed's danmu feed while hall() holds it back. */
    private Object[] danmu;

    @Before
    public void setUp() {
        // This makes sure the shared TestServer exists before anything posts to it; the returned
        // instance is not kept.
        TestServer.get();
        // the chat client is one object per JVM: each test starts logged out, with no call
        EMClient.getInstance().logout(true);
    }

    @After
    public void tearDown() throws Exception {
        // Screens are closed before the call is ended and the chat client logged out.
        closeScreens();
        EMCallManager calls = EMClient.getInstance().callManager();
        // A call is ended only while one is still in progress.
        if (calls.getCallState() != CallState.IDLE && calls.getCallState() != CallState.DISCONNECTED) {
            calls.endCall();
        }
        EMClient.getInstance().logout(true);
        // danmu is set only when hall() ran; JUnit builds a new instance per test, so the field
        // starts null each time.
        if (danmu != null) {
            Collections.addAll(TestServer.get().store().seed().getJSONArray("danmu"), danmu);
        }
        // Clears the device's signed-in user so the next test starts without one.
        AppConfig.exitLogin();
    }

    /** Registers an account and logs it in at the stand-in; returns the LoginEntity (token, user code). */
    private static JSONObject account(String phone, String type) {
        // Registers, then logs in with a form-encoded body. The returned data object carries
        // access_token and user_code.
        TestServer.register(phone, "pass123", type);
        return TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=").getJSONObject("data");
    }

    /** Registers and signs in on the device; returns the user code. */
    private static String signIn(String phone, String type) {
        // The JSON is round-tripped through a string to map it onto LoginEntity. It is then stored
        // in AppConfig so the app's screens and AppConfig.getToken() see this user.
        LoginEntity user = JSON.parseObject(account(phone, type).toJSONString(), LoginEntity.class);
        AppConfig.setUser(user);
        return user.getUser_code();
    }

    /** Saves a student's name, an education and a job intention (a complete résumé). */
    private static void resume(String token, String name) {
        // Three posts use the token: profile name and birthday, one education entry and one job
        // intention. The tests treat the three together as a complete résumé.
        TestServer.post("home/student/updateStu", "{\"userName\":\"" + name + "\",\"birthday\":\"2000-05-01\"}", token);
        TestServer.post("register/student/education", "{\"schoolName\":\"西北大学\",\"level\":\"level_02\","
                + "\"profession\":\"软件工程\",\"beginDate\":\"2018-09\",\"endDate\":\"2022-06\"}", token);
        TestServer.post("register/student/position", "{\"position\":\"10202\",\"area\":\"610100\","
                + "\"type\":\"全职\",\"salary\":\"5000-8000\"}", token);
    }

    /** The first screen opened after the app login logs the chat in. */
    private void chatLogin() {
        launch(Activity.class, null);
        // Polls until the chat client reports a login.
        TestServer.waitUntil(() -> EMClient.getInstance().isLoggedInBefore());
    }

    private static String text(Activity a, int id) {
        // Throws if the view is missing or is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The hall of net fair f301: row 1 is 秦川软件有限公司 (online), row 2 古城教育咨询有限公司 (offline). */
    private RecyclerView hall() {
        // DanMuView paces its feed with SystemClock.sleep, which Robolectric's clock does not hold
        // up, so the hall runs with an empty danmu feed (put back in tearDown)
        danmu = TestServer.get().store().seed().getJSONArray("danmu").toArray();
        // toArray copies the entries before the array is cleared, so tearDown can append the same
        // entries back.
        TestServer.get().store().seed().getJSONArray("danmu").clear();
        // Only the fair id is set on the entity handed to the hall.
        JobfairDetailEntity fair = new JobfairDetailEntity();
        fair.setJob_fair_id("f301");
        Activity caller = launch(Activity.class, null);
        // The hall is opened through its own start helper, and the intent that helper started is
        // then launched.
        NetJobHallActivity.start(caller, fair);
        NetJobHallActivity hall = launch(NetJobHallActivity.class, shadowOf(caller).getNextStartedActivity());
        RecyclerView list = hall.findViewById(R.id.listView);
        // Polls until the list shows three rows; the tests use rows 1 and 2.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        return list;
    }

    private static void idle() {
        // Runs every task queued on the main looper, so call-state callbacks posted there reach
        // the screen before the asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void j21_studentPicksAPositionInTheHallAndVideoCallsTheCompany() throws Exception {
        // The returned user code is compared with the chat client's current user below.
        String me = signIn("13901300001", "student");
        resume(AppConfig.getToken(), "王磊");
        RecyclerView list = hall();
        TestServer.waitUntil(() -> EMClient.getInstance().isLoggedInBefore());
        assertEquals(me, EMClient.getInstance().getCurrentUser());
        AppCompatActivity hall = (AppCompatActivity) list.getContext();

        // no résumé sent there yet: the company's positions to send one to first
        click(row(list, 1).findViewById(R.id.callVideo));
        // The dialog appears asynchronously, and dialog() returns null until its view exists.
        TestServer.waitUntil(() -> dialog(hall) != null);
        View dialog = dialog(hall).getView();
        RecyclerView jobs = dialog.findViewById(R.id.listView);
        // Five of the company's positions are listed; row 1 is picked and the résumé is sent to
        // it.
        assertEquals(5, jobs.getAdapter().getItemCount());
        click(row(jobs, 1));
        click(dialog.findViewById(R.id.sendCall));
        Intent call = nextStarted(hall);
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        // The callee is the company's chat id.
        assertEquals("hx_c101", call.getStringExtra("username"));
        // The default is true, so a missing extra also fails the check.
        assertFalse(call.getBooleanExtra("isComingCall", true));
        // The send is recorded on the server as this student's first delivery.
        assertEquals("j216", TestServer.get().store().deliveries(me).get(0).getString("job_id"));

        VideoCallActivity video = launch(VideoCallActivity.class, call);
        // Company details arrive over the network, so the screen is polled before the position
        // line is checked.
        TestServer.waitUntil(() -> "秦川软件有限公司".equals(text(video, R.id.unitName)));
        assertEquals("申请岗位：前端开发工程师", text(video, R.id.station));
        // The waiting view stays until the other side answers.
        assertEquals(View.VISIBLE, video.findViewById(R.id.sendCallView).getVisibility());
        EMCallManager calls = EMClient.getInstance().callManager();
        // Before an answer the state is CONNECTED; the answer below moves it to ACCEPTED.
        assertEquals(CallState.CONNECTED, calls.getCallState());
        calls.answerCall(); // the company answers
        idle();
        assertEquals(CallState.ACCEPTED, calls.getCallState());
        // Once the call is accepted, the waiting view hides and the timer shows.
        assertEquals(View.GONE, video.findViewById(R.id.sendCallView).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.time).getVisibility());
        click(video.findViewById(R.id.hangUp));
        idle();
        // Hanging up shows the end-of-interview toast, finishes the screen and leaves the call
        // DISCONNECTED.
        assertEquals("面试已结束！", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
        assertEquals(CallState.DISCONNECTED, calls.getCallState());

        // with a résumé sent there, the button calls at once
        click(row(list, 1).findViewById(R.id.callVideo));
        // With a delivery already on record, no dialog is shown and the call intent is started
        // directly.
        assertEquals("hx_c101", nextStarted(hall).getStringExtra("username"));
    }

    private static SendCallVideoDialog dialog(AppCompatActivity a) {
        // Scans the activity's support fragments for the call dialog whose view has been created.
        // It returns null while none is shown yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SendCallVideoDialog && f.getView() != null) {
                return (SendCallVideoDialog) f;
            }
        }
        return null;
    }

    @Test
    public void j21_incompleteResumeOfflineCompanyAndRefusedCallStopTheCall() throws Exception {
        // This student has no résumé yet, so the call button asks for one.
        signIn("13901300002", "student");
        RecyclerView list = hall();
        Activity hall = (Activity) list.getContext();
        click(row(list, 1).findViewById(R.id.callVideo));
        // The alert's positive button opens the résumé screen.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MyResumeActivity.class.getName(), nextStarted(hall).getComponent().getClassName());

        // A résumé and two sends are set up on the server before the remaining calls.
        resume(AppConfig.getToken(), "李娜");
        TestServer.post("send/resume", "job_id=j210", AppConfig.getToken());
        TestServer.post("send/resume", "job_id=j201", AppConfig.getToken());
        click(row(list, 2).findViewById(R.id.callVideo));
        // The row 2 company is offline, so a toast shows and no screen opens.
        TestServer.waitUntil(() -> "对方不在线！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(hall).getNextStartedActivity());

        // Waits for the chat login before calling the online company.
        TestServer.waitUntil(() -> EMClient.getInstance().isLoggedInBefore());
        click(row(list, 1).findViewById(R.id.callVideo));
        VideoCallActivity video = launch(VideoCallActivity.class, nextStarted(hall));
        // rejectCall plays the company refusing; the screen shows the busy toast and closes.
        EMClient.getInstance().callManager().rejectCall();
        idle();
        assertEquals("对方忙碌！请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }

    @Test
    public void j21_positionPageInTheHallCallsTheCompanyThatPublishedIt() {
        // Creates a fresh company account with a profile name and one published position. The
        // publish reply's data is the new job id.
        JSONObject company = account("13901300003", "company");
        String token = company.getString("access_token");
        TestServer.post("home/company/profile", "{\"companyName\":\"渭北电子有限公司\"}", token);
        String jobId = TestServer.post("home/company/position/publish", "{\"positionName\":\"Android\",\"jobName\":\"安卓开发\"}",
                token).getString("data");
        String me = signIn("13901300004", "student");
        resume(AppConfig.getToken(), "赵敏");
        // not sent there yet: the résumé is posted, then the call opens
        VideoCallActivity video = launch(VideoCallActivity.class, callFromPositionPage(jobId, company.getString("user_code")));
        // The first call from the page posted the résumé, giving exactly one delivery.
        assertEquals(1, TestServer.get().store().deliveries(me).size());
        TestServer.waitUntil(() -> "渭北电子有限公司".equals(text(video, R.id.unitName)));
        // The call is dialling once the company name shows.
        assertEquals(CallState.CONNECTED, EMClient.getInstance().callManager().getCallState());
        click(video.findViewById(R.id.hangUp));
        // Ends the first call before the second attempt.
        idle();
        // already sent: the call opens at once, with no second post
        callFromPositionPage(jobId, company.getString("user_code"));
        // There is still one delivery, because the already-sent position is not posted again.
        assertEquals(1, TestServer.get().store().deliveries(me).size());
    }

    /** Opens the position page in the hall, taps 一键面试 once it shows and returns the call it opens. */
    private Intent callFromPositionPage(String jobId, String companyCode) {
        Activity caller = launch(Activity.class, null);
        PostsDetailActivity.start(caller, jobId, true);
        PostsDetailActivity page = launch(PostsDetailActivity.class, shadowOf(caller).getNextStartedActivity());
        // the button reads 一键面试 before and after the company's status comes in: wait for the page to have it
        TestServer.waitUntil(() -> "一键面试".equals(text(page, R.id.delivery)) && EMClient.getInstance().isLoggedInBefore()
                && flag(page, "isOnline"));
        // The private isOnline flag, read through flag(), is what shows that the company's status
        // has arrived.
        click(page.findViewById(R.id.delivery));
        Intent call = nextStarted(page, VideoCallActivity.class);
        // The call goes to the company's user code as given, with no prefix added.
        assertEquals(companyCode, call.getStringExtra("username"));
        return call;
    }

    private static boolean flag(Object o, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not at superclasses. A
            // missing field fails the test with IllegalStateException.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.getBoolean(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the company page the caller started and taps its chat button once the page shows the company. */
    private Intent chatFromCompanyPage(Activity caller, String company) {
        Activity page = launch(EnterpriseDetailActivity.class, shadowOf(caller).getNextStartedActivity());
        // Polls the whole window's text until the company name appears, which means the page has
        // loaded.
        TestServer.waitUntil(() -> texts(page.getWindow().getDecorView()).contains(company));
        // R.id.chart is the page's chat button.
        click(page.findViewById(R.id.chart));
        return nextStarted(page);
    }

    @Test
    public void j22_companyPageOpensAChatTitledWithTheCompany() {
        signIn("13901300005", "student");
        Activity caller = launch(Activity.class, null);
        // Opens the company page for seeded company c101.
        EnterpriseDetailActivity.start(caller, "c101");
        Intent intent = chatFromCompanyPage(caller, "秦川软件有限公司");
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The chat peer id is the company code with an hx_ prefix.
        assertEquals("hx_c101", intent.getStringExtra("userId"));
        ChatActivity chat = launch(ChatActivity.class, intent);
        TestServer.waitUntil(() -> "秦川软件有限公司".equals(text(chat, R.id.title)));
        // The chat screen hosts a ChatFragment in its content layout.
        assertTrue(chat.getSupportFragmentManager().findFragmentById(R.id.contentLayout) instanceof ChatFragment);
    }

    @Test
    public void j22_interviewRowAndAccountCompanyPageChatWithTheirPeersAndANamelessPeerIsAMessage() {
        JSONObject company = account("13901300006", "company");
        TestServer.post("home/company/profile", "{\"companyName\":\"终南网络有限公司\"}", company.getString("access_token"));
        // A second company account with no profile, so it has no name to use as a chat title.
        String nameless = account("13901300013", "company").getString("user_code");
        signIn("13901300007", "student");
        Activity caller = launch(Activity.class, null);
        MyInterviewActivity.start(caller);
        MyInterviewActivity interviews = launch(MyInterviewActivity.class, shadowOf(caller).getNextStartedActivity());
        // The interview fragment's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) interviews.getSupportFragmentManager().findFragmentById(R.id.interviewFragment).getView();
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The row's message button opens a chat titled with that interview's company.
        click(row(list, 0).findViewById(R.id.sendMsg));
        ChatActivity chat = launch(ChatActivity.class, nextStarted(interviews));
        TestServer.waitUntil(() -> "秦川软件有限公司".equals(text(chat, R.id.title)));

        // The same caller starts a second company page, for the account created above.
        EnterpriseDetailActivity.start(caller, company.getString("user_code"));
        ChatActivity second = launch(ChatActivity.class, chatFromCompanyPage(caller, "终南网络有限公司"));
        TestServer.waitUntil(() -> "终南网络有限公司".equals(text(second, R.id.title)));

        // With no company name, the title falls back to the generic messages title.
        ChatActivity.start(caller, nameless);
        ChatActivity untitled = launch(ChatActivity.class, shadowOf(caller).getNextStartedActivity());
        TestServer.waitUntil(() -> "消息".equals(text(untitled, R.id.title)));
    }

    @Test
    public void j45_companyConversationsListTheChatsOpenedAndReopenThem() {
        // The student account is only registered and given a résumé; the device signs in as a
        // company.
        JSONObject login = account("13901300008", "student");
        resume(login.getString("access_token"), "陈晨");
        String student = login.getString("user_code");
        signIn("13901300009", "company");
        // bought: the details' chat button is live
        TestServer.post("talent/buy", "id=" + student, AppConfig.getToken());
        // chatLogin waits for the company's chat login before the message screens open.
        chatLogin();
        Intent messages = new Intent(RuntimeEnvironment.getApplication(), CpyCorporateMessageActivity.class);
        Activity empty = launch(CpyCorporateMessageActivity.class, messages);
        // With no conversations yet, the empty hint shows.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.textHiniMsg).getVisibility());

        // a chat from the résumé details, titled with the student's name
        CpyResumeDetailsActivity details = launch(CpyResumeDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CpyResumeDetailsActivity.class).putExtra("studentId", student).putExtra("order_id", ""));
        // order_id is empty; the screen is polled until the student's name loads.
        TestServer.waitUntil(() -> "陈晨".equals(text(details, R.id.text_user_name)));
        // Opening a chat here creates the conversation the list shows below.
        click(details.findViewById(R.id.text_chat));
        ChatActivity chat = launch(ChatActivity.class, nextStarted(details));
        TestServer.waitUntil(() -> "陈晨".equals(text(chat, R.id.title)));

        // A fresh message screen is launched so it lists the conversations anew.
        Activity page = launch(CpyCorporateMessageActivity.class, messages);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1
                && "陈晨".equals(((TextView) row(list, 0).findViewById(R.id.textSystemMsg)).getText().toString()));
        assertEquals(View.GONE, page.findViewById(R.id.textHiniMsg).getVisibility());
        click(row(list, 0));
        // Tapping the row reopens the chat with the student's plain user code as peer id.
        assertEquals(student, nextStarted(page).getStringExtra("userId"));
    }

    /** Lets the ringtone play under Robolectric (RingtoneManager.getRingtone needs a known source). */
    private static Application ringtone() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the default ringtone URI with a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        return app;
    }

    @Test
    public void j58_incomingCallRingsIsAnsweredAndHungUp() {
        JSONObject login = account("13901300010", "student");
        // Only the student's name is set, and the call screen shows it.
        TestServer.post("home/student/updateStu", "{\"userName\":\"刘洋\"}", login.getString("access_token"));
        String student = login.getString("user_code");
        signIn("13901300011", "company");
        chatLogin();
        Application app = ringtone();
        EMCallManager calls = EMClient.getInstance().callManager();
        // Plays an incoming call from the student. idle() delivers it, and the next started
        // activity is then read from the application.
        calls.simulateIncomingCall(student);
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), intent.getComponent().getClassName());
        // The default is false, so a missing extra fails the check.
        assertTrue(intent.getBooleanExtra("isComingCall", false));
        VideoCallActivity video = launch(VideoCallActivity.class, intent);
        TestServer.waitUntil(() -> "刘洋".equals(text(video, R.id.userName)));
        assertEquals(View.VISIBLE, video.findViewById(R.id.callView).getVisibility());
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // While ringing, the audio mode is RINGTONE, which is why ringtone() was registered first.
        assertEquals(AudioManager.MODE_RINGTONE, audio.getMode());

        // Answering accepts the call, hides the ringing view and shows the timer.
        click(video.findViewById(R.id.answer));
        idle();
        assertEquals(CallState.ACCEPTED, calls.getCallState());
        assertEquals(View.GONE, video.findViewById(R.id.callView).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.time).getVisibility());
        click(video.findViewById(R.id.hangUp));
        idle();
        assertTrue(video.isFinishing());
        assertEquals(CallState.DISCONNECTED, calls.getCallState());
    }

    @Test
    public void j58_refusedOrAlreadyEndedCallsCloseAndASecondCallOpensNoScreen() throws Exception {
        signIn("13901300012", "company");
        chatLogin();
        Application app = ringtone();
        EMCallManager calls = EMClient.getInstance().callManager();
        calls.simulateIncomingCall("hx_c102");
        idle();
        // The screen is built as a controller so its lifecycle can be driven down to destroy
        // below.
        ActivityController<VideoCallActivity> first = Robolectric.buildActivity(VideoCallActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // A second call arriving while the first is ringing opens no screen.
        calls.simulateIncomingCall("hx_c103");
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Refusing ends the call and closes the screen.
        click(first.get().findViewById(R.id.refuse));
        idle();
        assertTrue(first.get().isFinishing());
        assertEquals(CallState.DISCONNECTED, calls.getCallState());
        // Takes the first screen through pause, stop and destroy before the next call arrives.
        first.pause().stop().destroy();

        calls.simulateIncomingCall("hx_c102");
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The call ends before its screen launches, so the screen shows the offline toast and
        // finishes.
        calls.endCall();
        VideoCallActivity ended = launch(VideoCallActivity.class, intent);
        assertEquals("对方不在线！", ShadowToast.getTextOfLatestToast());
        assertTrue(ended.isFinishing());
    }
}
