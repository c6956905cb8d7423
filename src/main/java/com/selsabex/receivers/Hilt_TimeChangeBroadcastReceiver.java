/*
 * Injects a TimeChangeBroadcastReceiver's dependencies on its first onReceive, through the
 * receiver entry point taken from the component for the given context. injectIfNecessary uses
 * double-checked locking: the volatile injected flag skips the lock once set, and the recheck
 * inside componentLock keeps two concurrent first calls from injecting twice.
 */
package com.selsabex.receivers;

import dagger.hilt.internal.UnsafeCasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_TimeChangeBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object componentLock = new Object();

  public void injectIfNecessary(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((TimeChangeBroadcastReceiver_GeneratedInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context))
              .inject((TimeChangeBroadcastReceiver) UnsafeCasts.unsafeCast(this));
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    injectIfNecessary(context);
  }
}
