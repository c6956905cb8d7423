/*
 * Entry point in the activity component that lets Hilt inject DevConsoleActivity's members.
 */
package com.selsabex.ui.devconsole;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevConsoleActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DevConsoleActivity_GeneratedInjector {
  /**
   * Sets the injected fields on the given activity.
   */
  void inject(DevConsoleActivity devConsoleActivity);
}
