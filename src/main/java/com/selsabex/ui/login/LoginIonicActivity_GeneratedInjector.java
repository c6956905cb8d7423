/*
 * Declares the method that the activity component implements to fill LoginIonicActivity's members.
 * Hilt_LoginIonicActivity.inject() reaches it through a cast of generatedComponent().
 */
package com.selsabex.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link LoginIonicActivity}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = LoginIonicActivity.class
)
@InstallIn(ActivityComponent.class)
public interface LoginIonicActivity_GeneratedInjector {
  void injectLoginIonicActivity(LoginIonicActivity loginIonicActivity);
}
