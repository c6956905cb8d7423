/*
 * Shows this activity's dialogs, snackbars, soft keyboard and a shared loading dialog. Most
 * dialogs are built by dialogManager.showFancyDialog from string resources, and their button
 * presses go through small forwarding methods to the caller's callbacks. DialogInterface listeners
 * are always called with a null dialog and 0 as the button index, so callers must not rely on
 * either argument. The class keeps two pieces of state: progressDialog, built once at construction
 * and shown or hidden many times, and sessionDialog. sessionDialog is created by
 * showExtendSessionDialog, changed by the session methods and cleared by dismissSessionDialog, so
 * those session methods do nothing until showExtendSessionDialog has run.
 */
package app.util

import app.navigation2.BaseNavigator
import app.res.ColorIds
import app.res.MixedIds
import app.res.ResourceIds
import app.res.StringIds
import app.res.ViewIds
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.utils.binding.binder.interfaces.Bindable
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.utils.interfaces.DialogManager
import com.google.android.material.snackbar.Snackbar
import dialog.CustomAlertDialog
import com.selsabex.data.model.WhatsNewItem
import com.selsabex.ui.whatsnew.WhatsNewListView
import com.selsabex.utils.binding.binder.actions.ActionBindable
import app.font.FontCache
import javax.inject.Inject

/**
 * Every dependency is injected. The activity is the context for every string lookup, dialog,
 * snackbar and intent.
 */
