/*
 * Entry point that Hilt installs in the fragment component, so the component can fill
 * DinnerAndMovieFragment's injected members.
 */
package com.selsabex.ui.dinnerandmovie;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DinnerAndMovieFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DinnerAndMovieFragment_GeneratedInjector {
  /**
   * Sets the injected fields on the given fragment; it is called at most once per instance.
   */
  void inject(DinnerAndMovieFragment dinnerAndMovieFragment);
}
