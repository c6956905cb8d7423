/*
 * Base class that runs Hilt field injection for BeldaVexConfirmationNavController once the host
 * first has a context, using the activity component's generated entry point.
 */
package com.selsabex.ui.navigationcontrollers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.NavigationController;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Defers injection of BeldaVexConfirmationNavController until a context is available, through
 * the listener that is registered in the constructor.
 */
public abstract class Hilt_BeldaVexConfirmationNavController extends NavigationController {
    /**
     * Set before the injector call, so a second inject call, from the listener or any other
     * caller, returns without injecting again.
     */
    public boolean injected33 = false;
    public Hilt_BeldaVexConfirmationNavController() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // Runs on the first context callback, so injected fields are set before later
                // lifecycle code reads them.
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (injected33) {
            return;
        }
        injected33 = true;
        ((BeldaVexConfirmationNavController_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBeldaVexConfirmationNavController((BeldaVexConfirmationNavController) UnsafeCasts.unsafeCast(this));
    }
}
