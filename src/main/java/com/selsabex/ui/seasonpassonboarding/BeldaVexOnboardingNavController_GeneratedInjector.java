/*
 * Declares the Hilt entry point, installed in the activity component, through which the component
 * injects the members of BeldaVexOnboardingNavController.
 */
package com.selsabex.ui.seasonpassonboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = BeldaVexOnboardingNavController.class)
@GeneratedEntryPoint
public interface BeldaVexOnboardingNavController_GeneratedInjector {
  void inject(BeldaVexOnboardingNavController activity);
}
