package com.telmera.eld.app.debugviews;

/**
 * One-method contract for injecting members into an existing BaseEventsStatusFragment instance.
 */
public interface BaseEventsStatusFragment_GeneratedInjector {
  void injectBaseEventsStatusFragment(BaseEventsStatusFragment baseEventsStatusFragment);
}
