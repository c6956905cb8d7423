/*
 * Declares the method that the fragment component implements to fill HouseRulesFragment's members.
 * Hilt_HouseRulesFragment.injectFragment() calls it after casting the object that
 * generatedComponent() returns.
 */
package com.selsabex.ui.houserules;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link HouseRulesFragment}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = HouseRulesFragment.class
)
@InstallIn(FragmentComponent.class)
public interface HouseRulesFragment_GeneratedInjector {
  void injectHouseRulesFragment(HouseRulesFragment houseRulesFragment);
}
