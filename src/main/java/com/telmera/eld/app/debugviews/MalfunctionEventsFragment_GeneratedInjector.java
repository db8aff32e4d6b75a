/*
 * One-method contract for injecting members into an existing MalfunctionEventsFragment.
 */
package com.telmera.eld.app.debugviews;

public interface MalfunctionEventsFragment_GeneratedInjector {
  void injectMalfunctionEventsFragment(MalfunctionEventsFragment malfunctionEventsFragment);
}
