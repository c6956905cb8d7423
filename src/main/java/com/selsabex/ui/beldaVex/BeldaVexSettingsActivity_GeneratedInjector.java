package com.selsabex.ui.beldaVex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component; inject fills the fields BeldaVexSettingsActivity and its superclasses declare
 * for injection.
 */
@OriginatingElement(
    topLevelClass = BeldaVexSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BeldaVexSettingsActivity_GeneratedInjector {
  void inject(BeldaVexSettingsActivity beldaVexSettingsActivity);
}
