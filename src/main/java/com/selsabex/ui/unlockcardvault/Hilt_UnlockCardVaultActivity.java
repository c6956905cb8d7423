/*
 * Injects the card vault unlock activity once. A listener registered in the constructor runs
 * injection when a context becomes available, casting the holder's component to the matching
 * injector entry point.
 */
package com.selsabex.ui.unlockcardvault;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selsabex.ui.base.AlamoActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnlockCardVaultActivity extends AlamoActivity {
    public boolean injected = false;

    public Hilt_UnlockCardVaultActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_UnlockCardVaultActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before the call, so later context callbacks skip injection, and an injector that
            // throws is not retried.
            this.injected = true;
            ((UnlockCardVaultActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnlockCardVaultActivity((UnlockCardVaultActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
