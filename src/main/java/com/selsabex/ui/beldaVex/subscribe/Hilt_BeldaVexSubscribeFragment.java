/*
 * Base fragment that injects BeldaVexSubscribeFragment when it attaches and hands out a wrapped
 * component context. Both onAttach overloads first build the wrapper once through
 * ensureComponentContext and then call injectFragment, which the injected flag limits to a single
 * run. getContext returns the wrapper instead of the raw context, and onGetLayoutInflater clones
 * the inflater into a wrapper, so views inflated by this fragment see the wrapped context.
 */
package com.selsabex.ui.beldaVex.subscribe;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsabex.ui.base.WebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BeldaVexSubscribeFragment extends WebViewFragment {

  public ContextWrapper componentContext;
  public boolean contextFixDisabled;

  /**
   * The wrapper and the flag are computed together, only on the first call, from the context that
   * the superclass holds at that moment, and both are then kept for the life of this instance.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach is allowed only to the same activity the wrapper was built from. A different
    // activity fails the check with an exception before anything is re-injected.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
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

  /** Returns the wrapped component context, or null once detached unless the fix is disabled. */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // This also builds the wrapper lazily when getContext is called before onAttach has done so.
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater's own context, so the views it inflates resolve through this
    // fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /** Injects this fragment through its generated component, only once. */
  @Override
  public void injectFragment() {
    if (!injected) {
      // The flag is set before the inject call, so a call that re-enters during injection does
      // nothing.
      injected = true;
      ((BeldaVexSubscribeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject((BeldaVexSubscribeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;
}
