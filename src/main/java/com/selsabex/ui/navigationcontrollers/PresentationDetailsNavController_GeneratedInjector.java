/*
 * Hilt entry point in the activity component; Hilt_PresentationDetailsNavController casts its
 * generated component to this interface and calls its single method to inject the subclass.
 */
package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PresentationDetailsNavController.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PresentationDetailsNavController_GeneratedInjector {
    void injectPresentationDetailsNavController(PresentationDetailsNavController presentationDetailsNavController);
}
