/*
 * Tests for the picker screens and pop-up wheel pickers that the student profile form opens, and
 * for how their results get back into the form. A picker screen is started from the form's last
 * started intent, used through taps on its list and title bar, and then its result is handed to
 * the form by hand. Wheel pickers appear as an overlay on the form and are turned with synthetic
 * touch events. toPage signs a fresh student up and fills the earlier pages so the education and
 * job intention pages can be reached.
 */
package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melratra.pickerview.lib.WheelView;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.bean.SchoolEntity;
import com.melratra.zph.ui.StudentInfoWriteActivity;
import com.melratra.zph.ui.other.AreaSelectActivity;
import com.melratra.zph.ui.other.EditTextActivity;
import com.melratra.zph.ui.other.IndustrySelectActivity;
import com.melratra.zph.ui.other.PositionSelectActivity;
import com.melratra.zph.ui.other.SchoolSearchActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.title.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

/** J53: the pickers the student profile form opens, joined to it as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest extends ScreenTest {
    /**
     * Replaced by toPage with a new form on each call, so opened and the helpers always act on the
     * current form.
     */
    private StudentInfoWriteActivity form;
    /** The intent the form last started a picker screen with. */
    private Intent opened;

    @Before
    public void openForm() {
        // Every test starts on a form's first page, and toPage replaces the form when a later page
        // is needed.
        form = launch(StudentInfoWriteActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentInfoWriteActivity.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the form's field and opens the picker screen it starts, checking its type. */
    private <T extends Activity> T openFrom(int field, Class<T> type) {
        click(form.findViewById(field));
        // The intent is kept so that returnToForm can hand the result back as a reply to this
        // exact request.
        opened = shadowOf(form).getNextStartedActivity();
        assertEquals(type.getName(), opened.getComponent().getClassName());
        return launch(type, opened);
    }

    /** Hands the picker's result back to the form, as the system does when the picker finishes. */
    private void returnToForm(Activity picker) {
        assertTrue(picker.isFinishing());
        // The picker has to have finished, and its result code and intent reach the form just as
        // they would when the picker closes.
        shadowOf(form).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The row at position of the list the picker screen shows now. */
    private static View row(FragmentActivity a, int position) {
        // The looper is drained first so that the list reflects the last click, such as a change
        // of level, before a row is looked up.
        idle();
        RecyclerView list = (RecyclerView) a.getSupportFragmentManager().findFragmentById(R.id.contentLayout)
                .getView().findViewById(R.id.listView);
        return row(list, position);
    }

    /**
     * Each position is looked up in whatever list the screen shows after the click before it, so a
     * path like 0, 0, 1 can go down levels and then pick rows that sit on one level.
     */
    private static void tap(FragmentActivity a, int... path) {
        for (int position : path) {
            click(row(a, position));
        }
    }

    private static TitleBar titleBar(Activity a) {
        return (TitleBar) a.findViewById(R.id.titleBar);
    }

    /**
     * Shared by all tests in the class, so each toPage call registers a new phone number: the
     * first ends in 0, the next in 1.
     */
    private static int accounts;

    /**
     * Signs a new student up and goes through the form's pages before the given one (1: education,
     * 2: job intention) as a user does, taking what each picker shows first.
     */
    private void toPage(int page) {
        // The registered account becomes the signed-in user before the form is built, so the form
        // starts for that user.
        AppConfig.setUser(JSON.parseObject(TestServer.register("1390050000" + accounts++, "abc123", "student").toJSONString(), LoginEntity.class));
        form = launch(StudentInfoWriteActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentInfoWriteActivity.class));
        type((TextView) form.findViewById(R.id.edit_user_name), "李青");
        type((TextView) form.findViewById(R.id.edit_user_email), "liqing@mail.example");
        // Sex, birthday and status take whatever their wheels show first.
        for (int field : new int[] {R.id.edit_user_sex, R.id.edit_user_birthday, R.id.edit_user_status}) {
            click(showPicker(field).findViewById(R.id.btnSubmit));
        }
        View address = showPicker(R.id.edit_user_address);
        // The address wheel is touched with a turn of zero items, which waits until the
        // background-loaded provinces are present before the choice is confirmed.
        turn(address, R.id.provinceView, 0);
        click(address.findViewById(R.id.btnSubmit));
        click(form.findViewById(R.id.next1));
        TestServer.waitUntil(() -> "完善教育经历".equals(text(form, R.id.title)));
        if (page == 2) {
            // The school is handed to the form directly as a result, without opening the search
            // screen.
            click(showPicker(R.id.edit_at_school_time).findViewById(R.id.btnSubmit));
            click(showPicker(R.id.edit_user_xueli).findViewById(R.id.btnSubmit));
            type((TextView) form.findViewById(R.id.edit_user_zhuanye), "软件工程");
            click(form.findViewById(R.id.edit_user_school));
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().putExtra("SCHOOL", new SchoolEntity("10698", "西安交通大学")));
            click(form.findViewById(R.id.next2));
            TestServer.waitUntil(() -> "完善求职意向".equals(text(form, R.id.title)));
        }
    }

    @Test
    public void j53_areaPositionAndIndustryChoicesFillTheJobIntentionPage() {
        toPage(2);
        AreaSelectActivity area = openFrom(R.id.edit_user_hope_addr, AreaSelectActivity.class);
        // The area picker allows at most three choices, and confirm stays disabled until one is
        // made.
        assertEquals("3", text(area, R.id.maxSize));
        assertFalse(titleBar(area).getFunction().isEnabled());
        // Path 0, 0, 1 goes into the first row and then picks rows 0 and 1 on the level below,
        // which gives a count of 2 and two names in the form, joined in the order they were
        // chosen.
        tap(area, 0, 0, 1);
        assertEquals("2", text(area, R.id.size));
        assertTrue(((CheckedTextView) row(area, 1).findViewById(R.id.name)).isChecked());
        click(titleBar(area).getFunction());
        returnToForm(area);
        assertEquals("西安市、宝鸡市", text(form, R.id.edit_user_hope_addr));

        PositionSelectActivity position = openFrom(R.id.edit_user_hope_position, PositionSelectActivity.class);
        tap(position, 0, 0, 0, 1);
        click(titleBar(position).getFunction());
        returnToForm(position);
        assertEquals("Java、C++", text(form, R.id.edit_user_hope_position));

        IndustrySelectActivity industry = openFrom(R.id.edit_user_work_hy, IndustrySelectActivity.class);
        tap(industry, 0, 1);
        click(titleBar(industry).getFunction());
        returnToForm(industry);
        assertEquals("计算机软件", text(form, R.id.edit_user_work_hy));
    }

    @Test
    public void j53_selectionStopsAtTheLimitAndChipsOrBackUndoIt() {
        toPage(2);
        IndustrySelectActivity industry = openFrom(R.id.edit_user_work_hy, IndustrySelectActivity.class);
        assertEquals("1", text(industry, R.id.maxSize));
        // With a limit of 1, the second pick is refused and only the first chip is kept.
        tap(industry, 0, 0, 1);
        ViewGroup chips = (ViewGroup) industry.findViewById(R.id.groupView);
        assertEquals(1, chips.getChildCount());
        assertEquals("互联网", ((TextView) chips.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // tapping the chosen row again takes it out
        tap(industry, 0);
        assertEquals(0, chips.getChildCount());
        assertFalse(titleBar(industry).getFunction().isEnabled());

        AreaSelectActivity area = openFrom(R.id.edit_user_hope_addr, AreaSelectActivity.class);
        // Three areas are picked, Back goes up one level, and one more row there brings the chips
        // to three. Deleting a chip drops the count to 2, and the lists still mark only the rows
        // that remain chosen.
        tap(area, 0, 0, 1, 2);
        click(titleBar(area).getBack());
        tap(area, 1, 0);
        ViewGroup areaChips = (ViewGroup) area.findViewById(R.id.groupView);
        assertEquals(3, areaChips.getChildCount());
        click(areaChips.getChildAt(0).findViewById(R.id.delete));
        assertEquals("2", text(area, R.id.size));
        click(titleBar(area).getBack());
        tap(area, 0);
        assertFalse(((CheckedTextView) row(area, 0).findViewById(R.id.name)).isChecked());
        assertTrue(((CheckedTextView) row(area, 1).findViewById(R.id.name)).isChecked());
        // Back first climbs to the top level, and only a Back pressed at the top closes the
        // screen, with RESULT_CANCELED.
        click(titleBar(area).getBack());
        idle();
        click(titleBar(area).getBack());
        assertTrue(area.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(area).getResultCode());
    }

    @Test
    public void j53_schoolSearchMatchesTheNameStartOrTakesTheTypedName() {
        toPage(1);
        SchoolSearchActivity search = openFrom(R.id.edit_user_school, SchoolSearchActivity.class);
        TextView content = (TextView) search.findViewById(R.id.content);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.listView);
        // the school list loads in the background; a search typed before that finds nothing
        TestServer.waitUntil(() -> {
            type(content, "西安");
            idle();
            return list.getAdapter().getItemCount() == 2;
        });
        // The action button is hidden while there are matches and shown when there are none, so a
        // typed name can be taken as it is.
        assertEquals(View.GONE, titleBar(search).getFunction().getVisibility());
        type(content, "交通");
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, titleBar(search).getFunction().getVisibility());
        type(content, "西安");
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1));
        returnToForm(search);
        assertEquals("西安电子科技大学", text(form, R.id.edit_user_school));

        SchoolSearchActivity typed = openFrom(R.id.edit_user_school, SchoolSearchActivity.class);
        type((TextView) typed.findViewById(R.id.content), "秦岭学院");
        // isShown waits for the button to become visible after the search finds no match.
        TestServer.waitUntil(() -> titleBar(typed).getFunction().isShown());
        click(titleBar(typed).getFunction());
        SchoolEntity school = (SchoolEntity) shadowOf(typed).getResultIntent().getSerializableExtra("SCHOOL");
        assertEquals("秦岭学院", school.getName());
        // A typed name comes back with no id of its own.
        assertEquals("", school.getId());
    }

    /** Drags the wheel up by the given number of items (17sp x 2.2 high, as WheelView draws them), as a finger does. */
    private static void turn(View picker, int wheelId, int items) {
        WheelView wheel = (WheelView) picker.findViewById(wheelId);
        // Item height is 17 sp times 2.2, cast to int before being stored in a float: at a scale
        // of 1.0 that is 37.4, cut to 37.
        float item = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17,
                wheel.getResources().getDisplayMetrics()) * 2.2f);
        long t = SystemClock.uptimeMillis();
        // a wheel takes the touch once its items are there (the area wheels load them in the background)
        TestServer.waitUntil(() -> wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 1000, 0)));
        // The drag goes up from y = 1000 by the item count plus 0.3 of an item in the direction of
        // the turn: one item at a height of 37 ends at 951.9, while a turn of -20 drags down by
        // 20.3 items.
        float y = 1000 - (items + Math.signum(items) * 0.3f) * item;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** Clicks the field and returns the picker it lays over the form. */
    private View showPicker(int field) {
        click(form.findViewById(field));
        idle();
        return overlay(form);
    }

    @Test
    public void j53_wheelPickersWriteTheTurnedChoiceIntoTheForm() {
        // A turn followed by Cancel leaves the field empty, and the same turn followed by Submit
        // writes the second choice.
        View sex = showPicker(R.id.edit_user_sex);
        turn(sex, R.id.options1, 1);
        click(sex.findViewById(R.id.btnCancel));
        assertEquals("", text(form, R.id.edit_user_sex));
        sex = showPicker(R.id.edit_user_sex);
        turn(sex, R.id.options1, 1);
        click(sex.findViewById(R.id.btnSubmit));
        assertEquals("女", text(form, R.id.edit_user_sex));

        View address = showPicker(R.id.edit_user_address);
        turn(address, R.id.provinceView, 1);
        click(address.findViewById(R.id.btnSubmit));
        assertEquals("北京市.北京市", text(form, R.id.edit_user_address));
        // The tag holds the province and city codes joined by '*', while the text holds their
        // names joined by '.'.
        assertEquals("110000*110100", form.findViewById(R.id.edit_user_address).getTag());

        Calendar today = Calendar.getInstance();
        View birthday = showPicker(R.id.edit_user_birthday);
        // A turn of -20 on the year wheel moves back twenty years and keeps today's month and day.
        turn(birthday, R.id.year, -20);
        click(birthday.findViewById(R.id.btnSubmit));
        assertEquals(String.format(Locale.US, "%04d-%02d-%02d", today.get(Calendar.YEAR) - 20,
                today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), text(form, R.id.edit_user_birthday));

        // the education page's pickers
        toPage(1);
        // a start after the end pulls the end forward to the start's year
        View schoolTime = showPicker(R.id.edit_at_school_time);
        // Only the start year is turned, one year past an end that shows the current year, and the
        // end follows it, so both halves read next year with the current month.
        turn(schoolTime.findViewById(R.id.startDate), R.id.year, 1);
        click(schoolTime.findViewById(R.id.btnSubmit));
        String month = String.format(Locale.US, "%02d", today.get(Calendar.MONTH) + 1);
        int next = today.get(Calendar.YEAR) + 1;
        assertEquals(next + "-" + month + "至" + next + "-" + month, text(form, R.id.edit_at_school_time));

        View education = showPicker(R.id.edit_user_xueli);
        turn(education, R.id.itemView, 1);
        click(education.findViewById(R.id.btnSubmit));
        assertEquals("大专", text(form, R.id.edit_user_xueli));
    }

    @Test
    public void j53_editTextReturnsTheTypedTextAndKeepsCountAndConfirmInStep() {
        // start builds the intent from the form, and the edit screen opens with the given text and
        // its length already counted, 4 here.
        EditTextActivity.start(form, "负责后端");
        EditTextActivity edit = launch(EditTextActivity.class, shadowOf(form).getNextStartedActivity());
        assertEquals("已输入4字", text(edit, R.id.statistics));
        TextView content = (TextView) edit.findViewById(R.id.content);
        // The counter and the confirm button follow each change of text: empty text gives 0 and a
        // disabled button, and the new text enables the button again.
        type(content, "");
        assertFalse(titleBar(edit).getFunction().isEnabled());
        assertEquals("已输入0字", text(edit, R.id.statistics));
        type(content, "负责后端开发");
        assertTrue(titleBar(edit).getFunction().isEnabled());
        click(titleBar(edit).getFunction());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("负责后端开发", shadowOf(edit).getResultIntent().getStringExtra("DATA"));
    }
}
