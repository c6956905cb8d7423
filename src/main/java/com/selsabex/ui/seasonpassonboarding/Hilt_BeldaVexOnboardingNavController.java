/*
 * Base activity that injects BeldaVexOnboardingNavController as soon as its context becomes
 * available. The constructor registers a context listener, and that listener calls inject. inject
 * casts this activity to its component holder, fetches the component and passes the activity to
 * the BeldaVexOnboardingNavController entry point. The injected flag turns every later call into a
 * no-op.
 */
package com.selsabex.ui.seasonpassonboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BeldaVexOnboardingNavController extends AlamoActivity {

  public boolean injected = false;

  public Hilt_BeldaVexOnboardingNavController() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /** Injects this activity through its generated component, only once. */
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during injection does nothing.
      injected = true;
      ((BeldaVexOnboardingNavController_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((BeldaVexOnboardingNavController) UnsafeCasts.unsafeCast(this));
    }
  }
}
