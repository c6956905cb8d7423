/*
 * Declares the method that the activity component implements to fill LocationActivity's members.
 * Hilt_LocationActivity.inject() reaches it by casting the result of generatedComponent().
 */
package com.selsabex.ui.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link LocationActivity}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = LocationActivity.class
)
@InstallIn(ActivityComponent.class)
public interface LocationActivity_GeneratedInjector {
  void injectLocationActivity(LocationActivity locationActivity);
}
