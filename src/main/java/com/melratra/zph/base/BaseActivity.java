package com.melratra.zph.base;

import android.support.v7.app.AppCompatActivity;

import com.umeng.analytics.MobclickAgent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.widget.MyProgressDialog;

/**
 * Base of the app's screens: request callbacks arrive through OnSubscriber, show()/dismiss()
 * drive one progress dialog, and every page is reported to Umeng by hand (activity duration
 * tracking is off in MyApp). The activity counterpart of BaseFragment.
 */
public abstract class BaseActivity<T> extends AppCompatActivity implements OnSubscriber<T> {

    public MyProgressDialog progressDialog;

    /**
     * Closes any earlier progress dialog first, so at most one is held at a time.
     */
    public void show(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = MyProgressDialog.getInstance(message);
        progressDialog.show(getSupportFragmentManager(), null);
    }

    public void show() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = MyProgressDialog.getInstance();
        progressDialog.show(getSupportFragmentManager(), null);
    }

    public void dismiss() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(getClass().getName()); //用于页面统计业务
    }

    @Override
    protected void onPause() {
        super.onPause();
        //统计页面
        MobclickAgent.onPause(this);
        // Must mirror onResume so each page start has a matching end.
        MobclickAgent.onPageEnd(getClass().getName()); //用于页面统计业务
    }
}
