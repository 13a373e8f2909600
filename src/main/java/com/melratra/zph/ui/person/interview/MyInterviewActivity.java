/*
 * Hosts the user's interview screen using a data-bound layout. start launches it, and onCreate
 * inflates the layout and makes the title bar close the screen. The request callbacks required by
 * BaseActivity are all empty, so this activity reacts to no request results.
 */
package com.melratra.zph.ui.person.interview;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityMyInterviewBinding;

public class MyInterviewActivity extends BaseActivity {

    private ActivityMyInterviewBinding binding;

    /**
     * Launches this screen from the given activity with an explicit intent that carries no extras.
     */
    public static void start(@Nullable Activity activity) {
        activity.startActivity(new Intent(activity, MyInterviewActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding both inflates the layout and sets it as content, so it must exist before any
        // bound view is used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_interview);
        // Any title bar click finishes the activity; the clicked view is ignored.
        binding.titleBar.setOnTitleBarClickListener(view -> finish());

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }
}
