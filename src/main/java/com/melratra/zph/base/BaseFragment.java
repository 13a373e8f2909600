/*
 * Base fragment for screens that also receive network results through OnSubscriber. It loads data
 * lazily, calling the subclass's initLoading only when the fragment is shown and made visible to
 * the user. It replaces any open progress dialog before showing a new one. It reports page start
 * and end to the analytics agent in matching resume and pause pairs.
 */
package com.melratra.zph.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.widget.MyProgressDialog;

public abstract class BaseFragment<T> extends Fragment implements OnSubscriber<T> {


    public MyProgressDialog progressDialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading starts only if the fragment is already shown when it becomes visible to the
        // user; a hint that arrives while it is not shown loads nothing.
        if (isVisible() && isVisibleToUser)
            initLoading();
    }

    public abstract void initLoading();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void show(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = MyProgressDialog.getInstance(message);
        // The fragment must be attached, because the dialog is shown through the host activity's
        // fragment manager.
        progressDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    public void show() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = MyProgressDialog.getInstance();
        progressDialog.show(getActivity().getSupportFragmentManager(), null);
    }

    public void dismiss() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public abstract View onCreateView(LayoutInflater inflater,
                                      ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onResume(getActivity());
        MobclickAgent.onPageStart(getClass().getName()); //用于页面统计业务
    }

    @Override
    public void onPause() {
        super.onPause();
        //统计页面
        MobclickAgent.onPause(getActivity());
        // Uses the same class name as onPageStart, so each page start is closed by its matching
        // end.
        MobclickAgent.onPageEnd(getClass().getName()); //用于页面统计业务
    }
}
