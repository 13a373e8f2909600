/*
 * Robolectric tests of the job-fair screens, run against the fairs seeded in TestServer's store:
 * the home tab's net and school lists, the search page, the school and net fair details, and the
 * net job hall. Helpers open a role's home on its job-fair tab, press one of its two tabs, and
 * reach the list on a pager page. The detail screens are started through their static start(...)
 * methods from a blank caller activity, and the intent recorded there is then launched. Cached
 * lists are emptied before each test, and after it the screens are closed, the user is signed out
 * and the site is set back to "28". The hall test installs RealSleepClock so that the danmu loop
 * really pauses.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.SiteEntity;
import com.melratra.zph.cpy.jabFair.CpyJobFairSearchActivity;
import com.melratra.zph.cpy.jabFair.CpyNetJobFairDetailsActivity;
import com.melratra.zph.cpy.jabFair.CpyNetJobFairhallActivity;
import com.melratra.zph.cpy.jabFair.CpySchoolJobFairDetailsActivity;
import com.melratra.zph.event.SiteChangedEvent;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.business.CpyJobFairDataManager;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.net.NetJobHallActivity;
import com.melratra.zph.ui.net.NetJobfairActivity;
import com.melratra.zph.ui.school.SchoolJobActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.DanMuView;
import com.melratra.zph.widget.title.TitleBar;

import com.umeng.socialize.ShareAction;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;

/** J16 job-fair lists, J17 search, J18 school fair, J19 net fair, J20 net job hall. */
@RunWith(RobolectricTestRunner.class)
public class JobFairTest extends ScreenTest {
    /**
     * The lists held in JobDataManager and CpyJobFairDataManager would otherwise keep fairs from
     * earlier tests, and counts such as 3 would no longer hold.
     */
    @Before
    public void emptyLists() {
        JobDataManager.getInstance().getJobfairNetList().clear();
        JobDataManager.getInstance().getJobfairSchoolList().clear();
        CpyJobFairDataManager.getInstance().cleanJobFairSearchDatas();
    }

    /**
     * The guest test in j19 never signs out on its own. It relies on exitLogin here to start with
     * no user.
     */
    @After
    public void tearDown() {
        closeScreens();
        AppConfig.exitLogin();
        // j16 switches the site to "17". Setting it back to "28" lets later tests load the same
        // fairs whatever order they run in.
        AppConfig.setSiteID("28");
    }

    /** Registers and signs in; returns the account's user code. */
    private static String signIn(String phone, String type) {
        // Works like a sign-in on the device: the logged-in user goes into AppConfig and its user
        // code is returned.
        TestServer.register(phone, "pass123", type);
        LoginEntity user = JSON.parseObject(TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=")
                .getString("data"), LoginEntity.class);
        AppConfig.setUser(user);
        // The user code is the key that the store's collectedJobfairs and booking queries use.
        return user.getUser_code();
    }

