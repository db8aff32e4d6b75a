/*
 * Declares the one method through which a SendReportWarningDialog receives its injected fields.
 */
package com.briratro.redbull.ui.dialogs;

public interface SendReportWarningDialog_GeneratedInjector {
  void injectSendReportWarningDialog(SendReportWarningDialog sendReportWarningDialog);
}
