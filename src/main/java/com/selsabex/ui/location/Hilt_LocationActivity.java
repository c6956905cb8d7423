/*
 * Injects LocationActivity's members through LocationActivity_GeneratedInjector once. This happens
 * when the context-available listener registered in the constructor fires, and the injected flag
 * turns later calls to inject() into no-ops.
 */
package com.selsabex.ui.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link LocationActivity} that injects it once its context is available.
 */
public abstract class Hilt_LocationActivity extends AlamoActivity {
  public boolean injected = false;

  public Hilt_LocationActivity() {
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

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated call, or a retry after injection throws,
      // does nothing.
      injected = true;
      ((LocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLocationActivity((LocationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
