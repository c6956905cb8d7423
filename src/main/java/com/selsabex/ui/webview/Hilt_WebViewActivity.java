/*
 * Hilt base for WebViewActivity: the constructor adds a context-available listener, and the first
 * callback injects the activity through its activity component.
 */
package com.selsabex.ui.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebViewActivity extends AlamoActivity {
  public boolean injected = false;

  public Hilt_WebViewActivity() {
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
      // The flag is set ahead of the injection, so if inject throws it is not retried, and the
      // casts throw ClassCastException when this object lacks the expected component types.
      injected = true;
      ((WebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
