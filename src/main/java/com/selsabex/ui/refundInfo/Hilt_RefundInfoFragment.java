/*
 * Gives RefundInfoFragment its Hilt wiring. Each attach builds the component context wrapper if
 * there is none yet and calls inject, which casts the fragment component to
 * RefundInfoFragment_GeneratedInjector. The component comes from a component manager that is
 * created lazily under a lock. getContext and the layout inflater hand out wrapped contexts, so
 * lookups from the fragment and its views go through that component.
 */
package com.selsabex.ui.refundInfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of RefundInfoFragment. It builds the context wrapper once, injects members on the first attach, and
 * creates the component manager lazily.
 */
public abstract class Hilt_RefundInfoFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Once set it stays non-null, and onAttach(Activity) checks each new activity against the one
   * this wrapper was built from.
   */
  public ContextWrapper componentContext;

  /**
   * True when the get-context fix is reported disabled; getContext then returns the wrapper even
   * after the host context is gone.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so a thread that sees a non-null value also sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never reset, so a re-attached instance is not injected a second time.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a later attach the wrapper already exists, so the new activity must be the one it wraps;
    // a fragment moved to another activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // If both attach overloads run, the injected flag turns the second inject into a no-op.
    inject();
  }

  private void ensureComponentContext() {
    // The wrapper and the fallback flag are both set once, from the first base context seen.
    if (componentContext == null) {
      // Uses super.getContext() because the override below calls this method and would recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix in effect, null is returned as a plain Fragment would
    // return it, not a stale wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from this inflater get a context wrapping it, so they can reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    // Overridable hook; componentManager calls it at most once, inside the lock.
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call during injection does nothing.
      injected = true;
      ((RefundInfoFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<RefundInfoFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, which remains the fallback for ViewModels Hilt does
    // not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
