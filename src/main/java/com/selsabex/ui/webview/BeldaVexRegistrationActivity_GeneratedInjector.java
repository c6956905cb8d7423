package com.selsabex.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component; Hilt_BeldaVexRegistrationActivity casts the component to this type to inject
 * BeldaVexRegistrationActivity.
 */
@OriginatingElement(
    topLevelClass = BeldaVexRegistrationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BeldaVexRegistrationActivity_GeneratedInjector {
  void inject(BeldaVexRegistrationActivity beldaVexRegistrationActivity);
}
