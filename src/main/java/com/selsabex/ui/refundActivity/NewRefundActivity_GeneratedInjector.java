/*
 * Hilt entry point in the activity component with one method; Hilt_NewRefundActivity casts its
 * component to it to inject NewRefundActivity.
 */
package com.selsabex.ui.refundActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NewRefundActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface NewRefundActivity_GeneratedInjector {
    void injectNewRefundActivity(NewRefundActivity newRefundActivity);
}
