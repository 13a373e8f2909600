/*
 * Reports app and device details such as version, device ID, model and screen size. Building an
 * instance, directly or through getInstence, stores the context and TelephonyManager in static
 * fields. The static getters that use them (app version, version code, device ID, metrics) need an
 * instance built first, and each new instance replaces both fields. The Build-based getters work
 * without one.
 */
package com.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

public class DeviceUtils {

    private static Context mContext;
    private static TelephonyManager mTelephonyManager;

    String userName;
    String userPhoneNum;
    String appType;
    String deviceId;
    String phoneCode;
    String phoneType;
    String phoneModel;
    String phoneApi;
    String phoneMetrics;
    String versionName;
    String versionCode;



    /**
     * Returns a new instance on each call; its lasting effect is replacing the shared static
     * context and TelephonyManager.
     */
    public static DeviceUtils getInstence(Context context){
        return new DeviceUtils(context);
    }
    /**
     * 初始化
     * @param context
     */
    public DeviceUtils(Context context){
        mContext = context;
        mTelephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * 获取app版本名称
     * @return
     */
    public static String getAppVersion() {
        ApplicationInfo applicationInfo = mContext.getApplicationInfo();
        PackageManager packageManager = mContext.getPackageManager();
        // Stays null if the package lookup throws.
        String version = null;
        try {
            version = packageManager.getPackageInfo(applicationInfo.packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * 获取app版本号
     * @return
     */
    public static String getAppVersionCode() {
        ApplicationInfo applicationInfo = mContext.getApplicationInfo();
        PackageManager packageManager = mContext.getPackageManager();
        // Falls back to "0" when the lookup fails, whereas getAppVersion returns null in that
        // case.
        String version = "0";
        try {
            // The int is turned into a string by concatenation, so 12 becomes "12".
            version = packageManager.getPackageInfo(applicationInfo.packageName, 0).versionCode+"";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * 获取设备ID（TelephonyManager.getDeviceId）
     * @return
     */
    public static String getDeviceID() {
        // On Android this call needs the phone-state permission.
        return mTelephonyManager.getDeviceId();
    }

    /**
     * 获取手机型号
     * @return
     */
    public static String getPhoneType() {
        // Note the pairing: this method gives the model, while getPhoneModel gives the
        // manufacturer.
        return Build.MODEL;
    }


    /**
     * 获取手机厂商
     * @return
     */
    public static String getPhoneModel() {
        return Build.MANUFACTURER;
    }

    /**
     * 获取Android SDK API 版本
     * @return
     */
    public static String getPhoneApi() {
        // The int API level becomes a string, so 28 gives "28".
        return Build.VERSION.SDK_INT+"";
    }

    /**
     *
     * @return Android当前系统版本
     */
    public static String getPhoneCode() {
        return Build.VERSION.RELEASE;
    }

    /**
     *
     * @return 手机分辨率
     */
    public static String getMetrics() {

        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        int[] size2 = {width,height};
        // Joins width and height with an asterisk, so 1080 by 1920 gives "1080*1920".
        return size2[0] + "*" + size2[1];
    }
}
