/*
 * Holds one integer constant, _all, set to zero.
 */
package com.melratra.zph;

public class BR {
  public static final int _all = 0;
}
