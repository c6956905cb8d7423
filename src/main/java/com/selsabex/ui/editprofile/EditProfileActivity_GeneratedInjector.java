/*
 * Declares the one entry point that ActivityComponent exposes, through which that component fills
 * the fields of an EditProfileActivity.
 */
package com.selsabex.ui.editprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = EditProfileActivity.class
)
public interface EditProfileActivity_GeneratedInjector {
  void inject(EditProfileActivity editProfileActivity);
}
