/*
 * Entry point in the activity component that lets Hilt inject CreditCardActivity's members.
 */
package com.selsabex.ui.creditcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditCardActivity_GeneratedInjector {
  /**
   * Sets the injected fields on the given activity.
   */
  void inject(CreditCardActivity creditCardActivity);
}
