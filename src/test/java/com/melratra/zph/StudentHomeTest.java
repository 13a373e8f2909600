/*
 * Drives the student home and the screens it leads to: the position feed with banners and paging,
 * site choice, job-fair and position search, the position page, the company page and related job
 * fairs. Expected data is read straight from TestServer through get or TestServer.post and
 * compared with what the screens show. Detail screens are reached either by launchNext, which
 * launches the activity named by the last Intent a screen started, or by open, which calls a
 * screen's static start method from a blank caller. Because the app loads over the network, nearly
 * every check runs inside TestServer.waitUntil.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.melratra.chat.ui.ChatActivity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.index.EnterpriseDetailActivity;
import com.melratra.zph.ui.index.PostsDetailActivity;
import com.melratra.zph.ui.index.RelatedRecruitActivity;
import com.melratra.zph.ui.index.SearchActivity;
import com.melratra.zph.ui.net.NetJobfairActivity;
import com.melratra.zph.ui.other.WebActivity;
import com.melratra.zph.ui.person.resume.MyResumeActivity;
import com.melratra.zph.ui.school.SchoolJobActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.title.TitleBar;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.Consumer;

/** J11 home feed, J12 search, J13 position page, J14 company page, J15 related job fairs. */
@RunWith(RobolectricTestRunner.class)
public class StudentHomeTest extends ScreenTest {
    /**
     * Tears the activity down through its controller in started and drops that controller from the
     * list so it is not torn down a second time; returning right after the removal keeps the
     * for-each loop from touching the changed list. An activity not found in the list is left
     * alone.
     */
    private void close(Activity activity) {
        for (ActivityController<?> c : started) {
            if (c.get() == activity) {
                c.pause().stop().destroy();
                started.remove(c);
                return;
            }
        }
    }

