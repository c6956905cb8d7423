package com.selsabex.ui.ticketHelper;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that generatedComponent() is cast to when injecting TicketHelperFragment.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface TicketHelperFragment_GeneratedInjector {
    void injectTicketHelperFragment(TicketHelperFragment ticketHelperFragment);
}
