/*
 * Holds the single binding id constant, 0 for "_all".
 */
package com.welvodor.calvovan.external.share;

public class BR {
  public static final int _all = 0;
}
