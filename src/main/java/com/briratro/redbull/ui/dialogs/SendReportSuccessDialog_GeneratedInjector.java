/*
 * Declares the one method through which a SendReportSuccessDialog receives its injected fields.
 */
package com.briratro.redbull.ui.dialogs;

public interface SendReportSuccessDialog_GeneratedInjector {
  void injectSendReportSuccessDialog(SendReportSuccessDialog sendReportSuccessDialog);
}
