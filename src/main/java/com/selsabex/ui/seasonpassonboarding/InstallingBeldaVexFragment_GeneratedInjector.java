/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects the members of InstallingBeldaVexFragment.
 */
package com.selsabex.ui.seasonpassonboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = InstallingBeldaVexFragment.class)
@GeneratedEntryPoint
public interface InstallingBeldaVexFragment_GeneratedInjector {
  void inject(InstallingBeldaVexFragment installingBeldaVexFragment);
}
