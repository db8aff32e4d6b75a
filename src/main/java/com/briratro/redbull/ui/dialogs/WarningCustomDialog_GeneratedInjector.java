/*
 * Declares the one method through which a WarningCustomDialog receives its injected fields.
 */
package com.briratro.redbull.ui.dialogs;

public interface WarningCustomDialog_GeneratedInjector {
  void injectWarningCustomDialog(WarningCustomDialog warningCustomDialog);
}
