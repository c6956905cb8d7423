/*
 * Activity-component entry point used to inject a VoucherActivity's dependencies.
 */
package com.selsabex.ui.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VoucherActivity.class)
@GeneratedEntryPoint
public interface VoucherActivity_GeneratedInjector {
  /**
   * Invoked from Hilt_VoucherActivity.inject behind its injected flag.
   */
  void inject(VoucherActivity activity);
}
