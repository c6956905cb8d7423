/*
 * Keeps a view's default accessibility node info and adds a click action whose description is the
 * string given to the constructor. A screen reader can then say what tapping the view does,
 * instead of a plain click label.
 */
package com.selsabex.data.accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class ClickAccessibilityDelegate(
    private val clickDescription: String
) : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(
        host: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                clickDescription
            )
        )
    }

}
