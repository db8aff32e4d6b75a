/*
 * Declares the one method through which an AppDataSummaryFragment receives its injected fields.
 */
package com.briratro.redbull.ui.fragments;

public interface AppDataSummaryFragment_GeneratedInjector {
  void injectAppDataSummaryFragment(AppDataSummaryFragment appDataSummaryFragment);
}
