/*
 * Entry point installed in the fragment component, through which Hilt injects
 * SettingFragmentIonic; Hilt_SettingFragmentIonic.injectFragment calls it.
 */
package com.selsabex.ui.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SettingFragmentIonic.class
)
public interface SettingFragmentIonic_GeneratedInjector {
  void inject(SettingFragmentIonic settingsFragmentIonic);
}
