/*
 * Gives an EditOrderFragment a component-aware context and injects it once. Either onAttach
 * overload creates a ContextWrapper around the host context, keeps it in componentContext, then
 * calls injectFragment. injectFragment hands the fragment to the component through
 * EditOrderFragment_GeneratedInjector. getContext and onGetLayoutInflater return that wrapper, so
 * callers and inflated views see the component's context.
 */
package com.selsabex.ui.editorder;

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

public abstract class Hilt_EditOrderFragment extends AnnouncingFragment {
  public ContextWrapper componentContext;

  public boolean contextFixApplied;

  public boolean injected;

  public Hilt_EditOrderFragment() {
    super();
    injected = false;
  }

  /**
   * Builds the wrapper only when none exists; later calls keep the same wrapper and the flag value
   * read at that moment.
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
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one now attaching, as when a fragment is attached to a second activity instance.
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
    // When there is no base context and the flag is false, returns null instead of creating a
    // wrapper. Otherwise it returns the cached wrapper, even after detach if one was already
    // built.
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
      // Set before injecting, so a second attach or a re-entrant call does not inject twice.
      injected = true;
      ((EditOrderFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((EditOrderFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
