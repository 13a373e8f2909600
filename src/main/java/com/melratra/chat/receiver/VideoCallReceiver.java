package com.melratra.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melratra.chat.ChatHelper;
import com.melratra.chat.ui.VideoCallActivity;

/**
 * Receives the chat SDK's incoming-call broadcast (extras "from" = caller, "type") and opens
 * VideoCallActivity in answering mode for a video call, unless a call screen is already open.
 * ChatHelper.init registers it.
 */
public class VideoCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String from = intent.getStringExtra("from");
        if (from == null || !"video".equals(intent.getStringExtra("type"))
                || ChatHelper.getInstance().isVideoCalling) {
            return;
        }
        context.startActivity(new Intent(context, VideoCallActivity.class)
                .putExtra("username", from)
                .putExtra("isComingCall", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
