/*
 * Declares the activity-scoped entry point that Hilt_AddGiftCardActivity casts its component to
 * when injecting an AddGiftCardActivity.
 */
package com.selsabex.ui.addGiftCard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = Hilt_AddGiftCardActivity.class
)
@GeneratedEntryPoint
public interface AddGiftCardActivity_GeneratedInjector {
  void inject(AddGiftCardActivity addGiftCardActivity);
}
