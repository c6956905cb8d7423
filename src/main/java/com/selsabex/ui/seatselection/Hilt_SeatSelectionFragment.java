/*
 * Gives SeatSelectionFragment Hilt injection and a component-aware context. Either onAttach
 * overload builds the context wrapper once and then injects the fragment's fields. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups and inflated views go through the
 * fragment's component. contextWrapper, contextFixApplied and injected are the shared state these
 * methods read and set.
 */
package com.selsabex.ui.seatselection;

import app.ui.AnnouncingFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeatSelectionFragment extends AnnouncingFragment {

  /**
   * Null until initComponentContext first runs; after that it stays fixed for this fragment
   * instance.
   */
  public ContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public boolean injected = false;

  public Hilt_SeatSelectionFragment() {
    super();
  }

  private void initComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Holds the result of the disabled-flag check for this context; getContext reads it to
      // decide what a detached fragment returns.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; attaching to a different
    // one fails here, because the stored wrapper would still point to the old activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
    public Context getContext() {
    // A detached fragment has no context unless the flag says otherwise.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    // Builds the wrapper on demand if no attach has created it yet.
    initComponentContext();
    return contextWrapper;
  }

  @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper, so views inflated through it resolve against this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void injectFragment() {
    if (injected) {
      return;
    }
    // Set first, so a second onAttach path or a re-attach does not inject again.
    injected = true;
    SeatSelectionFragment_GeneratedInjector injector = ((SeatSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
    injector.injectSeatSelectionFragment((SeatSelectionFragment) UnsafeCasts.unsafeCast(this));
  }
}
