/*
 * Hilt entry point installed in the fragment component, not the activity component, which
 * Hilt_PurchaseHistoryFragment uses to inject PurchaseHistoryFragment once attached.
 */
package com.selsabex.ui.purchaseHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PurchaseHistoryFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PurchaseHistoryFragment_GeneratedInjector {
    void injectPurchaseHistoryFragment(PurchaseHistoryFragment purchaseHistoryFragment);
}
