/*
 * Injects an EditProfileActivity once, on the first context-available callback, through the
 * activity component's EditProfileActivity_GeneratedInjector.
 */
package com.selsabex.ui.editprofile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditProfileActivity extends AlamoActivity {
  public boolean injected;

  public Hilt_EditProfileActivity() {
    injected = false;
    registerContextListener();
  }

  /**
   * Registered from the constructor, so the listener is already in place when the activity's
   * context becomes available.
   */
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
      // The flag is set first, so any later callback skips injection.
      injected = true;
      ((EditProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((EditProfileActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
