/*
 * Shows a dialog listing the positions it was given, so the user can pick one and start a video
 * call with another user. The send button posts a resume for the selected job. When that succeeds,
 * onNext asks whether the target user is online. A second onNext then opens the call screen, or
 * shows a toast if that user is offline. Both requests use this dialog as their callback, and each
 * step starts only from the previous step's success.
 */
package com.melratra.zph.ui.net;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.melratra.chat.ui.VideoCallActivity;
import com.melratra.zph.R;
import com.melratra.zph.base.BaseRecyclerAdapter;
import com.melratra.zph.bean.SelectPositionEntity;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.JobDataManager;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.ui.net.business.SelectPositionAdapter;
import com.melratra.zph.utils.ToastUtils;

import java.io.Serializable;
import java.util.List;

public class SendCallVideoDialog extends DialogFragment implements BaseRecyclerAdapter.OnItemClickListener, OnSubscriber {
    private RecyclerView listView;
    private ImageView close;
    private Button sendCall;
    /**
     * Read from the arguments and given to the adapter, which also keeps the selection.
     */
    private List<SelectPositionEntity> data;
    private SelectPositionAdapter adapter;
    /**
     * The user to call, stored under "NAME" and used for both the online check and the call.
     */
    private String userId;
    public static SendCallVideoDialog getInstance(List<SelectPositionEntity> data, String userId) {
       SendCallVideoDialog dialog = new SendCallVideoDialog();
        Bundle bundle = new Bundle();
        // The list must be Serializable at run time for this cast to work; onActivityCreated reads
        // it back under the same key.
        bundle.putSerializable("DATA", (Serializable) data);
        bundle.putString("NAME", userId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // A theme of 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.call_video_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (RecyclerView) getView().findViewById(R.id.listView);
        close = (ImageView) getView().findViewById(R.id.close);
        sendCall = (Button) getView().findViewById(R.id.sendCall);
        adapter = new SelectPositionAdapter();
        listView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        close.setOnClickListener(view -> dismiss());
        sendCall.setOnClickListener(view -> {
            // Posts the resume for the job currently selected in the adapter; the call starts only
            // after this succeeds.
            JobDataManager.getInstance().postResume(adapter.getSelectJob().getJob_id(), this);
        });
        // The arguments are read after the listeners are set, and the adapter is filled last.
        data = (List<SelectPositionEntity>) getArguments().getSerializable("DATA");
        userId = getArguments().getString("NAME");
        adapter.setData(data);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // A zero dim amount leaves the screen behind the dialog undimmed; this is set in onStart
        // because the dialog window exists by then.
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
    }

    @Override
    public void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position) {
        // The selection lives in the adapter, which is where the send button reads it.
        this.adapter.setSelected(position);
    }

    @Override
    public void onCompleted(RequestTag tag) {

    }

    /**
     * Failures show the error's message, and a failed resume post or online check ends the
     * sequence.
     */
    @Override
    public void onError(Throwable e, RequestTag tag) {
        ToastUtils.showShort(getContext(), e.getMessage());
    }

    @Override
    public void onNext(Object object, RequestTag tag) {
        if (tag == RequestTag.IS_ONLINE) {
            // Any status other than exactly "offline" counts as online.
            boolean online = object.toString().equals("offline") ? false : true;
            if (!online) {
                ToastUtils.showShort(getContext(), "对方不在线！");
            } else {
                // Assumes the dialog is attached to an Activity, since its context is cast to one.
                VideoCallActivity.start((Activity) getContext(), userId);
            }
        } else if (tag == RequestTag.POST_RESUME) {
            // Once the resume is posted, the online check follows, and its reply comes back as
            // IS_ONLINE.
            UserDataManager.getInstance().isOnline(userId, this);
        }
    }
}
