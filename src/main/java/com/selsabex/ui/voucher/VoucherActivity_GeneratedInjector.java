package com.selsabex.ui.voucher;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface VoucherActivity_GeneratedInjector {
  /**
   * Takes the concrete activity that Hilt_VoucherActivity casts itself to.
   */
  void inject(VoucherActivity activity);
}
