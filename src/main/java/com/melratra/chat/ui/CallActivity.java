package com.melratra.chat.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hyphenate.chat.EMCallManager;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMNoActiveCallException;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.melratra.zph.base.BaseActivity;
import com.melratra.zph.utils.LogUtils;
import com.melratra.zph.utils.ToastUtils;

/**
 * Base of a call screen. The subclass fills in who is called (username), the direction
 * (isInComingCall), registers its call-state listener and sends the call actions to handler, which
 * runs them against the call manager on the main thread: 0 places a video call to username, 2
 * answers, 3 refuses an incoming call or cancels an outgoing one, 4 hangs up; 3 and 4 close the
 * screen. Message 6 (switch camera) does nothing, as no camera runs here. The outgoing tone
 * (R.raw.em_outgoing in soundPool) and the ringtone stop when the call is refused or ended and
 * when the screen goes; a call still going then is ended.
 */
public abstract class CallActivity extends BaseActivity<Object> {

    private static final int MSG_CALL_MAKE_VIDEO = 0;
    private static final int MSG_CALL_ANSWER = 2;
    private static final int MSG_CALL_REJECT = 3;
    private static final int MSG_CALL_END = 4;

    /**
     * How the call went, from this side: NORMAL once it was accepted, CANCELLED until then.
     */
    public enum CallingState {
        CANCELLED, NORMAL
    }

    protected boolean isInComingCall;
    protected boolean isRefused = false;
    protected boolean isAnswered = false;
    /** The peer's chat user name. */
    protected String username;
    protected CallingState callingState = CallingState.CANCELLED;
    /** 0 voice, 1 video. */
    protected int callType = 0;
    protected AudioManager audioManager;
    protected SoundPool soundPool;
    protected Ringtone ringtone;
    /** The sound id of R.raw.em_outgoing in soundPool. */
    protected int outgoing;
    /** The stream playing the outgoing tone (playMakeCallSounds). */
    protected int streamID = -1;
    protected EMCallStateChangeListener callStateListener;
    protected Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        handler = new Handler(Looper.getMainLooper(), this::handleCallMessage);
    }

    private boolean handleCallMessage(Message msg) {
        EMCallManager callManager = EMClient.getInstance().callManager();
        switch (msg.what) {
            case MSG_CALL_MAKE_VIDEO:
                try {
                    callManager.makeVideoCall(username);
                } catch (EMServiceNotReadyException e) {
                    LogUtils.e("makeVideoCall failed: " + e.getMessage());
                    stopSounds();
                    ToastUtils.showShort(this, "呼叫失败，请稍后重试！");
                    finish();
                }
                return true;
            case MSG_CALL_ANSWER:
                try {
                    callManager.answerCall();
                } catch (EMNoActiveCallException e) {
                    // The caller gave up before the answer.
                    finish();
                }
                return true;
            case MSG_CALL_REJECT:
            case MSG_CALL_END:
                stopSounds();
                try {
                    if (msg.what == MSG_CALL_REJECT && isInComingCall) {
                        callManager.rejectCall();
                    } else {
                        callManager.endCall();
                    }
                } catch (EMNoActiveCallException e) {
                    // Already over (the peer hung up or refused).
                }
                finish();
                return true;
            default:
                return false;
        }
    }

    /**
     * Plays the outgoing tone in a loop on the speaker; returns the stream id (0 when the sound
     * is not loaded yet).
     */
    protected int playMakeCallSounds() {
        audioManager.setMode(AudioManager.MODE_RINGTONE);
        audioManager.setSpeakerphoneOn(true);
        return soundPool.play(outgoing, 0.3f, 0.3f, 1, -1, 1);
    }

    /** Routes the call's sound to the speaker. */
    protected void openSpeakerOn() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
    }

    private void stopSounds() {
        if (soundPool != null) {
            soundPool.stop(streamID);
        }
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        stopSounds();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        EMCallManager callManager = EMClient.getInstance().callManager();
        if (callStateListener != null) {
            callManager.removeCallStateChangeListener(callStateListener);
        }
        CallState state = callManager.getCallState();
        if (state != CallState.IDLE && state != CallState.DISCONNECTED) {
            try {
                callManager.endCall();
            } catch (EMNoActiveCallException e) {
                // Ended meanwhile.
            }
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
        super.onDestroy();
    }
}
