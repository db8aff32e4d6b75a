/*
 * Maps property names to fixed int ids, numbered in a row from 0 to 15 in alphabetical order after
 * _all.
 */
package com.telmera.eld.coreui;

public class BR {
  /**
   * _all takes id 0, the named properties start at 1, and no two constants share an id.
   */
  public static final int _all = 0;

  public static final int alertItemUiModel = 1;

  public static final int data = 2;

  public static final int diagnosticIndicator = 3;

  public static final int eventStatus = 4;

  public static final int hosData = 5;

  public static final int info = 6;

  public static final int malfunctionIndicator = 7;

  public static final int pendingData = 8;

  public static final int position = 9;

  public static final int text = 10;

  public static final int title = 11;

  public static final int toggleInterface = 12;

  public static final int value = 13;

  public static final int vehicle = 14;

  public static final int viewModel = 15;
}
