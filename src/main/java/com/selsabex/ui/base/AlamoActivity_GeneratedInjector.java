/*
 * Hilt entry point installed in the activity component; calling injectActivity with an
 * AlamoActivity fills that activity's injected fields from the component.
 */
package com.selsabex.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AlamoActivity.class)
public interface AlamoActivity_GeneratedInjector {
  void injectActivity(AlamoActivity alamoActivity);
}
