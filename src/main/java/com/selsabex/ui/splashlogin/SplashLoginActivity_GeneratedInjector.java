/*
 * Entry point installed in the activity component; calling it fills the given splash login
 * activity's injected members from that component.
 */
package com.selsabex.ui.splashlogin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SplashLoginActivity.class)
@GeneratedEntryPoint
public interface SplashLoginActivity_GeneratedInjector {
    void injectSplashLoginActivity(SplashLoginActivity splashLoginActivity);
}
