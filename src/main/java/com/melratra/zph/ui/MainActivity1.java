/*
 * Builds the four tab fragments from the RoleType extra and shows one at a time. Switching hides
 * the previous fragment, then shows the next one or adds it to R.id.mainContent under the tag
 * "tab" plus its index. Those tags let a recreated activity adopt the fragments the
 * FragmentManager restored in place of the fresh ones. The activity registers with EventBus at the
 * end of onCreate and unregisters in onDestroy.
 */
package com.melratra.zph.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.lorsaro.socialcircle.CpySocialCircleFragment;
import com.melratra.zph.R;
import com.melratra.zph.cpy.corporateCenter.CpyCorporateCenterFragment;
import com.melratra.zph.cpy.jabFair.CpyJobFairFragment;
import com.melratra.zph.cpy.talentDiscover.CpyTalentDiscoverFragment;
import com.melratra.zph.event.ExitLoginEvent;
import com.melratra.zph.ui.index.IndexFragment;
import com.melratra.zph.ui.person.PersonFragment;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.widget.MainTabItemView;
import com.melratra.zph.widget.MainTabView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home: a tab bar over four pages, chosen by the RoleType extra (0 student, 1 company). While
 * it lives, a sticky ExitLoginEvent logs out and opens the login screen.
 */
public class MainActivity1 extends AppCompatActivity implements MainTabView.OnTabItemSelectListener {

    /**
     * A tab position indexes straight into this array.
     */
    private Fragment[] fragments;
    /**
     * -1 means no tab is shown yet, so the first showTab hides nothing.
     */
    private int current = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main_1);
        // A missing extra reads as 0, which gives the student pages, and any other value gives the
        // company pages.
        if (getIntent().getIntExtra("RoleType", 0) == 0) {
            fragments = new Fragment[]{IndexFragment.getInstance(), CpyJobFairFragment.getInstence("student"),
                    CpySocialCircleFragment.getInstence(), new PersonFragment()};
        } else {
            fragments = new Fragment[]{CpyTalentDiscoverFragment.getInstence(), CpyJobFairFragment.getInstence("company"),
                    CpySocialCircleFragment.getInstence(), new CpyCorporateCenterFragment()};
        }
        // After recreation the FragmentManager has already re-added the old fragments. Adopting
        // and hiding them keeps two copies from stacking, and tab 0 is then shown whatever tab was
        // open before.
        if (savedInstanceState != null) {
            FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    fragments[i] = restored;
                    restoreTransaction.hide(restored);
                }
            }
            restoreTransaction.commitAllowingStateLoss();
        }
        showTab(0);
        // Registration comes after the first tab is shown, and a sticky ExitLoginEvent posted
        // earlier is delivered at once on registering.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTabItemSelectListener(int viewId, int position, MainTabItemView itemView) {
        showTab(position);
    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[position].isAdded()) {
            transaction.show(fragments[position]);
        } else {
            transaction.add(R.id.mainContent, fragments[position], "tab" + position);
        }
        // commitAllowingStateLoss lets a tab switch go through after the activity's state was
        // saved, where commit would throw.
        transaction.commitAllowingStateLoss();
        current = position;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onExitLoginEvent(ExitLoginEvent exitLoginEvent) {
        AppConfig.exitLogin();
        // Removing the sticky event keeps it from being delivered again to the next sticky
        // subscriber that registers.
        EventBus.getDefault().removeStickyEvent(exitLoginEvent);
        LoginActivity.startAsRoot(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
