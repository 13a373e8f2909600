/* Stand-in for the Hyphenate SDK's com.hyphenate.chat.EMCallStateChangeListener. */
package com.hyphenate.chat;

public interface EMCallStateChangeListener {

    enum CallState {
        /**
         * Lacks the SDK's voice and video pause and resume states.
         */
        IDLE, CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED, NETWORK_UNSTABLE, NETWORK_NORMAL
    }

    enum CallError {
        ERROR_NONE, REJECTED, ERROR_NO_DATA
    }

    void onCallStateChanged(CallState callState, CallError error);
}
