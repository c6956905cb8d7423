/*
 * Base class for NewRefundActivity that performs its Hilt injection once, from a context-available
 * listener added in the constructor, via the activity component's
 * NewRefundActivity_GeneratedInjector.
 */
package com.selsabex.ui.refundActivity;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NewRefundActivity extends AlamoActivity {
    /**
     * Flag checked and set in inject before the injector runs, making every call after the first a
     * no-op.
     */
    public boolean injected37 = false;
    public Hilt_NewRefundActivity() {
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
        if (injected37) {
            return;
        }
        injected37 = true;
        ((NewRefundActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewRefundActivity((NewRefundActivity) UnsafeCasts.unsafeCast(this));
    }
}
