/*
 * Entry point installed in the activity component that injects a VideoPlayerActivity's fields.
 */
package com.selsabex.ui.videoplayer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VideoPlayerActivity.class)
@GeneratedEntryPoint
public interface VideoPlayerActivity_GeneratedInjector {
  /**
   * Called from Hilt_VideoPlayerActivity.inject behind its injected flag.
   */
  void inject(VideoPlayerActivity activity);
}
