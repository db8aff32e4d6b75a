/*
 * Declares the one hook through which an OZChangeActivity receives its injected fields.
 */
package com.briratro.redbull.ozchange;

public interface OZChangeActivity_GeneratedInjector {
  void injectOZChangeActivity(OZChangeActivity ozChangeActivity);
}
