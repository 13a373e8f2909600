/*
 * Test screen that sets up the bottom navigation view from its data-binding layout and sends a
 * login request through UserDataManager when the test button is tapped. The activity passes itself
 * as the OnSubscriber, so the request's callbacks only write the tag to the error log, plus the
 * message on failure.
 */
package com.melratra.zph.ui;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.melratra.zph.R;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityTestBinding;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.LogUtils;

public class TestActivity extends AppCompatActivity implements OnSubscriber {

    private ActivityTestBinding binding;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        // Animation and both shifting modes are switched off on the navigation view right after
        // the layout is bound.
        binding.navigation.enableAnimation(false);
        binding.navigation.enableItemShiftingMode(false);
        binding.navigation.enableShiftingMode(false);
        // Each tap sends a new login with a fixed phone number and password and an empty third
        // argument; results come back through the three callbacks below.
        binding.test.setOnClickListener(v -> UserDataManager.getInstance().login("10000000000", "PASSWORD_PLACEHOLDER", "", this));
    }

    @Override
    public void onCompleted(RequestTag tag) {
        LogUtils.e("onCompleted =========== " + tag.toString());
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        LogUtils.e("onError =========== " + tag.toString());
        LogUtils.e("onError ========= : " + e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        LogUtils.e("onNext =========== " + tag.toString());
    }
}
