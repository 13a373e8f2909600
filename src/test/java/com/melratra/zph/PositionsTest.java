/*
 * Drives a company user's position screens under Robolectric against TestServer. Each test
 * registers and logs in a fresh company account, seeds positions through the server's JSON
 * endpoints, then clicks through the manage, publish-form, picker and offline-list activities. It
 * then checks both the rows on screen and the records in the server's store. Child screens opened
 * by a form are launched, filled and handed back through answer. The shared CpyPositionDataManager
 * lists are emptied before every test.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.PositionClassEntity;
import com.melratra.zph.cpy.corporateCenter.CpyDeletedPositionActivity;
import com.melratra.zph.cpy.corporateCenter.CpyPositionClassSelectActivity;
import com.melratra.zph.cpy.corporateCenter.CpyPositionDescActivity;
import com.melratra.zph.cpy.corporateCenter.CpyPositionManageActivity;
import com.melratra.zph.cpy.corporateCenter.CpyPositionZyOrJnInfoActivity;
import com.melratra.zph.cpy.corporateCenter.CpyPublishPositionActivity;
import com.melratra.zph.cpy.corporateCenter.CpyWorkAddressActivity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.business.CpyPositionDataManager;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.title.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** J38 manage published positions, J39 publish or edit one, J40 offline positions; and the branches they check. */
@RunWith(RobolectricTestRunner.class)
public class PositionsTest extends ScreenTest {
    /**
     * CpyPositionDataManager is reached through getInstance, so its lists live as long as the
     * process; without clearing, rows loaded in one test would still be there when the next test's
     * screens read them.
     */
    @Before
    public void clearCachedLists() {
        CpyPositionDataManager.getInstance().getCpyPublishPositionList().clear();
        CpyPositionDataManager.getInstance().getCpyDeletedPublishPositionList().clear();
    }

    /** Opens the screen the activity starts, lets it answer, and hands its result back. */
    private void answer(Activity caller, Class<?> screen, java.util.function.Consumer<Activity> use) {
        Activity opened = launch(nextStarted(caller, screen));
        use.accept(opened);
        // The result is returned only after use has run, so the caller receives whatever state the
        // lambda left on the opened screen.
        returnResult(caller, opened);
    }

    /**
     * Registers the phone as a company account with a fixed password, logs it in, and installs the
     * user in AppConfig so screens launched afterwards act as that company; each test here passes
     * a different number, so their accounts and positions stay apart.
     */
    private static LoginEntity company(String phone) {
        TestServer.register(phone, "pass123", "company");
        // The login reply carries the user in its data field, which is parsed into LoginEntity;
        // extJson is sent empty.
        LoginEntity user = JSON.parseObject(TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=")
                .getString("data"), LoginEntity.class);
        AppConfig.setUser(user);
        return user;
    }

    /**
     * Publishes straight on the server, bypassing the form, with a fixed class code, salary
     * 8000-10000 and head count 3; the returned data string is what the tests later use as the job
     * id.
     */
    private static String publish(LoginEntity user, String name) {
        JSONObject body = new JSONObject();
        body.put("positionCode", "10101");
        body.put("positionName", "Java");
        body.put("jobName", name);
        body.put("money", "8000-10000");
        body.put("personNum", 3);
        body.put("educationName", "本科");
        body.put("region", "陕西省");
        body.put("introduction", "写代码");
        return TestServer.postJson("home/company/position/publish", user.getAccess_token(), body).getString("data");
    }

    /**
     * Sends a state change such as offline or delete for one job id and fails the test at once
     * unless the server answers code 0.
     */
    private static void option(LoginEntity user, String jobId, String flag) {
        JSONObject body = new JSONObject();
        body.put("job_id", jobId);
        body.put("flag", flag);
        assertEquals(0, TestServer.postJson("home/company/position/option", user.getAccess_token(), body).getIntValue("code"));
    }

    /**
     * Reads the server's store directly, keeping positions whose company_id equals this user's
     * user_code, so it reflects saved state rather than what a screen shows.
     */
    private static List<JSONObject> positionsOf(LoginEntity user) {
        return TestServer.get().store().companyPositions().stream()
                .filter(p -> user.getUser_code().equals(p.getString("company_id"))).collect(Collectors.toList());
    }

