/*
 * Builds a configurable modal dialog from one data-bound layout, using the constructor values in
 * onCreate to choose which texts, icon, custom view and buttons appear, and whether the standard
 * or the alternate (footer) variant is used. Button clicks go through companion helpers that call
 * the caller's click callback, then onConfirm, then dismiss when dismissOnClick is set. show()
 * refreshes contentDescription from the message, and each non-empty value emitted by
 * delayInteraction makes the top layout announce it to accessibility services. The lifecycle
 * holder starts when the window attaches and is destroyed when it detaches, and the setters and
 * Bindable handles can change visibility afterwards, once onCreate has created the binding.
 */
package dialog

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
import android.view.View.VISIBLE
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ScreenBindingBase
import app.res.ColorRes
import app.res.DimenIds
import app.res.StringIds
import app.res.StringIds2
import com.selsabex.R
import app.ui.LifecycleHolder
import app.ui.extensions.setCornerRadius
import app.ui.extensions.setDrawablePadding
import app.ui.extensions.setTopMargin
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.interactions.DelayInteraction
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.binder.actions.ActionBindable
import com.selsabex.utils.binding.binder.interfaces.Bindable
import com.selsabex.utils.binding.type.Visibility

// The dialog's names for the views of its layout's binding (view_fancy_dialog). That layout has two
// buttons, so the alternate layout's confirm buttons are the same two.
private val ScreenBindingBase.dialogButtonPositive get() = primaryButton
private val ScreenBindingBase.dialogButtonNegative get() = secondaryButton
private val ScreenBindingBase.confirmDialogButtonPositive get() = primaryButton
private val ScreenBindingBase.confirmDialogButtonNegative get() = secondaryButton
private val ScreenBindingBase.parentContainer get() = topLayout
private val ScreenBindingBase.buttonBar get() = bottomLayout

/**
 * Every option is a constructor value that onCreate reads once, so later changes need the setters
 * below. Colour and drawable parameters are resource ids that ContextCompat resolves, and
 * subtitleTextSize goes to TextView.textSize, so it is in scaled pixels.
 */
