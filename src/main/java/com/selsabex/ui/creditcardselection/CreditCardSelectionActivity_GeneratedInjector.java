/*
 * Entry point in the activity component that lets Hilt fill CreditCardSelectionActivity's injected
 * members.
 */
package com.selsabex.ui.creditcardselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreditCardSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditCardSelectionActivity_GeneratedInjector {
  /**
   * Sets the injected fields on the given selection activity.
   */
  void inject(CreditCardSelectionActivity creditCardSelectionActivity);
}
