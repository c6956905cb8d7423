/*
 * Declares the method that the activity-scoped component, installed in ActivityComponent,
 * implements to fill AddChildTicketsNavController's members.
 * Hilt_AddChildTicketsNavController.inject() calls it on the cast result of generatedComponent().
 */
package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link AddChildTicketsNavController}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AddChildTicketsNavController.class
)
@InstallIn(ActivityComponent.class)
public interface AddChildTicketsNavController_GeneratedInjector {
  void injectAddChildTicketsNavController(
      AddChildTicketsNavController addChildTicketsNavController);
}
