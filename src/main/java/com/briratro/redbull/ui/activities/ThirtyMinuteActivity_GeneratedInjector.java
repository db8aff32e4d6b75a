/*
 * Declares the single method through which a ThirtyMinuteActivity receives injection.
 */
package com.briratro.redbull.ui.activities;

public interface ThirtyMinuteActivity_GeneratedInjector {
  void injectThirtyMinuteActivity(ThirtyMinuteActivity activity);
}
