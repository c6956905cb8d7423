/*
 * Hilt base for BeldaVexRegistrationActivity, layered on WebViewActivity: a context listener
 * registered at construction injects the registration activity through its component.
 */
package com.selsabex.ui.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BeldaVexRegistrationActivity extends WebViewActivity {
  /**
   * Guards this class's inject override and stays true once injection has started.
   */
  public boolean registrationInjected = false;

  public Hilt_BeldaVexRegistrationActivity() {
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
    if (!registrationInjected) {
      // The flag is set before injecting, so repeated context callbacks run the injection only
      // once.
      registrationInjected = true;
      ((BeldaVexRegistrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BeldaVexRegistrationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
