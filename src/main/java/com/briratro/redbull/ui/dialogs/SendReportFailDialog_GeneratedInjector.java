/*
 * Declares the one method through which a SendReportFailDialog receives its injected fields.
 */
package com.briratro.redbull.ui.dialogs;

public interface SendReportFailDialog_GeneratedInjector {
  void injectSendReportFailDialog(SendReportFailDialog sendReportFailDialog);
}
