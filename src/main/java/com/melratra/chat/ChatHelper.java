package com.melratra.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.melratra.chat.receiver.VideoCallReceiver;
import com.melratra.zph.bean.EasemobAccount;
import com.melratra.zph.constants.RequestTag;
import com.melratra.zph.event.ExitLoginEvent;
import com.melratra.zph.net.OnSubscriber;
import com.melratra.zph.ui.business.UserDataManager;
import com.melratra.zph.utils.AppConfig;
import com.melratra.zph.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide chat state, one instance per process; MyApp initialises it at start. While the user is
 * logged in to the app, the chat is logged in with the account the server keeps for the user
 * (UserDataManager.selectEasemobAccount): each screen that opens with a stored token and no chat
 * login starts it. ExitLoginEvent logs the chat out. The chats opened on this device are kept as
 * the chat user's conversations.
 */
public class ChatHelper implements OnSubscriber<EasemobAccount> {

    private static final ChatHelper INSTANCE = new ChatHelper();

    /**
     * True while a video call screen is open (VideoCallActivity sets and clears it).
     */
    public boolean isVideoCalling;

    private Context appContext;
    /** True while the chat account is being fetched. */
    private boolean loggingIn;

    private ChatHelper() {
    }

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Initialises the chat SDK with the application context and registers VideoCallReceiver for
     * the SDK's incoming-call broadcast, so an incoming video call opens the call screen; also
     * watches the screens for a pending chat login and listens for ExitLoginEvent. Runs once per
     * application object.
     */
    public synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (appContext == app) {
            return;
        }
        appContext = app;
        loggingIn = false;
        EMClient.getInstance().init(appContext, new EMOptions());
        IntentFilter filter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        appContext.registerReceiver(new VideoCallReceiver(), filter);
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new LoginWatcher());
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Logs in to the chat with the user's chat account, fetched from the server and stored with
     * AppConfig.setEasemobAccount. Does nothing without an app login, when the chat is logged in
     * or while a fetch runs.
     */
    public void login() {
        if (loggingIn || EMClient.getInstance().isLoggedInBefore() || TextUtils.isEmpty(AppConfig.getToken())) {
            return;
        }
        loggingIn = true;
        UserDataManager.getInstance().selectEasemobAccount(this);
    }

    /** Logs the chat out. */
    public void logout() {
        EMClient.getInstance().logout(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitLoginEvent(ExitLoginEvent event) {
        logout();
    }

    @Override
    public void onCompleted(RequestTag tag) {
        loggingIn = false;
    }

    @Override
    public void onError(Throwable e, RequestTag tag) {
        loggingIn = false;
        LogUtils.e("chat account: " + e.getMessage());
    }

    @Override
    public void onNext(EasemobAccount account, RequestTag tag) {
        AppConfig.setEasemobAccount(account);
        EMClient.getInstance().login(account.getUsername(), account.getPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.d("chat logged in as " + account.getUsername());
            }

            @Override
            public void onError(int code, String error) {
                LogUtils.e("chat login failed: " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** Puts the peer first in the chat user's conversations (nothing when the chat is logged out). */
    public void addConversation(String peer) {
        String key = conversationsKey();
        if (key == null || TextUtils.isEmpty(peer)) {
            return;
        }
        List<String> list = getConversations();
        list.remove(peer);
        list.add(0, peer);
        AppConfig.setStringConfig(key, JSON.toJSONString(list));
    }

    /** The peers of the chat user's conversations, the latest first (empty when logged out). */
    public List<String> getConversations() {
        String key = conversationsKey();
        String json = key == null ? "" : AppConfig.getStringConfig(key, "");
        return TextUtils.isEmpty(json) ? new ArrayList<>() : new ArrayList<>(JSON.parseArray(json, String.class));
    }

    private String conversationsKey() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? null : "CONVERSATIONS_" + user;
    }

    /** Starts the chat login when a screen opens while the app is logged in. */
    private class LoginWatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            login();
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
