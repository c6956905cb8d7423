/*
 * Declares the Hilt entry point, in the activity component, that Hilt_SelectLocationActivity uses
 * to inject SelectLocationActivity's fields.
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
    topLevelClass = SelectLocationActivity.class
)
@GeneratedEntryPoint
public interface SelectLocationActivity_GeneratedInjector {
  void injectSelectLocationActivity(SelectLocationActivity activity);
}
