/*
 * Robolectric tests of the company-side talent screens (home list, résumé search, résumé details
 * and interview invitation), all running against TestServer and its store. Students are set up
 * only through the student endpoints with their own tokens, while company() signs the company in
 * on the device through AppConfig, so every screen launched afterwards acts as that company. A
 * typical test seeds accounts, launches a screen, waits with TestServer.waitUntil for the server's
 * data to appear, clicks, and then checks both the views and the store's talentState or interviews
 * records. Each test uses phone numbers that no other test uses.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melratra.chat.ui.VideoCallActivity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.cpy.talentDiscover.CpyInterviewInvitationActivity;
import com.melratra.zph.cpy.talentDiscover.CpyResumeDetailsActivity;
import com.melratra.zph.cpy.talentDiscover.CpyResumeSearchActivity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.ui.other.PositionSelectActivity;
import com.melratra.zph.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import stubserver.Store;

/** J33 discover talent, J34 search résumés, J35 a résumé's details, J36 interview invitations. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTalentTest extends ScreenTest {
    /**
     * The ResumeManager caches are reached through getInstance() by every test. Emptying them
     * first keeps the isEmpty check in j34 from seeing rows left over from another test's search.
     */
    @Before
    public void clearCaches() {
        ResumeManager.getInstance().cleanResumeCacheDatas();
        ResumeManager.getInstance().cleanResumeSearchDatas();
    }

    /** A company signed in on the device. */
    private static Store.Account company(String phone) {
        // The fixed password is the one the login request on the next line sends.
        TestServer.register(phone, "pass123", "company");
        // Logs in through the account/login form and keeps the returned data as the device user.
        // Screens started later therefore act as this company, and AppConfig.getToken() (used in
        // j36) yields its token.
        AppConfig.setUser(JSON.parseObject(TestServer.post("account/login", "user_id=" + phone
                + "&user_pass=pass123&extJson=").getString("data"), LoginEntity.class));
        // The store's record supplies userCode, which the tests compare with intent extras and use
        // as a key in talentState.
        return TestServer.get().store().findAccount(phone);
    }

    /** A student who saved a name, an education and a job intention (position code) through the student's endpoints. */
    private static Store.Account student(String phone, String name, String position) {
        TestServer.register(phone, "pass123", "student");
        // The student's token is passed to each post explicitly, and AppConfig is never touched.
        // That is why a student can be added even after the company has signed in, as j33 does.
        String token = token(phone);
        // userName is the text that row(list, name) later finds a student's row by.
        TestServer.post("home/student/updateStu", "{\"userName\":\"" + name + "\",\"birthday\":\"2000-05-01\"}", token);
        // "西北大学" is the school that j33 expects in the home row and j35 expects in the education
        // list.
        TestServer.post("register/student/education", "{\"schoolName\":\"西北大学\",\"level\":\"level_02\","
                + "\"profession\":\"软件工程\",\"beginDate\":\"2018-09\",\"endDate\":\"2022-06\"}", token);
        // The position code decides which searches match. j34 searches by "10202", and details
        // shows this type value in text_work_type.
        TestServer.post("register/student/position", "{\"position\":\"" + position + "\",\"area\":\"610100\","
                + "\"type\":\"全职\",\"salary\":\"5000-8000\"}", token);
        return TestServer.get().store().findAccount(phone);
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void confirmDialog() {
        // The dialog may open only after the click's work finishes, so this waits until the latest
        // dialog is actually showing instead of reading it at once.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The cast assumes a support AlertDialog. A dialog of another class would fail here before
        // the positive button is pressed.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private CpyResumeDetailsActivity details(Store.Account student) {
        // Opens details directly by the student's userCode with an empty order_id, without going
        // through any list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpyResumeDetailsActivity.class)
                .putExtra("studentId", student.userCode).putExtra("order_id", "");
        return launch(CpyResumeDetailsActivity.class, intent);
    }

    @Test
    public void j33_homeListsJobSeekersAndOpensTheirResume() {
        // The student is saved before the company signs in and before home loads, so it is part of
        // the first list.
        Store.Account student = student("13909330001", "韩梅梅", "10202");
        company("13909330002");
        // RoleType 1 is the value these tests pair with a company sign-in.
        MainActivity1 home = launch(MainActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", 1));
        RecyclerView list = home.findViewById(R.id.recycleView);
        // Rows come from a server response, so the test waits until the named row exists instead
        // of checking right after the launch.
        TestServer.waitUntil(() -> row(list, "韩梅梅") != null);
        assertTrue(texts(row(list, "韩梅梅")).contains("西北大学"));
        // the banners arrive and the site picker opens, and choosing a site closes it and reloads the list
        TestServer.waitUntil(() -> ((android.support.v4.view.ViewPager) home.findViewById(R.id.viewPager)).getAdapter() != null);
        // dataView is the picker panel that the text_area_select click toggles, and that view then
        // shows the chosen site name.
        View picker = home.findViewById(R.id.dataView);
        click(home.findViewById(R.id.text_area_select));
        assertEquals(View.VISIBLE, picker.getVisibility());
        RecyclerView sites = home.findViewById(R.id.listView);
        // The name comes from the store's seeded sites, so the expected name and siteid match
        // whatever the server serves.
        String site = TestServer.get().store().seedList("sites").get(1).getString("name");
        TestServer.waitUntil(() -> row(sites, site) != null);
        student("13909330003", "李海洋", "10101"); // registered after the list loaded: only the reload shows it
        click(row(sites, site));
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(site, text(home, R.id.text_area_select));
        // Choosing a site writes its siteid into AppConfig, and the list reload reads that value.
        assertEquals(TestServer.get().store().seedList("sites").get(1).getString("siteid"), AppConfig.getSiteID());
        // 李海洋 was saved after the first load, so this row can only come from the reload that the
        // site choice triggered.
        TestServer.waitUntil(() -> row(list, "李海洋") != null);

        click(row(list, "韩梅梅"));
        // Robolectric records the started intent instead of launching it, and the test then
        // inspects its target and extras.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CpyResumeDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(student.userCode, open.getStringExtra("studentId"));
        click(home.findViewById(R.id.text_search));
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(CpyResumeSearchActivity.class.getName(), search.getComponent().getClassName());
        // The default of -1 makes a missing ResumeSearchType extra fail, rather than pass as 0.
        assertEquals(0, search.getIntExtra("ResumeSearchType", -1));
    }

    /** Chooses a position on the search page the way PositionSelectActivity answers. */
    private static void choosePosition(CpyResumeSearchActivity search, String id, String name) {
        // Tapping the work-name row starts PositionSelectActivity for a result.
        click(search.findViewById(R.id.view_work_name));
        ShadowActivity.IntentForResult pick = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(PositionSelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        PositionEntity position = new PositionEntity();
        position.setId(id);
        position.setName(name);
        // Delivers RESULT_OK with one PositionEntity under "POSITION", so the search page's result
        // handling runs as if the picker had finished.
        shadowOf(search).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("POSITION", new ArrayList<>(Collections.singletonList(position))));
    }

    @Test
    public void j34_searchByChosenPositionShowsOnlyMatchingResumes() {
        // The two students differ only in position code, so the search result shows which code the
        // request used.
        student("13909340001", "李雷", "10202");
        student("13909340002", "王强", "10101");
        company("13909340003");
        CpyResumeSearchActivity search = launch(CpyResumeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpyResumeSearchActivity.class).putExtra("ResumeSearchType", 0));
        choosePosition(search, "10202", "Android");
        assertEquals("Android", text(search, R.id.text_work_name));
        // The search is sent with the code "10202" chosen above.
        click(search.findViewById(R.id.btn_search));
        RecyclerView list = search.findViewById(R.id.recycleView_search_data);
        TestServer.waitUntil(() -> row(list, "李雷") != null);
        assertNull(row(list, "王强"));
        // Rows in this search type carry no "投递职位：" label.
        assertFalse(texts(row(list, "李雷")).contains("投递职位："));
        assertEquals(View.VISIBLE, list.getVisibility());

        click(row(list, "李雷"));
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(CpyResumeDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The tapped row opens the details of the matching account, identified by its userCode.
        assertEquals(TestServer.get().store().findAccount("13909340001").userCode, open.getStringExtra("studentId"));
    }

    @Test
    public void j34_searchWithoutConditionSendsNothingAndNoMatchHidesTheList() {
        company("13909340011");
        CpyResumeSearchActivity search = launch(CpyResumeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpyResumeSearchActivity.class).putExtra("ResumeSearchType", 0));
        // No position has been chosen, so the search page stops at the toast.
        click(search.findViewById(R.id.btn_search));
        assertEquals("请选择搜索条件", ShadowToast.getTextOfLatestToast());
        // waitUntil gets a condition that already holds. This passes through it once before the
        // cache is read.
        TestServer.waitUntil(() -> true);
        // An empty search cache shows that no search result was stored for the unconditioned
        // click.
        assertTrue(ResumeManager.getInstance().getSearch_TalentResume().isEmpty());

        // "10302" matches none of the position codes these tests register.
        choosePosition(search, "10302", "自动化测试");
        click(search.findViewById(R.id.btn_search));
        TestServer.waitUntil(() -> "暂无匹配的搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        // With no match, the result list is hidden rather than left empty.
        assertEquals(View.GONE, search.findViewById(R.id.recycleView_search_data).getVisibility());
    }

    @Test
    public void j35_detailsShowTheResumeAndFavouriteUnfitBuyAndCallChangeTheCompanysRecord() {
        Store.Account student = student("13909350001", "张伟", "10202");
        Store.Account company = company("13909350002");
        CpyResumeDetailsActivity details = details(student);
        TestServer.waitUntil(() -> "张伟".equals(text(details, R.id.text_user_name)));
        // The position code "10202" saved for the student is displayed as "Android".
        assertEquals("Android", text(details, R.id.text_job_name));
        assertEquals("全职", text(details, R.id.text_work_type));
        // Before any purchase, the phone field stays hidden.
        assertEquals(View.GONE, details.findViewById(R.id.text_user_phone).getVisibility());
        RecyclerView edu = details.findViewById(R.id.recycleView_edu_bg);
        TestServer.waitUntil(() -> row(edu, "学校名称：西北大学") != null);

        // function1 is the favourite action. The server records it as favorite = 1 for this
        // company and student pair.
        click(details.findViewById(R.id.function1));
        TestServer.waitUntil(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, TestServer.get().store().talentState(company.userCode, student.userCode).getIntValue("favorite"));
        // reserve_talents marks the student unfit. Its label turns to "取消屏蔽" once the store holds
        // unfit = 1.
        click(details.findViewById(R.id.reserve_talents));
        TestServer.waitUntil(() -> "取消屏蔽".equals(text(details, R.id.reserve_talents)));
        assertEquals(1, TestServer.get().store().talentState(company.userCode, student.userCode).getIntValue("unfit"));

        // calling before buying asks to buy; buying shows the contact and goes on to the invitation form
        click(details.findViewById(R.id.text_interview));
        // The tap meets a buy prompt because the contact has not been bought yet. Confirming it
        // buys the contact.
        confirmDialog();
        TestServer.waitUntil(() -> texts(details.findViewById(R.id.view_user_info)).contains("13909350001"));
        // After buying, down_state is 1, and the phone shows inside view_user_info.
        assertEquals(1, TestServer.get().store().talentState(company.userCode, student.userCode).getIntValue("down_state"));
        assertEquals(CpyInterviewInvitationActivity.class.getName(), nextStarted(details).getComponent().getClassName());
        // With the contact bought, the same button now starts a video call instead of prompting
        // again.
        click(details.findViewById(R.id.text_interview));
        assertEquals(VideoCallActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }

    @Test
    public void j35_buyingTwiceGivesTheSameContactAgain() {
        Store.Account student = student("13909350011", "赵敏", "10202");
        company("13909350012");
        CpyResumeDetailsActivity first = details(student);
        // Both screens load before either one buys, so the second still offers the purchase after
        // the first has bought.
        CpyResumeDetailsActivity second = details(student);
        TestServer.waitUntil(() -> "赵敏".equals(text(first, R.id.text_user_name)) && "赵敏".equals(text(second, R.id.text_user_name)));
        click(first.findViewById(R.id.text_chat));
        confirmDialog();
        TestServer.waitUntil(() -> "13909350011".equals(text(first, R.id.text_user_phone)));
        // The second purchase is answered with the same phone number as the first.
        click(second.findViewById(R.id.text_chat));
        confirmDialog();
        TestServer.waitUntil(() -> "13909350011".equals(text(second, R.id.text_user_phone)));
        assertEquals(CpyInterviewInvitationActivity.class.getName(), nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void j35_buyingAfterMarkingUnfitGoesOnToTheInvitationNotToTheMarkAgain() {
        Store.Account student = student("13909350021", "吴用", "10202");
        company("13909350022");
        CpyResumeDetailsActivity details = details(student);
        TestServer.waitUntil(() -> "吴用".equals(text(details, R.id.text_user_name)));
        // function opens a popup action list. Its first row marks the student unfit.
        click(details.findViewById(R.id.function));
        // The popup is not part of the activity's view tree, so it is read from the application
        // shadow's latest popup window.
        ListView actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popuo_listview);
        clickItem(actions, item(actions, 0));
        TestServer.waitUntil(() -> "已标记为不合适".equals(ShadowToast.getTextOfLatestToast()));
        click(details.findViewById(R.id.text_chat));
        confirmDialog();
        TestServer.waitUntil(() -> "13909350021".equals(text(details, R.id.text_user_phone)));
        // After the purchase, the screen goes on to the invitation instead of repeating the unfit
        // action it ran last.
        assertEquals(CpyInterviewInvitationActivity.class.getName(), nextStarted(details).getComponent().getClassName());
    }

    /** The row of the list at the position, once it is laid out. */
    private static View item(ListView list, int position) {
        // getChildAt counts laid-out rows, so this waits until enough rows exist. The index equals
        // the adapter position only while the list is not scrolled.
        TestServer.waitUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    /** Opens the invitation screen the way the details' action list does for the row (1 invite, 3 offer). */
    private CpyInterviewInvitationActivity invitation(CpyResumeDetailsActivity details, int row) {
        // This runs the same popup path that j35 uses for marking unfit, then launches whatever
        // screen the chosen row started.
        click(details.findViewById(R.id.function));
        ListView actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popuo_listview);
        clickItem(actions, item(actions, row));
        return launch(CpyInterviewInvitationActivity.class, nextStarted(details));
    }

    @Test
    public void j36_invitationNeedsTimeAndPlaceAndReachesTheStudent() {
        Store.Account student = student("13909360001", "周芷若", "10202");
        Store.Account company = company("13909360002");
        // The company publishes a job. Its id, returned in data, is later expected as job_id in
        // the talent state.
        String jobId = TestServer.post("home/company/position/publish", "{\"positionName\":\"Android\",\"jobName\":\"安卓开发\"}",
                AppConfig.getToken()).getString("data");
        // The contact is bought through the endpoint, so details opens already showing the phone
        // and skips the buy prompt.
        TestServer.post("talent/buy", "id=" + student.userCode, AppConfig.getToken());
        CpyResumeDetailsActivity details = details(student);
        TestServer.waitUntil(() -> "13909360001".equals(text(details, R.id.text_user_phone)));
        // the 面试邀请 button opens the interview invitation, as the action list's row does
        click(details.findViewById(R.id.text_send_msg));
        // nextStarted is filtered by class, so only an intent for the invitation screen is
        // accepted here.
        CpyInterviewInvitationActivity byButton = launch(nextStarted(details, CpyInterviewInvitationActivity.class));
        assertEquals("面试邀请函", text(byButton, R.id.title));

        // The count of interviews is taken before sending, so the check does not depend on earlier
        // records.
        int before = TestServer.get().store().interviews(student.userCode).size();
        CpyInterviewInvitationActivity invite = invitation(details, 1);
        assertEquals("面试邀请函", ((TextView) invite.findViewById(R.id.title)).getText().toString());
        // The post spinner fills from the company's published jobs. Waiting for "安卓开发" ensures it
        // is selected before sending.
        TestServer.waitUntil(() -> "安卓开发".equals(((android.widget.Spinner) invite.findViewById(R.id.edit_interview_post)).getSelectedItem()));
        type((EditText) invite.findViewById(R.id.edit_interview_linkman_phone), "13909360002");
        // Without a time, sending stops at the "请填写面试时间" toast.
        click(invite.findViewById(R.id.text_yes));
        TestServer.waitUntil(() -> "请填写面试时间".equals(ShadowToast.getTextOfLatestToast()));
        type((EditText) invite.findViewById(R.id.edit_interview_time), "2024-06-01 09:00");
        // The address is cleared explicitly, so the second attempt fails on the place alone.
        type((EditText) invite.findViewById(R.id.edit_interview_address), "");
        click(invite.findViewById(R.id.text_yes));
        TestServer.waitUntil(() -> "请填写面试地点".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused attempt added an interview to the store.
        assertEquals(before, TestServer.get().store().interviews(student.userCode).size());

        type((EditText) invite.findViewById(R.id.edit_interview_address), "高新路 1 号");
        click(invite.findViewById(R.id.text_yes));
        TestServer.waitUntil(() -> "面试邀请已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Only the complete form reaches the student: exactly one more interview is stored.
        assertEquals(before + 1, TestServer.get().store().interviews(student.userCode).size());
        JSONObject sent = TestServer.get().store().interviews(student.userCode).get(0);
        assertEquals("安卓开发", sent.getString("job_name"));
        assertEquals("待面试", sent.getString("status"));
        JSONObject state = TestServer.get().store().talentState(company.userCode, student.userCode);
        // Sending also moves the company's talent state to deal_state "2", tied to the published
        // job.
        assertEquals("2", state.getString("deal_state"));
        assertEquals(jobId, state.getString("job_id"));
        // The invitation screen stays open after a successful send.
        assertFalse(invite.isFinishing());
    }
}
