/*
 * Gives SelectLocationActivity Hilt field injection. The constructor registers a listener for when
 * a context becomes available, and that listener calls inject(). inject() casts the activity's
 * component to SelectLocationActivity_GeneratedInjector and injects into the subclass.
 */
package com.selsabex.ui.selectlocation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectLocationActivity extends AlamoActivity {

  /**
   * Turned on before injection, so repeated inject() calls do nothing.
   */
  public boolean injected = false;

  public Hilt_SelectLocationActivity() {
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
    SelectLocationActivity_GeneratedInjector injector = ((SelectLocationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectSelectLocationActivity((SelectLocationActivity) UnsafeCasts.unsafeCast(this));
  }
}
