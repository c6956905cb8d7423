/*
 * Declares the dialog-showing operations; the general and subscribe variants return the
 * CustomAlertDialog they show, while showInteractionDialog returns nothing.
 */
package com.selsabex.utils.interfaces

import android.content.Context
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import dialog.CustomAlertDialog

interface DialogManager {

    /**
     * Every parameter except context has a default, so callers name only what they change.
     * Implementations cannot redeclare these defaults. By default only the positive button shows,
     * the dialog is not cancelable, and it is dismissed by default.
     */
    fun showFancyDialog(
        context: Context,
        topImage: Int? = null,
        fancyTitle: String? = null,
        title: String? = null,
        message: CharSequence? = null,
        showPositiveButton: Boolean = true,
        positiveText: String? = null,
        negativeText: String? = null,
        showNegativeButton: Boolean = false,
        cancelable: Boolean = false,
        view: View? = null,
        showView: Boolean = true,
        dismissByDefault: Boolean = true,
        removeTopPadding: Boolean = false,
        isConfirmationStyle: Boolean = false,
        isMessageStyle: Boolean = false,
        userInteractionCallback: (() -> Unit)? = null,
        positiveButtonAccessibilityDelegate: AccessibilityDelegateCompat? = null,
        negativeButtonAccessibilityDelegate: AccessibilityDelegateCompat? = null,
        clearDialogStack: Boolean = false,
        onPositivePressed: ((View) -> Unit)? = null,
        onNegativePressed: ((View) -> Unit)? = null,
        positiveButtonColor: Int? = null,
        positiveButtonTextColor: Int? = null,
        fancyTitleSize: Float? = null,
        backgroundImg: Int? = null
    ): CustomAlertDialog


    /**
     * Both the interaction callback and the subscribe handler must be passed explicitly; only the
     * callback may be null.
     */
    fun showSubscribeDialog(
        context: Context,
        userInteractionCallback: (() -> Unit)?,
        onSubscribePressed: (View) -> Unit
    ): CustomAlertDialog

    /**
     * Returns Unit, so callers get no dialog handle to dismiss.
     */
    fun showInteractionDialog(context: Context, userInteractionCallback: (() -> Unit)?)
}
