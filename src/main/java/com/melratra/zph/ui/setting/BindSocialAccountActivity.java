/*
 * Shows the third-party account binding page under a title bar. The title bar's function button is
 * disabled as soon as the layout is set, and nothing in this class enables it again. The back
 * button closes the screen. No request is started here.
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
import com.melratra.zph.databinding.ActivityBindSocialAccountBinding;
import com.melratra.zph.widget.title.TitleBar;

/**
 * 描述：绑定第三方账户页面
 */


public class BindSocialAccountActivity extends BaseActivity implements TitleBar.OnTitleBarClickListener {

    private ActivityBindSocialAccountBinding binding;

    public static void start(@Nullable Activity context) {
        // Starts the page without extras, unlike BindPhoneActivity, which needs a user type.
        context.startActivity(new Intent(context, BindSocialAccountActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_social_account);
        // Set right after the layout is bound, so the function button is never tappable on this
        // page.
        binding.titleBar.getFunction().setEnabled(false);
        binding.titleBar.setOnTitleBarClickListener(this);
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
        // Only BACK closes the page; a function tap, were the button enabled, would leave the page
        // open.
        if (view == TitleBar.TitleBarView.BACK) {
            finish();
        } else if (view == TitleBar.TitleBarView.FUNCTION) {

        }
    }
}
