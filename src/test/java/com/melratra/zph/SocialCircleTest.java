/*
 * Robolectric tests that drive the social circle screens against TestServer. Each test registers
 * and signs in accounts, then seeds posts, answers and likes through the server's endpoints. It
 * picks whose session the app uses with AppConfig.setUser before launching a screen, then presses
 * views through the ScreenTest helpers. It waits until the lists show the server's state and
 * finally checks the server's store directly. The photo tests feed the picker through the Images
 * provider, and before each test the shared SocialCircleDataManager lists and the provider's paths
 * are emptied so earlier tests leave no rows behind.
 */
package com.melratra.zph;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenromex.PhotoPickerActivity;
import com.fenromex.PhotoPreviewActivity;
import com.lorsaro.socialcircle.CpyAnonymitySocialCircleFragment;
import com.lorsaro.socialcircle.CpyAttentionAndFansListActivity;
import com.lorsaro.socialcircle.CpyLikedListActivity;
import com.lorsaro.socialcircle.CpyPersonalCardActivity;
import com.lorsaro.socialcircle.CpyRealSocialCircleFragment;
import com.lorsaro.socialcircle.CpySocialCircleDetailActivity;
import com.lorsaro.socialcircle.CpySocialCircleDetailChildrenCommentInfoActivity;
import com.lorsaro.socialcircle.CpySocialCircleFragment;
import com.lorsaro.socialcircle.CpySocialCirclePublishActivity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.business.SocialCircleDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.title.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/** J47 browse the circle, J48 post with photos, J49 like/comment/reply/delete, J50 detail, J51 likers, J52 personal card. */
@RunWith(RobolectricTestRunner.class)
public class SocialCircleTest extends ScreenTest {
    /** The device's images as MediaStore lists them to the photo picker. */
    public static class Images extends ContentProvider {
        /**
         * Static so the tests can fill it before a picker queries, and the provider instance
         * registered in clearCachedLists reads the same list; it is emptied before each test.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the uri, projection, selection and order, so every query gets the whole list.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Gives one DATA column holding one row per path, in insertion order; with three paths
            // added, the picker's grid adapter counts 3, as j48 asserts.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        /**
         * The remaining operations change nothing: getType and insert answer null, and delete and
         * update report 0 rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Runs before each test. The manager's lists come from a singleton, so rows cached by an
     * earlier test would skew the counts and the element 0 checks made later.
     */
    @Before
    public void clearCachedLists() {
        SocialCircleDataManager m = SocialCircleDataManager.getInstance();
        m.getRealNameSCMsgLists().clear();
        m.getAnonymousSCMsgLists().clear();
        m.getDetailParentCommentLists().clear();
        m.getDetailChildrenCommentLists().clear();
        m.getLikedEntityList().clear();
        m.getPersonalCardLists().clear();
        m.getAttentionList().clear();
        m.getFansList().clear();
        Images.paths.clear();
        // "media" is the MediaStore authority, so the photo picker's image query lands in
        // Images.query and sees only Images.paths.
        ShadowContentResolver.registerProviderInternal("media", new Images());
    }

    /**
     * Every account gets the same password; the parsed "data" object supplies the access token and
     * user code that the helpers below send or match on.
     */
    private static LoginEntity user(String phone, String type) {
        TestServer.register(phone, "pass123", type);
        return JSON.parseObject(TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=")
                .getString("data"), LoginEntity.class);
    }

    /** A post (msgId "") or an answer to msgId, sent as the app's publish body; returns the new message's id. */
    private static String write(LoginEntity author, String msgId, String content, int anonymous) {
        // "images" is left empty, so seeded messages carry no photos; "anonymous" is sent as the
        // string "0" or "1".
        JSONObject body = new JSONObject();
        body.put("msgId", msgId);
        body.put("content", content);
        body.put("images", "");
        body.put("anonymous", String.valueOf(anonymous));
        // A non-zero code fails the test at once, before the lookup below could give a misleading
        // error.
        assertEquals(0, TestServer.postJson("wechat/quanzi/write", author.getAccess_token(), body).getIntValue("code"));
        // Finds the new id by matching the content among the author's stored messages, so contents
        // must be unique per author; the tests append the phone digits for that. When nothing
        // matches, get() throws.
        return messages(author).stream().filter(m -> content.equals(m.getString("msg_content")))
                .findFirst().get().getString("msg_id");
    }

