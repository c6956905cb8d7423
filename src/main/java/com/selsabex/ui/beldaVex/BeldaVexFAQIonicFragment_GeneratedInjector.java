package com.selsabex.ui.beldaVex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; Hilt_BeldaVexFAQIonicFragment casts the component to this type to inject
 * BeldaVexFAQIonicFragment.
 */
@OriginatingElement(
    topLevelClass = BeldaVexFAQIonicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeldaVexFAQIonicFragment_GeneratedInjector {
  void inject(BeldaVexFAQIonicFragment beldaVexFAQIonicFragment);
}
