package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * What the screen tests share: the server stand-in, the activities a test starts (closed after it)
 * and handing intents and results between them.
 */
public abstract class ScreenTest {
    protected final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    /** Destroys the activities started so far; runs after each test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
        EventBus.getDefault().removeAllStickyEvents();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    protected static Intent nextStarted(Activity activity) {
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Launches the activity the given one started last, checking its type. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        return launch(type, nextStarted(from, type));
    }

    /** Launches the activity the intent names with a parceled copy of the intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) {
        try {
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), parceled(intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent as another activity receives it: a copy, as the system passes intents between activities. */
    protected static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    protected static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent next = nextStarted(activity);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Hands the finished activity's result back to the activity that started it. */
    protected static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                parceled(shadowOf(finished).getResultIntent()));
    }

    /** Signs the account in at the server and returns its token. */
    protected static String token(String phone) {
        return TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=")
                .getJSONObject("data").getString("access_token");
    }

    /** The non-empty texts of the visible views in the tree, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Presses the view as a user does: it must carry a word or an image, itself or in a shown child, and be
     * reachable (see reach).
     */
    protected static void click(View v) {
        assertTrue("no word or image: " + describe(v), labelled(v));
        reach(v);
        v.performClick();
    }

    /** Presses a row of a list view as a user does: the row must carry a word or an image and be reachable. */
    protected static void clickItem(AdapterView<?> list, View row) {
        assertTrue("row without a word or image", labelled(row));
        reach(row);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Types into a field as a user does: it must be reachable. */
    protected static void type(TextView field, CharSequence text) {
        reach(field);
        field.setText(text);
    }

    /** Types into the activity's field of the id as a user does: it must be reachable. */
    protected static void type(Activity a, int id, CharSequence text) {
        type((TextView) a.findViewById(id), text);
    }

    /**
     * Scrolls the view's scroll containers to it, as a user's swipe does; the view must be shown, enabled
     * and then lie on the screen with a size.
     */
    private static void reach(View v) {
        assertTrue("not shown: " + describe(v), v.isShown());
        assertTrue("not enabled: " + describe(v), v.isEnabled());
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Rect onScreen = new Rect();
        // a page that a tab or swipe moves in slides for some frames: wait for it as the user's eye does
        for (int i = 0; i < 10 && !(v.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View root = v.getRootView();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        assertTrue("not on the screen: " + describe(v), v.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty());
    }

    private static boolean labelled(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            for (Drawable d : t.getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
            if (t.getText().length() > 0) {
                return true;
            }
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                || !(v instanceof ViewGroup) && v.getBackground() != null && !(v.getBackground() instanceof ColorDrawable)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (labelled(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String describe(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return v.toString();
        }
    }

    /** The view last laid over the activity's content: the picker or sheet just shown. */
    protected static View overlay(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The row of the list whose texts contain the text, found by swiping the list from its start; or null. */
    protected static View row(RecyclerView list, String text) {
        return seek(list, v -> texts(v).contains(text));
    }

    /** The row of the list at the adapter position, found by swiping the list from its start once it is there. */
    protected static View row(RecyclerView list, int position) {
        View[] found = new View[1];
        TestServer.waitUntil(() -> (found[0] = seek(list, v -> list.getChildAdapterPosition(v) == position)) != null);
        return found[0];
    }

    private static View seek(RecyclerView list, Predicate<View> match) {
        boolean vertical = list.getLayoutManager().canScrollVertically();
        int step = vertical ? list.getHeight() / 2 : list.getWidth() / 2;
        shadowOf(Looper.getMainLooper()).idle();
        while (step > 0 && (vertical ? list.canScrollVertically(-1) : list.canScrollHorizontally(-1))) {
            list.scrollBy(vertical ? 0 : -step, vertical ? -step : 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (true) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (match.test(list.getChildAt(i))) {
                    return list.getChildAt(i);
                }
            }
            if (step == 0 || !(vertical ? list.canScrollVertically(1) : list.canScrollHorizontally(1))) {
                return null;
            }
            list.scrollBy(vertical ? 0 : step, vertical ? step : 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
