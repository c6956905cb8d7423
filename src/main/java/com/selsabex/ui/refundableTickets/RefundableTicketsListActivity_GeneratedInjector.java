package com.selsabex.ui.refundableTickets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component; inject fills the fields RefundableTicketsListActivity and its superclasses declare
 * for injection.
 */
@OriginatingElement(
    topLevelClass = RefundableTicketsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RefundableTicketsListActivity_GeneratedInjector {
  void inject(RefundableTicketsListActivity refundableTicketsListActivity);
}
