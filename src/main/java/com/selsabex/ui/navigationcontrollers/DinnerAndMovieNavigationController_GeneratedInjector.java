/*
 * Declares the method that the component installed in ActivityComponent implements to fill
 * DinnerAndMovieNavigationController's members. Hilt_DinnerAndMovieNavigationController.inject()
 * calls it once, after casting the object returned by generatedComponent() to this interface.
 */
package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link DinnerAndMovieNavigationController}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = DinnerAndMovieNavigationController.class
)
@InstallIn(ActivityComponent.class)
public interface DinnerAndMovieNavigationController_GeneratedInjector {
  void injectDinnerAndMovieNavigationController(
      DinnerAndMovieNavigationController dinnerAndMovieNavigationController);
}
