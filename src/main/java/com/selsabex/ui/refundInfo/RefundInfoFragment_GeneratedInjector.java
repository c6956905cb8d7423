package com.selsabex.ui.refundInfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; Hilt_RefundInfoFragment casts the component to this type to inject
 * RefundInfoFragment.
 */
@OriginatingElement(
    topLevelClass = RefundInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RefundInfoFragment_GeneratedInjector {
  void inject(RefundInfoFragment refundInfoFragment);
}
