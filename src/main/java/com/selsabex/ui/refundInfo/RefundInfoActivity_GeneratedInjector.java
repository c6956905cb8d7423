package com.selsabex.ui.refundInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component; inject fills the fields RefundInfoActivity and its superclasses declare
 * for injection.
 */
@OriginatingElement(
    topLevelClass = RefundInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RefundInfoActivity_GeneratedInjector {
  void inject(RefundInfoActivity refundInfoActivity);
}
