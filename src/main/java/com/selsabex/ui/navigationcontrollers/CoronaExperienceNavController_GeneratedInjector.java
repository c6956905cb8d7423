/*
 * Declares the method that the activity-scoped component, installed in ActivityComponent,
 * implements to fill CoronaExperienceNavController's members.
 * Hilt_CoronaExperienceNavController.inject() reaches it by casting the result of
 * generatedComponent().
 */
package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link CoronaExperienceNavController}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = CoronaExperienceNavController.class
)
@InstallIn(ActivityComponent.class)
public interface CoronaExperienceNavController_GeneratedInjector {
  void injectCoronaExperienceNavController(
      CoronaExperienceNavController coronaExperienceNavController);
}
