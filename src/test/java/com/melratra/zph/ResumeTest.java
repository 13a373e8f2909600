/*
 * Robolectric tests drive the student résumé screens against TestServer: reading the résumé,
 * editing base data and the head photo, and adding, changing and deleting education, work
 * experience and job intention. student() registers and signs in an account, then writes a full
 * profile straight into the server's Store under the store's lock; openResume reaches
 * MyResumeActivity through the home's mine tab. Editors are opened by following started activities
 * and driven by typing, by turning picker wheels with synthetic touches and by the title bar's
 * function button; returnTo hands a finished editor's result back to its caller. Assertions read
 * the Store's profile and the texts the résumé sections show.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melratra.pickerview.DateItemView;
import com.melratra.zph.bean.AreaEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.other.AreaSelectActivity;
import com.melratra.zph.ui.other.EditTextActivity;
import com.melratra.zph.ui.other.PositionSelectActivity;
import com.melratra.zph.ui.other.SchoolSearchActivity;
import com.melratra.zph.ui.person.resume.BaseDataActivity;
import com.melratra.zph.ui.person.resume.DataInputLineView;
import com.melratra.zph.ui.person.resume.EditWorkExperienceActivity;
import com.melratra.zph.ui.person.resume.EduEditActivity;
import com.melratra.zph.ui.person.resume.EduPreviewActivity;
import com.melratra.zph.ui.person.resume.JobIntensionActivity;
import com.melratra.zph.ui.person.resume.MyResumeActivity;
import com.melratra.zph.ui.person.resume.WorkExperienceActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.title.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubserver.Store;

/** J23-J27: the student's résumé and its editors. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest extends ScreenTest {
    @Before
    public void setUp() {
        // The test server is obtained before anything else, and clearing UserDataManager's user
        // data keeps data held from an earlier test out of this one.
        TestServer.get();
        UserDataManager.getInstance().cleanUserDataInfo();
    }

    /** Hands a finished child's result to the activity that started it. */
    private static void returnTo(Activity caller, Activity child) {
        // The result is delivered by hand once the child is finishing, with child.getIntent() as
        // the started intent so the caller can match it to its request.
        TestServer.waitUntil(child::isFinishing);
        shadowOf(caller).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** A signed-in student whose résumé is the one J9's sign-up pages leave; returns the account. */
    private static Store.Account student(String phone) {
        TestServer.register(phone, "pass123", "student");
        // Signs in through the server and sets the returned data as the current user, so the
        // screens request this account.
        LoginEntity login = JSON.parseObject(TestServer.post("account/login", "user_id=" + phone
                + "&user_pass=pass123&extJson=").getString("data"), LoginEntity.class);
        AppConfig.setUser(login);
        Store store = TestServer.get().store();
        Store.Account me = store.findAccount(phone);
        // Written under the store's lock, the same lock item() takes for reads.
        synchronized (store) {
            // These values are the ones j23 expects on screen; for example, homeArea 610000*610100
            // shows as 陕西省.西安市 and hope.position 10101,10202 as Java、Android.
            me.profile.putAll(JSON.parseObject("{userName:'王小明',sex:'男',birthday:'2001-05',education:'level_02',"
                    + "gradYear:'2023',homeArea:'610000*610100',areaId:'110000*110100',mobilePhone:'" + phone + "',"
                    + "email:'wang@school.edu.cn',qq:'12345',"
                    + "educations:[{eduId:'e1',schoolId:'10697',schoolName:'西北大学',level:'level_02',profession:'数学',beginDate:'2019-09',endDate:'2023-06'}],"
                    + "works:[{workId:'w1',companyName:'秦川软件有限公司',position:'实习生',introduce:'编写测试',beginDate:'2022-07',endDate:'2022-09'}],"
                    + "hope:{position:'10101,10202',area:'610100',salary:'5000-8000',type:'全职'}}"));
        }
        // The store's own account object, so tests see later saves in its profile without looking
        // it up again.
        return me;
    }

    /** The home whose mine tab opened the résumé. */
    private MainActivity1 home;

    /** The résumé as the mine tab of the home opens it. */
    private MyResumeActivity openResume() {
        // RoleType 0 opens the student home; the mine tab is child 3 of mainTab, and the myResume
        // entry exists only once that tab is built, hence the wait.
        home = launch(MainActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", 0));
        click(((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(3));
        TestServer.waitUntil(() -> home.findViewById(R.id.myResume) != null);
        click(home.findViewById(R.id.myResume));
        return follow(home, MyResumeActivity.class);
    }

    private static void function(Activity a) {
        // In these editors the title bar's function button saves the form.
        click(((TitleBar) a.findViewById(R.id.titleBar)).getFunction());
    }

    /** Types into the input of a form row. */
    private static void typeInRow(Activity a, int row, String text) {
        type((TextView) a.findViewById(row).findViewById(R.id.input), text);
    }

    private static String text(Activity a, int row) {
        return ((DataInputLineView) a.findViewById(row)).getText().toString();
    }

    /** Turns a picker wheel by steps items (negative: back), as a drag and release do. */
    private static void spin(View wheel, int steps) {
        // One item is taken as 17sp times 2.2; at a scaled density of 1 that is 37 px, so steps 2
        // moves the finger from y 500 to 426.
        int item = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                wheel.getResources().getDisplayMetrics()) * 2.2f);
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp; a negative count moves the finger down, which
        // turns the wheel back.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 500 - steps * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 500 - steps * item, 0));
    }

    /** Picks a time range: the start and end wheels turned by the given years, then submitted. */
    private static String pickRange(Activity a, int row, int startYears, int endYears) {
        click(a.findViewById(row));
        View picker = overlay(a);
        spin(picker.findViewById(R.id.startDate).findViewById(R.id.year), startYears);
        spin(picker.findViewById(R.id.endDate).findViewById(R.id.year), endYears);
        // The range is read from the wheels before submitting and joined with " - ", the same form
        // tests build from beginDate and endDate.
        String range = ((DateItemView) picker.findViewById(R.id.startDate)).getTime() + " - "
                + ((DateItemView) picker.findViewById(R.id.endDate)).getTime();
        click(picker.findViewById(R.id.btnSubmit));
        return range;
    }

    private static JSONObject item(Store.Account me, String key, int index) {
        synchronized (TestServer.get().store()) {
            JSONArray list = me.profile.getJSONArray(key);
            // Returns null when the list holds no entry at index, which the delete tests use to
            // show the entry is gone.
            return index < list.size() ? list.getJSONObject(index).clone() : null;
        }
    }

    @Test
    public void j23_resumeShowsWhatTheStandInHolds() {
        student("13900800001");
        MyResumeActivity resume = openResume();
        // Waits until work experience and job intention show data before comparing the sections.
        TestServer.waitUntil(() -> texts(resume.findViewById(R.id.workExperience)).contains("编写测试")
                && texts(resume.findViewById(R.id.jobIntension)).contains("全职"));
        // subList(2, 12) skips the section's first two texts and compares the base data fields in
        // display order.
        assertEquals(Arrays.asList("王小明", "男", "2001-05", "陕西省.西安市", "北京市.北京市", "2023", "本科",
                "13900800001", "wang@school.edu.cn", "12345"), texts(resume.findViewById(R.id.baseData)).subList(2, 12));
        assertEquals(Arrays.asList("2019-09 - 2023-06", "西北大学", "本科", "数学"), texts(resume.findViewById(R.id.eduBg)).subList(2, 6));
        assertEquals(Arrays.asList("Java、Android", "全职", "西安市", "5000-8000"), texts(resume.findViewById(R.id.jobIntension)).subList(2, 6));
        assertEquals(Arrays.asList("2022-07 - 2022-09", "秦川软件有限公司", "实习生", "编写测试"), texts(resume.findViewById(R.id.workExperience)).subList(2, 6));
    }

    @Test
    public void j24_baseDataAndHeadPhotoAreSavedAndRefreshTheResumeAndMineTab() throws Exception {
        Store.Account me = student("13900800002");
        MyResumeActivity resume = openResume();
        TestServer.waitUntil(() -> texts(resume.findViewById(R.id.baseData)).contains("王小明"));
        // BaseDataActivity is built from the started intent through a controller so the test can
        // later pause, stop and destroy it.
        click(resume.findViewById(R.id.baseData).findViewById(R.id.edit));
        ActivityController<BaseDataActivity> baseController = Robolectric.buildActivity(BaseDataActivity.class,
                shadowOf(resume).getNextStartedActivity()).setup();
        BaseDataActivity base = baseController.get();
        // The area row shows the home area by name, not by id.
        assertEquals("陕西省.西安市", text(base, R.id.area));

        // Left half red and right half blue, so the stored copy's size and layout can be checked.
        BufferedImage picked = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                picked.setRGB(x, y, x < 60 ? 0xff0000 : 0x0000ff);
            }
        }
        File file = new File(base.getFilesDir(), "head.png");
        ImageIO.write(picked, "png", file);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(base.findViewById(R.id.userHead));
        click(overlay(base).findViewById(R.id.selectAlbum));
        Intent album = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album choice is answered with the file's URI, as a gallery would return it.
        shadowOf(base).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        View head = base.findViewById(R.id.userHead);
        // The head's tag becomes the uploaded file's name, which begins with the user's code.
        TestServer.waitUntil(() -> String.valueOf(head.getTag()).startsWith(me.userCode));
        // The stand-in keeps the picked image (as the app's JPEG of it).
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(TestServer.get().store().file((String) head.getTag())));
        assertEquals(120, stored.getWidth());
        assertEquals(80, stored.getHeight());
        // Masking each channel to its top four bits tolerates small JPEG colour shifts: (20, 40)
        // lies in the red half and (100, 40) in the blue half.
        assertEquals(0xf00000, stored.getRGB(20, 40) & 0xf0f0f0);
        assertEquals(0x0000f0, stored.getRGB(100, 40) & 0xf0f0f0);

        // The camera choice hands the camera a file through the app's FileProvider; the photo taken is uploaded.
        String albumTag = (String) head.getTag();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(base.findViewById(R.id.userHead));
        click(overlay(base).findViewById(R.id.photograph));
        Intent camera = shadowOf(base).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.melratra.zph.fileprovider", output.getAuthority());
        // Writes the photo under the URI's last path segment in the external pictures directory,
        // as the camera would; the result comes back with no data, so the app must find the file
        // itself.
        ImageIO.write(picked, "png", new File(base.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        shadowOf(base).receiveResult(camera, Activity.RESULT_OK, null);
        // Done when the tag has changed from the album upload and names the camera file.
        TestServer.waitUntil(() -> !albumTag.equals(head.getTag()) && String.valueOf(head.getTag()).endsWith(output.getLastPathSegment()));

        typeInRow(base, R.id.userName, "王大明");
        function(base);
        // Saving finishes the editor; its result goes back to the résumé, which reloads.
        returnTo(resume, base);
        assertEquals("王大明", me.profile.getString("userName"));
        assertEquals(head.getTag(), me.profile.getString("headPic"));
        // The home area is unchanged because its row was not edited.
        assertEquals("610000*610100", me.profile.getString("homeArea"));
        TestServer.waitUntil(() -> texts(resume.findViewById(R.id.baseData)).contains("王大明"));

        // Closing the screen posts UpdateUserBaseDataEvent: the mine tab shows the new name.
        baseController.pause().stop().destroy();
        TextView mineName = home.findViewById(R.id.userName);
        TestServer.waitUntil(() -> "王大明".equals(mineName.getText().toString()));
    }

    @Test
    public void j24_requiredFieldLeftEmptySendsNothing() {
        Store.Account me = student("13900800003");
        // Launched alone with the profile in the store; saving checks the form before any request.
        BaseDataActivity base = launch(BaseDataActivity.class, null);
        function(base);
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        typeInRow(base, R.id.userName, "王大明");
        function(base);
        // With the name filled, the current address is the next field reported, and nothing was
        // saved.
        assertEquals("请填写现居地址信息", ShadowToast.getTextOfLatestToast());
        assertFalse(base.isFinishing());
        assertEquals("王小明", me.profile.getString("userName"));
    }

    @Test
    public void j25_educationAddChangeDelete() {
        Store.Account me = student("13900800004");
        MyResumeActivity resume = openResume();
        TestServer.waitUntil(() -> texts(resume.findViewById(R.id.eduBg)).contains("西北大学"));
        click(resume.findViewById(R.id.eduBg).findViewById(R.id.edit));
        EduPreviewActivity preview = follow(resume, EduPreviewActivity.class);
        ViewGroup rows = preview.findViewById(R.id.dataGroup);
        // The profile holds one education, so the preview starts with one row.
        assertEquals(1, rows.getChildCount());

        click(preview.findViewById(R.id.add));
        EduEditActivity add = follow(preview, EduEditActivity.class);
        // The start wheel goes back four years and the end wheel one year.
        String range = pickRange(add, R.id.schoolTime, -4, -1);
        click(add.findViewById(R.id.schoolName));
        SchoolSearchActivity search = follow(add, SchoolSearchActivity.class);
        type((TextView) search.findViewById(R.id.content), "西北");
        RecyclerView schools = search.findViewById(R.id.listView);
        // Searching 西北 lists two schools; the first is 西北工业大学 with id 10699, as the asserts below
        // show.
        TestServer.waitUntil(() -> schools.getChildCount() == 2);
        click(schools.getChildAt(0));
        returnTo(add, search);
        click(add.findViewById(R.id.education));
        // One step back from the default 本科 gives 研究生, stored as level_01.
        spin(overlay(add).findViewById(R.id.itemView), -1);
        click(overlay(add).findViewById(R.id.btnSubmit));
        assertEquals("研究生", text(add, R.id.education));
        typeInRow(add, R.id.major, "软件工程");
        function(add);
        returnTo(preview, add);
        // An added entry goes after the existing one, at index 1.
        JSONObject added = item(me, "educations", 1);
        assertEquals(range, added.getString("beginDate") + " - " + added.getString("endDate"));
        assertEquals("西北工业大学", added.getString("schoolName"));
        assertEquals("10699", added.getString("schoolId"));
        assertEquals("level_01", added.getString("level"));
        assertEquals("软件工程", added.getString("profession"));
        TestServer.waitUntil(() -> rows.getChildCount() == 2);

        click(rows.getChildAt(0).findViewById(R.id.edit));
        EduEditActivity change = follow(preview, EduEditActivity.class);
        typeInRow(change, R.id.major, "应用数学");
        function(change);
        returnTo(preview, change);
        assertEquals("应用数学", item(me, "educations", 0).getString("profession"));
        // Changing the major keeps the rest of the entry, such as the school name.
        assertEquals("西北大学", item(me, "educations", 0).getString("schoolName"));

        // Waits until the list shows the changed row, as level and major joined by " | ".
        TestServer.waitUntil(() -> rows.getChildCount() == 2 && texts(rows.getChildAt(0)).contains("本科 | 应用数学"));
        click(rows.getChildAt(1).findViewById(R.id.edit));
        EduEditActivity delete = follow(preview, EduEditActivity.class);
        click(delete.findViewById(R.id.delete));
        returnTo(preview, delete);
        // Deleting the second entry leaves only the first in the store.
        assertEquals(null, item(me, "educations", 1));
        TestServer.waitUntil(() -> rows.getChildCount() == 1);

        // Going back returns the preview's result, and the résumé shows the changed first
        // education.
        click(((TitleBar) preview.findViewById(R.id.titleBar)).getBack());
        returnTo(resume, preview);
        assertEquals(Arrays.asList("2019-09 - 2023-06", "西北大学", "本科", "应用数学"), texts(resume.findViewById(R.id.eduBg)).subList(2, 6));
    }

    @Test
    public void j25_endBeforeStartIsPulledForwardAndEmptyFieldsAreAskedFor() {
        student("13900800005");
        // IS_ADD true opens an empty add form.
        EduEditActivity add = launch(EduEditActivity.class, new Intent().putExtra("IS_ADD", true));
        function(add);
        assertEquals("请选择在校时间", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.schoolTime));
        View picker = overlay(add);
        DateItemView start = picker.findViewById(R.id.startDate);
        DateItemView end = picker.findViewById(R.id.endDate);
        // The start goes back two years and the end five, so the end would fall before the start
        // and is pulled up to equal it.
        spin(start.findViewById(R.id.year), -2);
        spin(end.findViewById(R.id.year), -5);
        assertEquals(start.getTime(), end.getTime());
        click(picker.findViewById(R.id.btnSubmit));
        // The row joins start and end with "-" without spaces, unlike pickRange's " - ".
        assertEquals(start.getTime() + "-" + start.getTime(), text(add, R.id.schoolTime));
        function(add);
        // With the time set, the school name is the next field asked for.
        assertEquals("请填写学校名称", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void j26_jobIntentionFromPickersAndSelectScreens() {
        Store.Account me = student("13900800006");
        MyResumeActivity resume = openResume();
        TestServer.waitUntil(() -> texts(resume.findViewById(R.id.jobIntension)).contains("全职"));
        click(resume.findViewById(R.id.jobIntension).findViewById(R.id.edit));
        JobIntensionActivity job = follow(resume, JobIntensionActivity.class);
        // The job names appear joined by 、 as the editor opens.
        assertEquals("Java、Android", text(job, R.id.jobName));

        click(job.findViewById(R.id.jobName));
        // The position screen is not run; its result is delivered directly.
        Intent positions = shadowOf(job).getNextStartedActivity();
        assertEquals(PositionSelectActivity.class.getName(), positions.getComponent().getClassName());
        PositionEntity python = new PositionEntity();
        python.setId("10103");
        python.setName("Python");
        shadowOf(job).receiveResult(positions, Activity.RESULT_OK,
                new Intent().putExtra("POSITION", new ArrayList<>(Collections.singletonList(python))));
        click(job.findViewById(R.id.workAddress));
        Intent areas = shadowOf(job).getNextStartedActivity();
        assertEquals(AreaSelectActivity.class.getName(), areas.getComponent().getClassName());
        AreaEntity guangzhou = new AreaEntity();
        guangzhou.setId("440100");
        guangzhou.setName("广州市");
        AreaEntity shenzhen = new AreaEntity();
        shenzhen.setId("440300");
        shenzhen.setName("深圳市");
        // Two areas are returned to show how the editor joins several.
        shadowOf(job).receiveResult(areas, Activity.RESULT_OK,
                new Intent().putExtra("AREA", new ArrayList<>(Arrays.asList(guangzhou, shenzhen))));
        click(job.findViewById(R.id.workProperty));
        // Two steps from the first work type give 实习; four steps on the salary wheel below give
        // 8000-10000.
        spin(overlay(job).findViewById(R.id.options1), 2);
        click(overlay(job).findViewById(R.id.btnSubmit));
        click(job.findViewById(R.id.salary));
        spin(overlay(job).findViewById(R.id.options1), 4);
        click(overlay(job).findViewById(R.id.btnSubmit));
        assertEquals("广州市、深圳市", text(job, R.id.workAddress));
        function(job);
        returnTo(resume, job);
        JSONObject hope = me.profile.getJSONObject("hope");
        assertEquals("10103", hope.getString("position"));
        // Area ids are joined with commas in the store and the names with 、 on screen.
        assertEquals("440100,440300", hope.getString("area"));
        assertEquals("实习", hope.getString("type"));
        assertEquals("8000-10000", hope.getString("salary"));
        TestServer.waitUntil(() -> texts(resume.findViewById(R.id.jobIntension)).contains("实习"));
        assertEquals(Arrays.asList("Python", "实习", "广州市、深圳市", "8000-10000"), texts(resume.findViewById(R.id.jobIntension)).subList(2, 6));
    }

    @Test
    public void j27_workExperienceAddChangeDelete() {
        Store.Account me = student("13900800007");
        MyResumeActivity resume = openResume();
        TestServer.waitUntil(() -> texts(resume.findViewById(R.id.workExperience)).contains("编写测试"));
        click(resume.findViewById(R.id.workExperience).findViewById(R.id.edit));
        WorkExperienceActivity works = follow(resume, WorkExperienceActivity.class);
        ViewGroup rows = works.findViewById(R.id.dataGroup);
        // The profile holds one work entry, so the list starts with one row.
        assertEquals(1, rows.getChildCount());

        click(works.findViewById(R.id.add));
        EditWorkExperienceActivity add = follow(works, EditWorkExperienceActivity.class);
        // The start goes back two years and the end one.
        String range = pickRange(add, R.id.time, -2, -1);
        typeInRow(add, R.id.corporateName, "长安汽车");
        typeInRow(add, R.id.jobName, "测试工程师");
        click(add.findViewById(R.id.operatingDuty));
        EditTextActivity duty = follow(add, EditTextActivity.class);
        // The duty is typed on its own text screen and returned to the form when saved.
        type((TextView) duty.findViewById(R.id.content), "整车软件测试");
        function(duty);
        returnTo(add, duty);
        function(add);
        returnTo(works, add);
        // An added entry goes after the existing one, at index 1.
        JSONObject added = item(me, "works", 1);
        assertEquals(range, added.getString("beginDate") + " - " + added.getString("endDate"));
        assertEquals("长安汽车", added.getString("companyName"));
        assertEquals("测试工程师", added.getString("position"));
        assertEquals("整车软件测试", added.getString("introduce"));
        TestServer.waitUntil(() -> rows.getChildCount() == 2);

        click(rows.getChildAt(0).findViewById(R.id.edit));
        EditWorkExperienceActivity change = follow(works, EditWorkExperienceActivity.class);
        typeInRow(change, R.id.corporateName, "秦川软件股份有限公司");
        function(change);
        returnTo(works, change);
        assertEquals("秦川软件股份有限公司", item(me, "works", 0).getString("companyName"));
        // Changing the company keeps the rest of the entry, such as the duty.
        assertEquals("编写测试", item(me, "works", 0).getString("introduce"));

        TestServer.waitUntil(() -> texts(rows.getChildAt(0)).contains("秦川软件股份有限公司"));
        click(rows.getChildAt(1).findViewById(R.id.edit));
        EditWorkExperienceActivity delete = follow(works, EditWorkExperienceActivity.class);
        click(delete.findViewById(R.id.delete));
        returnTo(works, delete);
        // Deleting the second entry leaves only the first in the store.
        assertEquals(null, item(me, "works", 1));
        TestServer.waitUntil(() -> rows.getChildCount() == 1);

        click(((TitleBar) works.findViewById(R.id.titleBar)).getBack());
        returnTo(resume, works);
        // Going back returns the list's result, and the résumé shows the changed company.
        TestServer.waitUntil(() -> texts(resume.findViewById(R.id.workExperience)).contains("秦川软件股份有限公司"));
    }

    @Test
    public void j27_emptyDutyIsAskedFor() {
        Store.Account me = student("13900800008");
        EditWorkExperienceActivity add = launch(EditWorkExperienceActivity.class, new Intent().putExtra("IS_ADD", true));
        pickRange(add, R.id.time, -1, 0);
        typeInRow(add, R.id.corporateName, "长安汽车");
        function(add);
        // With time and company filled, the job name is the next field asked for.
        assertEquals("请填写职位名称", ShadowToast.getTextOfLatestToast());
        typeInRow(add, R.id.jobName, "测试工程师");
        function(add);
        // The duty is checked after the job name, and the form is neither closed nor saved.
        assertEquals("请填写工作职责", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(null, item(me, "works", 1));
    }
}
