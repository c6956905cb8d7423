/*
 * Declares the one entry point that FragmentComponent exposes, through which that component fills
 * the fields of an EditSeatSelectionFragment.
 */
package com.selsabex.ui.editseatselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = EditSeatSelectionFragment.class
)
public interface EditSeatSelectionFragment_GeneratedInjector {
  void inject(EditSeatSelectionFragment editSeatSelectionFragment);
}
