/*
 * Shows the about screen: it binds the activity_about layout, fills the version line and closes on
 * any title bar tap. The version text comes from the version_data string resource, formatted with
 * the app's version name as read by SystemTools. No network request is started here.
 */
package com.melratra.zph.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.databinding.ActivityAboutBinding;
import com.melratra.zph.utils.SystemTools;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 描述：关于
 */

public class AboutActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {
    private ActivityAboutBinding binding;

    public static void start(@Nullable Activity context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.titleBar.setOnTitleBarClickListener(this);
        // version_data is a format string; its single argument is the installed app's version
        // name, so the text follows whatever build is running.
        binding.versionData.setText(getString(R.string.version_data, SystemTools.getAppVersionName(this)));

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

    @Override
    public void onTitleBarClick(TitleBar.TitleBarView view) {
        // The tapped view is not checked, so back and any function button both close the screen.
        finish();
    }
}
