/*
 * Gives SettingFragmentIonic its Hilt fragment-component context and performs member injection on
 * attach. Each onAttach overload lazily creates the wrapped context and then calls injectFragment,
 * which injects at most once per instance. getContext and onGetLayoutInflater expose only wrapped
 * contexts, so lookups from this fragment and its views go through the fragment component.
 */
package com.selsabex.ui.setting;

import app.ui.SettingsFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingFragmentIonic extends SettingsFragment {
  public ContextWrapper wrappedContext;
  public boolean getContextFixDisabled;
  public boolean injected = false;

  /**
   * Runs on the first attach or the first getContext call, and does nothing after that. The fix
   * flag is read from the same base context as the wrapper.
   */
  private void ensureComponentContext() {
    if (this.wrappedContext == null) {
      this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = wrappedContext;
    // Throws IllegalStateException if an existing wrapper resolves to a different activity than
    // the one now attaching. A first attach passes because the wrapper is still null.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public Context getContext() {
    // A null base context yields null while the fix is enabled. With the fix disabled, the wrapper
    // built earlier keeps being returned after detach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return wrappedContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      // Setting the flag before the inject call means any later attach skips injection.
      injected = true;
      ((SettingFragmentIonic_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SettingFragmentIonic) UnsafeCasts.unsafeCast(this));
    }
  }
}
