package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component; Hilt_BeldaVexConfirmationNavController casts
 * its component to this type in order to inject.
 */
@OriginatingElement(topLevelClass = BeldaVexConfirmationNavController.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BeldaVexConfirmationNavController_GeneratedInjector {
    void injectBeldaVexConfirmationNavController(BeldaVexConfirmationNavController beldaVexConfirmationNavController);
}
