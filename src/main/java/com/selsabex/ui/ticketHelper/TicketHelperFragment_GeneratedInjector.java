/*
 * Entry point installed in the fragment component; calling it fills the given ticket helper
 * fragment's injected members from that component.
 */
package com.selsabex.ui.ticketHelper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TicketHelperFragment.class)
@GeneratedEntryPoint
public interface TicketHelperFragment_GeneratedInjector {
    void injectTicketHelperFragment(TicketHelperFragment ticketHelperFragment);
}
