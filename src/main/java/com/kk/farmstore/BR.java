/*
 * Fixed integer ids for binding variables; 0 is the catch-all _all.
 */
package com.kk.farmstore;

public class BR {
  public static final int _all = 0;

  public static final int itemClickListener = 1;

  public static final int model = 2;
}
