/*
 * Hilt base for VictoryRewardsFragment: on attach it wraps the host context once in a
 * fragment-component context and injects the fragment through its component exactly once, and
 * getContext and the layout inflater hand out that wrapper.
 */
package com.selsabex.ui.victoryRewards;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import app.ui.AnnouncingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VictoryRewardsFragment extends AnnouncingFragment {
  /**
   * Built lazily on first attach or getContext, then reused for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  public boolean usesContextFix;

  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails fast when an earlier wrapper belongs to another activity, as when one fragment
    // instance is reattached elsewhere.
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
    // usesContextFix stays false until the wrapper exists, so a fragment that was never attached
    // reports null.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a component-aware context rather than the plain host one.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      // Set before injecting, so the other onAttach path or any later call does nothing.
      injected = true;
      ((VictoryRewardsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VictoryRewardsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
