/*
 * Injects FoodPreorderRequiredNavController's members once, when the listener that the constructor
 * registers reports an available context. inject() casts this to GeneratedComponentManagerHolder
 * and its component to FoodPreorderRequiredNavController_GeneratedInjector, and a
 * ClassCastException follows if either cast does not hold.
 */
package com.selsabex.ui.navigationcontrollers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.NavigationController;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodPreorderRequiredNavController extends NavigationController {
  public boolean injected = false;

  public Hilt_FoodPreorderRequiredNavController() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Injects this controller's members only once.
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so nested or repeated calls, and any retry after a
      // failure, do nothing.
      injected = true;
      ((FoodPreorderRequiredNavController_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFoodPreorderRequiredNavController((FoodPreorderRequiredNavController) UnsafeCasts.unsafeCast(this));
    }
  }
}
