/*
 * Declares the method that the fragment component implements to fill HomePageFragment's members.
 * Hilt_HomePageFragment.injectFragment() reaches it by casting the object returned by
 * generatedComponent().
 */
package com.selsabex.ui.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link HomePageFragment}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = HomePageFragment.class
)
@InstallIn(FragmentComponent.class)
public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
