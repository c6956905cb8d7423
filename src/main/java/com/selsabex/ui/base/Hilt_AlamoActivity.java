/*
 * Base activity that injects itself through Hilt. A lazily built ActivityComponentManager supplies
 * the component, and the context-available listener registered in the constructor triggers
 * one-time injection through AlamoActivity_GeneratedInjector. onCreate links the view-model
 * SavedStateHandleHolder, which onDestroy clears. View models come from Hilt's activity factory,
 * which wraps the default factory.
 */
package com.selsabex.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AlamoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
   * other threads; each activity keeps a single manager once it is created.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later inject() call does nothing.
   */
  public boolean injected = false;

  public Hilt_AlamoActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // AndroidX dispatches this listener during ComponentActivity.onCreate before super.onCreate
    // returns, so subclass code after super.onCreate sees injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager to be stored in this activity.
   *
   * @returns the component manager that will be used to create the injected component
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initViewModelComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelComponentHelper != null) {
      viewModelComponentHelper.clear();
    }
  }

  public final void initViewModelComponent() {
    // Without an application that holds a component there is no holder to fetch, so
    // viewModelComponentHelper stays null and onDestroy skips clearing it.
    if (!(getApplication() instanceof GeneratedComponentManager)) {
      return;
    }
    viewModelComponentHelper = componentManager().getSavedStateHandleHolder();
    // Only hand over the creation extras when the helper still needs them.
    if (viewModelComponentHelper.isInvalid()) {
      viewModelComponentHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public SavedStateHandleHolder viewModelComponentHelper;

  public void inject() {
    if (!injected) {
      injected = true;
      ((AlamoActivity_GeneratedInjector) generatedComponent()).injectActivity((AlamoActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models marked for injection and falls back to the default factory
    // for all others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
