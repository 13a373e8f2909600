/* Stand-in for the Umeng share SDK's com.umeng.socialize.Config (debug switch only). */
package com.umeng.socialize;

public class Config {
    /** Debug logging switch; stored only. */
    public static boolean DEBUG = false;
}
