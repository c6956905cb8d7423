package com.selsabex.ui.victoryRewards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; Hilt_VictoryRewardsFragment casts the component to this type to inject
 * VictoryRewardsFragment.
 */
@OriginatingElement(
    topLevelClass = VictoryRewardsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VictoryRewardsFragment_GeneratedInjector {
  void inject(VictoryRewardsFragment victoryRewardsFragment);
}
