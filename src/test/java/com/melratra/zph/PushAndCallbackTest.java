/*
 * Checks under Robolectric that two push message screens and the WeChat callback activity are
 * declared in the manifest and finish as their code decides. The push helper builds each launch
 * intent, with or without a message extra. Each test sets the activity up and reads isFinishing.
 */
package com.melratra.zph;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.melratra.zph.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.data.b;
import cn.jpush.android.data.g;
import cn.jpush.android.ui.PopWinActivity;
import cn.jpush.android.ui.PushActivity;

/** J56 rich push screens, J57 WeChat callback: registered, and they open and close as their code says. */
@RunWith(RobolectricTestRunner.class)
public class PushAndCallbackTest {

    private static Intent push(Class<?> screen, b message) {
        // The push service puts the message under the key of the screen's (hidden, here empty) string table.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // A null message leaves the intent without the extra, the case where PopWinActivity
        // finishes at once.
        if (message != null) {
            intent.putExtra("", message);
        }
        return intent;
    }

    @Test
    public void j56_pushScreensCloseWithoutMessageOrLayout() throws Exception {
        for (Class<?> screen : new Class<?>[]{PopWinActivity.class, PushActivity.class}) {
            // getActivityInfo throws NameNotFoundException for an undeclared activity, so these
            // calls serve as the registration check; their result is unused.
            RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                    new ComponentName(RuntimeEnvironment.getApplication(), screen), 0);
        }
        assertTrue(Robolectric.buildActivity(PopWinActivity.class, push(PopWinActivity.class, null)).setup().get().isFinishing());
        g rich = new g();
        rich.c_2 = "m1";
        rich.a_4 = "http://127.0.0.1/page.html";
        // PopWinActivity still finishes with this message, while PushActivity given the same
        // message stays open until 600 ms of main-looper time has passed.
        assertTrue(Robolectric.buildActivity(PopWinActivity.class, push(PopWinActivity.class, rich)).setup().get().isFinishing());

        PushActivity page = Robolectric.buildActivity(PushActivity.class, push(PushActivity.class, rich)).setup().get();
        assertFalse("a rich page waits for its layout", page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(page.isFinishing());

        // With this other message type and p set to 1, PushActivity finishes during setup.
        b other = new b();
        other.p = 1;
        assertTrue(Robolectric.buildActivity(PushActivity.class, push(PushActivity.class, other)).setup().get().isFinishing());
    }

    @Test
    public void j57_weChatCallbackIsRegisteredAndCloses() throws Exception {
        RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), WXEntryActivity.class), 0);
        // Built with no intent at all, the callback activity finishes during setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
