/*
 * Declares the method that the activity-scoped component, installed in ActivityComponent,
 * implements to fill FileViewerNavigationController's members.
 * Hilt_FileViewerNavigationController.inject() calls it on generatedComponent()'s cast result.
 */
package com.selsabex.ui.navigationcontrollers;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link FileViewerNavigationController}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = FileViewerNavigationController.class
)
@InstallIn(ActivityComponent.class)
public interface FileViewerNavigationController_GeneratedInjector {
  void injectFileViewerNavigationController(
      FileViewerNavigationController fileViewerNavigationController);
}
