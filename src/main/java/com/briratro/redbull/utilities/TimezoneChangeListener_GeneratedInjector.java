/*
 * Declares a single method that fills the fields of a TimezoneChangeListener.
 */
package com.briratro.redbull.utilities;

public interface TimezoneChangeListener_GeneratedInjector {
  void injectTimezoneChangeListener(TimezoneChangeListener timezoneChangeListener);
}
