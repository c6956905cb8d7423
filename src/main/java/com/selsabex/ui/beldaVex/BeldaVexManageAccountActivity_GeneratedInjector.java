package com.selsabex.ui.beldaVex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component; inject fills the fields BeldaVexManageAccountActivity and its superclasses declare
 * for injection.
 */
@OriginatingElement(
    topLevelClass = BeldaVexManageAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BeldaVexManageAccountActivity_GeneratedInjector {
  void inject(BeldaVexManageAccountActivity beldaVexManageAccountActivity);
}
