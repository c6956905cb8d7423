/*
 * Declares the method that the component installed in ActivityComponent implements to fill
 * CheckoutNavController's members. Hilt_CheckoutNavController.inject() calls it after casting
 * generatedComponent()'s result.
 */
package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link CheckoutNavController}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CheckoutNavController.class
)
@InstallIn(ActivityComponent.class)
public interface CheckoutNavController_GeneratedInjector {
  void injectCheckoutNavController(CheckoutNavController checkoutNavController);
}
