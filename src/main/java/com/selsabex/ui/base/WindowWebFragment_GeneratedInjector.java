/*
 * Hilt entry point in the fragment component for WindowWebFragment; injectWindowWebFragment fills
 * the given fragment's injected fields from that component's bindings.
 */
package com.selsabex.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = WindowWebFragment.class)
public interface WindowWebFragment_GeneratedInjector {
  void injectWindowWebFragment(WindowWebFragment windowWebFragment);
}