    private static void like(LoginEntity user, String msgId) {
        JSONObject body = new JSONObject();
        body.put("msgId", msgId);
        // Sends the post id with thumbState "0"; the assertion requires the server to answer with
        // code 0.
        body.put("thumbState", "0");
        assertEquals(0, TestServer.postJson("wechat/quanzi/thumbs", user.getAccess_token(), body).getIntValue("code"));
    }

    /**
     * Reads the server's store directly rather than through the app. The tests take element 0 as
     * the author's most recent message (see j49's comment and reply checks).
     */
    private static List<JSONObject> messages(LoginEntity author) {
        return TestServer.get().store().messages().stream()
                .filter(m -> author.getUser_code().equals(m.getString("user_code"))).collect(Collectors.toList());
    }

    /**
     * Used after a delete to confirm that the server no longer holds the message, or still holds
     * another one.
     */
    private static boolean exists(String msgId) {
        return TestServer.get().store().messages().stream().anyMatch(m -> msgId.equals(m.getString("msg_id")));
    }

    /**
     * A follow is a store record whose user_code is the fan and whose follow_user_code is the
     * followed account.
     */
    private static boolean follows(LoginEntity fan, LoginEntity followed) {
        return TestServer.get().store().follows().stream().anyMatch(f -> fan.getUser_code().equals(f.getString("user_code"))
                && followed.getUser_code().equals(f.getString("follow_user_code")));
    }

