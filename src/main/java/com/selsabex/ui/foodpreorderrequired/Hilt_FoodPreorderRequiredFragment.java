/*
 * Gives a FoodPreorderRequiredFragment a component-aware context and injects it once. On attach,
 * through either overload, it creates a ContextWrapper around the host context, keeps it in
 * componentContext, and calls injectFragment. injectFragment gives the fragment to the component's
 * FoodPreorderRequiredFragment_GeneratedInjector. The wrapper is also what getContext returns and
 * what onGetLayoutInflater clones the inflater into, so inflated views resolve through the
 * component.
 */
package com.selsabex.ui.foodpreorderrequired;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.AnnouncingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodPreorderRequiredFragment extends AnnouncingFragment {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  public boolean injected;

  public Hilt_FoodPreorderRequiredFragment() {
    super();
    injected = false;
  }

  /**
   * Only the first call builds the wrapper and reads the flag; later calls leave both unchanged.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Raises IllegalStateException when a wrapper was already made for another activity. On a
    // first attach the wrapper is null and the check succeeds.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // A null base context combined with a false flag yields null. Any other state returns the
    // wrapper, building it on demand.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      // Marked before injecting, so repeated attaches or re-entrant calls inject only once.
      injected = true;
      ((FoodPreorderRequiredFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((FoodPreorderRequiredFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
