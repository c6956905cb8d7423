/*
 * Hilt entry point, installed in the activity component, through which HomePageNavController gets
 * its fields injected; the interface has one injection method.
 */
package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = HomePageNavController.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HomePageNavController_GeneratedInjector {
    void injectHomePageNavController(HomePageNavController homePageNavController);
}
