/*
 * Injects CreditCardSelectionActivity's members through
 * CreditCardSelectionActivity_GeneratedInjector as soon as the activity reports that its context
 * is available.
 */
package com.selsabex.ui.creditcardselection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CreditCardSelectionActivity extends AlamoActivity {
  public boolean injected = false;

  public Hilt_CreditCardSelectionActivity() {
    // Registering here means each instance injects itself, and subclasses never have to call
    // inject.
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
    // Later calls do nothing. The casts require this object to be a CreditCardSelectionActivity
    // that holds a generated component.
    if (!injected) {
      injected = true;
      ((CreditCardSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreditCardSelectionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
