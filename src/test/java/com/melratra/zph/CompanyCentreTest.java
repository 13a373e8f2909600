/*
 * Drives the company screens reached from the home's centre tab under Robolectric, seeding each
 * case through TestServer posts before launching activities. The helpers do four jobs. They sign a
 * company in, which stores the user in AppConfig so later posts can reuse AppConfig.getToken().
 * They register students under their own tokens. They find pager pages by the "tabType" argument
 * of their fragment. They walk pop-up action lists, pickers and album results the way a user does.
 * Tests then check shown rows, toasts, started intents and the server's stored data. The résumé
 * and job-fair managers keep cached lists between screens, so the caches are cleared before each
 * test and again before reopening a list that must reload.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.chat.ui.VideoCallActivity;
import com.melratra.zph.bean.IndustryEntity;
import com.melratra.zph.bean.PositionEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.cpy.corporateCenter.CpyCheckResumeManageActivity;
import com.melratra.zph.cpy.corporateCenter.CpyCorporateInfoActivity;
import com.melratra.zph.cpy.corporateCenter.CpyCorporateSettingActivity;
import com.melratra.zph.cpy.corporateCenter.CpyImagesInfoActivity;
import com.melratra.zph.cpy.corporateCenter.CpyJobFairManageActivity;
import com.melratra.zph.cpy.corporateCenter.CpyResumeManageActivity;
import com.melratra.zph.cpy.corporateCenter.CpyResumeManageFragment;
import com.melratra.zph.cpy.corporateCenter.CpyNetJobFairManageFragment;
import com.melratra.zph.cpy.corporateCenter.CpySchoolJobFairManageFragment;
import com.melratra.zph.cpy.jabFair.CpyNetJobFairDetailsActivity;
import com.melratra.zph.cpy.jabFair.CpyNetJobFairhallActivity;
import com.melratra.zph.cpy.talentDiscover.CpyInterviewInvitationActivity;
import com.melratra.zph.cpy.talentDiscover.CpyResumeDetailsActivity;
import com.melratra.zph.cpy.talentDiscover.CpyResumeSearchActivity;
import com.melratra.zph.ui.LoginActivity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.business.CpyJobFairDataManager;
import com.melratra.zph.ui.business.ResumeManager;
import com.melratra.zph.ui.other.IndustrySelectActivity;
import com.melratra.zph.ui.setting.AboutActivity;
import com.melratra.zph.ui.setting.BindPhoneActivity;
import com.melratra.zph.ui.setting.FeedbackActivity;
import com.melratra.zph.ui.setting.ModifyPasswordActivity;
import com.melratra.zph.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.Store;

/** J37 received résumés, J41 profile, J42 images, J43 job-fair management, J44 net hall, J46 settings, all from the centre tab. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCentreTest extends ScreenTest {
    /**
     * Runs before every test so that lists cached by an earlier test, or by an earlier screen in
     * the same test, are not shown in place of the accounts this test registers.
     */
    @Before
    public void clearCaches() {
        // Both managers are reached through getInstance, so their cached résumé, search and
        // job-fair data outlive one screen and one test unless cleared here.
        ResumeManager.getInstance().cleanResumeCacheDatas();
        ResumeManager.getInstance().cleanResumeSearchDatas();
        CpyJobFairDataManager.getInstance().cleanJobFairCacheDatas();
    }

    /** A company signed in on the device. */
    private static Store.Account company(String phone) {
        // Registers, then logs in with a form-encoded body. The "data" object of the reply is
        // parsed into LoginEntity and handed to AppConfig.setUser. This must run before publish or
        // profile, which read the token back from AppConfig.
        TestServer.register(phone, "pass123", "company");
        AppConfig.setUser(JSON.parseObject(TestServer.post("account/login", "user_id=" + phone
                + "&user_pass=pass123&extJson=").getString("data"), LoginEntity.class));
        // The store record is returned so tests can use its userCode and profile map.
        return TestServer.get().store().findAccount(phone);
    }

    /** A student with a name and a job intention who sent the résumé to the position (when given). */
    private static Store.Account student(String phone, String name, String jobId) {
        // Students act through their own token from token(phone), so AppConfig stays signed in as
        // the company throughout.
        TestServer.register(phone, "pass123", "student");
        String token = token(phone);
        TestServer.post("home/student/updateStu", "{\"userName\":\"" + name + "\"}", token);
        // 10202 is the same code the favourites search later builds as the Android position. j37
        // expects the intention text and the city to show on the received-résumé row.
        TestServer.post("register/student/position", "{\"position\":\"10202\",\"area\":\"610100\",\"type\":\"全职\"}", token);
        // j44 passes null, because its students only enter a fair hall and apply to no position.
        if (jobId != null) {
            TestServer.post("send/resume", "job_id=" + jobId, token);
        }
        return TestServer.get().store().findAccount(phone);
    }

    /**
     * Publishes under the signed-in company's token and returns the reply's "data" string. Tests
     * pass that string as job_id to send/resume.
     */
    private static String publish(String jobName) {
        return TestServer.post("home/company/position/publish", "{\"positionName\":\"Android\",\"jobName\":\"" + jobName + "\"}",
                AppConfig.getToken()).getString("data");
    }

    /** The home of the signed-in company on its centre tab. */
    private MainActivity1 centre() {
        // RoleType 1 opens the home in its company form. Child 3 of the mainTab strip is the
        // centre tab, and the wait holds until the centre's setting link exists, since every later
        // lookup on the home depends on that page.
        MainActivity1 home = launch(MainActivity1.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", 1));
        click(((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(3));
        TestServer.waitUntil(() -> home.findViewById(R.id.text_cpy_setting) != null);
        return home;
    }

    /** The list of the shown pager page of the type (a fragment built with the "tabType" argument), once it exists. */
    private static RecyclerView page(FragmentActivity activity, Class<? extends Fragment> type, int tabType) {
        // Polls until a matching fragment has a view. The list is then read from that fragment's
        // own view, because several pages of the same class carry a recyclerView with the same id.
        TestServer.waitUntil(() -> fragment(activity, type, tabType) != null);
        return fragment(activity, type, tabType).getView().findViewById(R.id.recyclerView);
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type, int tabType) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // isInstance is tested first, so getArguments is read only on fragments of the
            // requested class. A pager can hold several instances of one class, and only the
            // "tabType" argument tells them apart. A null view or a detached fragment is skipped
            // so a stale page is never returned.
            if (type.isInstance(f) && f.getArguments().getInt("tabType") == tabType && f.getView() != null && !f.isDetached()) {
                return f;
            }
        }
        // Returning null lets page keep polling until the wanted page is built.
        return null;
    }

    /** Presses the tab at the index of the activity's tab strip. */
    private static void tab(Activity activity, int tabLayoutId, int index) {
        // The tab layout's first child is the strip holding the tab views, so index counts tabs
        // from the left.
        click(((ViewGroup) ((ViewGroup) activity.findViewById(tabLayoutId)).getChildAt(0)).getChildAt(index));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Moves the résumé the way the details' action list does (row 0 unfit, 1 invite, 2 failed, 3 offer). */
    private void act(CpyResumeDetailsActivity details, int row) {
        // The function button opens a popup. The list is read from the application's latest popup
        // window, and the click waits until the wanted row has been laid out.
        click(details.findViewById(R.id.function));
        ListView actions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popuo_listview);
        TestServer.waitUntil(() -> actions.getChildCount() > row);
        clickItem(actions, actions.getChildAt(row));
    }

    /** Sends the invitation or offer the details' action opened. */
    private void invite(CpyResumeDetailsActivity details, String time) {
        // The invitation screen is the one the details' action started. The time typed here is the
        // text assertListed later looks for on the interview and offer pages.
        CpyInterviewInvitationActivity invite = follow(details, CpyInterviewInvitationActivity.class);
        type((EditText) invite.findViewById(R.id.edit_interview_time), time);
        type((EditText) invite.findViewById(R.id.edit_interview_address), "高新路 1 号");
        type((EditText) invite.findViewById(R.id.edit_interview_linkman_phone), "13910370002");
        // text_yes submits the form. The caller waits for the toast that confirms the send.
        click(invite.findViewById(R.id.text_yes));
    }

    /** Waits until the page of the type, in a freshly opened management screen, shows the text in a row. */
    private CpyResumeManageActivity assertListed(int tabType, String text) {
        // The cache is cleared so the freshly launched screen fetches the current states from the
        // server.
        ResumeManager.getInstance().cleanResumeCacheDatas();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CpyResumeManageActivity.class);
        // Pages above 8 (9 and 10) are opened directly through the intent extra. Pages 5 to 8 are
        // reached by pressing tab tabType - 5, so tabType 6 presses tab 1 and tabType 8 presses
        // tab 3.
        if (tabType > 8) {
            intent.putExtra("tabType", tabType);
        }
        CpyResumeManageActivity manage = launch(CpyResumeManageActivity.class, intent);
        if (tabType <= 8) {
            tab(manage, R.id.tablayoutResumeManage, tabType - 5);
        }
        // The page is looked up by the same tabType, whichever way it was reached.
        RecyclerView list = page(manage, CpyResumeManageFragment.class, tabType);
        TestServer.waitUntil(() -> row(list, text) != null);
        return manage;
    }

    @Test
    public void j37_receivedResumesAreListedByStateAndOpenTheResume() {
        // The company signs in first, because publish uses its token and the student's résumé is
        // sent to that company's position.
        company("13910370001");
        String jobId = publish("安卓开发");
        Store.Account student = student("13910370011", "陈晨", jobId);
        MainActivity1 home = centre();
        // The résumé grid sits inside the my_resume_view section of the centre page, so the lookup
        // is scoped to it.
        RecyclerView resumes = home.findViewById(R.id.my_resume_view).findViewById(R.id.recyclerView);
        click(row(resumes, "待处理简历"));
        CpyCheckResumeManageActivity pending = follow(home, CpyCheckResumeManageActivity.class);
        // tabType 1 is the page of all received résumés, the one shown first.
        RecyclerView all = page(pending, CpyResumeManageFragment.class, 1);
        TestServer.waitUntil(() -> row(all, "陈晨") != null);
        assertTrue(texts(row(all, "陈晨")).contains("安卓开发"));
        assertTrue(texts(row(all, "陈晨")).containsAll(java.util.Arrays.asList("期望职位:Android", "西安市")));
        // view_point is the unread marker. Before the details are opened it is visible, and the
        // read page later shows it gone.
        assertEquals(View.VISIBLE, row(all, "陈晨").findViewById(R.id.view_point).getVisibility());
        click(row(all, "陈晨"));
        // The intent is taken instead of followed, so the studentId extra can be checked against
        // the student's userCode before the test launches it itself.
        Intent open = shadowOf(pending).getNextStartedActivity();
        assertEquals(CpyResumeDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(student.userCode, open.getStringExtra("studentId"));
        CpyResumeDetailsActivity details = launch(CpyResumeDetailsActivity.class, open);
        // Waiting for the name makes sure the details have loaded, and that load is what the test
        // relies on to mark the résumé read.
        TestServer.waitUntil(() -> "陈晨".equals(text(details, R.id.text_user_name)));

        // read now: the read page lists it, and searching it opens the search of the page in view
        ResumeManager.getInstance().cleanResumeCacheDatas();
        // A null intent launches the screen with no extras, the same way the pending-résumé row
        // above opens it.
        CpyCheckResumeManageActivity again = launch(CpyCheckResumeManageActivity.class, null);
        // Tab 1 shows the read page, whose fragment carries tabType 2.
        tab(again, R.id.tablayoutResumeManage, 1);
        RecyclerView read = page(again, CpyResumeManageFragment.class, 2);
        TestServer.waitUntil(() -> row(read, "陈晨") != null);
        assertEquals(View.GONE, row(read, "陈晨").findViewById(R.id.view_point).getVisibility());
        click(again.findViewById(R.id.function));
        // The search is opened with the tabType of the page in view, 2 here.
        assertEquals(2, shadowOf(again).getNextStartedActivity().getIntExtra("ResumeSearchType", -1));
        // back two tabs (未读, then 全部): the page comes again
        tab(again, R.id.tablayoutResumeManage, 2);
        tab(again, R.id.tablayoutResumeManage, 0);
        // After switching away and back, a fresh fragment for tabType 1 is looked up, because the
        // earlier list reference may belong to a page no longer shown.
        RecyclerView allAgain = page(again, CpyResumeManageFragment.class, 1);
        TestServer.waitUntil(() -> row(allAgain, "陈晨") != null);

        // The home's grid is still live, so its favourites row can be pressed after the other
        // screens were opened.
        click(row(resumes, "已收藏"));
        // The favourites row opens the management screen with tabType 10, the value assertListed
        // passes as an extra.
        assertEquals(10, shadowOf(home).getNextStartedActivity().getIntExtra("tabType", -1));
    }

    @Test
    public void j37_movingAResumeToEachStateMovesItToThatPage() {
        Store.Account company = company("13910370002");
        Store.Account student = student("13910370021", "林枫", publish("测试开发"));
        // An empty order_id is passed with the student id, as the details screen receives both.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CpyResumeDetailsActivity.class)
                .putExtra("studentId", student.userCode).putExtra("order_id", "");
        // The company buys the résumé before the details open. The wait below is on the student's
        // phone, which the test expects the details to show once bought.
        TestServer.post("talent/buy", "id=" + student.userCode, AppConfig.getToken());
        CpyResumeDetailsActivity details = launch(CpyResumeDetailsActivity.class, open);
        TestServer.waitUntil(() -> "13910370021".equals(text(details, R.id.text_user_phone)));

        // Row 0 marks the résumé unfit, and the test expects it on page 5.
        act(details, 0);
        TestServer.waitUntil(() -> "已标记为不合适".equals(ShadowToast.getTextOfLatestToast()));
        assertListed(5, "林枫");
        act(details, 1);
        // Row 1 opened the invitation form, and the interview time typed here is what page 6 must
        // show.
        invite(details, "2024-06-01 09:00");
        TestServer.waitUntil(() -> "面试邀请已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertListed(6, "面试时间：2024-06-01 09:00");
        // Row 2 marks the interview as failed, which lists the résumé on page 7.
        act(details, 2);
        TestServer.waitUntil(() -> "已标记为面试未通过".equals(ShadowToast.getTextOfLatestToast()));
        assertListed(7, "林枫");
        act(details, 3);
        // Row 3 opens the same form as an offer, and page 8 shows the date as the arrival time.
        invite(details, "2024-07-01");
        TestServer.waitUntil(() -> "录用通知已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertListed(8, "到岗时间：2024-07-01");
        // After the four moves the store holds "5" as the deal_state for this company and student
        // pair.
        assertEquals("5", TestServer.get().store().talentState(company.userCode, student.userCode).getString("deal_state"));

        // reserve_talents then function1 is the path the details use to favour the résumé.
        click(details.findViewById(R.id.reserve_talents));
        click(details.findViewById(R.id.function1));
        TestServer.waitUntil(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Page 9 comes from the extra as well, since its value is above 8.
        assertListed(9, "林枫");
        // The favourites screen launched through tabType 10 is kept, so its title and search
        // button can be checked.
        CpyResumeManageActivity favourites = assertListed(10, "林枫");
        assertEquals("已收藏", ((TextView) favourites.findViewById(R.id.title)).getText().toString());
        click(favourites.findViewById(R.id.function));
        Intent search = shadowOf(favourites).getNextStartedActivity();
        assertEquals(CpyResumeSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search keeps the favourites tabType 10, just as the read page passed 2.
        assertEquals(10, search.getIntExtra("ResumeSearchType", -1));
        CpyResumeSearchActivity searching = launch(CpyResumeSearchActivity.class, search);
        click(searching.findViewById(R.id.view_work_name));
        // The position picker is started for a result, so the test answers it with a POSITION list
        // holding one entity, as the real picker returns.
        ShadowActivity.IntentForResult pick = shadowOf(searching).getNextStartedActivityForResult();
        PositionEntity android = new PositionEntity();
        android.setId("10202");
        android.setName("Android");
        shadowOf(searching).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("POSITION", new ArrayList<>(Collections.singletonList(android))));
        click(searching.findViewById(R.id.btn_search));
        RecyclerView found = searching.findViewById(R.id.recycleView_search_data);
        TestServer.waitUntil(() -> row(found, "林枫") != null);
        // Rows found through the favourites search do not carry the delivered-position label.
        assertFalse(texts(row(found, "林枫")).contains("投递职位："));
    }

    /** Chooses the first entry of the picker the row opens. */
    private static void pick(Activity activity, int rowId) {
        // The row opens a picker overlay. Submitting without scrolling accepts its first entry.
        click(activity.findViewById(rowId));
        click(overlay(activity).findViewById(R.id.btnSubmit));
        // The main looper is advanced a second so work the picker posts after its submit runs
        // before the next field is touched.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Picks a new image from the album for the view, the way PhotoPickerView and the gallery answer. */
    private static void upload(Activity activity, int imageViewId, String fileName) {
        // A 64 by 48 PNG is written into the app's files directory, giving the album result a real
        // file to load.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // The read permission is granted first so the picker goes straight to the album choice.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The toast is reset so the caller's wait for the upload toast cannot match one left by an
        // earlier upload.
        ShadowToast.reset();
        click(activity.findViewById(imageViewId));
        click(overlay(activity).findViewById(R.id.selectAlbum));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // The album is started for a result with request code 2, and the result below is delivered
        // under that same request.
        assertEquals(2, album.requestCode);
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Fills every field of the profile screen the way a user does, the company phone only when given. */
    private void fillProfile(CpyCorporateInfoActivity info, String companyPhone) {
        type(info, R.id.text_cpy_name, "长安科技有限公司");
        pick(info, R.id.view_cpy_address);
        pick(info, R.id.view_cpy_scale);
        pick(info, R.id.view_cpy_nature);
        pick(info, R.id.view_cpy_register_capitalCode);
        pick(info, R.id.view_cpy_register_date);
        // The industry row starts IndustrySelectActivity for a result, so the test answers with an
        // INDUSTRY list holding one entry.
        click(info.findViewById(R.id.view_cpy_idunstry));
        ShadowActivity.IntentForResult industry = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(IndustrySelectActivity.class.getName(), industry.intent.getComponent().getClassName());
        IndustryEntity software = new IndustryEntity();
        software.setCode("102");
        software.setName("计算机软件");
        shadowOf(info).receiveResult(industry.intent, Activity.RESULT_OK,
                new Intent().putExtra("INDUSTRY", new ArrayList<>(Collections.singletonList(software))));
        type(info, R.id.text_cpy_detail_address, "西安市雁塔区科技路 8 号");
        // An empty companyPhone leaves the field blank, which the empty-field test relies on to
        // hit its first validation.
        type(info, R.id.text_cpy_company_phone, companyPhone);
        type(info, R.id.text_cpy_company_weburl, "www.changan.example");
        type(info, R.id.text_cpy_person_to_contact, "王经理");
        type(info, R.id.text_cpy_person_to_contact_phone, "13910410009");
        type(info, R.id.text_cpy_person_to_contact_email, "hr@changan.example");
        type(info, R.id.text_cpy_person_to_contact_QQ, "10001");
        // the introduction is written in the feedback screen used as a text editor
        click(info.findViewById(R.id.text_cpy_info));
        ShadowActivity.IntentForResult edit = shadowOf(info).getNextStartedActivityForResult();
        // The editor is launched with the very intent the profile screen started, so its extras
        // match a real launch.
        FeedbackActivity editor = launch(FeedbackActivity.class, edit.intent);
        type(editor, R.id.content, "专注工业软件。");
        click(editor.findViewById(R.id.function));
        assertTrue(editor.isFinishing());
        // The editor's result code and intent are forwarded to the profile screen as if the editor
        // had returned on its own.
        shadowOf(info).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private static JSONObject profile() {
        // An empty JSON body reads the stored profile back. j42 posts to the same endpoint with a
        // field in the body to set that field.
        return TestServer.post("home/company/profile", "{}", AppConfig.getToken()).getJSONObject("data");
    }

    @Test
    public void j41_profileIsSavedWithPickedCodesEditedTextsAndUploadedImages() {
        company("13910410001");
        MainActivity1 home = centre();
        click(home.findViewById(R.id.text_cpy_info));
        CpyCorporateInfoActivity info = follow(home, CpyCorporateInfoActivity.class);
        // The upload-state label showing "not uploaded" signals that the fresh profile has loaded,
        // so typing cannot be overwritten by the load.
        TestServer.waitUntil(() -> "未上传".equals(text(info, R.id.text_isup)));
        fillProfile(info, "029-88881234");
        assertEquals("专注工业软件。", text(info, R.id.text_cpy_info));
        upload(info, R.id.view_cpy_logo, "logo41.png");
        TestServer.waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        upload(info, R.id.image_cpy_company_licenses, "licence41.png");
        TestServer.waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        upload(info, R.id.image_cpy_company_certificate, "certificate41.png");
        TestServer.waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // Saving finishes the screen, so the wait is on isFinishing before the toast and stored
        // data are checked.
        click(info.findViewById(R.id.function));
        TestServer.waitUntil(info::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject saved = profile();
        assertEquals("长安科技有限公司", saved.getString("companyName"));
        assertEquals("029-88881234", saved.getString("companyTel"));
        assertEquals("王经理", saved.getString("contactPerson"));
        assertEquals("13910410009", saved.getString("contactPhone"));
        assertEquals("hr@changan.example", saved.getString("contactEmail"));
        assertEquals("10001", saved.getString("contactQQ"));
        assertEquals("计算机软件", saved.getString("companyIndustryName"));
        // The scale is the picker's first entry. Province and date are only checked as non-empty
        // because their first entries are not named here.
        assertEquals("20人以下", saved.getString("companySizeName"));
        assertFalse(saved.getString("companyProvinceName").isEmpty());
        assertFalse(saved.getString("establishDate").isEmpty());
        assertEquals("专注工业软件。", saved.getString("companyIntroduce"));
        // The stored logo path is the "logo/" folder plus the uploaded file name. j42 checks the
        // licence and certificate paths the same way with their own folders.
        assertEquals("logo/logo41.png", saved.getString("companyLogo"));
        // The first launched controller is paused and resumed, and the test expects the home's
        // name to show the saved value afterwards.
        started.get(0).pause().resume();
        TestServer.waitUntil(() -> "长安科技有限公司".equals(text(home, R.id.text_cpy_name)));
    }

    @Test
    public void j41_aFieldLeftEmptyOrMissingImagesSaveNothing() {
        company("13910410002");
        CpyCorporateInfoActivity info = launch(CpyCorporateInfoActivity.class, null);
        TestServer.waitUntil(() -> "未上传".equals(text(info, R.id.text_isup)));
        // The profile is filled with a blank company phone, so the first save stops on the phone
        // check.
        fillProfile(info, "");
        click(info.findViewById(R.id.function));
        assertEquals("公司座机号不能为空", ShadowToast.getTextOfLatestToast());
        type(info, R.id.text_cpy_company_phone, "029-88881234");
        click(info.findViewById(R.id.function));
        // With the phone filled, the save stops next because no licence or certificate image was
        // uploaded.
        assertEquals("公司资质信息不能为空", ShadowToast.getTextOfLatestToast());
        // This wait's condition already holds. It is placed before checking that the screen stayed
        // open and that the stored phone is still empty.
        TestServer.waitUntil(() -> true);
        assertFalse(info.isFinishing());
        assertEquals("", profile().getString("companyTel"));
    }

    @Test
    public void j42_imagesUploadFromTheCentreAndLockOnceVerified() {
        Store.Account company = company("13910420001");
        // The name is set straight through the server, so the centre shows it without the profile
        // screen.
        TestServer.post("home/company/profile", "{\"companyName\":\"渭水机械\"}", AppConfig.getToken());
        MainActivity1 home = centre();
        TestServer.waitUntil(() -> "渭水机械".equals(text(home, R.id.text_cpy_name)));
        assertEquals("未认证", text(home, R.id.text_is_verified));
        click(home.findViewById(R.id.text_is_verified));
        CpyImagesInfoActivity images = follow(home, CpyImagesInfoActivity.class);
        upload(images, R.id.imageCpyCompanyLicenses, "licence42.png");
        TestServer.waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        upload(images, R.id.imageCpyCompanyCertificate, "certificate42.png");
        TestServer.waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profile().getString("companyLicenses").endsWith("licenses/licence42.png"));
        assertTrue(profile().getString("companyCertificate").endsWith("certificate/certificate42.png"));

        // the organisers' review (no screen in the app) verifies the company: its images are locked
        synchronized (TestServer.get().store()) {
            // The profile map is changed while holding the store's lock. companyStatus "1" is what
            // the home then shows as verified.
            company.profile.put("companyStatus", "1");
        }
        // The pause and resume is expected to make the home reload its status.
        started.get(0).pause().resume();
        TestServer.waitUntil(() -> "已认证".equals(text(home, R.id.text_is_verified)));
        click(home.findViewById(R.id.text_is_verified));
        CpyImagesInfoActivity locked = follow(home, CpyImagesInfoActivity.class);
        // Once verified, both image views are expected to be disabled, so the images cannot be
        // replaced.
        assertFalse(locked.findViewById(R.id.imageCpyCompanyLicenses).isEnabled());
        assertFalse(locked.findViewById(R.id.imageCpyCompanyCertificate).isEnabled());
    }

    @Test
    public void j43_aBookedAndFavouredFairMovesToPendingPassedAndFavourites() {
        Store.Account company = company("13910430001");
        String fair = "IT 互联网专场网络招聘会";
        MainActivity1 home = centre();
        RecyclerView grid = home.findViewById(R.id.my_jobfair_view).findViewById(R.id.recyclerView);
        // The grid rows are found by the tab-title array. Index 0 opens the recommended page and
        // index 1 the pending page.
        String[] titles = home.getResources().getStringArray(R.array.jobfair_manager_tabtitle);
        click(row(grid, titles[0]));
        CpyJobFairManageActivity manage = follow(home, CpyJobFairManageActivity.class);
        // tabType 1 is the recommended page of net fairs.
        RecyclerView recommended = page(manage, CpyNetJobFairManageFragment.class, 1);
        TestServer.waitUntil(() -> row(recommended, fair) != null);
        click(row(recommended, fair));
        CpyNetJobFairDetailsActivity details = follow(manage, CpyNetJobFairDetailsActivity.class);
        TestServer.waitUntil(() -> "预定展位".equals(text(details, R.id.corporateShow)));
        click(details.findViewById(R.id.corporateShow));
        // The booking button's text changes to "booked, awaiting review" once the booking
        // succeeds.
        TestServer.waitUntil(() -> "预定成功，等待审核".equals(text(details, R.id.corporateShow)));
        click(details.findViewById(R.id.function));
        TestServer.waitUntil(() -> "收藏成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The job-fair cache is cleared so the reopened management screen shows the new booking.
        CpyJobFairDataManager.getInstance().cleanJobFairCacheDatas();
        click(row(grid, titles[1]));
        CpyJobFairManageActivity again = follow(home, CpyJobFairManageActivity.class);
        RecyclerView pending = page(again, CpyNetJobFairManageFragment.class, 2);
        TestServer.waitUntil(() -> row(pending, fair) != null);
        // The pending row carries no cancel-favourite action, though the fair is favoured. That
        // action appears only on the favourites page.
        assertFalse(texts(row(pending, fair)).contains("取消收藏"));
        // The booking for fair f302 is set to attended, which the test expects to move it to the
        // passed page.
        TestServer.get().store().setBookingStatus(company.userCode, "f302", "attended");
        // Tab index n shows tabType n + 1, so tab 2 is page 3 and tab 4 below is page 5.
        tab(again, R.id.tablayout_jobfair_manage, 2);
        RecyclerView passed = page(again, CpyNetJobFairManageFragment.class, 3);
        TestServer.waitUntil(() -> row(passed, fair) != null);
        assertFalse(texts(row(passed, fair)).contains("剩余展位："));
        tab(again, R.id.tablayout_jobfair_manage, 4);
        RecyclerView favourites = page(again, CpyNetJobFairManageFragment.class, 5);
        TestServer.waitUntil(() -> row(favourites, fair) != null);
        assertTrue(texts(row(favourites, fair)).contains("取消收藏"));

        // switching to school fairs shows their pages instead
        tab(again, R.id.tablayout_jobfair_manage, 0);
        // The radio button switches the screen to school fairs. The looper is idled briefly so the
        // new fragments are attached before page looks them up.
        click(again.findViewById(R.id.rbtn_school_jobfair));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView school = page(again, CpySchoolJobFairManageFragment.class, 1);
        TestServer.waitUntil(() -> row(school, "西北工业大学春季双选会") != null);
        // The school page must not list the net fair.
        assertNull(row(school, fair));
    }

    @Test
    public void j44_hallListsTheStudentsWhoCameInAndFiltersTheOnlineOnes() {
        Store.Account company = company("13910440001");
        Store store = TestServer.get().store();
        // This student applies to nothing and stays signed in, so the hall treats them as online.
        student("13910440011", "宋佳", null);
        // Posting to companyjobsList with fair f303 under a student's token enters that student
        // into the fair, which is what puts them in the hall's list.
        TestServer.post("netcongress/companyjobsList", "job_fair_id=f303", token("13910440011"));
        // The second student takes the token straight from the register reply. Revoking it below
        // makes them the away entry.
        String away = TestServer.register("13910440012", "pass123", "student").getString("access_token");
        TestServer.post("home/student/updateStu", "{\"userName\":\"郑爽\"}", away);
        TestServer.post("netcongress/companyjobsList", "job_fair_id=f303", away);
        store.revokeToken(away);
        // The company is booked into f303 and marked attended, so the details show it as passed
        // and offer the enter button.
        store.addBooking(company.userCode, "f303");
        store.setBookingStatus(company.userCode, "f303", "attended");

        CpyNetJobFairDetailsActivity details = launch(CpyNetJobFairDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpyNetJobFairDetailsActivity.class)
                        .putExtra("DATA", "f303").putExtra("UserType", "company"));
        TestServer.waitUntil(() -> "已通过".equals(text(details, R.id.corporateShow)));
        // DanMuView cycles its feed on a thread that SystemClock.sleep does not hold up under
        // Robolectric's clock, so the hall runs here with an empty danmu feed.
        com.alibaba.fastjson.JSONArray danmu = store.seed().getJSONArray("danmu");
        // The seed's feed is copied, cleared for the hall, and restored in the finally block, so a
        // failure here still leaves the seed whole for other tests.
        Object[] feed = danmu.toArray();
        danmu.clear();
        try {
            click(details.findViewById(R.id.enter));
            hall(follow(details, CpyNetJobFairhallActivity.class));
        } finally {
            Collections.addAll(danmu, feed);
        }
    }

    private void hall(CpyNetJobFairhallActivity hall) {
        // The hall shows the title of fair f303.
        assertEquals("制造业专场网络招聘会", text(hall, R.id.name));
        RecyclerView list = hall.findViewById(R.id.listView);
        TestServer.waitUntil(() -> row(list, "宋佳") != null && row(list, "郑爽") != null);
        // The online student's row offers a one-tap interview, and the away student's row offers a
        // message.
        assertTrue(texts(row(list, "宋佳")).contains("一键面试"));
        assertTrue(texts(row(list, "郑爽")).contains("发消息"));
        // online: a video call; away: a chat
        click(row(list, "宋佳").findViewById(R.id.callVideo));
        assertEquals(VideoCallActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
        click(row(list, "郑爽").findViewById(R.id.callVideo));
        assertEquals(ChatActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());

        click(hall.findViewById(R.id.filter));
        // The filter keeps only online students, so the away row disappears while the online one
        // stays.
        TestServer.waitUntil(() -> row(list, "郑爽") == null);
        assertNotNull(row(list, "宋佳"));
        // A name that matches nobody gives the no-results toast and empties the list.
        type(hall, R.id.content, "没有这个人");
        click(hall.findViewById(R.id.search));
        TestServer.waitUntil(() -> "暂无匹配的搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.waitUntil(() -> row(list, "宋佳") == null);
    }

    @Test
    public void j46_settingsOpenTheAccountPagesShowTheStoredUpdateAndLogOut() {
        company("13910460001");
        MainActivity1 home = centre();
        click(home.findViewById(R.id.text_cpy_setting));
        CpyCorporateSettingActivity settings = follow(home, CpyCorporateSettingActivity.class);
        // The rows and the pages are parallel arrays, so the order must match: row i is expected
        // to start pages[i].
        int[] rows = {R.id.view_cpy_update_phone, R.id.view_cpy_update_pwd, R.id.view_cpy_feedback, R.id.view_cpy_about_me};
        Class<?>[] pages = {BindPhoneActivity.class, ModifyPasswordActivity.class, FeedbackActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings.findViewById(rows[i]));
            assertEquals(pages[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        // With CHECK_APP_CODE set to 1 the check reports the app as current. Raising it to 2 with
        // update notes makes the same row show a dialog instead.
        AppConfig.setIntConfig("CHECK_APP_CODE", 1);
        click(settings.findViewById(R.id.view_cpy_update_app));
        assertEquals("已是最新版本!", ShadowToast.getTextOfLatestToast());
        AppConfig.setIntConfig("CHECK_APP_CODE", 2);
        AppConfig.setStringConfig("CHECK_APP_UPDATA_INFO", "1. 新增网络招聘会");
        click(settings.findViewById(R.id.view_cpy_update_app));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Logging out starts the login screen from the home, not the settings, so the wait polls
        // the home.
        click(settings.findViewById(R.id.exitAccount));
        TestServer.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The stored token is emptied on logout, so later posts would carry no session.
        assertTrue(AppConfig.getToken().isEmpty());
        // signed out, the account pages lead to the login screen instead
        click(settings.findViewById(R.id.view_cpy_update_pwd));
        // Signed out, the password row leads to login and the settings screen finishes.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