class CustomAlertDialog(
    context: Context,
    val iconRes: Int? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val message: CharSequence? = null,
    val showPositiveButton: Boolean = true,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val showNegativeButton: Boolean = false,
    val cancelable: Boolean = false,
    val customView: View? = null,
    val customViewVisible: Boolean = true,
    val dismissOnClick: Boolean = true,
    val compactPadding: Boolean = false,
    val alternateLayout: Boolean = false,
    val weightedMessage: Boolean = false,
    val onConfirm: (() -> Unit)? = null,
    val positiveAccessibility: AccessibilityDelegateCompat? = null,
    val negativeAccessibility: AccessibilityDelegateCompat? = null,
    val onPositiveClick: ((View) -> Unit)? = null,
    val onNegativeClick: ((View) -> Unit)? = null,
    val positiveBackgroundColor: Int? = null,
    val positiveTextColor: Int? = null,
    val subtitleTextSize: Float? = null,
    val backgroundRes: Int? = null,
    val dimmedColor: Int? = null
) : AppCompatDialog(context, ColorRes.dialogTheme) {

    /**
     * binding is lateinit and only assigned in onCreate, so getBinding and every setter below
     * throw UninitializedPropertyAccessException if called before the dialog has been created by
     * its first show().
     */
    fun setBinding(value: ScreenBindingBase){ binding = value }
    fun getBinding(): ScreenBindingBase = binding
    /**
     * Created on first access, so attach and detach both act on the same holder instance.
     */
    private val lifecycleController by lazy { createController() }
    /**
     * Runs inside dismiss() before the base dismissal, once per dismiss call.
     */
    private var onDismiss: (() -> Unit)? = null

    /**
     * Records the last value passed to setAccessibilityImportant.
     */
    private var accessibilityImportant = true
    private lateinit var binding: ScreenBindingBase
    /**
     * Text the top layout carries when an announcement is sent; show() overwrites it from message,
     * so a value assigned before show is replaced.
     */
    var contentDescription: String = ""

    /**
     * Each helper takes the dialog as pointer, so the listeners and bindables built in the
     * instance pass it in explicitly.
     */
    companion object{
        private fun createController(): LifecycleHolder{
            return LifecycleHolder()
        }
        /**
         * The callback receives the standard positive button rather than the clicked view, then
         * onConfirm runs, then the dismissal, which also fires onDismiss; the three sibling
         * handlers keep the same order.
         */
        private fun onPositiveButtonClick(pointer: CustomAlertDialog, it: View){
            pointer.onPositiveClick?.let { function -> function.invoke(pointer.getBinding().dialogButtonPositive) }
            pointer.onConfirm?.invoke()
            if(pointer.dismissOnClick) pointer.dismiss()
        }
        /**
         * Passes the alternate layout's positive button; through the aliases above this is the
         * same primaryButton view.
         */
        private fun onPositiveConfirmClick(pointer: CustomAlertDialog, it: View){
            pointer. onPositiveClick?.let { function -> function.invoke(pointer.getBinding().confirmDialogButtonPositive)}
            pointer.onConfirm?.invoke()
            if(pointer.dismissOnClick) pointer.dismiss()
        }
        /**
         * onConfirm also runs here, so it fires for either answer, not only the positive one.
         */
        private fun onNegativeButtonClick(pointer: CustomAlertDialog, it: View){
            pointer.onNegativeClick?.let { function -> function.invoke(pointer.getBinding().dialogButtonNegative)}
            pointer.onConfirm?.invoke()
            if(pointer.dismissOnClick) pointer.dismiss()
        }
        private fun onNegativeConfirmClick(pointer: CustomAlertDialog, it: View){
            pointer.onNegativeClick?.let { function -> function.invoke(pointer.getBinding().confirmDialogButtonNegative) }
            pointer.onConfirm?.invoke()
            if(pointer.dismissOnClick) pointer.dismiss()
        }
        /**
         * An empty Optional sends nothing; any present value, whatever it holds, copies
         * contentDescription onto the top layout and sends TYPE_ANNOUNCEMENT from it.
         */
        private fun onAnnouncement(pointer: CustomAlertDialog, it: Optional<*>){
            it.orNull()?.let {
                pointer.getBinding().parentContainer.contentDescription = pointer.contentDescription
                pointer.getBinding().parentContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            }
        }
        /**
         * A null visibility leaves the button as it is; any value other than Visibility.VISIBLE
         * maps to GONE, never INVISIBLE, so the hidden button takes no space.
         */
        private fun applyNegativeVisibility(pointer: CustomAlertDialog, it: Visibility?){
            it?.let {
                pointer.getBinding().dialogButtonNegative.visibility = if(it == Visibility.VISIBLE) VISIBLE else GONE
            }
        }
        private fun applyPositiveVisibility(pointer: CustomAlertDialog, it: Visibility?){
            it?.let {
                pointer.getBinding().dialogButtonPositive.visibility = if(it == Visibility.VISIBLE) VISIBLE else GONE
            }
        }
        /**
         * Drives the scroll container that wraps the custom view, the same one customViewVisible
         * sets in onCreate.
         */
        private fun applyCustomVisibility(pointer: CustomAlertDialog, it: Visibility?){
            it?.let {
                pointer.getBinding().secondaryScrollView.visibility = if(it == Visibility.VISIBLE) VISIBLE else GONE
            }
        }
        /**
         * Fallback for every button and logoView: no caller callback, just onConfirm and the
         * optional dismissal.
         */
        private fun onCancelClick(pointer: CustomAlertDialog, it: View){
            pointer.onConfirm?.invoke()
            if(pointer.dismissOnClick) pointer.dismiss()
        }
    }

    /**
     * Each call makes a new ActionBindable whose action applies every pushed value to the negative
     * button; a value must not arrive before onCreate has created the binding.
     */
    fun bindNegativeVisibility(): Bindable<Visibility>{
        return(ActionBindable { applyNegativeVisibility(this, it) })
    }
    fun bindPositiveVisibility(): Bindable<Visibility>{
        return(ActionBindable{applyPositiveVisibility(this, it)})
    }
    fun bindCustomVisibility(): Bindable<Visibility>{
        return(ActionBindable{applyCustomVisibility(this, it)})
    }

    fun getController(): LifecycleHolder = lifecycleController

    /**
     * A null message gives an empty string, and toString drops any spans a styled message carries.
     */
    fun updateContentDescription(){
        contentDescription = message?.toString() ?: ""
    }
    /**
     * Replaces the message text only: scrollView's visibility, which onCreate sets only when
     * message was given, is left alone, and contentDescription keeps the old text until the next
     * show().
     */
    fun setMessage(text: String?){
        getBinding().priceView.setText(text)
    }
    /**
     * A null id leaves the current image; unlike onCreate, this does not make posterView visible.
     */
    fun setIcon(icon: Int?){
        icon?.let {
            val drawable = ContextCompat.getDrawable(context, it)
            getBinding().posterView.setImageDrawable(drawable)
        }
    }
    /**
     * true maps to IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which removes the container
     * and its children from accessibility, and false maps to IMPORTANT_FOR_ACCESSIBILITY_YES.
     */
    fun setAccessibilityImportant(value: Boolean){
        accessibilityImportant = value
        getBinding().parentContainer.importantForAccessibility = if(value) IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else IMPORTANT_FOR_ACCESSIBILITY_YES
    }
    fun setNegativeVisibility(value: Visibility){
        getBinding().dialogButtonNegative.visibility = if(value == Visibility.VISIBLE) VISIBLE else GONE
    }
    fun setOnDismiss(function: (() -> Unit)?){
        onDismiss = function
    }
    fun setPositiveText(value: String){
        getBinding().dialogButtonPositive.text = value
    }
    fun setPositiveVisibility(value: Visibility){
        getBinding().dialogButtonPositive.visibility = if(value == Visibility.VISIBLE) VISIBLE else GONE
    }

    /**
     * Started with 1000 each time the window attaches; onCreate observes it, and each emission
     * goes to onAnnouncement.
     */
    val delayInteraction: DelayInteraction = DelayInteraction()

    /**
     * Shared by all buttons as the fallback; onCreate replaces it on a side only when that side's
     * callback is given.
     */
    private val clickListener = View.OnClickListener { onCancelClick(this, it) }
    /**
     * onDismiss runs first, while the dialog is still showing.
     */
    override fun dismiss() {
        onDismiss?.invoke()
        super.dismiss()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        delayInteraction.input(1000).start()
        getController().onStart()
    }
    /**
     * Dialog calls this once, on the first show, so everything here is built from the constructor
     * values at that moment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; setContentView then makes its root the
        // dialog's content.
        setBinding(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_fancy_dialog, null, false))
        setContentView(getBinding().root)
        // With cancelable false, back presses and outside touches do not close the dialog; a
        // button click with dismissOnClick, or a dismiss() call from code, does.
        setCancelable(cancelable)
        //convert 10dp to px for drawable padding
        val iconTextSpacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        ).toInt()
        // Only the negative button gets this icon gap; at a display density of 2.0, 10 dp becomes
        // 20 px.
        setDrawablePadding(getBinding().dialogButtonNegative, iconTextSpacing)

        // The standard layout puts title in detailView and subtitle in skewedText; the alternate
        // layout puts title in messageView inside contentFrame and shows no subtitle.
        if(!alternateLayout){
            title?.let {
                getBinding().detailView.visibility = VISIBLE
                getBinding().detailView.text = it
            }
            subtitle?.let {
                getBinding().skewedText.visibility = VISIBLE
                getBinding().skewedText.text = it
                // Screen readers skip the subtitle.
                getBinding().skewedText.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            }
        }
        else{
            title?.let {
                getBinding().messageView.text = it
                getBinding().contentFrame.visibility = VISIBLE
            }
        }
        // The message goes into priceView, and its scroll container is shown only when a message
        // exists.
        message?.let {
            getBinding().scrollView.visibility = VISIBLE
            getBinding().priceView.text = it

            if (alternateLayout) {
                getBinding().scrollView.layoutParams = getBinding().scrollView.layoutParams.setTopMargin(
                    context.resources.getDimensionPixelSize(DimenIds.messageTopMargin)
                )
            }
            // A weight of 0 makes the scroll view size to its own content instead of sharing
            // leftover space, and dropping the minimum height lets the card shrink; the cast
            // throws ClassCastException if the params are not LinearLayout's.
            if(weightedMessage){
                (getBinding().scrollView.layoutParams as LinearLayout.LayoutParams).weight = 0f
                getBinding().parentContainer.minimumHeight = 0
            }
        }

        // A null text keeps the layout's own label.
        positiveText?.let{
            getBinding().dialogButtonPositive.text = it
        }
        negativeText?.let{
            getBinding().dialogButtonNegative.text = it
        }

        // ColorStateList.valueOf gives one colour for every state, so pressed and disabled states
        // get the same tint.
        positiveBackgroundColor?.let{
            val color = ContextCompat.getColor(context,it)
            getBinding().dialogButtonPositive.backgroundTintList = ColorStateList.valueOf(color)
        }
        positiveTextColor?.let{
            val color = ContextCompat.getColor(context,it)
            getBinding().dialogButtonPositive.setTextColor(ColorStateList.valueOf(color))
        }
        subtitleTextSize?.let{
            getBinding().skewedText.textSize = it
        }

        getBinding().dialogButtonPositive.visibility = if(showPositiveButton) VISIBLE else GONE
        getBinding().dialogButtonNegative.visibility    = if(showNegativeButton) VISIBLE else GONE
        // The bar shows if either button is shown; e.g. showPositiveButton true and
        // showNegativeButton false gives VISIBLE.
        getBinding().buttonBar.visibility       = if(showNegativeButton || showPositiveButton) VISIBLE else GONE

        //custom view
        customView?.let {
            // customViewVisible hides only the container, while the view is still added;
            // customView must not already have a parent, or addView throws IllegalStateException.
            getBinding().secondaryScrollView.visibility = if(customViewVisible) VISIBLE else GONE
            getBinding().overlayLayout.addView(it)
        }
        iconRes?.let {
            val drawable = ContextCompat.getDrawable(context, it)
            getBinding().posterView.visibility = VISIBLE
            getBinding().posterView.setImageDrawable(drawable)
        }
        /**
         * Now the fun part, click listeners
         */
        getBinding().dialogButtonPositive.setOnClickListener(clickListener)
        getBinding().dialogButtonNegative.setOnClickListener(clickListener)
        getBinding().confirmDialogButtonNegative.setOnClickListener(clickListener)
        getBinding().confirmDialogButtonPositive.setOnClickListener(clickListener)
        getBinding().logoView.setOnClickListener(clickListener)
        // Set after the fallback, so a given callback replaces it on both the standard and the
        // alternate button of that side, while logoView keeps the fallback.
        onPositiveClick?.let {
            getBinding().dialogButtonPositive.setOnClickListener { view ->  onPositiveButtonClick(this, view)}
            getBinding().confirmDialogButtonPositive.setOnClickListener { view -> onPositiveConfirmClick(this, view)}
        }
        onNegativeClick?.let {
            getBinding().dialogButtonNegative.setOnClickListener { view -> onNegativeButtonClick(this, view)}
            getBinding().confirmDialogButtonNegative.setOnClickListener { view -> onNegativeConfirmClick(this, view)}
        }



        if(compactPadding) getBinding().parentContainer.setPadding(0, 0, 0, 0)
        // This later assignment sets the bar's visibility from alternateLayout alone, replacing
        // the value computed from the show flags; the alternate layout shows footerLayout instead.
        getBinding().buttonBar.visibility = if(alternateLayout) GONE else VISIBLE

        getBinding().footerLayout.visibility = if(alternateLayout) VISIBLE else GONE


        //If the icon is hidden and the message is hidden, don't give the card padding
        if(getBinding().posterView.visibility == GONE && getBinding().priceView.visibility == GONE && getBinding().detailView.visibility == GONE && getBinding().secondaryScrollView.visibility == VISIBLE){
            getBinding().parentContainer.setPadding(0, 0, 0, 0)
        }

        // Both positive buttons share one delegate; without one, they keep the view's default
        // accessibility behaviour.
        if(positiveAccessibility != null){
            ViewCompat.setAccessibilityDelegate(getBinding().dialogButtonPositive, positiveAccessibility)
            ViewCompat.setAccessibilityDelegate(getBinding().confirmDialogButtonPositive  , positiveAccessibility)
        }

        if(negativeAccessibility != null){
            ViewCompat.setAccessibilityDelegate(getBinding().dialogButtonNegative , negativeAccessibility)
            ViewCompat.setAccessibilityDelegate(getBinding().confirmDialogButtonNegative    , negativeAccessibility)
        }
        else {
            //Default accessibility delegate if the implementing class doesn't have their own
            val delegate = ClickAccessibilityDelegate(context.getString(StringIds2.negativeButtonClickLabel))
            ViewCompat.setAccessibilityDelegate(getBinding().dialogButtonNegative, delegate)
            ViewCompat.setAccessibilityDelegate(getBinding().confirmDialogButtonNegative,delegate)
        }

        // The drawable replaces the container's background before setCornerRadius is applied to
        // it.
        backgroundRes?.let {
            val drawable = ContextCompat.getDrawable(context,it)
            getBinding().parentContainer.background = drawable
            getBinding().parentContainer.setCornerRadius()
        }

        // The observer holds this dialog, so every emission after onCreate reaches onAnnouncement.
        delayInteraction.observe(this){ onAnnouncement(this, it) }

    }
    /**
     * Destroys the holder on each detach, and each attach starts it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getController().onDestroy()
    }

    /**
     * Refreshes contentDescription before every show, so announcements use the current message.
     */
    override fun show() {
        updateContentDescription()
        super.show()
    }
}
