/*
 * Hosts the initial-data setup flow. start passes a UserRegisterEntity under the "DATA" extra and
 * closes the caller. onCreate reads the entity back, builds a full-screen FrameLayout with id
 * contentLayout as the whole content view, and hands the activity and entity to
 * InitBaseDataFragment. getUserRegister exposes the entity afterwards.
 */
package com.melratra.zph.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melratra.zph.R;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.bean.UserRegisterEntity;
import com.melratra.zph.constants.RequestTag;

public class InitDataActivity extends BaseActivity {

    private FrameLayout groupView;
    private UserRegisterEntity userRegister;

    /**
     * Starts this activity with the entity under the "DATA" extra, then finishes the caller so
     * Back from this screen does not return to it.
     */
    public static void start(@Nullable Activity mContext, @Nullable UserRegisterEntity userRegister) {
        Intent intent = new Intent(mContext, InitDataActivity.class);
        intent.putExtra("DATA", userRegister);
        mContext.startActivity(intent);
        mContext.finish();
    }

    @Override
    public void onNext(Object object, RequestTag tag) {

    }

    @Override
    public void onError(Throwable e, RequestTag tag) {

    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the extra written by start; the cast relies on the entity being stored as a
        // Serializable, and the field is null if the activity was launched without it.
        userRegister = (UserRegisterEntity) getIntent().getSerializableExtra("DATA");
        groupView = new FrameLayout(this);
        // The id matters: fragment transactions such as InitEduBgFragment.getInstance target
        // R.id.contentLayout, so this frame is the container each setup step is swapped into.
        groupView.setId(R.id.contentLayout);
        groupView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        setContentView(groupView);
        InitBaseDataFragment.getInstance(this, userRegister);
    }

    public UserRegisterEntity getUserRegister() {
        return userRegister;
    }
}
