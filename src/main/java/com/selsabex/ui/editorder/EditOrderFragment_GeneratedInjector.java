/*
 * Declares the one entry point that FragmentComponent exposes, through which that component fills
 * the fields of an EditOrderFragment.
 */
package com.selsabex.ui.editorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = EditOrderFragment.class
)
public interface EditOrderFragment_GeneratedInjector {
  void inject(EditOrderFragment editOrderFragment);
}
