/*
 * Supplies HouseRulesFragment with a context and layout inflater wrapped by Hilt's
 * FragmentComponentManager, and fills its members through HouseRulesFragment_GeneratedInjector on
 * attach. Each onAttach overload first builds the cached componentContext, then calls
 * injectFragment(); getContext() returns that cached wrapper rather than the host context. The
 * null check on componentContext and the injected flag keep repeated attaches from redoing either
 * step.
 */
package com.selsabex.ui.houserules;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selsabex.ui.base.WebViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HouseRulesFragment extends WebViewFragment {
  public ContextWrapper componentContext;

  public boolean getContextFixDisabled;

  public boolean injected = false;

  private void ensureComponentContext() {
    // Built once and cached; the fix flag is read from the same super.getContext() at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeat attach must come from the same activity that the cached wrapper holds, or
    // checkState throws. On the first attach the field is still null and the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Until the first attach, the flag keeps its default false and the host context is null, so
    // null is returned. Once detached, the stale wrapper is returned only if the fix flag was read
    // as disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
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

  // Injects this fragment's members only once.
  @Override
  public void injectFragment() {
    if (!injected) {
      // The flag is set ahead of the injection call, so an injection that throws is never retried.
      injected = true;
      ((HouseRulesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectHouseRulesFragment((HouseRulesFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
