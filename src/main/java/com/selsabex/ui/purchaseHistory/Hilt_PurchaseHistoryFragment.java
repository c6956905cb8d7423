/*
 * Base class for PurchaseHistoryFragment that injects it through Hilt's fragment component when it
 * attaches and swaps its context for a component-aware wrapper. Both onAttach overloads build the
 * wrapper on demand and then inject. getContext and onGetLayoutInflater hand out that wrapper, so
 * lookups and inflated views resolve against the fragment component.
 */
package com.selsabex.ui.purchaseHistory;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.ui.AnnouncingFragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PurchaseHistoryFragment extends AnnouncingFragment {
    /**
     * Created at most once per instance by ensureComponentContext, since it is only assigned while
     * null, and reused across later attaches.
     */
    public ContextWrapper componentContext;
    /**
     * Captured alongside the wrapper; when false, getContext returns null while the fragment has
     * no host context.
     */
    public boolean contextFixed;
    public boolean injected36 = false;
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentContext;
        // Rejects a reattach to a different activity: a wrapper from an earlier attach must belong
        // to the same activity, otherwise checkState throws.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component wrapper, so views inflated for this fragment see the
        // fragment's Hilt context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void injectFragment() {
        // Both onAttach overloads reach this method, so the flag keeps injection to the first
        // attach.
        if (injected36) {
            return;
        }
        injected36 = true;
        ((PurchaseHistoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPurchaseHistoryFragment((PurchaseHistoryFragment) UnsafeCasts.unsafeCast(this));
    }
}
