/*
 * Declares the entry point, installed in the singleton component, that
 * Hilt_TimeChangeBroadcastReceiver casts its component to so it can inject a receiver instance.
 */
package com.selsabex.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = Hilt_TimeChangeBroadcastReceiver.class
)
@GeneratedEntryPoint
public interface TimeChangeBroadcastReceiver_GeneratedInjector {
  void inject(TimeChangeBroadcastReceiver timeChangeBroadcastReceiver);
}
