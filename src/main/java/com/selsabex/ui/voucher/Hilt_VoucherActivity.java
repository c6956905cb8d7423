/*
 * Hilt base for VoucherActivity: a listener added in the constructor injects the activity through
 * its activity component as soon as a context becomes available.
 */
package com.selsabex.ui.voucher;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VoucherActivity extends AlamoActivity {
  public boolean injected = false;

  public Hilt_VoucherActivity() {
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

  @Override
  public void inject() {
    if (!injected) {
      // The flag means a second context callback cannot inject twice, and the cast fails unless
      // this object is a GeneratedComponentManagerHolder.
      injected = true;
      ((VoucherActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VoucherActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
