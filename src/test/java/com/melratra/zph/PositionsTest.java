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
    @Before
    public void clearCachedLists() {
        CpyPositionDataManager.getInstance().getCpyPublishPositionList().clear();
        CpyPositionDataManager.getInstance().getCpyDeletedPublishPositionList().clear();
    }

    /** Opens the screen the activity starts, lets it answer, and hands its result back. */
    private void answer(Activity caller, Class<?> screen, java.util.function.Consumer<Activity> use) {
        Activity opened = launch(nextStarted(caller, screen));
        use.accept(opened);
        returnResult(caller, opened);
    }

    private static LoginEntity company(String phone) {
        TestServer.register(phone, "pass123", "company");
        LoginEntity user = JSON.parseObject(TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=")
                .getString("data"), LoginEntity.class);
        AppConfig.setUser(user);
        return user;
    }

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

    private static void option(LoginEntity user, String jobId, String flag) {
        JSONObject body = new JSONObject();
        body.put("job_id", jobId);
        body.put("flag", flag);
        assertEquals(0, TestServer.postJson("home/company/position/option", user.getAccess_token(), body).getIntValue("code"));
    }

    private static List<JSONObject> positionsOf(LoginEntity user) {
        return TestServer.get().store().companyPositions().stream()
                .filter(p -> user.getUser_code().equals(p.getString("company_id"))).collect(Collectors.toList());
    }

    private static JSONObject position(String jobId) {
        return TestServer.get().store().companyPositions().stream()
                .filter(p -> jobId.equals(p.getString("job_id"))).findFirst().orElse(null);
    }

    private static String studentSearch(String jobName) {
        return TestServer.post("companyRecruit/search", "jobname=" + jobName + "&siteid=&id=").getString("data");
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.recycleView);
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int pos) {
        TestServer.waitUntil(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 4000);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void titleFunction1(Activity a) {
        ((TitleBar) a.findViewById(R.id.titleBar)).getFunction1().performClick();
    }

    /** Confirms the picker that is showing (pickers dismissed earlier leave the window first). */
    private static void pick(Activity a, int opener) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(opener).performClick();
        a.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void j38_companyCentreOpensManageWhereRowsAreRefreshedMadeUrgentEditedAndTakenOffline() {
        LoginEntity user = company("13901100001");
        String first = publish(user, "前端工程师1100001");
        publish(user, "后端工程师1100001");
        MainActivity1 home = launch(intent(MainActivity1.class).putExtra("RoleType", 1));
        ((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.cpy_dynamic_list).performClick();
        CpyPositionManageActivity manage = launch(nextStarted(home, CpyPositionManageActivity.class));
        RecyclerView rv = list(manage);
        TestServer.waitUntil(() -> count(rv) == 2);
        assertEquals("后端工程师1100001", text(row(rv, 0), R.id.text_position_name));
        assertEquals("8000-10000 | 3人", text(row(rv, 1), R.id.text_position_money));

        row(rv, 1).findViewById(R.id.btn_refresh).performClick();
        TestServer.waitUntil(() -> "前端工程师1100001".equals(text(row(rv, 0), R.id.text_position_name)));

        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.img_tag).getVisibility());
        row(rv, 0).findViewById(R.id.btn_engage).performClick();
        manage.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        TestServer.waitUntil(() -> row(rv, 0).findViewById(R.id.img_tag).getVisibility() == View.VISIBLE);
        long oneDay = position(first).getLongValue("hurry_until") - System.currentTimeMillis();
        assertTrue(oneDay > 23 * 3600_000L && oneDay <= 24 * 3600_000L);

        row(rv, 0).findViewById(R.id.btn_edit).performClick();
        assertEquals(first, nextStarted(manage, CpyPublishPositionActivity.class).getStringExtra("position_id"));
        row(rv, 0).performClick();
        assertEquals(first, nextStarted(manage, PostsDetailActivity.class).getStringExtra("DATA"));

        assertTrue(studentSearch("前端工程师1100001").contains(first));
        row(rv, 0).findViewById(R.id.btn_delete).performClick();
        TestServer.waitUntil(() -> count(rv) == 1);
        assertEquals("后端工程师1100001", text(row(rv, 0), R.id.text_position_name));
        assertEquals("offline", position(first).getString("online"));
        assertFalse(studentSearch("前端工程师1100001").contains(first));
    }

    @Test
    public void j39_publishFromManageThroughItsPickersThenEditIt() {
        LoginEntity user = company("13901100002");
        CpyPositionManageActivity manage = launch(intent(CpyPositionManageActivity.class));
        RecyclerView rv = list(manage);
        manage.findViewById(R.id.btn_publish_position).performClick();
        CpyPublishPositionActivity form = launch(nextStarted(manage, CpyPublishPositionActivity.class));

        form.findViewById(R.id.view1).performClick();
        PositionClassEntity[] cls = new PositionClassEntity[1];
        answer(form, CpyPositionClassSelectActivity.class, a -> {
            ListView l1 = (ListView) a.findViewById(R.id.listview1);
            TestServer.waitUntil(() -> l1.getAdapter() != null && l1.getAdapter().getCount() > 1);
            l1.performItemClick(null, 1, 1);
            ((ListView) a.findViewById(R.id.listview2)).performItemClick(null, 1, 1);
            ((ListView) a.findViewById(R.id.listview3)).performItemClick(null, 0, 0);
            cls[0] = (PositionClassEntity) shadowOf(a).getResultIntent().getSerializableExtra("PositionClass");
        });
        assertEquals(cls[0].getName(), text(form, R.id.text_position_name));
        ((TextView) form.findViewById(R.id.text_position_name)).setText("数据工程师1100002");

        form.findViewById(R.id.view3).performClick();
        answer(form, CpyWorkAddressActivity.class, a -> {
            pick(a, R.id.text_work_address);
            ((TextView) a.findViewById(R.id.text_work_address1)).setText("科技路1号");
            ((TextView) a.findViewById(R.id.text_work_address2)).setText("A座");
            titleFunction1(a);
        });
        pick(form, R.id.view4);
        pick(form, R.id.view5);
        ((TextView) form.findViewById(R.id.text_zhaopin_renshu)).setText("3");
        pick(form, R.id.view7);
        pick(form, R.id.view8);
        pick(form, R.id.view10);
        form.findViewById(R.id.text_zhuanye).performClick();
        answer(form, CpyPositionZyOrJnInfoActivity.class, a -> {
            ((TextView) a.findViewById(R.id.text_position_info1)).setText("计算机");
            a.findViewById(R.id.btn_save).performClick();
        });
        form.findViewById(R.id.position_desc_view).performClick();
        answer(form, CpyPositionDescActivity.class, a -> {
            ((TextView) a.findViewById(R.id.content)).setText("负责数据平台");
            titleFunction1(a);
        });
        assertEquals("共输入了6字", text(form, R.id.text_position_desc));
        titleFunction1(form);
        TestServer.waitUntil(form::isFinishing);
        assertEquals("职位发布成功", ShadowToast.getTextOfLatestToast());

        TestServer.waitUntil(() -> count(rv) == 1);
        assertEquals("数据工程师1100002", text(row(rv, 0), R.id.text_position_name));
        JSONObject saved = positionsOf(user).get(0);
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
        assertEquals("计算机,", saved.getString("profession"));
        assertEquals("负责数据平台", saved.getString("introduction"));
        assertTrue(studentSearch("数据工程师1100002").contains(saved.getString("job_id")));

        row(rv, 0).findViewById(R.id.btn_edit).performClick();
        CpyPublishPositionActivity edit = launch(nextStarted(manage, CpyPublishPositionActivity.class));
        TestServer.waitUntil(() -> "3".equals(text(edit, R.id.text_zhaopin_renshu)));
        assertEquals("陕西省.西安市.碑林区科技路1号 A座", text(edit, R.id.text_work_address));
        assertFalse(edit.findViewById(R.id.text_position_name).isEnabled());
        ((TextView) edit.findViewById(R.id.text_zhaopin_renshu)).setText("5");
        titleFunction1(edit);
        TestServer.waitUntil(edit::isFinishing);
        assertEquals("职位修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, positionsOf(user).size());
        assertEquals(5, positionsOf(user).get(0).getIntValue("personNum"));
        TestServer.waitUntil(() -> text(row(rv, 0), R.id.text_position_money).endsWith(" | 5人"));
    }

    @Test
    public void j40_offlineListPagesPutsBackDeletesAndRemovesAll() {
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
        manage.findViewById(R.id.btn_deleted).performClick();
        CpyDeletedPositionActivity deleted = launch(nextStarted(manage, CpyDeletedPositionActivity.class));
        RecyclerView rv = list(deleted);
        // the first page holds 15; reaching its end loads the 16th after the last one shown
        TestServer.waitUntil(() -> count(rv) == 15);
        row(rv, 14);
        TestServer.waitUntil(() -> count(rv) == 16);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(16, count(rv));

        row(rv, 0).performClick();
        assertEquals(offline.get(15), nextStarted(deleted, PostsDetailActivity.class).getStringExtra("DATA"));
        row(rv, 0).findViewById(R.id.btn_recover).performClick();
        TestServer.waitUntil(() -> count(rv) == 15);
        assertEquals("online", position(offline.get(15)).getString("online"));
        TestServer.waitUntil(() -> count(onlineRows) == 2);

        row(rv, 0).findViewById(R.id.btn_delete).performClick();
        TestServer.waitUntil(() -> count(rv) == 14);
        assertNull(position(offline.get(14)));

        titleFunction1(deleted);
        TestServer.waitUntil(() -> count(rv) == 0);
        assertEquals(2, positionsOf(user).size());
        assertTrue(positionsOf(user).stream().allMatch(p -> "online".equals(p.getString("online"))));
        assertTrue(position(online) != null);
    }

    @Test
    public void requiredFieldsLeftEmptyStopTheFormsAndSendNothing() {
        LoginEntity user = company("13901100004");
        CpyPublishPositionActivity form = launch(intent(CpyPublishPositionActivity.class));
        titleFunction1(form);
        assertEquals("职位类别信息不能为空", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.view3).performClick();
        answer(form, CpyWorkAddressActivity.class, a -> {
            titleFunction1(a);
            assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            pick(a, R.id.text_work_address);
            titleFunction1(a);
        });
        PositionClassEntity cls = new PositionClassEntity();
        cls.setCode("10101");
        cls.setName("Java");
        form.findViewById(R.id.view1).performClick();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("PositionClass", cls));
        pick(form, R.id.view4);
        pick(form, R.id.view5);
        titleFunction1(form);
        assertEquals("招聘人数信息不能为空", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.text_zhaopin_renshu)).setText("2");
        pick(form, R.id.view7);
        pick(form, R.id.view8);
        pick(form, R.id.view10);
        form.findViewById(R.id.position_desc_view).performClick();
        Activity desc = launch(nextStarted(form, CpyPositionDescActivity.class));
        titleFunction1(desc);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(desc.isFinishing());
        titleFunction1(form);
        assertEquals("职位描述信息不能为空", ShadowToast.getTextOfLatestToast());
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
        option(user, gone, "offline");
        option(user, gone, "delete");

        row(rv, 0).findViewById(R.id.btn_refresh).performClick();
        TestServer.waitUntil(() -> "职位不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        row(rv, 0).findViewById(R.id.btn_engage).performClick();
        manage.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        TestServer.waitUntil(() -> "职位不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count(rv));

        ShadowToast.reset();
        row(rv, 0).findViewById(R.id.btn_edit).performClick();
        CpyPublishPositionActivity edit = launch(nextStarted(manage, CpyPublishPositionActivity.class));
        TestServer.waitUntil(() -> "职位不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(edit, R.id.text_position_name));
        assertFalse(edit.isFinishing());
    }
}
