/*
 * Holds the app's custom permission name as a string constant.
 */
package com.midevia;

public final class Manifest {
  public static final class permission {
    public static final String midevia = "getui.permission.GetuiService.com.midevia";
  }
}
