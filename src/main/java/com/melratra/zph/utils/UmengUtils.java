/*
 * Wraps the Umeng share SDK for one activity. The share methods open a share board that offers the
 * same fixed set of targets, either without content or carrying a web link card. The auth helpers
 * pass straight through to the UMShareAPI instance for the activity. Share and auth outcomes are
 * reported through the listener that is passed in.
 */
package com.melratra.zph.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.melratra.zph.R;

/**
 * Umeng sdk
 */

public class UmengUtils {

    /**
     * Both share entry points start here, so the board always shows these four SHARE_MEDIA targets
     * in this order.
     */
    private static ShareAction creatShareAction(Activity activity) {
        ShareAction shareAction = new ShareAction(activity);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        return shareAction;
    }

    public static void shareOpen(Activity activity, UMShareListener listener) {
        ShareAction shareAction = creatShareAction(activity);
        shareAction.setCallback(listener);
        ShareBoardConfig config = new ShareBoardConfig();
        // BG_SHAPE_NONE draws the board items with no background shape behind their icons.
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        shareAction.open(config);
    }

    public static void shareUrl(Activity activity, UMShareListener listener,
                                String shareUrl, String title, String descStr) {
        ShareAction shareAction = creatShareAction(activity);
        // The thumbnail is always the app's share_icon mipmap; only the link, title and
        // description come from the caller.
        UMImage thumb = new UMImage(activity, R.mipmap.share_icon);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(thumb);
        web.setDescription(descStr);
        shareAction.withMedia(web);
        shareAction.setCallback(listener);
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        //弹出窗口
        shareAction.open(config);
    }

    public static void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Starts the platform's authorisation flow; success, failure or cancel is reported to the
        // listener rather than returned.
        UMShareAPI.get(activity).doOauthVerify(activity, platform, listener);
    }

    public static void deleteOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        UMShareAPI.get(activity).deleteOauth(activity, platform, listener);
    }

    /**
     * 获取授权平台Info
     */
    public static void getAuthPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, listener);
    }

    /**
     * 授权
     */
    public static boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        // Unlike the listener-based helpers above, this answers synchronously with a boolean.
        return UMShareAPI.get(activity).isAuthorize(activity, platform);
    }

    /**
     * 是否安装
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return UMShareAPI.get(activity).isInstall(activity, platform);
    }

}
