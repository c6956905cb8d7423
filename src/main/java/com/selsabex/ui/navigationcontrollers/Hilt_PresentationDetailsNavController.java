/*
 * Base class for PresentationDetailsNavController that registers a context-available listener in
 * its constructor and, on that callback, injects the subclass once through the activity
 * component's PresentationDetailsNavController_GeneratedInjector entry point.
 */
package com.selsabex.ui.navigationcontrollers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.NavigationController;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PresentationDetailsNavController extends NavigationController {
    /**
     * Guards inject so repeated calls, from the listener or elsewhere, do not inject twice; it is
     * set before the injector runs.
     */
    public boolean injected32 = false;
    public Hilt_PresentationDetailsNavController() {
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
        if (injected32) {
            return;
        }
        injected32 = true;
        ((PresentationDetailsNavController_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPresentationDetailsNavController((PresentationDetailsNavController) UnsafeCasts.unsafeCast(this));
    }
}
