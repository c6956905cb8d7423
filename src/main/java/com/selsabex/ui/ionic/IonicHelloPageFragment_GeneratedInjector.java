package com.selsabex.ui.ionic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point generated for {@link IonicHelloPageFragment}.
 */
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = IonicHelloPageFragment.class
)
@InstallIn(FragmentComponent.class)
public interface IonicHelloPageFragment_GeneratedInjector {
}
