package com.selsabex;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Singleton-component entry point; Hilt_AlamoApplication casts the component to this type to
 * inject AlamoApplication (ApplicationMembersInjector sets its fields).
 */
@OriginatingElement(
    topLevelClass = AlamoApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AlamoApplication_GeneratedInjector {
  void injectAlamoApplication(AlamoApplication alamoApplication);
}
