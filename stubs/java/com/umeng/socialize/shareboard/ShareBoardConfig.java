/* Stand-in for the Umeng share SDK's com.umeng.socialize.shareboard.ShareBoardConfig (board style). */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    private int menuItemBackgroundShape = BG_SHAPE_NONE;

    /** Stored only: no board is drawn. */
    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }
}
