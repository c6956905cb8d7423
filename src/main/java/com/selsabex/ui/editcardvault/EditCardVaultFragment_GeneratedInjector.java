/*
 * Entry point that Hilt installs in the fragment component, so the component can fill
 * EditCardVaultFragment's members.
 */
package com.selsabex.ui.editcardvault;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditCardVaultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditCardVaultFragment_GeneratedInjector {
  /**
   * Sets the injected fields on the given fragment; it is called at most once per instance.
   */
  void inject(EditCardVaultFragment editCardVaultFragment);
}
