/*
 * Stand-in for the Hyphenate SDK's com.hyphenate.chat.EMClient. No chat server: login succeeds for
 * any non-empty user name and only records it; the call manager is a local call model.
 */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;

public class EMClient {
    /** The SDK's error code for an empty or invalid user name. */
    private static final int INVALID_USER_NAME = 101;

    private static final EMClient INSTANCE = new EMClient();

    private final EMCallManager callManager = new EMCallManager(this);
    private Context context;
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context (used for the incoming-call broadcast). */
    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
    }

    Context getContext() {
        return context;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    /** Logs in at once, on the calling thread: any non-empty user succeeds. */
    public void login(String user, String password, EMCallBack callback) {
        if (user == null || user.isEmpty()) {
            if (callback != null) {
                callback.onError(INVALID_USER_NAME, "invalid user name");
            }
            return;
        }
        currentUser = user;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }
}
