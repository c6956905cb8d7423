/*
 * Entry point installed in the activity component; calling it fills the given Ionic splash login
 * activity's injected members from that component.
 */
package com.selsabex.ui.splashlogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SplashLoginIonicActivity.class)
@GeneratedEntryPoint
public interface SplashLoginIonicActivity_GeneratedInjector {
    void injectSplashLoginIonicActivity(SplashLoginIonicActivity splashLoginIonicActivity);
}
