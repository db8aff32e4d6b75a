/*
 * Hilt entry point in the fragment component through which Hilt injects a DownloadReportDialog's
 * dependencies when the fragment attaches.
 */
package com.briratro.redbull.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadReportDialog_GeneratedInjector {
  void injectDownloadReportDialog(DownloadReportDialog downloadReportDialog);
}