    /** The home of the role with its third tab, the social circle, shown. */
    private MainActivity1 socialTab(int role) {
        // Tests pass 0 for student accounts and 1 for company accounts. launch(Intent) parcels the
        // intent first, as the system would.
        MainActivity1 home = launch(intent(MainActivity1.class).putExtra("RoleType", role));
        // The third tab is child index 2; click also asserts that the tab carries a word or image
        // and can be reached.
        click(((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(2));
        // Runs the work the tab switch posted so the circle's fragments exist before feed() looks
        // for them.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Searches the activity's fragments and, one level down, each one's child fragments, returning
     * the first of the type; if none exists, get() throws, so the tab must already be shown.
     */
    private static <F extends Fragment> F fragment(MainActivity1 home, Class<F> type) {
        return type.cast(home.getSupportFragmentManager().getFragments().stream()
                .flatMap(tab -> Stream.concat(Stream.of(tab), tab.getChildFragmentManager().getFragments().stream()))
                .filter(type::isInstance).findFirst().get());
    }

    private static RecyclerView feed(MainActivity1 home, Class<? extends Fragment> tab) {
        // getView is null until the fragment has created its view, which socialTab's idle step is
        // there to ensure.
        return (RecyclerView) fragment(home, tab).getView().findViewById(R.id.listView);
    }

    private static int count(RecyclerView rv) {
        // Answers -1 while no adapter is set, so waits such as count(real) >= 1 simply stay false
        // instead of failing on null.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The cell of the grid at the position, once the grid shows it. */
    private static View cell(GridView grid, int pos) {
        // A GridView holds children only for the cells on screen, so the child index is the
        // position minus the first visible one; with the first visible at 0, position 2 is child
        // 2.
        TestServer.waitUntil(() -> grid.getLastVisiblePosition() >= pos);
        return grid.getChildAt(pos - grid.getFirstVisiblePosition());
    }

    /**
     * The shown row of the comment under the post in the feed, found while the feed is laid out
     * (a reload in between would replace the post's row).
     */
    private static View commentRow(RecyclerView feed, String post, String comment) {
        // A one-slot array lets the polled lambda hand the row out, since a lambda cannot assign a
        // local.
        View[] found = new View[1];
        TestServer.waitUntil(() -> {
            // Looks the post up again on every poll, so a reload that rebuilds the feed's rows
            // yields the current row rather than a replaced one.
            View postRow = row(feed, post);
            RecyclerView comments = postRow == null ? null : (RecyclerView) postRow.findViewById(R.id.recycleView);
            for (int i = 0; comments != null && i < comments.getChildCount(); i++) {
                // The row's texts are joined, so the match still holds when the comment text is
                // split over several views, such as a name and the body.
                if (String.join("", texts(comments.getChildAt(i))).contains(comment)) {
                    found[0] = comments.getChildAt(i);
                    // Stops at the first matching row; if that row is not shown yet, the wait
                    // polls again.
                    return found[0].isShown();
                }
            }
            return false;
        });
        return found[0];
    }

    /**
     * Casts to TextView, so the id must name a text view inside parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View window(Activity a, int id) {
        // Looks up views by id through the activity window's decor view, as the comment box, its
        // submit button and the delete sheet are found.
        return a.getWindow().getDecorView().findViewById(id);
    }

    /** Types into the comment box that is showing and submits it. */
    /** The detail of the author's post, opened as the author from the top of the real-name feed. */
    private CpySocialCircleDetailActivity detail(LoginEntity author, String post) {
        // The author must be the current user before home launches, and the wait only passes if
        // the author's post is the newest one in the named feed.
        AppConfig.setUser(author);
        MainActivity1 home = socialTab(0);
        RecyclerView real = feed(home, CpyRealSocialCircleFragment.class);
        TestServer.waitUntil(() -> count(real) >= 1 && post.equals(text(row(real, 0), R.id.textWorkDesInfo)));
        click(row(real, 0));
        // The detail intent is parceled before launch, so the detail screen gets a copy, as
        // between real activities.
        return launch(nextStarted(home, CpySocialCircleDetailActivity.class));
    }

    /**
     * type asserts the box is shown, enabled and on the screen; click also asserts the submit
     * button carries a word or image.
     */
    private static void comment(Activity a, String content) {
        type((EditText) window(a, R.id.edit_comment_content), content);
        click(window(a, R.id.btnSubmit));
    }

    /**
     * Writes the exact bytes into the app's cache directory; j48 later compares the uploaded
     * object to these bytes one for one.
     */
    private static File file(String name, byte[] bytes) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    /**
     * A 40 by 30 bitmap compressed as JPEG at quality 90; any JPEG begins with the bytes FF D8,
     * which j48 checks on the upload.
     */
    private static File jpeg(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Waits until the storage credentials have reached the publish screen and built its client. */
    private static void waitForCredentials(CpySocialCirclePublishActivity publish) throws Exception {
        // Reads the screen's private "oss" field by reflection; it counts as ready once non-null.
        // If the field is renamed, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field oss = CpySocialCirclePublishActivity.class.getDeclaredField("oss");
        oss.setAccessible(true);
        TestServer.waitUntil(() -> {
            try {
                return oss.get(publish) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Taps the publish grid's add tile and returns the photo picker it opens. */
    private PhotoPickerActivity openPicker(CpySocialCirclePublishActivity publish) {
        // The add tile is the grid's last item. With no photos the grid holds only that tile, so
        // count - 1 is position 0.
        RecyclerView grid = (RecyclerView) publish.findViewById(R.id.gridView);
        click(row(grid, count(grid) - 1));
        // The picker is launched from the intent the publish screen started, so a test can hand
        // its result back with returnResult.
        return launch(nextStarted(publish, PhotoPickerActivity.class));
    }

    @Test
    public void j47_socialTabShowsNamedAndAnonymousPostsPagedForBothRoles() {
        // Sixteen named posts are enough to need a second page; the anonymous post comes from
        // another account and role.
        LoginEntity student = user("13901200001", "student");
        LoginEntity company = user("13901200002", "company");
        for (int i = 0; i < 16; i++) {
            write(student, "", "圈1200001-" + i, 0);
        }
        write(company, "", "匿名1200002", 1);
        AppConfig.setUser(student);
        MainActivity1 home = socialTab(0);
        RecyclerView real = feed(home, CpyRealSocialCircleFragment.class);
        TestServer.waitUntil(() -> count(real) >= 15);
        // The feed lists newest first, so the last post written, number 15, is row 0.
        assertEquals("圈1200001-15", text(row(real, 0), R.id.textWorkDesInfo));
        assertEquals(View.VISIBLE, row(real, 0).findViewById(R.id.activity_cpy_social_circle_user_info_view).getVisibility());
        // reaching the end of the first page loads the next one
        row(real, count(real) - 1);
        TestServer.waitUntil(() -> count(real) >= 16 && "圈1200001-0".equals(text(row(real, 15), R.id.textWorkDesInfo)));

        RecyclerView anonymous = feed(home, CpyAnonymitySocialCircleFragment.class);
        TestServer.waitUntil(() -> count(anonymous) >= 1);
        assertEquals("匿名1200002", text(row(anonymous, 0), R.id.textWorkDesInfo));
        // An anonymous row shows the fixed anonymity label and hides the author block that named
        // rows show.
        assertEquals("匿名用户", text(row(anonymous, 0), R.id.text_anonymity_view));
        assertEquals(View.GONE, row(anonymous, 0).findViewById(R.id.activity_cpy_social_circle_user_info_view).getVisibility());

        View circle = fragment(home, CpySocialCircleFragment.class).getView();
        ((TabLayout) circle.findViewById(R.id.tablayoutSocialCircle)).getTabAt(1).select();
        click(circle.findViewById(R.id.imagePublish));
        assertEquals(1, nextStarted(home, CpySocialCirclePublishActivity.class).getIntExtra("anonymous", -1));

        AppConfig.setUser(company);
        MainActivity1 companyHome = socialTab(1);
        RecyclerView companyFeed = feed(companyHome, CpyRealSocialCircleFragment.class);
        // The company role's home shows the same named posts, waited for in full (16) before
        // checking the top row.
        TestServer.waitUntil(() -> count(companyFeed) >= 16);
        assertEquals("圈1200001-15", text(row(companyFeed, 0), R.id.textWorkDesInfo));
    }

    @Test
    public void j48_postsTextWithPickedPhotosUploadedToOss() throws Exception {
        LoginEntity student = user("13901200003", "student");
        AppConfig.setUser(student);
        // The picker only lists images once storage read permission is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        byte[] gif = "GIF89a-1200003".getBytes();
        // One GIF of raw bytes and two real JPEGs, so the upload can be checked by content and by
        // extension.
        Images.paths.add(file("a1200003.gif", gif).getPath());
        Images.paths.add(jpeg("p1200003.jpg").getPath());
        Images.paths.add(jpeg("q1200003.jpg").getPath());
        CpySocialCirclePublishActivity publish = launch(intent(CpySocialCirclePublishActivity.class).putExtra("anonymous", 0));
        PhotoPickerActivity picker = openPicker(publish);
        GridView photos = (GridView) picker.findViewById(R.id.grid_photos);
        assertEquals(3, photos.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            clickItem(photos, cell(photos, i));
        }
        // The done button's label counts the chosen photos against the limit of 9.
        assertEquals("完成(3/9)", text(picker.getWindow().getDecorView(), R.id.btn_done));
        click(picker.findViewById(R.id.btn_done));
        returnResult(publish, picker);
        // Three photos plus the add tile make 4 items.
        assertEquals(4, count((RecyclerView) publish.findViewById(R.id.gridView)));

        // the preview drops the third photo
        click(row((RecyclerView) publish.findViewById(R.id.gridView), 2));
        PhotoPreviewActivity preview = launch(nextStarted(publish, PhotoPreviewActivity.class));
        // Position 2 is the third photo, so the preview's index reads 3 of 3.
        assertEquals("3/3", text(preview.getWindow().getDecorView(), R.id.text_index));
        click(preview.findViewById(R.id.btn_delete));
        // Leaving with back finishes the preview with its result, which returnResult requires (it
        // asserts isFinishing).
        preview.onBackPressed();
        returnResult(publish, preview);
        // Two photos plus the add tile.
        assertEquals(3, count((RecyclerView) publish.findViewById(R.id.gridView)));

        click(publish.findViewById(R.id.checkbox));
        // Checking the box is expected to post anonymously, though the screen was opened with
        // anonymous = 0; the stored post must have anonymous 1.
        assertTrue(((CheckBox) publish.findViewById(R.id.checkbox)).isChecked());
        type((EditText) publish.findViewById(R.id.editCommentContent), "带图的帖子1200003");
        // Submitting before the credentials arrive is refused with a toast, as the next test
        // shows.
        waitForCredentials(publish);
        click(((TitleBar) publish.findViewById(R.id.titleBar)).getFunction());
        TestServer.waitUntil(publish::isFinishing);
        JSONObject post = messages(student).get(0);
        assertEquals("带图的帖子1200003", post.getString("msg_content"));
        assertEquals(1, post.getIntValue("anonymous"));
        // The stored image keys are joined by ";" and keep the picked files' order and extensions.
        String[] keys = post.getString("msg_images").split(";");
        assertEquals(2, keys.length);
        assertTrue(keys[0].endsWith(".gif") && keys[1].endsWith(".jpg"));
        assertArrayEquals(gif, TestServer.get().store().object("example-bucket", keys[0]));
        byte[] jpg = TestServer.get().store().object("example-bucket", keys[1]);
        // The uploaded JPEG starts with the FF D8 marker written by jpeg().
        assertEquals((byte) 0xFF, jpg[0]);
        assertEquals((byte) 0xD8, jpg[1]);
    }

    @Test
    public void j48_photosWaitForCredentialsAndAFailedUploadClosesTheProgress() throws Exception {
        LoginEntity student = user("13901200030", "student");
        AppConfig.setUser(student);
        // Obtains a fresh session with the student's token before the publish screen opens, so the
        // screen's credential request uses the older token that AppConfig still holds.
        LoginEntity fresh = JSON.parseObject(TestServer.post("account/refreshToken", "", student.getAccess_token())
                .getString("data"), LoginEntity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The path is listed by the provider, but no file exists there, so its upload cannot
        // succeed.
        Images.paths.add("/sdcard/DCIM/g1200030.gif");
        CpySocialCirclePublishActivity publish = launch(intent(CpySocialCirclePublishActivity.class).putExtra("anonymous", 0));
        PhotoPickerActivity picker = openPicker(publish);
        GridView photos = (GridView) picker.findViewById(R.id.grid_photos);
        clickItem(photos, cell(photos, 0));
        click(picker.findViewById(R.id.btn_done));
        returnResult(publish, picker);
        type((EditText) publish.findViewById(R.id.editCommentContent), "图没传上1200030");
        // the stored token was refused, so there are no credentials to upload with
        View submit = ((TitleBar) publish.findViewById(R.id.titleBar)).getFunction();
        click(submit);
        assertEquals("正在获取上传凭证，请稍后再试", ShadowToast.getTextOfLatestToast());
        // The refused submit keeps the chosen photo: one photo plus the add tile.
        assertEquals(2, count((RecyclerView) publish.findViewById(R.id.gridView)));

        // signed in anew, a submit asks for them again, and the upload of a photo that is gone fails
        AppConfig.setUser(fresh);
        // This first submit under the new session asks for credentials again; only the second one
        // uploads.
        click(submit);
        waitForCredentials(publish);
        click(submit);
        // Passes once a dialog has been shown and then closed, which is the progress dialog ending
        // after the failed upload.
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(publish.isFinishing());
        // The screen stays open and the server holds no post, so nothing was written after the
        // failure.
        assertTrue(messages(student).isEmpty());
    }

    @Test
    public void emptyPostIsRefusedAndNoMoreThanNinePhotosArePicked() {
        LoginEntity student = user("13901200004", "student");
        AppConfig.setUser(student);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CpySocialCirclePublishActivity publish = launch(intent(CpySocialCirclePublishActivity.class).putExtra("anonymous", 0));
        // Text of only spaces counts as empty and is refused with a toast.
        type((EditText) publish.findViewById(R.id.editCommentContent), "   ");
        click(((TitleBar) publish.findViewById(R.id.titleBar)).getFunction());
        assertEquals("发布内容不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(publish.isFinishing());
        assertTrue(messages(student).isEmpty());

        // Ten entries, one more than the picker allows; the files need not exist for the picker to
        // list them.
        for (int i = 0; i < 10; i++) {
            Images.paths.add("/sdcard/DCIM/n1200004-" + i + ".jpg");
        }
        RecyclerView grid = (RecyclerView) publish.findViewById(R.id.gridView);
        // An empty grid holds only the add tile.
        assertEquals(1, count(grid));
        PhotoPickerActivity picker = openPicker(publish);
        GridView photos = (GridView) picker.findViewById(R.id.grid_photos);
        for (int i = 0; i < 10; i++) {
            clickItem(photos, cell(photos, i));
        }
        // The tenth tap is refused with the limit toast and leaves the first nine chosen.
        assertEquals("你最多只能选择9张照片", ShadowToast.getTextOfLatestToast());
        click(picker.findViewById(R.id.btn_done));
        ArrayList<String> chosen = shadowOf(picker).getResultIntent().getStringArrayListExtra("select_result");
        assertEquals(9, chosen.size());
        // The refused path is the tenth one, n1200004-9.
        assertFalse(chosen.contains("/sdcard/DCIM/n1200004-9.jpg"));
        returnResult(publish, picker);
        RecyclerView full = (RecyclerView) publish.findViewById(R.id.gridView);
        assertEquals(9, count(full));
        // nine photos leave no add tile
        click(row(full, 8));
        nextStarted(publish, PhotoPreviewActivity.class);
    }

    @Test
    public void j49_likeCommentReplyAndDeleteFromTheFeed() {
        LoginEntity author = user("13901200005", "student");
        LoginEntity me = user("13901200006", "company");
        // The author's post and a comment on it, plus a post of the signed-in company user written
        // last, so it is first in the feed.
        String post = write(author, "", "可评论1200005", 0);
        String theirs = write(author, post, "作者的评论1200005", 0);
        String mine = write(me, "", "我的帖子1200006", 0);
        AppConfig.setUser(me);
        MainActivity1 home = socialTab(1);
        RecyclerView real = feed(home, CpyRealSocialCircleFragment.class);
        TestServer.waitUntil(() -> count(real) >= 2);
        assertEquals("我的帖子1200006", text(row(real, 0), R.id.textWorkDesInfo));
        // Only the signed-in user's own post shows a delete control.
        assertEquals(View.VISIBLE, row(real, 0).findViewById(R.id.text_msg_delete).getVisibility());
        assertEquals("可评论1200005", text(row(real, 1), R.id.textWorkDesInfo));
        assertEquals(View.GONE, row(real, 1).findViewById(R.id.text_msg_delete).getVisibility());

        click(row(real, 0).findViewById(R.id.text_msg_delete));
        // Waits for both the server's delete and the feed's reload that moves the author's post to
        // row 0.
        TestServer.waitUntil(() -> !exists(mine) && "可评论1200005".equals(text(row(real, 0), R.id.textWorkDesInfo)));

        // a like, and a second tap takes it back
        click(row(real, 0).findViewById(R.id.btn_like));
        // The like button's text is the post's like count, so a like and its removal show as 1 and
        // then 0.
        TestServer.waitUntil(() -> "1".equals(text(row(real, 0), R.id.btn_like)));
        assertEquals(1, TestServer.get().store().likes(post).size());
        click(row(real, 0).findViewById(R.id.btn_like));
        TestServer.waitUntil(() -> "0".equals(text(row(real, 0), R.id.btn_like)));
        assertTrue(TestServer.get().store().likes(post).isEmpty());

        click(row(real, 0).findViewById(R.id.btn_comment));
        // An empty submit is refused, and the box shows its hint instead of sending.
        click(window(home, R.id.btnSubmit));
        assertEquals("内容不能为空", ((EditText) window(home, R.id.edit_comment_content)).getHint().toString());
        comment(home, "我的评论1200006");
        // The count now covers the author's earlier comment and the new one.
        TestServer.waitUntil(() -> "2".equals(text(row(real, 0), R.id.btn_comment)));
        String myComment = messages(me).get(0).getString("msg_id");
        // A comment on the post records the post as reply_msg_id.
        assertEquals(post, messages(me).get(0).getString("reply_msg_id"));

        // replying to the author's comment shown under the post
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping another user's comment under the post opens the box to answer that comment.
        click(commentRow(real, "可评论1200005", "作者的评论1200005"));
        comment(home, "回复作者1200006");
        TestServer.waitUntil(() -> "3".equals(text(row(real, 0), R.id.btn_comment)));
        JSONObject reply = messages(me).get(0);
        assertEquals(theirs, reply.getString("reply_msg_id"));
        // A reply records both the answered comment and its author.
        assertEquals(author.getUser_code(), reply.getString("reply_user_code"));

        // deleting my own comment through its copy/delete sheet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping one's own comment opens a sheet with a delete button instead of the answer box.
        click(commentRow(real, "可评论1200005", "我的评论1200006"));
        click(window(home, R.id.btn_delete));
        // After the delete, the post's inner list keeps the author's comment and the reply.
        TestServer.waitUntil(() -> count((RecyclerView) row(real, 0).findViewById(R.id.recycleView)) == 2);
        assertFalse(exists(myComment));
        assertTrue(exists(theirs));
    }

    @Test
    public void j50_aCommentOnALoadedMorePageIsTheOneAnswered() {
        LoginEntity author = user("13901200021", "student");
        LoginEntity other = user("13901200022", "student");
        String post = write(author, "", "详情1200021", 0);
        Map<String, String> ids = new HashMap<>();
        // Sixteen comments force the detail's comment list onto a second page; ids maps each
        // content to its message id.
        for (int i = 0; i < 16; i++) {
            ids.put("评论" + i + "-1200022", write(other, post, "评论" + i + "-1200022", 0));
        }
        CpySocialCircleDetailActivity detail = detail(author, "详情1200021");
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.recycleView);
        // the sixteenth comment comes with the second page
        View last = row(comments, 15);
        // Takes the id of whatever comment the list shows at position 15, so the check holds
        // whatever order the server pages in.
        String answered = ids.get(text(last, R.id.textCommentContent));
        click(last);
        comment(detail, "答1200021");
        TestServer.waitUntil(() -> messages(author).stream().anyMatch(m -> "答1200021".equals(m.getString("msg_content"))));
        assertEquals(answered, messages(author).stream().filter(m -> "答1200021".equals(m.getString("msg_content")))
                .findFirst().get().getString("reply_msg_id"));
    }

    @Test
    public void j50_detailShowsCommentsWithRepliesAndFollowsReplies() {
        LoginEntity author = user("13901200007", "student");
        LoginEntity other = user("13901200008", "student");
        String post = write(author, "", "详情1200007", 0);
        String first = write(other, post, "第一条评论1200008", 0);
        // Four replies to the first comment, so the inner list shows only some of them, with a
        // count view to open the rest.
        for (int i = 0; i < 4; i++) {
            write(author, first, "回复" + i + "-1200007", 0);
        }
        like(other, post);
        CpySocialCircleDetailActivity detail = detail(author, "详情1200007");

        assertEquals(View.VISIBLE, detail.findViewById(R.id.text_show_like).getVisibility());
        RecyclerView comments = (RecyclerView) detail.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> count(comments) == 1);
        View c1 = row(comments, 0);
        assertEquals("第一条评论1200008", text(c1, R.id.textCommentContent));
        // The inner list holds 3 of the 4 replies, and the count view is shown because more exist.
        assertEquals(3, count((RecyclerView) c1.findViewById(R.id.childrenRecycleView)));
        assertEquals(View.VISIBLE, c1.findViewById(R.id.textCommentCount).getVisibility());

        // a reply from the detail reloads the comments there
        click(c1);
        comment(detail, "详情里的回复1200007");
        // the post's count of answers, reloaded after the reply, shows it
        TestServer.waitUntil(() -> "6".equals(text(detail.getWindow().getDecorView(), R.id.btn_comment)));

        click(row(comments, 0).findViewById(R.id.textCommentCount));
        CpySocialCircleDetailChildrenCommentInfoActivity thread =
                launch(nextStarted(detail, CpySocialCircleDetailChildrenCommentInfoActivity.class));
        RecyclerView all = (RecyclerView) thread.findViewById(R.id.childrenRecycleView);
        // The thread screen lists all five replies, including the one just added.
        TestServer.waitUntil(() -> count(all) == 5);
        // liking the comment in its thread updates it in the detail behind
        click(thread.findViewById(R.id.btnLike));
        // The detail behind the thread shows the comment's like as well, and the server holds it.
        TestServer.waitUntil(() -> "1".equals(text(row(comments, 0), R.id.btnLike)));
        assertEquals(1, TestServer.get().store().likes(first).size());
        // the thread's own header shows the like, and a second tap takes it back
        TestServer.waitUntil(() -> "1".equals(text(thread.getWindow().getDecorView(), R.id.btnLike)));
        click(thread.findViewById(R.id.btnLike));
        TestServer.waitUntil(() -> "0".equals(text(thread.getWindow().getDecorView(), R.id.btnLike)));
        assertTrue(TestServer.get().store().likes(first).isEmpty());

        click(detail.findViewById(R.id.text_show_like));
        // The likers screen is opened with the post's id as "msgId".
        assertEquals(post, nextStarted(detail, CpyLikedListActivity.class).getStringExtra("msgId"));
    }

    @Test
    public void j51_likersListFollowsAndUnfollowsOne() {
        LoginEntity author = user("13901200009", "student");
        LoginEntity me = user("13901200010", "student");
        LoginEntity liker = user("13901200011", "company");
        String post = write(author, "", "点赞列表1200009", 0);
        // The signed-in user likes first and the company account second.
        like(me, post);
        like(liker, post);
        AppConfig.setUser(me);
        CpyLikedListActivity likers = launch(intent(CpyLikedListActivity.class).putExtra("msgId", post));
        RecyclerView rv = (RecyclerView) likers.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> count(rv) == 2);
        // The last liker is listed first.
        assertEquals(liker.getUser_code(), SocialCircleDataManager.getInstance().getLikedEntityList().get(0).getUser_code());
        assertEquals("加关注", text(row(rv, 0), R.id.textAddAttention));
        // The signed-in user's own row has no follow button.
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.textAddAttention).getVisibility());

        // the list reloads after each tap and shows the new state
        click(row(rv, 0).findViewById(R.id.textAddAttention));
        TestServer.waitUntil(() -> "已关注".equals(text(row(rv, 0), R.id.textAddAttention)));
        assertTrue(follows(me, liker));
        click(row(rv, 0).findViewById(R.id.textAddAttention));
        TestServer.waitUntil(() -> "加关注".equals(text(row(rv, 0), R.id.textAddAttention)));
        assertFalse(follows(me, liker));

        click(row(rv, 0));
        // Tapping a liker's row opens that user's card, passing the user code as "UserCode".
        assertEquals(liker.getUser_code(), nextStarted(likers, CpyPersonalCardActivity.class).getStringExtra("UserCode"));
    }

    @Test
    public void j52_personalCardFollowsUnfollowsAndListsFolloweesAndFans() {
        LoginEntity owner = user("13901200012", "student");
        LoginEntity me = user("13901200013", "company");
        write(owner, "", "名片动态一1200012", 0);
        write(owner, "", "名片动态二1200012", 0);
        AppConfig.setUser(me);
        CpyPersonalCardActivity card = launch(intent(CpyPersonalCardActivity.class).putExtra("UserCode", owner.getUser_code()));
        // The card's counters come from the server, so the test waits for the post count before
        // reading the others.
        TestServer.waitUntil(() -> "动态 2".equals(text(card.getWindow().getDecorView(), R.id.textDynamicState)));
        View top = card.getWindow().getDecorView();
        assertEquals("粉丝 0", text(top, R.id.textFans));
        assertEquals(View.VISIBLE, top.findViewById(R.id.imageAttention).getVisibility());
        RecyclerView posts = (RecyclerView) card.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> count(posts) == 2);
        click(top.findViewById(R.id.textFans));
        // With no fans, tapping the fans counter shows a toast instead of opening a list.
        assertEquals("暂无粉丝", ShadowToast.getTextOfLatestToast());
        click(row(posts, 0));
        Intent detail = nextStarted(card, CpySocialCircleDetailActivity.class);
        // A post opened from the card is passed whole as serialized "data", with flag 1; row 0 is
        // the newer post.
        assertEquals(1, detail.getIntExtra("flag", -1));
        assertEquals("名片动态二1200012", ((com.melratra.zph.cpy.entity.SCPublishMsgListEntity) detail.getSerializableExtra("data")).getMsg_content());

        click(top.findViewById(R.id.imageAttention));
        // Following from the card raises the fans counter once the server has recorded it.
        TestServer.waitUntil(() -> "粉丝 1".equals(text(top, R.id.textFans)));
        assertTrue(follows(me, owner));
        click(top.findViewById(R.id.textFans));
        Intent fansIntent = nextStarted(card, CpyAttentionAndFansListActivity.class);
        // The fans list is opened with flag 2.
        assertEquals(2, fansIntent.getIntExtra("flag", -1));
        CpyAttentionAndFansListActivity fans = launch(fansIntent);
        assertEquals("他的粉丝", text(fans.findViewById(R.id.titleBar), R.id.title));
        RecyclerView fanRows = (RecyclerView) fans.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> count(fanRows) == 1);
        assertEquals(me.getUser_code(), SocialCircleDataManager.getInstance().getFansList().get(0).getUser_code());

        CpyPersonalCardActivity mine = launch(intent(CpyPersonalCardActivity.class).putExtra("UserCode", me.getUser_code()));
        View myTop = mine.getWindow().getDecorView();
        TestServer.waitUntil(() -> "关注 1".equals(text(myTop, R.id.textAttention)));
        // On one's own card the follow image is hidden but still takes its space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, myTop.findViewById(R.id.imageAttention).getVisibility());
        click(myTop.findViewById(R.id.textAttention));
        CpyAttentionAndFansListActivity followees = launch(nextStarted(mine, CpyAttentionAndFansListActivity.class));
        assertEquals("我的好友", text(followees.findViewById(R.id.titleBar), R.id.title));
        RecyclerView followRows = (RecyclerView) followees.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> count(followRows) == 1);
        // unfollowing from the list reloads it with the new state
        assertEquals("已关注", text(row(followRows, 0), R.id.textAddAttention));
        click(row(followRows, 0).findViewById(R.id.textAddAttention));
        // Unfollowing from one's followees list reloads it, and the only row disappears.
        TestServer.waitUntil(() -> count(followRows) == 0);
        assertFalse(follows(me, owner));
    }
}
