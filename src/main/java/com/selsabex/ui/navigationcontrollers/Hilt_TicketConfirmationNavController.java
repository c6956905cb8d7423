/*
 * Base class for TicketConfirmationNavController whose constructor adds a context-available
 * listener; that callback injects the subclass a single time through
 * TicketConfirmationNavController_GeneratedInjector in the activity component.
 */
package com.selsabex.ui.navigationcontrollers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.NavigationController;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TicketConfirmationNavController extends NavigationController {
    /**
     * Checked and then set before the injector call, so only the first inject call does any work
     * and every later call returns early.
     */
    public boolean injected34 = false;
    public Hilt_TicketConfirmationNavController() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (injected34) {
            return;
        }
        injected34 = true;
        ((TicketConfirmationNavController_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTicketConfirmationNavController((TicketConfirmationNavController) UnsafeCasts.unsafeCast(this));
    }
}
