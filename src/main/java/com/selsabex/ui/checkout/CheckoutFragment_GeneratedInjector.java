/*
 * Entry point that Hilt installs in the fragment component, so the component can fill
 * CheckoutFragment's injected members.
 */
package com.selsabex.ui.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutFragment_GeneratedInjector {
  /**
   * Sets the injected fields on the given fragment; Hilt_CheckoutFragment calls it at most once
   * per instance.
   */
  void inject(CheckoutFragment checkoutFragment);
}