    private static Store store() {
        return TestServer.get().store();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static TitleBar titleBar(Activity a) {
        return (TitleBar) a.findViewById(R.id.titleBar);
    }

    /** An activity to call the screens' start(...) methods from. */
    private Activity caller() {
        // The caller is a blank activity launched with no intent. It exists only so that
        // start(...) has a context, and its shadow then holds the intent start fired.
        return launch(Activity.class, null);
    }

    /** Whether a shown view on the activity's window has this text (a snackbar's, say). */
    private static boolean shows(Activity a, String text) {
        // Running the main looper's pending work first lets a just-posted snackbar attach before
        // the view tree is scanned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return find(a.getWindow().getDecorView(), text);
    }

    /**
     * Searches the tree depth-first and stops at the first match. Only TextViews whose text equals
     * the given string exactly and that are shown count, so a view under a hidden parent does not
     * match.
     */
    private static boolean find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the home of the role on its job-fair tab; returns its pager once the tab is shown. */
    private ViewPager jobFairTab(int roleType) {
        // Launches home for the given RoleType. These tests pass 0 with a student sign-in and 1
        // with a company sign-in.
        MainActivity1 home = launch(MainActivity1.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", roleType));
        // The second child of mainTab is the "招聘会" tab, as j16's tab labels confirm.
        click(((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(1));
        // The job-fair pager appears only after the tab switch, so its id is polled until the view
        // exists.
        TestServer.waitUntil(() -> home.findViewById(R.id.viewpagerJobfair) != null);
        return (ViewPager) home.findViewById(R.id.viewpagerJobfair);
    }

    /** Presses the tab of the job-fair tab's pager (0 net, 1 school). */
    private static void tab(ViewPager pager, int index) {
        // A TabLayout's first child is its strip of tab views. The index picks within that strip:
        // 0 for net, 1 for school.
        TabLayout tabs = (TabLayout) ((Activity) pager.getContext()).findViewById(R.id.tablayoutJobfair);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
    }

    private static RecyclerView pageList(ViewPager pager, int page) {
        // Treats the pager's child at the index as that page. This holds as long as the pages are
        // attached in order, net first.
        return (RecyclerView) pager.getChildAt(page).findViewById(R.id.listView);
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void j16_jobFairTabListsTheSitesNetAndSchoolFairs() {
        signIn("13900060001", "student");
        ViewPager pager = jobFairTab(0);
        Activity home = (Activity) pager.getContext();
        RecyclerView net = pageList(pager, 0);
        // The signed-in site serves three net fairs, and the list waits until all three are bound.
        TestServer.waitUntil(() -> net.getAdapter().getItemCount() == 3);
        // startsWith allows the row's name to carry text after the fair's title.
        assertTrue(rowText(net, 0, R.id.name).startsWith("制造业专场网络招聘会"));
        click(row(net, 2));
        Intent detail = nextStarted(home);
        assertEquals(CpyNetJobFairDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the fair id under "DATA" and the role as "student" under
        // "UserType".
        assertEquals("f301", detail.getStringExtra("DATA"));
        assertEquals("student", detail.getStringExtra("UserType"));

        tab(pager, 1);
        RecyclerView school = pageList(pager, 1);
        TestServer.waitUntil(() -> school.getAdapter().getItemCount() == 3);
        // Pressing the school tab brings in that page's list, and its first row is "长安大学专场招聘会".
        assertEquals("长安大学专场招聘会", rowText(school, 0, R.id.name));
        click(row(school, 2));
        detail = nextStarted(home);
        assertEquals(CpySchoolJobFairDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("f305", detail.getStringExtra("DATA"));
    }

    @Test
    public void j16_siteChangeReloadsBothListsAndTheEndOfAListAddsNothing() {
        signIn("13900060002", "company");
        ViewPager pager = jobFairTab(1);
        // The company home shows four tabs: 首页, 招聘会, 社交圈 and 我的.
        assertEquals(Arrays.asList("首页", "招聘会", "社交圈", "我的"), texts(((Activity) pager.getContext()).findViewById(R.id.mainTab)));
        XRecyclerView net = (XRecyclerView) pageList(pager, 0);
        TestServer.waitUntil(() -> net.getAdapter().getItemCount() == 3);
        // scrolled to the end, the list asks for the page after the last fair: it is empty
        net.scrollToPosition(2);
        // Reaching the last row fetches the next page. The list's noMore flag is set only once
        // that page comes back empty.
        TestServer.waitUntil(() -> noMore(net));
        // The empty page added no rows.
        assertEquals(3, net.getAdapter().getItemCount());
        tab(pager, 1);
        XRecyclerView school = (XRecyclerView) pageList(pager, 1);
        TestServer.waitUntil(() -> school.getAdapter().getItemCount() == 3);

        // The site id is stored before the event is posted, so the reloads triggered by the event
        // request the new site's fairs.
        AppConfig.setSiteID("17");
        EventBus.getDefault().post(new SiteChangedEvent(new SiteEntity("河南", "17")));
        // After the switch to site "17", both lists reload: one net fair and no school fairs.
        TestServer.waitUntil(() -> net.getAdapter().getItemCount() == 1 && school.getAdapter().getItemCount() == 0);
        assertTrue(rowText(net, 0, R.id.name).startsWith("中原地区网络招聘会"));
    }

    /** True once the list's end was reached and the page after it came back empty. */
    private static boolean noMore(XRecyclerView list) {
        try {
            // The flag is read by reflection, with setAccessible opening it whatever its access.
            // If the field is renamed, the lookup fails with IllegalStateException.
            java.lang.reflect.Field f = XRecyclerView.class.getDeclaredField("noMore");
            f.setAccessible(true);
            return f.getBoolean(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void j17_companySearchesSchoolFairsByNameAndOpensOne() {
        signIn("13900060003", "company");
        ViewPager pager = jobFairTab(1);
        Activity home = (Activity) pager.getContext();
        // The school tab is selected first, so the search page opens in school mode and shows
        // "校园招聘会".
        tab(pager, 1);
        click(home.findViewById(R.id.imageSearch));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CpyJobFairSearchActivity.class.getName(), intent.getComponent().getClassName());
        CpyJobFairSearchActivity search = launch(CpyJobFairSearchActivity.class, intent);
        assertEquals("校园招聘会", text(search, R.id.text_jobfair_type));

        // The keyword "交通" matches exactly one school fair.
        type((EditText) search.findViewById(R.id.text_jobfair_name), "交通");
        click(search.findViewById(R.id.btn_search));
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycleView_search_data);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("西安交通大学校园招聘会", rowText(list, 0, R.id.text_jonfair_name));
        assertEquals("地址:西安交通大学体育馆", rowText(list, 0, R.id.text_jobfair_address));
        // Once there are results, the title bar's function view is visible.
        assertEquals(View.VISIBLE, titleBar(search).getFunction().getVisibility());
        click(row(list, 0));
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(CpySchoolJobFairDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("f306", detail.getStringExtra("DATA"));
        // The opened detail receives "f306" and the role "company" from the signed-in user.
        assertEquals("company", detail.getStringExtra("UserType"));

        // no fair matches: a notice, and the list goes
        type((EditText) search.findViewById(R.id.text_jobfair_name), "没有这个招聘会");
        click(search.findViewById(R.id.btn_search));
        TestServer.waitUntil(() -> "暂无匹配的搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        // When nothing matches, a toast is shown and the result list is hidden.
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void j17_criteriaSearchMatchesThePickedLevelAndFeatureCodes() {
        signIn("13900060006", "company");
        ViewPager pager = jobFairTab(1);
        Activity home = (Activity) pager.getContext();
        tab(pager, 1);
        // the education picker's first choice 本科 (level_02): the one school fair of it, its level and feature by name
        RecyclerView list = criteriaSearch(home, R.id.view_jobfair_xueli, R.id.text_jobfair_xueli, "本科");
        assertTrue(texts(row(list, "长安大学专场招聘会")).containsAll(Arrays.asList("本科", "理工类")));
        // a new search, the feature picker's first choice 综合类 (1): the one school fair of it
        RecyclerView found = criteriaSearch(home, R.id.view_jobfair_tese, R.id.text_jobfair_tese, "综合类");
        assertTrue(texts(row(found, "西北工业大学春季双选会")).containsAll(Arrays.asList("研究生", "综合类")));
    }

    /**
     * Opens the criteria search from the job-fair tab, takes the first choice of the row's picker (the row then
     * shows the word), searches and returns the result list once it holds the one match.
     */
    private RecyclerView criteriaSearch(Activity home, int row, int rowText, String word) {
        // Each call opens a fresh search page, so the two criteria searches in j17 do not combine.
        click(home.findViewById(R.id.imageSearch));
        CpyJobFairSearchActivity search = launch(CpyJobFairSearchActivity.class, shadowOf(home).getNextStartedActivity());
        click(search.findViewById(row));
        // The main looper is run so that the picker overlay opened by the row click is attached
        // before its submit button is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Submitting without turning the wheel takes the picker's first choice.
        click(overlay(search).findViewById(R.id.btnSubmit));
        // The chosen word appears in the row's text view, which shows that the pick was applied
        // before searching.
        assertEquals(word, text(search, rowText));
        click(search.findViewById(R.id.btn_search));
        RecyclerView list = (RecyclerView) search.findViewById(R.id.recycleView_search_data);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        return list;
    }

    @Test
    public void j18_companyCollectsSharesAndBooksASchoolFairOnce() {
        String company = signIn("13900060004", "company");
        Activity a = caller();
        CpySchoolJobFairDetailsActivity.start(a, "f305", "company");
        Activity detail = launch(CpySchoolJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.listView);
        TextView book = (TextView) detail.findViewById(R.id.corporateShow);
        // The test waits until both the booking label has loaded and the list holds its two rows:
        // the fair's header row and one numbered company.
        TestServer.waitUntil(() -> "预定展位".equals(book.getText().toString()) && list.getAdapter().getItemCount() == 2);
        assertEquals("西北工业大学春季双选会", rowText(list, 0, R.id.name));
        assertEquals("1. 秦川软件有限公司", rowText(list, 1, R.id.name));

        // The title bar's function view is the collect toggle. Its checked state follows the
        // server's reply, and a record for "f305" then appears in the store.
        click(titleBar(detail).getFunction());
        TestServer.waitUntil(() -> titleBar(detail).getFunction().isChecked());
        assertEquals("f305", store().collectedJobfairs(company).get(0).getString("job_fair_id"));
        click(titleBar(detail).getFunction1());
        // The share request's media carries the fair's title, and its URL ends in this fair's id.
        assertEquals("西北工业大学", ShareAction.lastSharedMedia.getTitle());
        assertTrue(ShareAction.lastSharedMedia.toUrl().endsWith("id=f305"));

        assertTrue(book.isEnabled());
        click(book);
        // Booking disables the button and shows the review notice, while the store keeps
        // apply_status "applied".
        TestServer.waitUntil(() -> !book.isEnabled());
        assertEquals("预定成功，等待审核", book.getText().toString());
        assertEquals("applied", store().booking(company, "f305").getString("apply_status"));

        // booked already: the review state, and no second booking
        CpySchoolJobFairDetailsActivity.start(a, "f305", "company");
        Activity again = launch(CpySchoolJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        // A reopened detail reads the stored booking, shows "待审核" with the button disabled, and
        // keeps the collect toggle checked.
        TestServer.waitUntil(() -> "待审核".equals(text(again, R.id.corporateShow)));
        assertFalse(again.findViewById(R.id.corporateShow).isEnabled());
        assertTrue(titleBar(again).getFunction().isChecked());
    }

    @Test
    public void j18_studentsSeeNoBookingAndGuestsMustSignIn() {
        signIn("13900060005", "student");
        Activity a = caller();
        CpySchoolJobFairDetailsActivity.start(a, "f306", "student");
        Activity student = launch(CpySchoolJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        // For the "student" role the booking button is hidden.
        assertEquals(View.GONE, student.findViewById(R.id.corporateShow).getVisibility());

        AppConfig.exitLogin();
        // The "company" role with no signed-in user shows the booking button but blocks its use.
        CpySchoolJobFairDetailsActivity.start(a, "f306", "company");
        Activity guest = launch(CpySchoolJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        TestServer.waitUntil(() -> "预定展位".equals(text(guest, R.id.corporateShow)));
        click(guest.findViewById(R.id.corporateShow));
        // The booking tap answers with a "请登录" message in a view on the window, not a toast;
        // collecting answers with the "请先登录" toast.
        assertTrue(shows(guest, "请登录"));
        click(titleBar(guest).getFunction());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j19_studentCollectsSharesAndEntersANetFair() {
        String student = signIn("13900060007", "student");
        Activity a = caller();
        CpyNetJobFairDetailsActivity.start(a, "f301", "student");
        Activity detail = launch(CpyNetJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        // Counts are displayed with their units: "42家" units, "180个" jobs and "0位" people.
        TestServer.waitUntil(() -> "42家".equals(text(detail, R.id.unitNum)));
        assertEquals("180个", text(detail, R.id.jobNum));
        assertEquals("0位", text(detail, R.id.personNum));
        assertEquals(View.GONE, detail.findViewById(R.id.corporateShow).getVisibility());

        click(titleBar(detail).getFunction());
        TestServer.waitUntil(() -> titleBar(detail).getFunction().isChecked());
        assertEquals("f301", store().collectedJobfairs(student).get(0).getString("job_fair_id"));
        // A second tap uncollects: the toggle clears and the store's record is removed.
        click(titleBar(detail).getFunction());
        TestServer.waitUntil(() -> !titleBar(detail).getFunction().isChecked());
        assertTrue(store().collectedJobfairs(student).isEmpty());
        click(titleBar(detail).getFunction1());
        assertEquals("2024 春季网络招聘会", ShareAction.lastSharedMedia.getTitle());

        click(detail.findViewById(R.id.enter));
        Intent hall = shadowOf(detail).getNextStartedActivity();
        assertEquals(NetJobHallActivity.class.getName(), hall.getComponent().getClassName());
        // The hall receives the whole detail entity as a Serializable "DATA" extra, not just the
        // id.
        assertEquals("f301", ((JobfairDetailEntity) hall.getSerializableExtra("DATA")).getJob_fair_id());
    }

    @Test
    public void j19_companyEntersTheHallOnlyOnceItsBookingPassed() {
        String company = signIn("13900060008", "company");
        Activity a = caller();
        CpyNetJobFairDetailsActivity.start(a, "f302", "company");
        Activity detail = launch(CpyNetJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        TextView book = (TextView) detail.findViewById(R.id.corporateShow);
        TestServer.waitUntil(() -> "预定展位".equals(book.getText().toString()));
        click(book);
        TestServer.waitUntil(() -> !book.isEnabled());
        // Booking is recorded as "applied", and entering is refused while the status stays at
        // that.
        assertEquals("applied", store().booking(company, "f302").getString("apply_status"));
        click(detail.findViewById(R.id.enter));
        assertTrue(shows(detail, "你尚未预定本场招聘会"));
        // The refusal starts no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());

        // The test sets the store's booking status to "attended" itself. A freshly opened detail
        // shows it as "已通过".
        store().setBookingStatus(company, "f302", "attended");
        CpyNetJobFairDetailsActivity.start(a, "f302", "company");
        Activity again = launch(CpyNetJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        TestServer.waitUntil(() -> "已通过".equals(text(again, R.id.corporateShow)));
        click(again.findViewById(R.id.enter));
        // A company that passed enters CpyNetJobFairhallActivity, not the student's
        // NetJobHallActivity.
        assertEquals(CpyNetJobFairhallActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j19_guestMustSignInToEnterOrCollect() {
        // No sign-in happens here. The tearDown of the previous test has already signed the user
        // out.
        Activity a = caller();
        CpyNetJobFairDetailsActivity.start(a, "f301", "student");
        Activity detail = launch(CpyNetJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        TestServer.waitUntil(() -> "42家".equals(text(detail, R.id.unitNum)));
        click(detail.findViewById(R.id.enter));
        assertTrue(shows(detail, "请登录"));
        click(titleBar(detail).getFunction());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // Neither blocked action started a screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * Robolectric's SystemClock.sleep only moves its clock, so the danmu loop, which paces itself
     * with it, would post without pause; here it sleeps for real.
     */
    @Implements(value = SystemClock.class, isInAndroidSdk = false)
    public static class RealSleepClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                // The interrupt flag is set again so the sleeping thread can still see it.
                Thread.currentThread().interrupt();
            }
        }
    }

    @Test
    @Config(shadows = RealSleepClock.class)
    public void j20_hallListsTheFairsCompaniesFiltersSearchesAndShowsTheDanmu() {
        signIn("13900060009", "student");
        Activity a = caller();
        CpyNetJobFairDetailsActivity.start(a, "f301", "student");
        Activity detail = launch(CpyNetJobFairDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        TestServer.waitUntil(() -> "42家".equals(text(detail, R.id.unitNum)));
        click(detail.findViewById(R.id.enter));
        NetJobHallActivity hall = launch(NetJobHallActivity.class, shadowOf(detail).getNextStartedActivity());
        DanMuView danmu = (DanMuView) hall.findViewById(R.id.danMuView);
        // each danmu crosses the strip and leaves it when its animation ends
        List<String> strip = new ArrayList<>();
        // Records the container's width at the moment each line is added, so the start position
        // can be checked later.
        List<Integer> stripWidths = new ArrayList<>();
        ((ViewGroup) danmu.findViewById(R.id.danmu)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                strip.add(((TextView) child.findViewById(R.id.danmuText)).getText().toString());
                stripWidths.add(parent.getWidth());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // The finally block stops the danmu loop even when an assertion fails.
        try {
            RecyclerView list = (RecyclerView) hall.findViewById(R.id.listView);
            // the answer came as Base64 of GZIP of GBK text: names and job tags read back intact
            TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
            assertEquals("2024-04-10 09:00 至 2024-04-10 17:00", text(hall, R.id.date));
            View first = row(list, 1);
            assertEquals("秦川软件有限公司", ((TextView) first.findViewById(R.id.name)).getText().toString());
            // The first company is shown as "在线", with its job tag "运维工程师".
            assertEquals("在线", ((TextView) first.findViewById(R.id.type)).getText().toString());
            assertEquals("运维工程师", ((TextView) first.findViewById(R.id.tagi)).getText().toString());
            View second = row(list, 2);
            assertEquals("古城教育咨询有限公司", ((TextView) second.findViewById(R.id.name)).getText().toString());
            assertEquals("离线", ((TextView) second.findViewById(R.id.type)).getText().toString());
            // The offline company's callVideo button reads "网申".
            assertEquals("网申", ((TextView) second.findViewById(R.id.callVideo)).getText().toString());

            View header = row(list, 0);
            assertEquals("42家", ((TextView) header.findViewById(R.id.unitNum)).getText().toString());
            // The header's filter leaves the header and the online company only.
            click(header.findViewById(R.id.filter));
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("秦川软件有限公司", rowText(list, 1, R.id.name));

            EditText key = (EditText) header.findViewById(R.id.content);
            // Searching by the job keyword "英语" keeps only the company with a matching position.
            type(key, "英语");
            click(header.findViewById(R.id.search));
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("古城教育咨询有限公司", rowText(list, 1, R.id.name));
            // the row that showed 秦川软件's four positions shows only 古城教育's three
            List<String> tags = texts(row(list, 1).findViewById(R.id.tagGroup));
            assertEquals(3, tags.size());
            assertTrue(tags.contains("英语教师"));
            // A keyword that matches nothing leaves only the header.
            type(key, "没有的职位");
            click(header.findViewById(R.id.search));
            assertEquals(1, list.getAdapter().getItemCount());
            // Clearing the key restores all rows without pressing search.
            type(key, "");
            assertEquals(3, list.getAdapter().getItemCount());

            // The danmu lines arrive over real time through RealSleepClock, so the test waits for
            // this specific line to enter the strip.
            TestServer.waitUntil(() -> strip.contains("1分钟前 张同学 进入了招聘大厅"));
            // the strip is as wide as the hall, so each line starts at the hall's right edge
            assertTrue(danmu.getWidth() > 0);
            // The width recorded for the first added line equals the danmu view's width.
            assertEquals(danmu.getWidth(), (int) stripWidths.get(0));
        } finally {
            // the danmu loop runs until its list is empty
            danmu.setData(new ArrayList<>());
        }
    }

    @Test
    public void olderScreensFromTheSearchViewsShowCollectAndEnter() {
        String student = signIn("13900060010", "student");
        Activity a = caller();
        // SchoolJobActivity opens by fair id, with no role argument.
        SchoolJobActivity.start(a, "f306");
        Activity school = launch(SchoolJobActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView list = (RecyclerView) school.findViewById(R.id.listView);
        // Both rows and the header name must be bound before any row is read.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2
                && "西安交通大学校园招聘会".equals(((TextView) row(list, 0).findViewById(R.id.name)).getText().toString()));
        assertEquals("1. 古城教育咨询有限公司", rowText(list, 1, R.id.name));
        click(titleBar(school).getFunction());
        TestServer.waitUntil(() -> titleBar(school).getFunction().isChecked());
        // Collecting on this screen is recorded under the same job_fair_id as on the newer detail
        // screens.
        assertEquals("f306", store().collectedJobfairs(student).get(0).getString("job_fair_id"));

        NetJobfairActivity.start(a, "f302");
        Activity net = launch(NetJobfairActivity.class, shadowOf(a).getNextStartedActivity());
        // The net fair "f302" serves "25家" units.
        TestServer.waitUntil(() -> "25家".equals(text(net, R.id.unitNum)));
        click(net.findViewById(R.id.enter));
        Intent hall = shadowOf(net).getNextStartedActivity();
        assertEquals(NetJobHallActivity.class.getName(), hall.getComponent().getClassName());
        // Entering from this screen also starts NetJobHallActivity, passing the entity for "f302".
        assertEquals("f302", ((JobfairDetailEntity) hall.getSerializableExtra("DATA")).getJob_fair_id());
    }
}
