/* Stand-in for the EaseUI library's com.hyphenate.easeui.EaseConstant (chat intent keys). */
package com.hyphenate.easeui;

public class EaseConstant {
    /** Argument key of the peer's user name, as ChatActivity passes it. */
    public static final String EXTRA_USER_ID = "userId";
}
