/*
 * Declares the one entry point that FragmentComponent exposes, through which that component fills
 * the fields of an EventDetailsFragment.
 */
package com.selsabex.ui.eventdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = EventDetailsFragment.class
)
public interface EventDetailsFragment_GeneratedInjector {
  void inject(EventDetailsFragment eventDetailsFragment);
}
