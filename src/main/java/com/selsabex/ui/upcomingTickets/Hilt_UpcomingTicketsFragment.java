/*
 * Injects the upcoming tickets fragment and gives its context and inflater a wrapper linked to its
 * component. Both onAttach overloads build the wrapper once from the host context and inject once.
 * getContext returns the cached wrapper, and onGetLayoutInflater clones the host inflater around a
 * new wrapper.
 */
package com.selsabex.ui.upcomingTickets;

import dagger.hilt.internal.UnsafeCasts;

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

public abstract class Hilt_UpcomingTicketsFragment extends AnnouncingFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;
    /**
     * True when the library's getContext fix is disabled, which lets getContext return the wrapper
     * after the host context is gone.
     */
    public boolean needsContextFix;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The wrapper is kept across detach, so re-attaching to a different activity makes
        // findActivity differ and this check fail.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With an activity host, super.onAttach(context) has already run onAttach(Activity), so
        // the null check and injected flag make both calls no-ops.
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the host inflater's settings, while views inflated through it get a
        // context wrapper tied to this fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            ((UpcomingTicketsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUpcomingTicketsFragment((UpcomingTicketsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
