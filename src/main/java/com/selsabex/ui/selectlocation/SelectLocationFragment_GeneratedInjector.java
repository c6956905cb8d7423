/*
 * Declares the Hilt entry point, in the fragment component, that Hilt_SelectLocationFragment uses
 * to inject SelectLocationFragment's fields.
 */
package com.selsabex.ui.selectlocation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    value = FragmentComponent.class
)
@OriginatingElement(
    topLevelClass = SelectLocationFragment.class
)
@GeneratedEntryPoint
public interface SelectLocationFragment_GeneratedInjector {
  void injectSelectLocationFragment(SelectLocationFragment fragment);
}
