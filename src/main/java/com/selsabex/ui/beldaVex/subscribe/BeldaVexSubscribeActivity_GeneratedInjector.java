/*
 * Declares the Hilt entry point, installed in the activity component, through which the component
 * injects the members of BeldaVexSubscribeActivity.
 */
package com.selsabex.ui.beldaVex.subscribe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = BeldaVexSubscribeActivity.class)
@GeneratedEntryPoint
public interface BeldaVexSubscribeActivity_GeneratedInjector {
  void inject(BeldaVexSubscribeActivity activity);
}
