package com.selsabex;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Application base of AlamoApplication. The singleton component is built on first use, from the
 * application itself as ApplicationContextModule, and AlamoApplication is injected before the body
 * of its onCreate runs.
 */
public abstract class Hilt_AlamoApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAlamoApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AlamoApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // Runs once; the cast holds because AlamoApplication is the only subclass.
    if (!injected) {
      injected = true;
      ((AlamoApplication_GeneratedInjector) generatedComponent()).injectAlamoApplication(UnsafeCasts.<AlamoApplication>unsafeCast(this));
    }
  }
}
