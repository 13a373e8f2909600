/* Stand-in for the Umeng share SDK's com.umeng.socialize.PlatformConfig: the app keys are ignored. */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
