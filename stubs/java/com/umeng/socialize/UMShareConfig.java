/* Stand-in for the Umeng share SDK's com.umeng.socialize.UMShareConfig. */
package com.umeng.socialize;

public class UMShareConfig {
    /** Whether getPlatformInfo asks for authorization first; ignored here. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
