/*
 * Declares the fragment-scoped entry point that Hilt_AddChildTicketsFragment casts its component
 * to when injecting an AddChildTicketsFragment.
 */
package com.selsabex.ui.addChildTickets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Hilt_AddChildTicketsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddChildTicketsFragment_GeneratedInjector {
  void inject(AddChildTicketsFragment addChildTicketsFragment);
}
