/*
 * Declares one entry point that fills a ShippingReferenceFragment's injectable fields.
 */
package com.briratro.redbull.ui.fragments;

public interface ShippingReferenceFragment_GeneratedInjector {
  void injectShippingReferenceFragment(ShippingReferenceFragment shippingReferenceFragment);
}
