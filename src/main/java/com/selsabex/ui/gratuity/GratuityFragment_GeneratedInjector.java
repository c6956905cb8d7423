/*
 * Declares the one entry point that FragmentComponent exposes, through which that component fills
 * the fields of a GratuityFragment.
 */
package com.selsabex.ui.gratuity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = GratuityFragment.class
)
public interface GratuityFragment_GeneratedInjector {
  void inject(GratuityFragment gratuityFragment);
}