    /**
     * Returns null when no stored position has the job id, which is how the tests tell that a
     * delete removed the record.
     */
    private static JSONObject position(String jobId) {
        return TestServer.get().store().companyPositions().stream()
                .filter(p -> jobId.equals(p.getString("job_id"))).findFirst().orElse(null);
    }

    /**
     * Runs the student-side search with the other filters blank and returns the raw data string,
     * so a contains check on a job id tells whether students can find the position.
     */
    private static String studentSearch(String jobName) {
        return TestServer.post("companyRecruit/search", "jobname=" + jobName + "&siteid=&id=").getString("data");
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recycleView);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    /** The row of the list at the position, once it is laid out. */
    private static View item(ListView list, int position) {
        // ListView only creates child views after layout, and getChildAt indexes the children
        // currently shown, so this works only while the row is on screen.
        TestServer.waitUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The title bar's first function button is what submits the publish, address and description
     * screens and clears the offline list.
     */
    private static void titleFunction1(Activity a) {
        click(((TitleBar) a.findViewById(R.id.titleBar)).getFunction1());
    }

    /** Confirms the picker that is showing (pickers dismissed earlier leave the window first). */
    private static void pick(Activity a, int opener) {
        // Advancing the main looper by one second lets earlier dismissals finish before the next
        // picker opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(a.findViewById(opener));
        // The confirm button is looked up in the window's decor view, not the activity content;
        // the picker's initial selection is accepted unchanged, which is why j39 expects entry 0
        // of each string array.
        click(a.getWindow().getDecorView().findViewById(R.id.btnSubmit));
    }

    @Test
    public void j38_companyCentreOpensManageWhereRowsAreRefreshedMadeUrgentEditedAndTakenOffline() {
        LoginEntity user = company("13901100001");
        String first = publish(user, "前端工程师1100001");
        publish(user, "后端工程师1100001");
        // RoleType 1 opens the home screen for a company; tab index 3 is the company centre whose
        // cpy_dynamic_list entry starts the manage screen.
        MainActivity1 home = launch(intent(MainActivity1.class).putExtra("RoleType", 1));
        click(((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(3));
        // Idling runs the posted tab switch so cpy_dynamic_list exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(home.findViewById(R.id.cpy_dynamic_list));
        CpyPositionManageActivity manage = launch(nextStarted(home, CpyPositionManageActivity.class));
        RecyclerView rv = list(manage);
        TestServer.waitUntil(() -> count(rv) == 2);
        // The position published second comes first, so row 0 is the back-end job and row 1 the
        // front-end one; the money line joins salary and head count as 8000-10000 | 3人.
        assertEquals("后端工程师1100001", text(row(rv, 0), R.id.text_position_name));
        assertEquals("8000-10000 | 3人", text(row(rv, 1), R.id.text_position_money));

        // Refreshing the older row moves it to the top, which is what the wait checks.
        click(row(rv, 1).findViewById(R.id.btn_refresh));
        TestServer.waitUntil(() -> "前端工程师1100001".equals(text(row(rv, 0), R.id.text_position_name)));

        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.img_tag).getVisibility());
        // Making a row urgent asks for confirmation first, and that dialog's btnSubmit is also
        // found in the decor view.
        click(row(rv, 0).findViewById(R.id.btn_engage));
        click(manage.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        TestServer.waitUntil(() -> row(rv, 0).findViewById(R.id.img_tag).getVisibility() == View.VISIBLE);
        // hurry_until should be about one day ahead: the gap from now must lie above 82,800,000 ms
        // (23 h) and at most 86,400,000 ms (24 h), leaving room for time spent in the test.
        long oneDay = position(first).getLongValue("hurry_until") - System.currentTimeMillis();
        assertTrue(oneDay > 23 * 3600_000L && oneDay <= 24 * 3600_000L);

        // Edit and a tap on the row only start activities here; the test checks that the job id
        // travels as position_id to the form and as DATA to the detail page, without launching
        // either.
        click(row(rv, 0).findViewById(R.id.btn_edit));
        assertEquals(first, nextStarted(manage, CpyPublishPositionActivity.class).getStringExtra("position_id"));
        click(row(rv, 0));
        assertEquals(first, nextStarted(manage, PostsDetailActivity.class).getStringExtra("DATA"));

        // Taking the position offline drops it from the manage list, keeps the stored record but
        // marks it offline, and hides it from student search.
        assertTrue(studentSearch("前端工程师1100001").contains(first));
        click(row(rv, 0).findViewById(R.id.btn_delete));
        TestServer.waitUntil(() -> count(rv) == 1);
        assertEquals("后端工程师1100001", text(row(rv, 0), R.id.text_position_name));
        assertEquals("offline", position(first).getString("online"));
        assertFalse(studentSearch("前端工程师1100001").contains(first));
    }

    @Test
    public void j39_publishFromManageThroughItsPickersThenEditIt() {
        LoginEntity user = company("13901100002");
        // The manage screen is launched first and kept, so its list can be checked after the form
        // finishes.
        CpyPositionManageActivity manage = launch(intent(CpyPositionManageActivity.class));
        RecyclerView rv = list(manage);
        click(manage.findViewById(R.id.btn_publish_position));
        CpyPublishPositionActivity form = launch(nextStarted(manage, CpyPublishPositionActivity.class));

        // view1 opens the class selector, whose three lists drill down one level at a time; the
        // second stays hidden until a first-level item is chosen, and items 1, 1 and 0 are picked.
        click(form.findViewById(R.id.view1));
        // A one-element array lets the lambda hand the chosen class out, since a lambda can only
        // capture effectively final locals.
        PositionClassEntity[] cls = new PositionClassEntity[1];
        answer(form, CpyPositionClassSelectActivity.class, a -> {
            ListView l1 = (ListView) a.findViewById(R.id.listview1);
            TestServer.waitUntil(() -> l1.getAdapter() != null && l1.getAdapter().getCount() > 1);
            assertFalse(a.findViewById(R.id.listview2).isShown());
            clickItem(l1, item(l1, 1));
            ListView l2 = (ListView) a.findViewById(R.id.listview2);
            clickItem(l2, item(l2, 1));
            ListView l3 = (ListView) a.findViewById(R.id.listview3);
            clickItem(l3, item(l3, 0));
            // The selector's own result extra is captured, so later assertions compare against it
            // instead of hard-coding the catalogue.
            cls[0] = (PositionClassEntity) shadowOf(a).getResultIntent().getSerializableExtra("PositionClass");
        });
        // The form fills the name with the class name; it is then overwritten with a unique job
        // name used to find the row later.
        assertEquals(cls[0].getName(), text(form, R.id.text_position_name));
        type((TextView) form.findViewById(R.id.text_position_name), "数据工程师1100002");

        click(form.findViewById(R.id.view3));
        // The region comes from the picker's initial entry and two address lines are typed; only
        // the first line is stored as address, while the second shows up in the edit form's joined
        // address.
        answer(form, CpyWorkAddressActivity.class, a -> {
            pick(a, R.id.text_work_address);
            type((TextView) a.findViewById(R.id.text_work_address1), "科技路1号");
            type((TextView) a.findViewById(R.id.text_work_address2), "A座");
            titleFunction1(a);
        });
        // These picks accept first entries, so the stored jobType, money, sex and workYears equal
        // index 0 of their string arrays and education becomes 本科.
        pick(form, R.id.view4);
        pick(form, R.id.view5);
        type((TextView) form.findViewById(R.id.text_zhaopin_renshu), "3");
        pick(form, R.id.view7);
        pick(form, R.id.view8);
        pick(form, R.id.view10);
        // The profession screen saves with btn_save rather than the title action, and its text
        // comes back as the profession.
        click(form.findViewById(R.id.text_zhuanye));
        answer(form, CpyPositionZyOrJnInfoActivity.class, a -> {
            type((TextView) a.findViewById(R.id.text_position_info1), "计算机");
            click(a.findViewById(R.id.btn_save));
        });
        click(form.findViewById(R.id.position_desc_view));
        answer(form, CpyPositionDescActivity.class, a -> {
            type((TextView) a.findViewById(R.id.content), "负责数据平台");
            titleFunction1(a);
        });
        // The form shows a character count instead of the description: 负责数据平台 is six characters,
        // hence 共输入了6字.
        assertEquals("共输入了6字", text(form, R.id.text_position_desc));
        titleFunction1(form);
        // The form finishes only after the server accepts the position, so waiting on isFinishing
        // covers the asynchronous call before the toast is read.
        TestServer.waitUntil(form::isFinishing);
        assertEquals("职位发布成功", ShadowToast.getTextOfLatestToast());

        // The manage list picks up the new position without a manual refresh and shows the typed
        // name rather than the class name.
        TestServer.waitUntil(() -> count(rv) == 1);
        assertEquals("数据工程师1100002", text(row(rv, 0), R.id.text_position_name));
        JSONObject saved = positionsOf(user).get(0);
        // Expected picker values come from the app's own string arrays, so the test does not
        // hard-code their text.
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(cls[0].getCode(), saved.getString("positionCode"));
        assertEquals("陕西省", saved.getString("region"));
        assertEquals("西安市", saved.getString("city"));
        assertEquals("科技路1号", saved.getString("address"));
        assertEquals(res.getStringArray(R.array.job_property)[0], saved.getString("jobType"));
        assertEquals(res.getStringArray(R.array.salary_expectation)[0], saved.getString("money"));
        assertEquals(res.getStringArray(R.array.sex)[0], saved.getString("sex"));
        assertEquals("本科", saved.getString("educationName"));
        assertEquals(res.getStringArray(R.array.work_experience)[0], saved.getString("workYears"));
        assertEquals("计算机", saved.getString("profession"));
        assertEquals("负责数据平台", saved.getString("introduction"));
        assertTrue(studentSearch("数据工程师1100002").contains(saved.getString("job_id")));

        click(row(rv, 0).findViewById(R.id.btn_edit));
        CpyPublishPositionActivity edit = launch(nextStarted(manage, CpyPublishPositionActivity.class));
        // The edit form loads the saved position asynchronously; head count 3 appearing marks the
        // load as done.
        TestServer.waitUntil(() -> "3".equals(text(edit, R.id.text_zhaopin_renshu)));
        // The displayed address joins region parts with dots, then district and first line, then
        // the second line after a space; the name cannot be changed while editing.
        assertEquals("陕西省.西安市.碑林区科技路1号 A座", text(edit, R.id.text_work_address));
        assertFalse(edit.findViewById(R.id.text_position_name).isEnabled());
        type((TextView) edit.findViewById(R.id.text_zhaopin_renshu), "5");
        titleFunction1(edit);
        TestServer.waitUntil(edit::isFinishing);
        assertEquals("职位修改成功", ShadowToast.getTextOfLatestToast());
        // Editing updates the one existing record rather than adding a second, and the manage
        // row's money text follows the new head count of 5.
        assertEquals(1, positionsOf(user).size());
        assertEquals(5, positionsOf(user).get(0).getIntValue("personNum"));
        TestServer.waitUntil(() -> text(row(rv, 0), R.id.text_position_money).endsWith(" | 5人"));
    }

    @Test
    public void j40_offlineListPagesPutsBackDeletesAndRemovesAll() {
        // One position stays online and 16 are taken offline, one more than the offline list's
        // first page of 15.
        LoginEntity user = company("13901100003");
        String online = publish(user, "在线职位1100003");
        List<String> offline = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            offline.add(publish(user, "下架职位1100003-" + i));
        }
        for (String id : offline) {
            option(user, id, "offline");
        }
        CpyPositionManageActivity manage = launch(intent(CpyPositionManageActivity.class));
        RecyclerView onlineRows = list(manage);
        TestServer.waitUntil(() -> count(onlineRows) == 1);
        click(manage.findViewById(R.id.btn_deleted));
        CpyDeletedPositionActivity deleted = launch(nextStarted(manage, CpyDeletedPositionActivity.class));
        RecyclerView rv = list(deleted);
        // the first page holds 15; reaching its end loads the 16th after the last one shown
        TestServer.waitUntil(() -> count(rv) == 15);
        // Asking for row 14 brings the last row of the first page into view, which is what starts
        // loading the next page.
        row(rv, 14);
        TestServer.waitUntil(() -> count(rv) == 16);
        // Idling after the 16th row arrives makes sure no further load adds rows before the count
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(16, count(rv));

        // Row 0 is the last position taken offline (index 15), so the offline list is ordered most
        // recent first.
        click(row(rv, 0));
        assertEquals(offline.get(15), nextStarted(deleted, PostsDetailActivity.class).getStringExtra("DATA"));
        // Putting a row back marks its record online and adds it to the still-open manage list,
        // which then holds 2 rows.
        click(row(rv, 0).findViewById(R.id.btn_recover));
        TestServer.waitUntil(() -> count(rv) == 15);
        assertEquals("online", position(offline.get(15)).getString("online"));
        TestServer.waitUntil(() -> count(onlineRows) == 2);

        // After the recovery, row 0 is offline index 14; deleting it removes the record entirely,
        // so position returns null.
        click(row(rv, 0).findViewById(R.id.btn_delete));
        TestServer.waitUntil(() -> count(rv) == 14);
        assertNull(position(offline.get(14)));

        // Clearing removes the 14 remaining offline records: 16 taken offline, minus 1 recovered
        // and 1 deleted. That leaves the original online position and the recovered one.
        titleFunction1(deleted);
        TestServer.waitUntil(() -> count(rv) == 0);
        assertEquals(2, positionsOf(user).size());
        assertTrue(positionsOf(user).stream().allMatch(p -> "online".equals(p.getString("online"))));
        assertTrue(position(online) != null);
    }

    /**
     * Submits the form repeatedly with one more field filled each time, checking the toast names
     * the first empty field in order: class, head count, description.
     */
    @Test
    public void requiredFieldsLeftEmptyStopTheFormsAndSendNothing() {
        LoginEntity user = company("13901100004");
        CpyPublishPositionActivity form = launch(intent(CpyPublishPositionActivity.class));
        titleFunction1(form);
        assertEquals("职位类别信息不能为空", ShadowToast.getTextOfLatestToast());

        click(form.findViewById(R.id.view3));
        // The address screen refuses to close on empty content and shows its own toast; it is
        // confirmed again once a region has been picked.
        answer(form, CpyWorkAddressActivity.class, a -> {
            titleFunction1(a);
            assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            pick(a, R.id.text_work_address);
            titleFunction1(a);
        });
        // The class is built here and fed back as the selector's result directly, instead of going
        // through its lists.
        PositionClassEntity cls = new PositionClassEntity();
        cls.setCode("10101");
        cls.setName("Java");
        click(form.findViewById(R.id.view1));
        // receiveResult delivers an OK result carrying this class to the intent the click started.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("PositionClass", cls));
        pick(form, R.id.view4);
        pick(form, R.id.view5);
        // Class, address and two picks are set but head count is still empty, so that field is the
        // one named.
        titleFunction1(form);
        assertEquals("招聘人数信息不能为空", ShadowToast.getTextOfLatestToast());

        type((TextView) form.findViewById(R.id.text_zhaopin_renshu), "2");
        pick(form, R.id.view7);
        pick(form, R.id.view8);
        pick(form, R.id.view10);
        click(form.findViewById(R.id.position_desc_view));
        // The description screen also rejects empty content and stays open, so the form is then
        // submitted with its description still empty.
        Activity desc = launch(nextStarted(form, CpyPositionDescActivity.class));
        titleFunction1(desc);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(desc.isFinishing());
        titleFunction1(form);
        assertEquals("职位描述信息不能为空", ShadowToast.getTextOfLatestToast());
        // Idling shows that no delayed finish follows, and the store holds no position for this
        // company, so nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
        assertTrue(positionsOf(user).isEmpty());
    }

    @Test
    public void actionsOnAPositionThatIsGoneShowTheServersMessage() {
        LoginEntity user = company("13901100005");
        String gone = publish(user, "已删职位1100005");
        CpyPositionManageActivity manage = launch(intent(CpyPositionManageActivity.class));
        RecyclerView rv = list(manage);
        TestServer.waitUntil(() -> count(rv) == 1);
        // The record is taken offline and deleted on the server after the list has loaded it, so
        // the row stays on screen while its record is gone.
        option(user, gone, "offline");
        option(user, gone, "delete");

        // Refresh, urgent and edit each go to the server and show its not-found message as a
        // toast; resetting toasts between them keeps an earlier toast from satisfying the next
        // wait.
        click(row(rv, 0).findViewById(R.id.btn_refresh));
        TestServer.waitUntil(() -> "职位不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        click(row(rv, 0).findViewById(R.id.btn_engage));
        click(manage.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        TestServer.waitUntil(() -> "职位不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        // A failed urgent call leaves the row in the list.
        assertEquals(1, count(rv));

        ShadowToast.reset();
        click(row(rv, 0).findViewById(R.id.btn_edit));
        CpyPublishPositionActivity edit = launch(nextStarted(manage, CpyPublishPositionActivity.class));
        TestServer.waitUntil(() -> "职位不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing could be loaded, so the edit form stays open with an empty name.
        assertEquals("", text(edit, R.id.text_position_name));
        assertFalse(edit.isFinishing());
    }
}
