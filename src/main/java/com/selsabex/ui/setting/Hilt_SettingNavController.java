/*
 * Injects SettingNavController through its activity-level Hilt component as soon as a context
 * becomes available.
 */
package com.selsabex.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.NavigationController;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingNavController extends NavigationController {
  public boolean injected = false;

  public Hilt_SettingNavController() {
    super();

    _init();
  }

  private void _init() {
    // Registered in the constructor, so injection runs on the first context-available callback;
    // any later callback finds injected already set.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
          inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set first, so inject acts at most once per instance.
      injected = true;
      ((SettingNavController_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SettingNavController) UnsafeCasts.unsafeCast(this));
    }
  }
}
