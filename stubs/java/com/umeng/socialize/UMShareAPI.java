/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.UMShareAPI (third-party login). There is
 * no QQ or WeChat here and nothing goes over the network: isInstall answers false and, by default,
 * OAuth and platform-info calls report onError to the listener. A test steers the outcome with
 * setAuthResult(map): from then on they report onComplete with that map.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {
    /** Action codes passed to UMAuthListener, as in the SDK. */
    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    /** The map the next auth calls report; null makes them fail. */
    private static Map<String, String> authResult;

    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Test hook: a non-null map makes doOauthVerify and getPlatformInfo report onComplete with a
     * copy of it (keys as the app reads them: uid, openid, accessToken, refreshToken, expiration);
     * null (the default) makes them report onError.
     */
    public static synchronized void setAuthResult(Map<String, String> data) {
        authResult = data == null ? null : new HashMap<>(data);
        if (instance != null && data == null) {
            instance.authorized.clear();
        }
    }

    /** No platform screen is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        reportAuth(platform, ACTION_AUTHORIZE, listener, true);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        reportAuth(platform, ACTION_GET_PROFILE, listener, true);
    }

    /** Drops the platform's authorization and reports onComplete with no data. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, final UMAuthListener listener) {
        authorized.remove(platform);
        reportAuth(platform, ACTION_DELETE, listener, false);
    }

    /** True after a successful doOauthVerify or getPlatformInfo for the platform. */
    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    /** No platform client is installed here. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Reports on the main thread, after the call returns, as the SDK does. */
    private void reportAuth(final SHARE_MEDIA platform, final int action, final UMAuthListener listener,
                            boolean needsResult) {
        final Map<String, String> data;
        synchronized (UMShareAPI.class) {
            data = authResult == null ? null : new HashMap<>(authResult);
        }
        final boolean ok = !needsResult || data != null;
        if (ok && needsResult) {
            authorized.add(platform);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ok) {
                    listener.onComplete(platform, action, data);
                } else {
                    listener.onError(platform, action, new Throwable("No " + platform + " client installed"));
                }
            }
        });
    }
}
