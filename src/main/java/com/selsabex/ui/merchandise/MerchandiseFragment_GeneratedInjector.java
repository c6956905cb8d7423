/*
 * Declares the method that the fragment component implements to fill MerchandiseFragment's
 * members. Hilt_MerchandiseFragment.injectFragment() calls it after casting what
 * generatedComponent() returns to this interface.
 */
package com.selsabex.ui.merchandise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the component injects {@link MerchandiseFragment}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = MerchandiseFragment.class
)
@InstallIn(FragmentComponent.class)
public interface MerchandiseFragment_GeneratedInjector {
  void injectMerchandiseFragment(MerchandiseFragment merchandiseFragment);
}
