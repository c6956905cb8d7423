package com.selsabex.ui.upcomingTickets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; Hilt_UpcomingTicketsFragment casts the component to this type to inject
 * UpcomingTicketsFragment.
 */
@OriginatingElement(
    topLevelClass = UpcomingTicketsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpcomingTicketsFragment_GeneratedInjector {
  void injectUpcomingTicketsFragment(UpcomingTicketsFragment upcomingTicketsFragment);
}
