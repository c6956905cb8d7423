/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects the members of BeldaVexSubscribeFragment.
 */
package com.selsabex.ui.beldaVex.subscribe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BeldaVexSubscribeFragment.class)
@GeneratedEntryPoint
public interface BeldaVexSubscribeFragment_GeneratedInjector {
  void inject(BeldaVexSubscribeFragment beldaVexSubscribeFragment);
}
