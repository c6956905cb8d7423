/*
 * Declares the method that the activity component implements to fill LoginActivity's members.
 * Hilt_LoginActivity.inject() calls it on the cast result of generatedComponent().
 */
package com.selsabex.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link LoginActivity}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = LoginActivity.class
)
@InstallIn(ActivityComponent.class)
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
