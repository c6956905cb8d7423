/*
 * Hooks BeldaVexSeatInformationActivity into its Hilt activity component. The constructor
 * registers a context-available listener whose only job is to call inject(). inject() takes the
 * activity's component, casts it to the injector interface and hands it the subclass instance.
 */
package com.selsabex.ui.seasonpassseatinformation;

import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects BeldaVexSeatInformationActivity's fields once the activity first has a context.
 */
public abstract class Hilt_BeldaVexSeatInformationActivity extends AlamoActivity {

  /**
   * Set before the injector runs, so any later inject() call returns without injecting twice.
   */
  public boolean injected = false;

  public Hilt_BeldaVexSeatInformationActivity() {
    super();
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
    if (injected) {
      return;
    }
    injected = true;
    // Both casts assume that this object holds a component and that the component implements the
    // matching injector interface.
    BeldaVexSeatInformationActivity_GeneratedInjector injector = ((BeldaVexSeatInformationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectBeldaVexSeatInformationActivity((BeldaVexSeatInformationActivity) UnsafeCasts.unsafeCast(this));
  }
}
