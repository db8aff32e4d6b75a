/*
 * Declares the one method through which a SyncEventsFailedDialog receives its injected fields.
 */
package com.briratro.redbull.ui.dialogs;

public interface SyncEventsFailedDialog_GeneratedInjector {
  void injectSyncEventsFailedDialog(SyncEventsFailedDialog syncEventsFailedDialog);
}
