package com.selsabex.ui.selectlocation;

import app.ui.AnnouncingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Gives SelectLocationFragment a wrapped context and injects its fields once it is attached.
 */
public abstract class Hilt_SelectLocationFragment extends AnnouncingFragment {

  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_SelectLocationFragment() {
    super();
  }

  /**
   * Runs once only. Later attaches keep the first wrapper and flag.
   */
  private void initComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.b(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, when no wrapper exists yet. initComponentContext never replaces
    // an existing wrapper, so a retained fragment cannot move to another activity.
    N8.a_2.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, the same as in the Activity overload.
    initComponentContext();
    inject();
  }

  @Override
    public Context getContext() {
    // A detached fragment has no context unless the flag says otherwise.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    // Builds the wrapper lazily if getContext is called before onAttach has run.
    initComponentContext();
    return contextWrapper;
  }

  @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  public void inject() {
    // Both onAttach overloads call inject, so this flag keeps injection to one run.
    if (injected) {
      return;
    }
    injected = true;
    SelectLocationFragment_GeneratedInjector injector = ((SelectLocationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) N8.b_2.a(this)).generatedComponent());
    injector.injectSelectLocationFragment((SelectLocationFragment) N8.b_2.a(this));
  }
}
