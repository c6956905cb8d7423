/*
 * Entry point in the activity component that lets Hilt inject DebugSettingsActivity's members.
 */
package com.selsabex.ui.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebugSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DebugSettingsActivity_GeneratedInjector {
  /**
   * Sets the injected fields on the given activity.
   */
  void inject(DebugSettingsActivity debugSettingsActivity);
}
