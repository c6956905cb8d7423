/*
 * Gives LocationDetectionService a lazily created ServiceComponentManager and injects the service
 * once, in onCreate, before calling super.onCreate. componentManager() builds the manager at most
 * once with double-checked locking on the volatile field, and generatedComponent() reaches the
 * component through it.
 */
package com.selsabex.services;

import dagger.hilt.internal.UnsafeCasts;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LocationDetectionService extends Service implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject runs, so a later call skips injection even if this one
      // throws.
      injected = true;
      ((LocationDetectionService_GeneratedInjector) generatedComponent()).inject((LocationDetectionService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
