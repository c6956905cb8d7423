/*
 * Declares the Hilt entry point, in the activity component, that Hilt_SelectLocationIonicActivity
 * uses to inject SelectLocationIonicActivity's fields.
 */
package com.selsabex.ui.selectlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    value = ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = SelectLocationIonicActivity.class
)
@GeneratedEntryPoint
public interface SelectLocationIonicActivity_GeneratedInjector {
  void injectSelectLocationIonicActivity(SelectLocationIonicActivity activity);
}
