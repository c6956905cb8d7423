/*
 * Injects AddGiftCardActivity once its context becomes available: the constructor registers a
 * listener whose callback calls inject, so registration happens before any lifecycle callback. The
 * injected3 flag is set before the component call, which limits inject to a single run even if it
 * is invoked again.
 */
package com.selsabex.ui.addGiftCard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddGiftCardActivity extends AlamoActivity {
  public boolean injected3 = false;

  public Hilt_AddGiftCardActivity() {
    registerContextListener();
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected3) {
      injected3 = true;
      ((AddGiftCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((AddGiftCardActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
