/*
 * Hilt entry point in the fragment component whose originating class is AnnouncingFragment;
 * injectFragment takes an AnnouncingFragment and fills its injected fields from that component.
 */
package com.selsabex.ui.base;

import app.ui.AnnouncingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AnnouncingFragment.class)
public interface AlamoFragment_GeneratedInjector {
  void injectFragment(AnnouncingFragment announcingFragment);
}
