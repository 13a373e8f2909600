/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.ShareAction. Nothing is sent: open() shows
 * no board and records the media offered on it in lastSharedMedia (for tests); share() records it
 * too and reports onStart then onResult for the platform to the callback.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    /** The web link of the last open() or share() call, for tests; null before any. */
    public static volatile UMWeb lastSharedMedia;

    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private UMWeb media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    /** Shows the board with the media; no one picks from it here, so nothing is reported. */
    public void open(ShareBoardConfig config) {
        lastSharedMedia = media;
    }

    /**
     * Shares to the first platform of the display list (no platform is set otherwise) and reports
     * onStart, then onResult, on the main thread.
     */
    public void share() {
        lastSharedMedia = media;
        final SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : null;
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onResult(platform);
            }
        });
    }
}
