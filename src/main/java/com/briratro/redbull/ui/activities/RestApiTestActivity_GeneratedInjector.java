/*
 * Declares how a RestApiTestActivity receives its injected dependencies.
 */
package com.briratro.redbull.ui.activities;

public interface RestApiTestActivity_GeneratedInjector {
  void injectRestApiTestActivity(RestApiTestActivity restApiTestActivity);
}
