/*
 * Wires a Hilt fragment component into EditCardVaultFragment. On attach, it builds a context
 * wrapper tied to this fragment and then runs member injection once through
 * EditCardVaultFragment_GeneratedInjector. getContext and the layout inflater both hand out that
 * wrapper instead of the host's raw context.
 */
package com.selsabex.ui.editcardvault;

import app.ui.AnnouncingFragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EditCardVaultFragment extends AnnouncingFragment {
  /**
   * Built lazily from the host context the first time it is needed and then kept;
   * ensureComponentContext never replaces it once it is set.
   */
  public ContextWrapper componentContext;

  /**
   * Read in the same step that builds componentContext, so it stays false until the wrapper first
   * exists.
   */
  public boolean getContextFixDisabled;

  public boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails if an earlier attach built the wrapper for a different activity, because the wrapper
    // and the injected objects belong to that first host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Before the first attach, or after detach, the host context is null, and this returns null
    // unless the fix flag was read as disabled. With the flag disabled, a wrapper built earlier
    // keeps being returned after detach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a context that wraps this fragment and not only the host activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void injectFragment() {
    // Both onAttach overloads call this, so the flag limits injection to one run. The flag is set
    // before inject, so an inject that fails is not retried.
    if (!injected) {
      injected = true;
      ((EditCardVaultFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((EditCardVaultFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
