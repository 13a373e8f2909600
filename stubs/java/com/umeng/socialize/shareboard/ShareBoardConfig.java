/* Stand-in for the Umeng share SDK's com.umeng.socialize.shareboard.ShareBoardConfig (board style). */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    /** Ignored: no board is drawn. */
    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        return this;
    }
}
