/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_SeatSelectionFragment casts its component to before injecting SeatSelectionFragment.
 */
package com.selsabex.ui.seatselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    value = FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = SeatSelectionFragment.class
)
@GeneratedEntryPoint
public interface SeatSelectionFragment_GeneratedInjector {
  void injectSeatSelectionFragment(SeatSelectionFragment fragment);
}