    /** The student home as the app opens it after a student logs in. */
    private MainActivity1 home() {
        // RoleType 0 is the value the login screen passes for a student account.
        return launch(MainActivity1.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", 0));
    }

    /** Launches the activity that the action starts from a caller. */
    private Activity open(Consumer<Activity> action) {
        // A bare Activity gives the start method a real context to start from, and its shadow
        // captures the resulting Intent for launchNext.
        Activity caller = launch(Activity.class, null);
        action.accept(caller);
        return launchNext(caller);
    }

    private Activity launchNext(Activity from) {
        Intent intent = next(from);
        try {
            // The activity is launched with the captured Intent itself, so extras such as DATA
            // reach it as in the app; a class that is not an Activity fails in asSubclass.
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Intent next(Activity activity) {
        // Peeking waits without consuming the Intent, since a start may only follow a network
        // reply; getNextStartedActivity then takes it so the following call sees the next one.
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String signIn(String phone) {
        TestServer.register(phone, "pass123", "student");
        LoginEntity user = JSON.parseObject(TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=")
                .getString("data"), LoginEntity.class);
        AppConfig.setUser(user);
        // The user_code is the key under which the store keeps this account's deliveries and
        // collected positions, as j13 reads them.
        return user.getUser_code();
    }

    /** The data of a GET to the stand-in. */
    private static Object get(String pathAndQuery) {
        // Reads the whole body as UTF-8 and returns its data member untyped; callers cast it to
        // JSONArray or JSONObject to match the endpoint. Any failure, network or parse, surfaces
        // as IllegalStateException.
        try (InputStream in = new URL(TestServer.get().baseUrl() + pathAndQuery).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window's view tree.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Whether the list was told that no more pages follow (XRecyclerView.setNoMore). */
    private static boolean noMore(XRecyclerView list) {
        try {
            // The flag is read by its field name, so a library whose field is named differently
            // makes this fail with IllegalStateException.
            Field field = XRecyclerView.class.getDeclaredField("noMore");
            field.setAccessible(true);
            return field.getBoolean(list);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolling to the last index is what lets XRecyclerView reach its end and ask for the
        // next page; an empty adapter would give index -1, so callers use it only after items have
        // loaded.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void j11_homeShowsSitePositionsBannersAndPagesToTheEnd() {
        signIn("13900050001");
        // The first page is asked for with direction 1 and an empty id, matching the first page
        // the home shows.
        JSONArray first = (JSONArray) get("companyRecruit/jobsList?siteid=28&id=&direction=1");
        // The next page is keyed on the id of item 14, the last of a 15-item first page, with
        // direction 2; the later check of 15 + second.size() rows relies on the home asking for
        // the same page.
        JSONArray second = (JSONArray) get("companyRecruit/jobsList?siteid=28&direction=2&id=" + first.getJSONObject(14).getString("id"));
        MainActivity1 home = home();
        XRecyclerView list = (XRecyclerView) home.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        JSONObject top = first.getJSONObject(0);
        assertEquals("陕西", text(home, R.id.textAreaSelect));
        assertEquals(Arrays.asList("首页", "招聘会", "社交圈", "我的"), texts(home.findViewById(R.id.mainTab)));
        assertEquals(top.getString("job_name"), text(row(list, 0), R.id.tv_job_name));
        assertEquals(top.getString("company_name"), text(row(list, 0), R.id.tv_company_name));

        // Each row has two targets: view_post sends the row's job_id and view_company its
        // company_id, both as the DATA extra.
        click(row(list, 0).findViewById(R.id.view_post));
        Intent post = next(home);
        assertEquals(PostsDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(top.getString("job_id"), post.getStringExtra("DATA"));
        click(row(list, 0).findViewById(R.id.view_company));
        Intent company = next(home);
        assertEquals(EnterpriseDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals(top.getString("company_id"), company.getStringExtra("DATA"));

        // banners: a page with a link opens it, one without does nothing
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
        // Three banner pages are expected, and at least two must exist as children so that pages 0
        // and 1 can be clicked.
        TestServer.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3 && pager.getChildCount() >= 2);
        click(pager.getChildAt(0));
        Intent web = next(home);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.jobfair.example/mobile/jobfair.do?id=f301", web.getStringExtra("URL"));
        pager.setCurrentItem(1);
        click(pager.getChildAt(1));
        assertNull(shadowOf(home).getNextStartedActivity());

        // reaching the end loads the next page after the last position, then an empty page ends it
        scrollToEnd(list);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 15 + second.size());
        // Scrolling back to index 15 lays out the first row of the second page so its name can be
        // read.
        list.scrollToPosition(15);
        assertEquals(second.getJSONObject(0).getString("job_name"), text(row(list, 15), R.id.tv_job_name));
        scrollToEnd(list);
        TestServer.waitUntil(() -> noMore(list));
        assertEquals(15 + second.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void j11_chosenSiteReloadsTheFeedAndIsKeptForTheNextVisit() {
        signIn("13900050002");
        MainActivity1 home = home();
        XRecyclerView list = (XRecyclerView) home.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        // Tapping the area label opens the site list in dataView; row 1 of that list is expected
        // to select site 17, whose feed the test fetches for comparison.
        click(home.findViewById(R.id.textAreaSelect));
        assertEquals(View.VISIBLE, home.findViewById(R.id.dataView).getVisibility());
        click(row((RecyclerView) home.findViewById(R.id.listView), 1));
        JSONArray henan = (JSONArray) get("companyRecruit/jobsList?siteid=17&id=&direction=1");
        // Matching the first job name as well as the count keeps the wait from passing on the old
        // feed while it is still shown.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == henan.size()
                && text(row(list, 0), R.id.tv_job_name).equals(henan.getJSONObject(0).getString("job_name")));
        assertEquals(View.GONE, home.findViewById(R.id.dataView).getVisibility());
        assertEquals("河南", text(home, R.id.textAreaSelect));
        assertEquals("17", AppConfig.getSiteID());

        // Closing the home and opening a new one checks that the site is read back from AppConfig
        // rather than held only by the old screen.
        close(home);
        MainActivity1 again = home();
        XRecyclerView list2 = (XRecyclerView) again.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> list2.getAdapter().getItemCount() == henan.size());
        assertEquals("河南", text(again, R.id.textAreaSelect));
    }

    private static void chooseType(SearchActivity search, int index) {
        click(search.findViewById(R.id.searchType));
        // The type button shows a popup window; idling the main looper lets it appear before the
        // test reads its ListView.
        shadowOf(Looper.getMainLooper()).idle();
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Index 0 of the popup is the job-fair kind and index 1 the position kind, as the tests
        // below expect.
        clickItem(types, types.getChildAt(index));
    }

    private static void search(SearchActivity search, String key) {
        type((EditText) search.findViewById(R.id.content), key);
        click(search.findViewById(R.id.search));
    }

    @Test
    public void j12_positionSearchFromTheHomeWithHotPositionsAndHistory() throws Exception {
        signIn("13900050003");
        MainActivity1 home = home();
        click(home.findViewById(R.id.textSearch));
        SearchActivity search = (SearchActivity) launchNext(home);
        View hot = search.findViewById(R.id.hotView);
        TestServer.waitUntil(() -> ((ViewGroup) hot).getChildCount() == 6);

        chooseType(search, 1);
        assertEquals("职位", text(search, R.id.searchType));
        assertEquals(View.VISIBLE, search.findViewById(R.id.searchRecord).getVisibility());
        // The expected results come from posting the query the test expects the screen to send:
        // empty id, direction 1, site 28 and the keyword encoded as UTF-8.
        JSONArray found = (JSONArray) JSON.parse(TestServer.post("companyRecruit/search", "id=&direction=1&siteid=28&jobname=" + URLEncoder.encode("工程师", "UTF-8")).getString("data"));
        search(search, "工程师");
        View results = search.findViewById(R.id.searchJobPosition);
        RecyclerView list = (RecyclerView) results.findViewById(R.id.listView);
        // The wait needs both the rows and the count label formatted with data_count to match the
        // fetched results.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == found.size()
                && text(results, R.id.count).equals(search.getString(R.string.data_count, found.size())));
        assertEquals(View.VISIBLE, results.getVisibility());
        // A position search is stored in the search history as soon as it runs.
        assertEquals("工程师", AppConfig.getSearchRecord().get(0).getName());
        click(row(list, 0));
        assertEquals(found.getJSONObject(0).getString("job_id"), next(search).getStringExtra("DATA"));

        // a hot position fills the box and searches it
        click(((ViewGroup) hot).getChildAt(2));
        // Hot position 2 is expected to be 会计, and its search to find exactly one job of that
        // name.
        assertEquals("会计", text(search, R.id.content));
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1 && text(row(list, 0), R.id.tv_job_name).equals("会计"));

        // back closes the results first, then the screen
        search.onBackPressed();
        assertEquals(View.GONE, results.getVisibility());
        search.onBackPressed();
        assertTrue(search.isFinishing());

        // the next visit lists both searches; a record repeats its search
        SearchActivity later = (SearchActivity) open(SearchActivity::start);
        chooseType(later, 1);
        RecyclerView records = (RecyclerView) later.findViewById(R.id.searchRecord).findViewById(R.id.listView);
        assertEquals(2, records.getAdapter().getItemCount());
        // Clicking the first record reruns its search; the wait expects the result count of the
        // first keyword.
        click(row(records, 0));
        RecyclerView list2 = (RecyclerView) later.findViewById(R.id.searchJobPosition).findViewById(R.id.listView);
        TestServer.waitUntil(() -> list2.getAdapter().getItemCount() == found.size());
    }

    @Test
    public void j12_jobFairSearchEmptyInputAndNoResults() {
        signIn("13900050004");
        SearchActivity search = (SearchActivity) open(SearchActivity::start);
        View fairs = search.findViewById(R.id.searchJobFair);
        // An empty keyword shows a toast and sends nothing, so the fair results stay hidden.
        search(search, "");
        assertEquals("请输入搜索信息", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fairs.getVisibility());

        // job fairs are the first kind; the keyboard's search action runs it; fairs are not recorded
        EditText box = (EditText) search.findViewById(R.id.content);
        type(box, "网络");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = (RecyclerView) fairs.findViewById(R.id.listView);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, fairs.getVisibility());
        assertTrue(AppConfig.getSearchRecord().isEmpty());
        click(row(list, 0).findViewById(R.id.itemView));
        Intent fair = next(search);
        assertEquals(NetJobfairActivity.class.getName(), fair.getComponent().getClassName());
        assertEquals("f303", fair.getStringExtra("DATA"));

        // Switching to positions clears the box and hides the fair results, so the next search
        // starts fresh.
        chooseType(search, 1);
        assertEquals("", text(search, R.id.content));
        assertEquals(View.GONE, fairs.getVisibility());
        search(search, "潜水员");
        View positions = search.findViewById(R.id.searchJobPosition);
        // A search with no match still sets the count label, here data_count with 0, and leaves
        // the list empty.
        TestServer.waitUntil(() -> text(positions, R.id.count).equals(search.getString(R.string.data_count, 0)));
        assertEquals(0, ((RecyclerView) positions.findViewById(R.id.listView)).getAdapter().getItemCount());
    }

    private PostsDetailActivity position(String jobId) {
        // Waiting for a non-empty station name means the detail response has been applied before
        // any button is used.
        PostsDetailActivity page = (PostsDetailActivity) open(caller -> PostsDetailActivity.start(caller, jobId));
        TestServer.waitUntil(() -> !text(page, R.id.station).isEmpty());
        return page;
    }

    @Test
    public void j13_positionPageSendsCollectsSharesAndCalls() {
        String user = signIn("13900050005");
        // The detail is read from the server directly so the page's formatted salary, company and
        // fair count can be compared with it.
        JSONObject detail = (JSONObject) get("companyRecruit/find?job_id=j201");
        PostsDetailActivity page = position("j201");
        assertEquals("Java开发工程师", text(page, R.id.station));
        assertEquals(page.getString(R.string.salary_month, detail.getString("money")), text(page, R.id.salary));
        assertEquals(detail.getString("company_name"), text(page, R.id.enterprise));
        assertEquals(page.getString(R.string.job_fair_count, detail.getString("jobfair_number")), text(page, R.id.jobFair));
        TextView delivery = (TextView) page.findViewById(R.id.delivery);
        assertEquals(page.getString(R.string.resume_delivery), delivery.getText().toString());

        // Sending the résumé turns the button into its sent text and disables it; the store then
        // holds a delivery of j201 for this user.
        click(delivery);
        TestServer.waitUntil(() -> "已投递".equals(delivery.getText().toString()));
        assertFalse(delivery.isEnabled());
        assertEquals("j201", TestServer.get().store().deliveries(user).get(0).getString("job_id"));

        TitleBar bar = (TitleBar) page.findViewById(R.id.titleBar);
        // On this page the title bar's first function toggles collection; its checked state
        // follows each server reply, and unchecking removes the record.
        click(bar.getFunction());
        TestServer.waitUntil(() -> bar.getFunction().isChecked());
        assertEquals("j201", TestServer.get().store().collectedPositions(user).get(0).getString("job_id"));
        click(bar.getFunction());
        TestServer.waitUntil(() -> !bar.getFunction().isChecked());
        assertTrue(TestServer.get().store().collectedPositions(user).isEmpty());

        // The second function shares the position; the test reads the shared link and title from
        // ShareAction.lastSharedMedia.
        click(bar.getFunction1());
        assertEquals("http://www.jobs.example/mobile/position.do?id=j201", ShareAction.lastSharedMedia.toUrl());
        assertEquals("Java开发工程师", ShareAction.lastSharedMedia.getTitle());

        // The permission is granted before the click so the chart button is expected to start
        // ACTION_CALL with the company's contact number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(page.findViewById(R.id.chart));
        Intent call = next(page);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + detail.getString("contact_tel"), call.getDataString());
    }

    @Test
    public void j13_sendingTwiceShowsTheServersRefusalAndGuestsAreAskedToLogIn() {
        signIn("13900050006");
        // Both pages are opened before either sends, so the second still offers the button and its
        // request reaches the server after the first one succeeded.
        PostsDetailActivity first = position("j202");
        PostsDetailActivity second = position("j202");
        click(first.findViewById(R.id.delivery));
        TestServer.waitUntil(() -> "已投递".equals(text(first, R.id.delivery)));
        click(second.findViewById(R.id.delivery));
        TestServer.waitUntil(() -> "您已投递过该职位".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal toast a dialog is shown; its positive button leads to
        // MyResumeActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(MyResumeActivity.class.getName(), next(second).getComponent().getClassName());
        // a page opened later knows the résumé was sent
        PostsDetailActivity later = position("j202");
        assertEquals("已投递", text(later, R.id.delivery));
        assertFalse(later.findViewById(R.id.delivery).isEnabled());

        // exitLogin removes the stored user, so the guest page answers both delivery and
        // collection with the no-login toast and leaves the button unchanged.
        AppConfig.exitLogin();
        PostsDetailActivity guest = position("j203");
        click(guest.findViewById(R.id.delivery));
        assertEquals(guest.getString(R.string.string_no_login), ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the next check prove that collecting shows its own toast
        // rather than the one left from delivery.
        ShadowToast.reset();
        click(((TitleBar) guest.findViewById(R.id.titleBar)).getFunction());
        assertEquals(guest.getString(R.string.string_no_login), ShadowToast.getTextOfLatestToast());
        assertEquals(guest.getString(R.string.resume_delivery), text(guest, R.id.delivery));
    }

    @Test
    public void j14_companyPageFromThePositionShowsTheCompanyAndItsPositions() {
        signIn("13900050007");
        PostsDetailActivity post = position("j201");
        click(post.findViewById(R.id.enterpriseView));
        EnterpriseDetailActivity company = (EnterpriseDetailActivity) launchNext(post);
        // The company's positions are fetched with direction 2 and an empty id; the wait below
        // also needs the company name, so the header is filled and not just the rows.
        JSONArray jobs = (JSONArray) get("company/CompanyInfo?company_id=c101&id=&direction=2");
        XRecyclerView list = (XRecyclerView) company.findViewById(R.id.listView);
        // the header view comes first, then the positions
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 1 + jobs.size() && !text(company, R.id.enterprise).isEmpty());
        assertEquals("秦川软件有限公司", text(company, R.id.enterprise));
        assertEquals("民营企业 | 100-499人 | 计算机软件", text(company, R.id.describe));
        assertEquals(jobs.getJSONObject(0).getString("job_name"), text(row(list, 1), R.id.stationName));

        click(row(list, 1));
        Intent job = next(company);
        assertEquals(PostsDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(jobs.getJSONObject(0).getString("job_id"), job.getStringExtra("DATA"));

        // On the company page the title bar's first function shares, and the chart button opens a
        // chat whose userId joins a prefix with the company id c101.
        click(((TitleBar) company.findViewById(R.id.titleBar)).getFunction());
        assertEquals("http://www.jobfair.example/mobile/company.do?id=c101", ShareAction.lastSharedMedia.toUrl());
        click(company.findViewById(R.id.chart));
        Intent chat = next(company);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("hx_c101", chat.getStringExtra("userId"));

        // the next page follows the last position: it is empty, so the list ends there
        scrollToEnd(list);
        TestServer.waitUntil(() -> noMore(list));
        assertEquals(1 + jobs.size(), list.getAdapter().getItemCount());
    }

    @Test
    public void j15_relatedJobFairsOfThePositionOpenTheirFairs() {
        signIn("13900050008");
        PostsDetailActivity post = position("j201");
        click(post.findViewById(R.id.jobFair));
        RelatedRecruitActivity related = (RelatedRecruitActivity) launchNext(post);
        // The related-fair screen receives the position's name, not its id, as DATA.
        assertEquals("Java开发工程师", related.getIntent().getStringExtra("DATA"));
        XRecyclerView list = (XRecyclerView) related.findViewById(R.id.listView);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("IT 互联网专场网络招聘会", text(row(list, 0), R.id.name));
        // The target of a fair row depends on the fair: row 1 opens SchoolJobActivity and row 2
        // NetJobfairActivity, each with the fair id as DATA.
        click(row(list, 1).findViewById(R.id.itemView));
        Intent school = next(related);
        assertEquals(SchoolJobActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("f305", school.getStringExtra("DATA"));
        click(row(list, 2).findViewById(R.id.itemView));
        Intent net = next(related);
        assertEquals(NetJobfairActivity.class.getName(), net.getComponent().getClassName());
        assertEquals("f301", net.getStringExtra("DATA"));
        // Asking past the three fairs returns nothing more, so the list sets noMore and keeps
        // three rows.
        scrollToEnd(list);
        TestServer.waitUntil(() -> noMore(list));
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
