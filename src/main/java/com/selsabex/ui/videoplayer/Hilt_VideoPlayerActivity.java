/*
 * Hilt base for VideoPlayerActivity: the constructor registers a listener so that, once a context
 * is available, the activity is injected through its activity component.
 */
package com.selsabex.ui.videoplayer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.NavigationController;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VideoPlayerActivity extends NavigationController {
  public boolean injected = false;

  public Hilt_VideoPlayerActivity() {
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
      // The flag is set first, so repeated context callbacks or direct inject calls inject only
      // once.
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VideoPlayerActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
