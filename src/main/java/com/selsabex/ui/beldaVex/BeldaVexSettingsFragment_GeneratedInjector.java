package com.selsabex.ui.beldaVex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; Hilt_BeldaVexSettingsFragment casts the component to this type to inject
 * BeldaVexSettingsFragment.
 */
@OriginatingElement(
    topLevelClass = BeldaVexSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeldaVexSettingsFragment_GeneratedInjector {
  void inject(BeldaVexSettingsFragment beldaVexSettingsFragment);
}
