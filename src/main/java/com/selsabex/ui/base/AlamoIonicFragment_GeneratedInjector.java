/*
 * Hilt entry point in the fragment component whose originating class is SettingsFragment;
 * injectIonicFragment takes a SettingsFragment and fills its injected fields from the component.
 */
package com.selsabex.ui.base;

import app.ui.SettingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SettingsFragment.class)
public interface AlamoIonicFragment_GeneratedInjector {
  void injectIonicFragment(SettingsFragment settingsFragment);
}
