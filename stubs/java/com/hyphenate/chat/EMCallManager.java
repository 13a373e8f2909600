/*
 * Stand-in for the Hyphenate SDK's com.hyphenate.chat.EMCallManager: a local one-call model with no
 * camera or video stream. State changes are reported to the listeners at once, on the calling
 * thread: makeVideoCall gives CONNECTING then CONNECTED, answerCall ACCEPTED (for an outgoing
 * call it stands for the peer answering), rejectCall and endCall DISCONNECTED.
 * simulateIncomingCall(from) is the test hook for a call coming in.
 */
package com.hyphenate.chat;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private final EMClient client;
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final EMVideoCallHelper videoCallHelper = new EMVideoCallHelper();
    private volatile CallState callState = CallState.IDLE;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    /** Gets each camera frame before it is sent; no camera runs here. */
    public interface EMCameraDataProcessor {
        void onProcessData(byte[] data, Camera camera, int width, int height, int rotateAngel);
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    public void setSurfaceView(EMCallSurfaceView local, EMCallSurfaceView opposite) {
    }

    public CallState getCallState() {
        return callState;
    }

    public EMVideoCallHelper getVideoCallHelper() {
        return videoCallHelper;
    }

    public void setCameraDataProcessor(EMCameraDataProcessor processor) {
    }

    public void pauseVideoTransfer() throws HyphenateException {
        checkAccepted();
    }

    public void resumeVideoTransfer() throws HyphenateException {
        checkAccepted();
    }

    /** "<package name>.action.incomingcall", the action of the incoming-call broadcast. */
    public String getIncomingCallBroadcastAction() {
        Context context = client.getContext();
        if (context == null) {
            throw new IllegalStateException("EMClient.init was not called");
        }
        return context.getPackageName() + ".action.incomingcall";
    }

    /** Calls the user: needs a login and no call in progress. */
    public void makeVideoCall(String to) throws EMServiceNotReadyException {
        if (!client.isLoggedInBefore()) {
            throw new EMServiceNotReadyException("not logged in");
        }
        if (isActive()) {
            throw new EMServiceNotReadyException("a call is in progress");
        }
        setState(CallState.CONNECTING, CallError.ERROR_NONE);
        setState(CallState.CONNECTED, CallError.ERROR_NONE);
    }

    /** Accepts the connected call (incoming, or the peer answering an outgoing one). */
    public void answerCall() throws EMNoActiveCallException {
        if (callState != CallState.CONNECTED) {
            throw new EMNoActiveCallException("no call to answer");
        }
        setState(CallState.ACCEPTED, CallError.ERROR_NONE);
    }

    public void rejectCall() throws EMNoActiveCallException {
        if (!isActive()) {
            throw new EMNoActiveCallException("no call to reject");
        }
        setState(CallState.DISCONNECTED, CallError.REJECTED);
    }

    public void endCall() throws EMNoActiveCallException {
        if (!isActive()) {
            throw new EMNoActiveCallException("no call to end");
        }
        setState(CallState.DISCONNECTED, CallError.ERROR_NONE);
    }

    /**
     * Test hook: a video call from the user comes in. The call connects and rings, and the
     * incoming-call broadcast is sent with extras "from" and "type" ("video"), as the SDK does.
     */
    public void simulateIncomingCall(String from) {
        Context context = client.getContext();
        String action = getIncomingCallBroadcastAction();
        setState(CallState.CONNECTING, CallError.ERROR_NONE);
        setState(CallState.CONNECTED, CallError.ERROR_NONE);
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtra("from", from);
        intent.putExtra("type", "video");
        context.sendBroadcast(intent);
    }

    private boolean isActive() {
        return callState != CallState.IDLE && callState != CallState.DISCONNECTED;
    }

    private void checkAccepted() throws HyphenateException {
        if (callState != CallState.ACCEPTED) {
            throw new HyphenateException("no call in progress");
        }
    }

    private void setState(CallState state, CallError error) {
        callState = state;
        for (EMCallStateChangeListener listener : listeners) {
            listener.onCallStateChanged(state, error);
        }
    }
}
