/*
 * Hilt entry point in the activity component; Hilt_TicketConfirmationNavController casts its
 * generated component to this interface and calls its single method to inject the subclass.
 */
package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = TicketConfirmationNavController.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TicketConfirmationNavController_GeneratedInjector {
    void injectTicketConfirmationNavController(TicketConfirmationNavController ticketConfirmationNavController);
}