class DialogHelper @Inject constructor(val activity: FragmentActivity,
                                       private var navigator: BaseNavigator,
                                       private val analyticsUtil: AnalyticsUtil,
                                       private val dialogManager: DialogManager,
                                       private val fontCache: FontCache) {

    /**
     * Assigned in init through createProgressDialog, so it is set before any show or hide call.
     * Calling createProgressDialog again swaps in a new instance.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Null means no extend-session dialog is held. It is set by showExtendSessionDialog and reset
     * to null only by dismissSessionDialog, which lets the next showExtendSessionDialog build a
     * fresh one.
     */
    private var sessionDialog: CustomAlertDialog? = null

    /**
     * Must run before showProgressDialog, hideProgressDialog or the visibility bindable touches
     * the lateinit field, or they would throw.
     */
    init {
        createProgressDialog()
    }

    /**
     * Called by the bindable from getVisibilityBindable. GONE and INVISIBLE both map to
     * Dialog.hide, which keeps the dialog for reuse instead of dismissing it. A null value leaves
     * the dialog as it is.
     */
    private fun updateProgressVisibility(visibility: Visibility?) {
        when (visibility) {
            Visibility.VISIBLE -> progressDialog.show()
            Visibility.GONE, Visibility.INVISIBLE -> progressDialog.hide()
            null -> {}
        }
    }

    /**
     * Starts the home screen and clears the back stack. The clicked view is ignored.
     */
    private fun navigateHome(it: View) {
        navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
    }

    /**
     * Runs when the show-started dialog's only button is pressed, which sends the user down the
     * caller's cancel path.
     */
    private fun onShowStartedCancel(listener: DialogInterface.OnClickListener?, it: View) {
        listener?.onClick(null, 0)
    }

    /**
     * Forwards the extend dialog's positive press with the clicked view. It does not dismiss the
     * session dialog, so closing it is left to the caller, for example through
     * dismissSessionDialog.
     */
    fun onExtendPositive(listener: View.OnClickListener?, it: View) {
        listener?.onClick(it)
    }

    private fun onShowStartingConfirm(listener: DialogInterface.OnClickListener?, it: View) {
        listener?.onClick(null, 0)
    }

    /**
     * Returns true when the caller may go ahead at once, and false when a blocking dialog was
     * shown instead. After a false result, the caller goes on only through clickListener or
     * cancelListener. Example: 3 minutes left shows the starting-soon dialog and returns false.
     * Pressing its button then calls clickListener.
     */
    fun validateSessionTime(time: String?,
                            clickListener: DialogInterface.OnClickListener,
                            cancelListener: DialogInterface.OnClickListener): Boolean {

        // Covers both null and empty: for null, the safe call gives null, and null != true. Either
        // way no check is made and the caller proceeds.
        if (time?.isNotEmpty() != true)
            return true

        val showTime = DateFormatter2.INSTANCE.minutesUntil(time)

        // Zero or fewer minutes means the start time has been reached or passed, so only the
        // cancel path is offered.
        if (showTime <= 0) {
            val title = activity.getString(StringIds.showStartedTitle)
            val message = activity.getString(StringIds.showStartedMessage)
            val positiveButtonText = activity.getString(StringIds.showStartedButton)

            dialogManager.showFancyDialog(context = activity,
                    title = title,
                    message = message,
                    positiveText = positiveButtonText,
                    onPositivePressed = { onShowStartedCancel(cancelListener, it) })

            // Logs each blocked case as an analytics error event with an empty detail string.
            analyticsUtil.errorOccurred("show_started", "")
            return false
        }

        // Reached only when showTime is above 0. With 5 minutes left the warning is shown; with 6
        // the method falls through and returns true.
        if (showTime <= 5) {

            val title = activity.getString(StringIds.showStartingTitle)
            val message = activity.getString(StringIds.showStartingMessage)
            val positiveButtonText = activity.getString(StringIds.ok)

            dialogManager.showFancyDialog(context = activity,
                    title = title,
                    message = message,
                    positiveText = positiveButtonText,
                    onPositivePressed = { onShowStartingConfirm(clickListener, it) })

            analyticsUtil.errorOccurred("show_starting", "")
            return false
        }

        return true
    }

    /**
     * Calls the caller's listener first and then dismisses. The sessionDialog field keeps its
     * reference, because only dismissSessionDialog clears it.
     */
    private fun onExtendNegative(listener: View.OnClickListener?, it: View) {
        listener?.onClick(it)
        sessionDialog?.dismiss()
    }

    /**
     * Builds the dialog only when none is held, so repeated calls while one exists leave the
     * current dialog and its countdown state untouched. The analytics event is still logged on
     * every call.
     */
    fun showExtendSessionDialog(positiveClickListener: View.OnClickListener,
                                negativeClickListener: View.OnClickListener) {

        if (sessionDialog == null) {

            // Inflated with no parent and not attached. The dialog manager places the view inside
            // the dialog.
            val view = activity.layoutInflater.inflate(ResourceIds.extend_session_dialog, null, false)
            val message = activity.getString(StringIds.extendSessionMessage)
            val positiveButtonText = activity.getString(StringIds.extendSessionPositive)
            val negativeButtonText = activity.getString(StringIds.extendSessionNegative)
            val title = activity.getString(StringIds.extendSessionTitle)
            val doneString = activity.getString(StringIds.accessibilityDone)
            // The delegates give each button a spoken label for accessibility services.
            val onDone = ClickAccessibilityDelegate(doneString)
            val cancelString = activity.getString(StringIds.accessibilityCancel)
            val onCancel = ClickAccessibilityDelegate(cancelString)

            // The returned dialog is stored so the session methods below can find views in the
            // inflated layout and change button text and visibility. clearDialogStack and
            // dismissByDefault = false are passed through to the dialog manager.
            sessionDialog = dialogManager.showFancyDialog(context = activity,
                    fancyTitle = title,
                    message = message,
                    view = view,
                    positiveText = positiveButtonText,
                    negativeText = negativeButtonText,
                    showNegativeButton = true,
                    dismissByDefault = false,
                    positiveButtonAccessibilityDelegate = onDone,
                    negativeButtonAccessibilityDelegate = onCancel,
                    clearDialogStack = true,
                    onPositivePressed = { onExtendPositive(positiveClickListener, it) },
                    onNegativePressed = { onExtendNegative(negativeClickListener, it) })
        }

        analyticsUtil.errorOccurred("extend_session", "")
    }

    fun dismissSessionDialog() {
        /* restore views to default state */
        if (sessionDialog != null) {
            // Puts back the content view, the original positive text and both buttons, undoing
            // showSessionCountdown and showSessionMessage before the dialog is closed.
            val positiveText = activity.getString(StringIds.extendSessionPositive)
            sessionDialog?.findViewById<View>(ViewIds.sessionCountdown)?.visibility = View.GONE
            sessionDialog?.findViewById<View>(ViewIds.sessionContent)?.visibility = View.VISIBLE
            sessionDialog?.findViewById<View>(ViewIds.sessionCountdown)?.visibility = View.GONE
            sessionDialog?.findViewById<View>(ViewIds.timeoutMessage)?.visibility = View.GONE
            sessionDialog?.setPositiveText(positiveText)
            sessionDialog?.setPositiveVisibility(Visibility.VISIBLE)
            sessionDialog?.setNegativeVisibility(Visibility.VISIBLE)

            // Dismissing and then clearing the reference means the next showExtendSessionDialog
            // inflates a new dialog instead of reusing this one.
            sessionDialog?.dismiss()
            sessionDialog = null
        }
    }

    /**
     * The caller formats the text. If no dialog is held, or the view is missing, nothing happens.
     */
    fun setSessionTime(time: String) {
        val timeText = sessionDialog?.findViewById<TextView>(ViewIds.sessionTimeRemaining)
        timeText?.text = time
    }

    /**
     * Switches from the countdown to the timeout message and restores both buttons with the OK
     * text. It does not change sessionContent, so that view stays as showSessionCountdown left it.
     */
    fun showSessionMessage() {
        val positiveText = activity.getString(StringIds.messageOk)
        sessionDialog?.findViewById<View>(ViewIds.sessionCountdown)?.visibility = View.GONE
        sessionDialog?.findViewById<View>(ViewIds.timeoutMessage)?.visibility = View.VISIBLE
        sessionDialog?.setPositiveText(positiveText)
        sessionDialog?.setPositiveVisibility(Visibility.VISIBLE)
        sessionDialog?.setNegativeVisibility(Visibility.VISIBLE)
    }

    /**
     * Each call returns a new bindable whose action passes each bound value to
     * updateProgressVisibility, so binding VISIBLE shows the loading dialog.
     */
    fun getVisibilityBindable(): Bindable<Visibility> = ActionBindable{
        visibility -> updateProgressVisibility(visibility)
    }

    /**
     * Hides both buttons while the countdown shows, so the user cannot press either one.
     * showSessionMessage or dismissSessionDialog brings them back.
     */
    fun showSessionCountdown() {
        sessionDialog?.findViewById<View>(ViewIds.sessionCountdown)?.visibility = View.VISIBLE
        sessionDialog?.findViewById<View>(ViewIds.sessionContent)?.visibility = View.GONE
        sessionDialog?.findViewById<View>(ViewIds.timeoutMessage)?.visibility = View.GONE
        sessionDialog?.setPositiveVisibility(Visibility.GONE)
        sessionDialog?.setNegativeVisibility(Visibility.GONE)
    }

    fun openPlayStore() {
        // Builds a market URI for this app's own package.
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.packageName))
        // Checks for an activity that can handle the URI first, so startActivity is not called
        // with no handler. Otherwise a snackbar tells the user.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            val warning = "Please install Play Store"
            showSnackbar(warning)
        }
    }

    fun showMessageRes(@StringRes resId: Int) {
        val message = activity.getString(resId)
        showSnackbar(message)
    }

    /**
     * hideSoftInputFromWindow needs a window token, which is taken from the focused view. With no
     * focused view the call is skipped.
     */
    fun hideKeyboard() {
        // Only hide when a view has focus
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showSnackbar(message: String) {
        // Anchored to the activity's content root, so the snackbar has a parent to attach to.
        Snackbar.make(activity.findViewById<View>(android.R.id.content),
                message,
                Snackbar.LENGTH_LONG).show()
    }

    fun hideProgressDialog() {
        // Skips the hide once the activity is destroyed, because its window can no longer be
        // touched. showProgressDialog makes no such check.
        if (!activity.isDestroyed)
            progressDialog.hide()
    }

    /**
     * Shows the confirm dialog at once and returns it, so the caller can hold it or dismiss it.
     * Each button runs its lambda with no arguments.
     */
    fun createConfirmDialog(
        positiveClickListener: () -> (Unit),
        negativeClickListener: () -> (Unit) ): CustomAlertDialog {

            val title = activity.getString(StringIds.confirmTitle)
            val message = activity.getString(StringIds.confirmMessage)
            val positiveButtonText = activity.getString(StringIds.confirmPositive)
            val negativeButtonText = activity.getString(StringIds.cancel)

        return dialogManager.showFancyDialog(context = activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { onPositiveFunction(positiveClickListener, it) },
                negativeText = negativeButtonText,
                showNegativeButton = true,
                onNegativePressed = { onNegativeFunction(negativeClickListener, it) })
    }

    fun createProgressDialog() {
        // Not cancelable, so Back and outside taps do not close it. It closes only through hide
        // calls.
        progressDialog = AlertDialog
                .Builder(activity)
                .setCancelable(false)
                .setView(ResourceIds.loading_dialog)
                .create()
        // A transparent window background leaves only the loading layout visible, with no dialog
        // frame.
        progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * Shared by the numbered choice dialogs, createOkDialog and createInfoDialog. A null titleRes
     * gives a null title. Only the positive button is wired to the listener, and the negative
     * press has no callback here.
     */
    fun createAlertDialog(titleRes: Int?,
                      messageRes: Int,
                      listener: DialogInterface.OnClickListener):
            CustomAlertDialog {

        val title = titleRes?.let { activity.getString(it) }
        val message = activity.getString(messageRes)
        val positiveButtonText = activity.getString(StringIds.alertPositive)
        val negativeButtonText = activity.getString(StringIds.cancel)

        return dialogManager.showFancyDialog(context = activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { onGenericClick(listener, it) },
                negativeText = negativeButtonText,
                showNegativeButton = true)
    }

    /**
     * Both function wrappers ignore the view and run the lambda.
     */
    fun onPositiveFunction(function: () -> Unit, it: View) {
        function()
    }

    fun onNegativeFunction(function: () -> Unit, it: View) {
        function()
    }

    fun onGenericClick(listener: DialogInterface.OnClickListener?, it: View) {
        listener?.onClick(null, 0)
    }

    /**
     * The message is shown as given, not looked up from resources. A null function makes the OK
     * press do nothing beyond what the dialog manager does itself.
     */
    fun showMessageWithOk(message: String,
                          function: (() -> Unit)?) {

        val positiveButtonText = activity.getString(StringIds.messageOk)

        dialogManager.showFancyDialog(context = activity,
                message = message,
                positiveText = positiveButtonText,
                showNegativeButton = true,
                onPositivePressed = { onMessageOkClick(function, it) })
    }

    fun showFirstChoice(clickListener: DialogInterface.OnClickListener) {
       createAlertDialog(StringIds.firstChoiceTitle, StringIds.firstChoiceMessage, clickListener)
    }

    fun showSecondChoice(clickListener: DialogInterface.OnClickListener) {
        createAlertDialog(StringIds.secondChoiceTitle, StringIds.secondChoiceMessage, clickListener)
    }

    fun onMessageOkClick(function: (() -> Unit)?, it: View) {
        function?.invoke()
    }

    /**
     * Shows a one-button message whose button dismisses the dialog itself.
     */
    fun showDismissableMessage(message: String) {

        val title = activity.getString(StringIds.dismissableTitle)
        val positiveButtonText = activity.getString(StringIds.dismissablePositive)

        // Declared before the call so the local function can capture it. It is assigned after
        // showFancyDialog returns, which happens before any user press can reach
        // dismissHeldDialog.
        var heldDialog: CustomAlertDialog? = null

        fun dismissHeldDialog(it: View) {
            heldDialog?.dismiss()
        }

        heldDialog = dialogManager.showFancyDialog(context = activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                negativeText = null,
                showNegativeButton = false,
                onPositivePressed = { dismissHeldDialog(it) })
    }

    fun showThirdChoice(clickListener: DialogInterface.OnClickListener) {
        createAlertDialog(StringIds.thirdChoiceTitle, StringIds.thirdChoiceMessage, clickListener)
    }

    fun showTwoButtonPrompt(clickListener: DialogInterface.OnClickListener) {

        val title = activity.getString(StringIds.twoButtonPromptTitle)
        val message = activity.getString(StringIds.twoButtonPromptMessage)
        val positiveButtonText = activity.getString(StringIds.twoButtonPromptPositive)
        val negativeButtonText = activity.getString(StringIds.twoButtonPromptNegative)

        dialogManager.showFancyDialog(context = activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { onTwoButtonClick(clickListener, it) },
                negativeText = negativeButtonText,
                showNegativeButton = true)
    }

    /**
     * The list may hold null items and is passed to the view unchanged. The header image and the
     * list view take the place of a title and message.
     */
    fun showWhatsNew(whatsNewItems: List<WhatsNewItem?>,
                     okListener: () -> Unit,
                     cancelListener: () -> Unit) {
        val contentView = WhatsNewListView(activity)
        contentView.setListItems(whatsNewItems)
        // Asks for a new layout pass after the items are set, before the view is handed to the
        // dialog.
        contentView.requestLayout()
        val positiveButtonText = activity.getString(StringIds.whatsNewPositive)

        dialogManager.showFancyDialog(context = activity,
                topImage = MixedIds.whatsNewHeader,
                view = contentView,
                positiveText = positiveButtonText,
                showNegativeButton = true,
                onPositivePressed = { onWhatsNewOk(okListener, it) },
                onNegativePressed = { onWhatsNewCancel(cancelListener, it) })
    }

    private fun onWhatsNewOk(okListener: (() -> Unit), it: View?) {
        okListener()
    }

    private fun onWhatsNewCancel(cancelListener: (() -> Unit), it: View?) {
        cancelListener()
    }

    fun showSnackbarRes(@StringRes resId: Int) {
        val message = activity.getString(resId)
        showStyledSnackbar(message)
    }

    /**
     * Like showSnackbar, but it recolors the background and text and sets a bold typeface on the
     * snackbar's own text view.
     */
    fun showStyledSnackbar(message: String) {
        val activityView = activity.findViewById<View>(android.R.id.content)

        val snackbar = Snackbar.make(activityView,
                message,
                Snackbar.LENGTH_LONG)

        //custom snackbar view
        val snackbarView = snackbar.view
        // Looks up the text view by its id from the Material library. The cast fails if that view
        // is not a TextView.
        val textView = snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        //custom background and text color
        snackbarView.setBackgroundColor(ContextCompat.getColor(activity, ColorIds.snackbarBackground))
        textView.setTextColor(ContextCompat.getColor(activity, ColorIds.snackbarText))
        // The typeface is looked up by name in fontCache.
        textView.typeface = fontCache.getTypeface("FuturaStd-Bold")
        snackbar.show()
    }

    /**
     * Changes both the accessibility importance and whether Back or outside taps can close the
     * session dialog. Nothing happens while none is held.
     */
    fun setSessionCancelable(cancelable: Boolean) {
        sessionDialog?.setAccessibilityImportant(cancelable)
        sessionDialog?.setCancelable(cancelable)
    }

    private fun onTwoButtonClick(clickListener: DialogInterface.OnClickListener, it: View) {
        clickListener.onClick(null, 0)
    }

    fun showOptionalPrompt(clickListener: DialogInterface.OnClickListener) {
        val title = activity.getString(StringIds.optionalPromptTitle)
        val message = activity.getString(StringIds.optionalPromptMessage)
        val positiveButtonText = activity.getString(StringIds.optionalPromptPositive)
        val negativeButtonText = activity.getString(StringIds.optionalPromptNegative)

        dialogManager.showFancyDialog(activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { onPromptClick(clickListener, it) },
                negativeText = negativeButtonText,
                showNegativeButton = true)
    }

    private fun onPromptClick(clickListener: DialogInterface.OnClickListener?, it: View) {
        clickListener?.onClick(null, 0)
    }

    fun showFourthChoice(clickListener: DialogInterface.OnClickListener) {
        createAlertDialog(StringIds.confirmTitle, StringIds.fourthChoiceMessage, clickListener)
    }

    fun showFifthChoice(clickListener: DialogInterface.OnClickListener) {
        createAlertDialog(StringIds.fifthChoiceTitle, StringIds.fifthChoiceMessage, clickListener)
    }

    /**
     * Defaults are an OK positive label and the secondary cancel label. Only the positive press is
     * wired to the listener.
     */
    fun showTitledAlert(titleRes: Int? = null,
                        messageRes: Int,
                        listener: DialogInterface.OnClickListener?,
                        positiveButtonTextRes: Int = StringIds.ok,
                        negativeButtonTextRes: Int = StringIds.secondaryCancel) {

        val title = titleRes?.let { activity.getString(it) }
        val message = activity.getString(messageRes)
        val positiveButtonText = activity.getString(positiveButtonTextRes)
        val negativeButtonText = activity.getString(negativeButtonTextRes)

        dialogManager.showFancyDialog(context = activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                negativeText = negativeButtonText,
                onPositivePressed = { onIndexedClick(listener, it) })
    }

    private fun onIndexedClick(listener: DialogInterface.OnClickListener?, it: View) {
        listener?.onClick(null, 0)
    }

    /**
     * Despite its name, titleRes is shown as the message body, while fancyTitle is the heading. A
     * resource id of 0 means unset. An unset positive id falls back to the OK string, and an unset
     * negative id hides that button and gives it empty text. Example: positiveResId 0 and a real
     * negativeResId show OK plus that negative label.
     */
    fun showFancyDialog(fancyTitle: String,
                        titleRes: Int,
                        positiveClickListener: View.OnClickListener? = null,
                        negativeClickListener: View.OnClickListener? = null,
                        positiveResId: Int = 0,
                        negativeResId: Int = 0) {

        // Skips showing any dialog while the activity is finishing.
        if (!activity.isFinishing) {
            val title = activity.getString(titleRes)

            val positiveText = if (positiveResId != 0) {
                activity.getString(positiveResId)

            } else
                activity.getString(StringIds.ok)

            val negativeText = if (negativeResId != 0) {
                activity.getString(negativeResId)
            } else
                ""

            val negativeVis = negativeResId != 0
            dialogManager.showFancyDialog(context = activity,
                    fancyTitle = fancyTitle,
                    message = title,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    showNegativeButton = negativeVis,
                    onPositivePressed = { onFancyPositive(positiveClickListener, it) },
                    onNegativePressed = { onFancyNegative(negativeClickListener, it) })

        }
    }

    /**
     * Forwards the press with the clicked view. A null listener makes the press do nothing.
     */
    fun onFancyPositive(positiveClickListener: View.OnClickListener?, it: View) {
        positiveClickListener?.onClick(it)
    }

    fun onFancyNegative(negativeClickListener: View.OnClickListener?, it: View) {
        negativeClickListener?.onClick(it)
    }

    /**
     * Same 0-means-unset rule as showFancyDialog, except that an unset positive id gives empty
     * text instead of the ok string. aspectRatio is passed through as fancyTitleSize.
     */
    fun showFancyMessageDialog(fancyTitle: String, message: String,
                               positiveClickListener: View.OnClickListener? = null,
                               negativeClickListener: View.OnClickListener? = null,
                               positiveResId: Int = 0,
                               negativeResId: Int = 0,
                               aspectRatio: Float? = 0f) {

        if (!activity.isFinishing) {

            val positiveText = if (positiveResId != 0) {
                activity.getString(positiveResId)
            } else
                ""

            val negativeText = if (negativeResId != 0) {
                activity.getString(negativeResId)

            } else
                ""

            val negativeVis = negativeResId != 0
            dialogManager.showFancyDialog(context = activity,
                    fancyTitle = fancyTitle,
                    message = message,
                    positiveText = positiveText,
                    negativeText = negativeText,
                    showNegativeButton = negativeVis,
                    onPositivePressed = { onFancyMessagePositive(positiveClickListener, it) },
                    onNegativePressed = { onFancyMessageNegative(negativeClickListener, it) },
                    fancyTitleSize = aspectRatio)

        }
    }

    fun onFancyMessagePositive(positiveClickListener: View.OnClickListener?, it: View) {
        positiveClickListener?.onClick(it)
    }

    fun onFancyMessageNegative(negativeClickListener: View.OnClickListener?, it: View) {
        negativeClickListener?.onClick(it)
    }

    /**
     * The default listener does nothing, so callers that only need an acknowledgement can leave it
     * out. A null message is replaced by the default retry string. The dialog is shown with the
     * message style and has no title.
     */
    fun showRetryDialog(message: String?,
                        onClickListener: DialogInterface.OnClickListener =
                                DialogInterface.OnClickListener { _, _ -> }) {

        val finalMessage = message ?: activity.getString(StringIds.retryDefaultMessage)

        val positiveButtonText = activity.getString(StringIds.ok)

        dialogManager.showFancyDialog(context = activity,
                message = finalMessage,
                positiveText = positiveButtonText,
                onPositivePressed = { onRetryClick(onClickListener, it) },
                isMessageStyle = true)
    }

    private fun onRetryClick(onClickListener: DialogInterface.OnClickListener?, it: View) {
        onClickListener?.onClick(null, 0)
    }

    /**
     * The positive press opens the store listing through openPlayStore. The dialog is shown with
     * dismissByDefault = false and clearDialogStack = true.
     */
    fun showRateDialog() {
        val title = activity.getString(StringIds.rateTitle)
        val message = activity.getString(StringIds.rateMessage)
        val positiveButtonText = activity.getString(StringIds.ratePositive)

        dialogManager.showFancyDialog(context = activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { onRateClick(it) },
                dismissByDefault = false,
                clearDialogStack = true)
    }

    fun onRateClick(it: View) {
        openPlayStore()
    }

    /**
     * Like hideKeyboard, it needs a focused view and does nothing without one. SHOW_FORCED asks
     * for the keyboard to be shown even when the system would not show it on its own.
     */
    fun showKeyboard() {
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }

    /**
     * Returns the shown untitled dialog from createAlertDialog, with its fixed message.
     */
    fun createOkDialog(clickListener: DialogInterface.OnClickListener) =
      createAlertDialog(null, StringIds.okDialogMessage, clickListener)

    /**
     * The positive press calls clickListener, and the negative button shows the secondary cancel
     * label with no callback.
     */
    fun showErrorPrompt(clickListener: DialogInterface.OnClickListener) {

        val message = activity.getString(StringIds.errorPromptMessage)
        val positiveButtonText = activity.getString(StringIds.errorPromptPositive)
        val negativeButtonText = activity.getString(StringIds.secondaryCancel)

        dialogManager.showFancyDialog(context = activity,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { onPromptSetClick(clickListener, it) },
                negativeText = negativeButtonText,
                showNegativeButton = true)
    }

    fun onPromptSetClick(clickListener: DialogInterface.OnClickListener, it: View) {
        clickListener.onClick(null, 0)
    }

    /**
     * One-button prompt. The listener may be null, and then the OK press does nothing beyond the
     * dialog's own behavior.
     */
    fun showTimeoutPrompt(listener: DialogInterface.OnClickListener?) {

        val title = activity.getString(StringIds.timeoutPromptTitle)
        val message = activity.getString(StringIds.timeoutPromptMessage)
        val positiveButtonText = activity.getString(StringIds.ok)

        dialogManager.showFancyDialog(context = activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { onTimeoutClick(listener, it) })

    }

    fun onTimeoutClick(listener: DialogInterface.OnClickListener?, it: View) {
        listener?.onClick(null, 0)
    }

    /**
     * When titleResId is null the title is null and isMessageStyle is true. With a title, the
     * normal titled style is used.
     */
    fun showFailureDialog(titleResId: Int?, messageResId: Int, listener: DialogInterface.OnClickListener?) {
        val title = titleResId?.let { activity.getString(it) }
        val message = activity.getString(messageResId)
        val positiveButtonText = activity.getString(StringIds.ok)

        dialogManager.showFancyDialog(context = activity,
                title = title,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { onErrorClick(listener, it) },
                isMessageStyle = title == null)
    }

    fun onErrorClick(listener: DialogInterface.OnClickListener?, it: View) {
        listener?.onClick(null, 0)
    }

    /**
     * Has no destroyed check, unlike hideProgressDialog, so callers must only call it while the
     * activity is alive.
     */
    fun showProgressDialog() {
        progressDialog.show()
    }

    /**
     * Returns the shown untitled dialog from createAlertDialog, with its fixed message.
     */
    fun createInfoDialog(clickListener: DialogInterface.OnClickListener) =
        createAlertDialog(null, StringIds.infoDialogMessage, clickListener)

    /**
     * The only button clears the back stack and returns to the home screen through navigateHome.
     */
    fun showReturnHomePrompt() {

        val message = activity.getString(StringIds.returnHomeMessage)
        val positiveButtonText = activity.getString(StringIds.returnHomePositive)

        dialogManager.showFancyDialog(context = activity,
                topImage = MixedIds.returnHomeHeader,
                message = message,
                positiveText = positiveButtonText,
                onPositivePressed = { navigateHome(it) })
    }

    companion object
}
