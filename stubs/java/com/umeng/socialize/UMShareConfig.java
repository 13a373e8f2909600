/* Stand-in for the Umeng share SDK's com.umeng.socialize.UMShareConfig. */
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /** Whether getPlatformInfo asks for authorization first; stored only. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
