package com.selsabex.ui.unlockcardvault;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component; Hilt_UnlockCardVaultActivity casts the component to this type to inject
 * UnlockCardVaultActivity.
 */
@OriginatingElement(
    topLevelClass = UnlockCardVaultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UnlockCardVaultActivity_GeneratedInjector {
  void injectUnlockCardVaultActivity(UnlockCardVaultActivity unlockCardVaultActivity);
}
