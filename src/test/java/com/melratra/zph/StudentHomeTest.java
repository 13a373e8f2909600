package com.melratra.zph;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melratra.zph.bean.LoginEntity;
import com.melratra.zph.ui.MainActivity1;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.utils.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J11 home feed, J12 search, J13 position page, J14 company page, J15 related fairs. */
@RunWith(RobolectricTestRunner.class)
public class StudentHomeTest {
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
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    private static void signIn(String phone) {
        TestServer.register(phone, "pass123", "student");
        AppConfig.setUser(JSON.parseObject(TestServer.post("account/login", "user_id=" + phone + "&user_pass=pass123&extJson=")
                .getString("data"), LoginEntity.class));
    }

    @Test
    public void j11_homeShowsSitePositionsAndLoadsMore() {
        signIn("13900050001");
        JobDataManager.getInstance().getJobPositionList().clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity1.class).putExtra("RoleType", 0);
        MainActivity1 home = launch(MainActivity1.class, intent);
        RecyclerView list = (RecyclerView) home.findViewById(R.id.recycleView);
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        System.out.println("count " + list.getAdapter().getItemCount() + " children " + list.getChildCount() + " h " + list.getHeight());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 15);
        System.out.println("count " + list.getAdapter().getItemCount());
    }
}
