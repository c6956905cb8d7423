/*
 * Injects LoginActivity's members through LoginActivity_GeneratedInjector a single time. The
 * trigger is the context-available listener that the constructor registers, and the injected flag
 * makes any later inject() call a no-op.
 */
package com.selsabex.ui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of {@link LoginActivity} that injects it once its context is available.
 */
public abstract class Hilt_LoginActivity extends AlamoActivity {
  public boolean injected = false;

  public Hilt_LoginActivity() {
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
      // Because the flag is set first, a second call, or one after a throwing injection, skips the
      // work.
      injected = true;
      ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectLoginActivity((LoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
