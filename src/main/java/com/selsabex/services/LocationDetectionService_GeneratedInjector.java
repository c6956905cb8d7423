/*
 * Declares the service-scoped entry point that Hilt_LocationDetectionService casts its component
 * to so it can inject a LocationDetectionService instance.
 */
package com.selsabex.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = Hilt_LocationDetectionService.class
)
@GeneratedEntryPoint
public interface LocationDetectionService_GeneratedInjector {
  void inject(LocationDetectionService locationDetectionService);
}
