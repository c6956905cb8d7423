/*
 * Entry point installed in the activity component, through which Hilt_SettingNavController.inject
 * supplies SettingNavController's dependencies.
 */
package com.selsabex.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SettingNavController.class
)
public interface SettingNavController_GeneratedInjector {
  void inject(SettingNavController settingNavController);
}
