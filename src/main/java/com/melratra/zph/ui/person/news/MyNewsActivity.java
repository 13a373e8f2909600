/*
 * Hosts the user's news screen through a data-bound layout. start opens it, and onCreate inflates
 * the layout and makes the title bar close the screen. Every request callback from BaseActivity is
 * empty, so no results are handled here.
 */
package com.melratra.zph.ui.person.news;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityNewsBinding;

public class MyNewsActivity extends BaseActivity {

    private ActivityNewsBinding binding;

    /**
     * Opens this screen from the given activity with an explicit intent and no extras.
     */
    public static void start(@Nullable Activity activity) {
        activity.startActivity(new Intent(activity, MyNewsActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content through the binding inflates the layout and gives typed access to
        // its title bar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        binding.titleBar.setOnTitleBarClickListener(view -> finish());
    }

    /**
     * Completion, errors and data are all ignored by this screen.
     */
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
