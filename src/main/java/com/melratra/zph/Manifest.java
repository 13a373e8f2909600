/*
 * Exposes the app's custom push-message permission name as a string constant.
 */
package com.melratra.zph;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.melratra.zph.permission.JPUSH_MESSAGE";
  }
}
