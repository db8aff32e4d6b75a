/*
 * One-method contract for injecting members into an existing FeatureControlFragment.
 */
package com.telmera.eld.app.debugviews;

public interface FeatureControlFragment_GeneratedInjector {
  void injectFeatureControlFragment(FeatureControlFragment featureControlFragment);
}
