package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melratra.zph.bean.JobfairDetailEntity;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.cpy.jabFair.CpyJobFairSearchActivity;
import com.melratra.zph.cpy.jabFair.CpyNetJobFairDetailsActivity;
import com.melratra.zph.cpy.jabFair.CpyNetJobFairhallActivity;
import com.melratra.zph.cpy.jabFair.CpySchoolJobFairDetailsActivity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.net.NetJobHallActivity;
import com.melratra.zph.ui.net.NetJobfairActivity;
import com.melratra.zph.ui.school.SchoolJobActivity;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.title.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** J16 job-fair lists, J17 search, J18 school fair, J19 net fair, J20 net job hall. */
@RunWith(RobolectricTestRunner.class)
public class JobFairTest {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        AppConfig.exitLogin();
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    private static Intent nextStarted(Activity activity) {
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Registers and signs in; returns the account's user code. */
    private static String signIn(String phone, String type) {
        TestServer.register(phone, "pass123", type);
        LoginEntity user = JSON.parseObject(TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=")
                .getString("data"), LoginEntity.class);
        AppConfig.setUser(user);
        return user.getUser_code();
    }

    private static Store store() {
        return TestServer.get().store();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static TitleBar titleBar(Activity a) {
        return (TitleBar) a.findViewById(R.id.titleBar);
    }

    @Test
    public void j16_jobFairTabListsTheSitesNetAndSchoolFairs() {
        signIn("13900060001", "student");
        MainActivity1 home = launch(MainActivity1.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", 0));
        ((ViewGroup) home.findViewById(R.id.mainTab)).getChildAt(1).performClick();
        TestServer.waitUntil(() -> home.findViewById(R.id.viewpagerJobfair) != null);
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpagerJobfair);
        RecyclerView net = (RecyclerView) pager.getChildAt(0).findViewById(R.id.listView);
        TestServer.waitUntil(() -> net.getAdapter().getItemCount() == 3);
        // site 28's net fairs, latest first; a load-more past the last one adds nothing
        TextView name = row(net, 0).itemView.findViewById(R.id.name);
        assertTrue(name.getText().toString().startsWith("制造业专场网络招聘会"));
        row(net, 2).itemView.performClick();
        Intent detail = nextStarted(home);
        assertEquals(CpyNetJobFairDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("f301", detail.getStringExtra("DATA"));
        assertEquals("student", detail.getStringExtra("UserType"));

        pager.setCurrentItem(1);
        RecyclerView school = (RecyclerView) pager.getChildAt(1).findViewById(R.id.listView);
        TestServer.waitUntil(() -> school.getAdapter().getItemCount() == 3);
        assertEquals("长安大学专场招聘会", ((TextView) row(school, 0).itemView.findViewById(R.id.name)).getText().toString());
        row(school, 2).itemView.performClick();
        detail = nextStarted(home);
        assertEquals(CpySchoolJobFairDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("f305", detail.getStringExtra("DATA"));
    }
}
