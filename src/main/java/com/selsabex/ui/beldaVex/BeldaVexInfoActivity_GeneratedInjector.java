package com.selsabex.ui.beldaVex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component; inject fills the fields BeldaVexInfoActivity and its superclasses declare
 * for injection.
 */
@OriginatingElement(
    topLevelClass = BeldaVexInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BeldaVexInfoActivity_GeneratedInjector {
  void inject(BeldaVexInfoActivity beldaVexInfoActivity);
}
