/*
 * Declares a Hilt entry point in the fragment component that injects BeldaVexSubscribeFragment2, a
 * type imported from the app.beldavex.subscribe package.
 */
package com.selsabex.ui.beldaVex.subscribe;

import app.beldavex.subscribe.BeldaVexSubscribeFragment2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = BeldaVexSubscribeFragment2.class)
@GeneratedEntryPoint
public interface ChargebeeSubscriptionDialogFragment_GeneratedInjector {
  void inject(BeldaVexSubscribeFragment2 dialogFragment);
}
