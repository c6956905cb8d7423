package com.selsabex.ui.ticketconfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; Hilt_TicketConfirmationFragment casts the component to this type to inject
 * TicketConfirmationFragment.
 */
@OriginatingElement(
    topLevelClass = TicketConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TicketConfirmationFragment_GeneratedInjector {
  void injectTicketConfirmationFragment(TicketConfirmationFragment ticketConfirmationFragment);
}
