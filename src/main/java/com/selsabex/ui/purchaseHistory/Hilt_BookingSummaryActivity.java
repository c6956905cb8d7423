/*
 * Base class for BookingSummaryActivity that injects it through the activity component once a
 * context becomes available, via a listener registered in the constructor.
 */
package com.selsabex.ui.purchaseHistory;

import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BookingSummaryActivity extends AlamoActivity {
    /**
     * Set before the injector call so inject, which overrides an AlamoActivity method and can be
     * reached more than once, injects only the first time.
     */
    public boolean injected35 = false;
    public Hilt_BookingSummaryActivity() {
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
        if (injected35) {
            return;
        }
        injected35 = true;
        ((BookingSummaryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBookingSummaryActivity((BookingSummaryActivity) UnsafeCasts.unsafeCast(this));
    }
}
