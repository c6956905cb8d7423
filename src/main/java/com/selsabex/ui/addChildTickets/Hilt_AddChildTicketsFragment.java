package com.selsabex.ui.addChildTickets;

import N8.a_2;
import N8.b_2;

import Y2.v_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddChildTicketsFragment extends v_2 {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected2 = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // This checks that a reattach comes from the same activity that built componentContext. A
    // retained fragment would otherwise keep the old activity's context.
    a_2.d(
        wrapper == null || FragmentComponentManager.d(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    w2();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    w2();
  }

  @Override
  public Context getContext() {
    // While detached, this returns null like the base class. If disableGetContextFix is set, the
    // cached componentContext is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated from a clone bound to a context from FragmentComponentManager rather than
    // from the base inflater.
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Built once and kept for the fragment's life; the fix flag is captured at the same moment.
      componentContext = FragmentComponentManager.b(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public void w2() {
    if (!injected2) {
      // The flag is set first, so repeated onAttach calls inject only once.
      injected2 = true;
      ((AddChildTicketsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) b_2.a(this)).m())
          .inject((AddChildTicketsFragment) b_2.a(this));
    }
  }
}
