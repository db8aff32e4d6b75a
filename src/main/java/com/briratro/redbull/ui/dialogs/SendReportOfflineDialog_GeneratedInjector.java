/*
 * Declares the one method through which a SendReportOfflineDialog receives its injected fields.
 */
package com.briratro.redbull.ui.dialogs;

public interface SendReportOfflineDialog_GeneratedInjector {
  void injectSendReportOfflineDialog(SendReportOfflineDialog sendReportOfflineDialog);
}
