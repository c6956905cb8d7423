/*
 * Hilt entry point installed in the activity component, whose single method
 * Hilt_BookingSummaryActivity calls to inject a BookingSummaryActivity.
 */
package com.selsabex.ui.purchaseHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BookingSummaryActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BookingSummaryActivity_GeneratedInjector {
    void injectBookingSummaryActivity(BookingSummaryActivity bookingSummaryActivity);
}
