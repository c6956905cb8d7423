package com.selsabex.ui.beldaVex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; BeldaVexBaseFragment casts the component to this type to inject
 * BeldaVexConfirmationFragment.
 */
@OriginatingElement(
    topLevelClass = BeldaVexConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BeldaVexConfirmationFragment_GeneratedInjector {
  void inject(BeldaVexConfirmationFragment beldaVexConfirmationFragment);
}
