/*
 * Entry point in the fragment component that Hilt_ShowDetailsFragment.injectFragment calls to
 * inject ShowDetailsFragment.
 */
package com.selsabex.ui.showdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShowDetailsFragment.class
)
public interface ShowDetailsFragment_GeneratedInjector {
  void inject(ShowDetailsFragment showDetailsFragment);
}
