/*
 * Base activity that turns repository observable emissions into dialogs, promos and navigation,
 * acting on them only while it is the foreground activity. onCreate subscribes each observer once
 * per instance. onResume records this activity as the application's current activity and onPause
 * clears it. Every observer except the masquerade one compares that shared field with this, so
 * only the resumed activity reacts to an emission. Dialog bodies are inflated through data binding
 * and shown by the injected dialog manager, and several actions write seen flags, timestamps or
 * viewed items back to the repository.
 */
package com.selsabex.ui.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.IconTextBaseBinding2
import app.databinding.TicketInfoBaseBinding
import app.databinding.BaseConstraintGuidelineBinding as WhatsNewModalBinding
import app.navigation2.BaseNavigator
import app.res.ColorIds
import app.res.DrawableIds
import app.res.MixedIds
import app.res.ResourceIds
import app.res.StringIds
import app.res.StringIds2
import app.util.DialogHelper
import app.util.NetworkChecker
import com.selsabex.utils.binding.binder.textViewBinder
import com.selsabex.AlamoApplication
import com.selsabex.data.model.DeepLink
import com.selsabex.data.model.FancyAlertInfo
import com.selsabex.data.repository.Repository
import com.selsabex.ui.beldaVex.BeldaVexInfoActivity
import com.selsabex.ui.beldaVex.subscribe.BeldaVexSubscribeActivity
import com.selsabex.utils.interfaces.DialogManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.ui.extensions.observeEmissions
import app.ui.extensions.setCornerRadius
import javax.inject.Inject
import app.logging.AppLogger
import com.selsabex.utils.binding.binder.toDriver
import com.selsabex.utils.extensions.viewUri

@AndroidEntryPoint
open class AlamoActivity : Hilt_AlamoActivity() {

    /**
     * Container released in onDestroy; anything added to it lives no longer than the activity.
     */
    val disposables = CompositeDisposable()
    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var navigator: BaseNavigator
    @Inject lateinit var networkUtil: NetworkChecker
    @Inject lateinit var repository: Repository
    @Inject lateinit var uiUtils: DialogHelper

    /**
     * Evaluated on every read, so it reports connectivity at the moment of the call rather than at
     * creation.
     */
    val isNetworkAvailable: Boolean get() = networkUtil.isNetworkConnected()

    /**
     * Application-wide field written by the onResume and onPause of whichever activity is in
     * front; comparing it with this is how observers tell whether this instance is the one on
     * screen.
     */
    private val currentActivity: AppCompatActivity?
        get() = (application as AlamoApplication).currentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each observer is tied to this activity through observeEmissions.
        observeForceUpgrade()
        observeWhatsNew()
        observeGiftCardModal()
        observeSubscribeModal()
        // Checked only once, at creation; showSubscribeDialog sets this flag, so activities
        // created after the first subscribe dialog get the promo observer while already-created
        // ones do not.
        if (repository.hasSeenSubscribeDialog()) {
            observeSubscribeBeldaVexPromo()
        }
        observeBeldaVexModal()
        observeSubscribeDeepLink()
        observeMasqueradeMode()
        observeWhatsNewModal()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so the container's subscriptions stop before the
        // activity tears down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        (application as AlamoApplication).currentActivity = this

        // Checked on every resume, so the subscribe dialog reappears each time the activity comes
        // to the front while the stored flag is true; extraData is cast to Boolean, and the alert
        // info is read a second time for the dialog.
        if (repository.getShowSubscribeBeldaVexAlertInfo().extraData as Boolean) {
            showSubscribeDialog(repository.getShowSubscribeBeldaVexAlertInfo())
        }
    }

    /**
     * Because the field is cleared on pause, no activity matches between one activity's pause and
     * the next one's resume, and gated emissions arriving in that gap are skipped.
     */
    override fun onPause() {
        super.onPause()
        (application as AlamoApplication).currentActivity = null
    }

    fun observeForceUpgrade() {
        repository.getForceUpgradeRequiredObservable()
            .observeEmissions(this) { required ->
                if (required && currentActivity == this) {
                    uiUtils.showRateDialog()
                }
            }
    }

    fun observeGiftCardModal() {
        repository.getShowGiftCardModalObservable()
            .observeEmissions(this) {
                if (it.extraData as Boolean && currentActivity == this) {
                    // The seen timestamp is stored before the dialog is built.
                    repository.setTimeSeenGiftCardPromo(System.currentTimeMillis())

                    val layoutInflater = LayoutInflater.from(this)

                    val giftCardModalBinding = DataBindingUtil.inflate<IconTextBaseBinding2>(layoutInflater, StringIds.giftCardPromoModal, null, false)
                    giftCardModalBinding.containerLayout.setCornerRadius()

                    val confirmButtonText = getString(StringIds2.giftCardPromoButton)

                    //Add custom gift card message or use the default one
                    val giftCardMessage = repository.getGiftCardPromoMessage()
                        ?.replace("\\n", "\n") ?: resources.getString(StringIds2.giftCardPromoDefaultMessage)

                    // Stored messages have their literal backslash-n pairs turned into real line
                    // breaks above, so splitting on newline yields the display lines; a null
                    // stored message falls back to the default resource.
                    val spannableMessage = SpannableString(giftCardMessage)
                    // Running end of the spanned text; line breaks count from the second line on
                    var endIndex = 0
                    spannableMessage.split("\n").forEachIndexed { index, line ->
                        val startIndex = if (index == 0) 0 else endIndex + 1
                        // Every line after the first adds one for the break that precedes it; the
                        // branches for 1, 2, 3 and else compute the same value.
                        when (index) {
                            0 -> endIndex += line.length
                            1 -> endIndex += line.length + 1
                            2 -> endIndex += line.length + 1
                            3 -> endIndex += line.length + 1
                            else -> endIndex += line.length + 1
                        }

                        // The scale depends only on line position, so the second line renders
                        // three times larger and the fifth at 0.6 size.
                        spannableMessage.setSpan(RelativeSizeSpan(getGiftCardTextScale(index)),
                                                 startIndex,
                                                 endIndex,
                                                 Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }

                    giftCardModalBinding.labelText.text = spannableMessage

                    // Confirming opens the promo URL from resources; the emission's interaction
                    // callback is handed to the dialog manager.
                    dialogManager.showFancyDialog(
                        context = this,
                        positiveText = confirmButtonText,
                        showView = true,
                        showNegativeButton = true,
                        view = giftCardModalBinding.root,
                        dismissByDefault = true,
                        userInteractionCallback = it.interactionCallback,
                        positiveButtonColor = ColorIds.giftCardPromoButtonBackground,
                        positiveButtonTextColor = ColorIds.giftCardPromoCancelText,
                        onPositivePressed = {
                            val giftCardUrl = getString(StringIds2.giftCardPromoUrl)
                            viewUri(Uri.parse(giftCardUrl))
                        }
                    )
                }
            }
    }

    fun observeBeldaVexModal() {
        repository.getShowHasBeldaVexModalObservable()
            .observeEmissions(this) {
                // The interaction dialog is shown only for a true flag while this activity is in
                // front.
                if (it.extraData as Boolean && currentActivity == this) {
                    showSubscribeAlert(it)
                }
            }
    }

    fun observeSubscribeDeepLink() {
        repository.getHasActiveSubscribeDeepLinkObservable()
            .observeEmissions(this) {
                if (currentActivity == this) {
                    // The stored deep link is cleared before navigating, so the repository no
                    // longer reports it as active once this activity has acted on it.
                    repository.setActiveDeepLink(null)

                    navigateToSubscribe(it)
                }
            }
    }

    fun observeMasqueradeMode() {
        repository.getShowIsInMasqueradeModeDialogObservable()
            .observeEmissions(this) {
                // There is no foreground check here, unlike the other observers; only the positive
                // button resets the flag in the repository.
                if (it) {
                    dialogManager.showFancyDialog(
                        context = this,
                        title = getString(StringIds2.masqueradeDialogTitle),
                        message = getString(StringIds2.masqueradeDialogMessage),
                        positiveText = getString(StringIds2.masqueradeDialogButton),
                        showNegativeButton = false,
                        onPositivePressed = {
                            //Acknowledge the dialog has been displayed
                            repository.notifyShowMasqueradeDialog(false)
                        })
                }
            }
    }

    fun observeSubscribeBeldaVexPromo() {
        repository.getShowSubscribeBeldaVexPromoModalObservable()
            .observeEmissions(this) {
                // Gated like the other promos: the flag must be true and this activity must be in
                // front.
                if (it.extraData as Boolean && currentActivity == this) {
                    showBeldaVexPromo(it)
                }
            }
    }

    fun observeWhatsNewModal() {
        repository.getShowWhatsNewModal().observeEmissions(this) {
            shouldShowModal ->
            if (shouldShowModal && currentActivity == this) {

                val layoutInflater = LayoutInflater.from(this)
                val whatsNewModalBinding =
                    DataBindingUtil.inflate<WhatsNewModalBinding>(layoutInflater, StringIds.whatsNewModal, null, false)

                // Only the positive button marks the modal as seen, and the dialog offers no
                // negative button.
                dialogManager.showFancyDialog(
                        context = this,
                        title = resources.getString(StringIds2.whatsNewDialogTitle),
                    positiveText = resources.getString(StringIds2.whatsNewDialogButton),
                    showNegativeButton = false,
                    view = whatsNewModalBinding.root,
                    onPositivePressed = { repository.setHasSeenWhatsNewDialog(true) }
                            )
                        }
            }
    }

    fun observeSubscribeModal() {
        repository.getShowSubscribeBeldaVexModalObservable()
            .observeEmissions(this) {
                // Uses the same path as onResume, so showing it also marks the subscribe dialog as
                // seen.
                if (it.extraData as Boolean && currentActivity == this) {
                    showSubscribeDialog(it)
                }
            }
    }

    fun observeWhatsNew() {
        repository.getShowWhatsNewObservable()
            .observeEmissions(this) {
                if (currentActivity == this) {
                    // Both listeners record the emitted items as viewed, so they are marked
                    // whichever button is pressed; only OK also opens the info screen with enter
                    // and exit animations.
                    uiUtils.showWhatsNew(
                        whatsNewItems = it,
                        okListener = {
                            repository.updateViewedWhatsNewItems(it)
                            AppLogger.log("learn more click")
                            navigator.startActivityWithAnimation(Intent(navigator.activity, BeldaVexInfoActivity::class.java),
                                                                 DrawableIds.activityEnter,
                                                                 DrawableIds.activityExit)
                        },
                        cancelListener = {
                            repository.updateViewedWhatsNewItems(it)
                        }
                    )
                }
            }
    }

    fun showSubscribeAlert(alertInfo: FancyAlertInfo<Boolean>) {
        // Only the interaction callback from alertInfo is used; its extraData is not read here.
        dialogManager.showInteractionDialog(this, alertInfo.interactionCallback)
    }

    fun navigateToSubscribe(subscribeDeepLink: DeepLink) {
        // Hands the deep link to the navigator's info screen launcher.
        navigator.startBeldaVexInfoActivity(subscribeDeepLink)
    }

    /**
     * The repository string becomes the positive button label, not body text; the body is the
     * inflated promo layout.
     */
    fun showBeldaVexPromo(alertInfo: FancyAlertInfo<Boolean>) {
        repository.setTimeSeenBeldaVexPromo(System.currentTimeMillis())

        val message = repository.getString(StringIds2.beldaVexPromoMessage)

        //Setup modal content layout
        val modalContentLayout = DataBindingUtil.inflate<TicketInfoBaseBinding>(layoutInflater, StringIds.beldaVexPromoModal, null, false)

        //Set contextual info
        val expirationDate = repository.getBeldaVexPromoEndDate().takeIf { it.isNotEmpty() } ?: getString(StringIds2.beldaVexPromoDefaultEndDate)
        // An empty stored end date falls back to the default end-date resource before being
        // formatted into the text.
        modalContentLayout.secondaryTextView.text = getString(StringIds2.beldaVexPromoEndDateText, expirationDate)

        //Apply the default corner radius to the top image
        modalContentLayout.infoIconView.setCornerRadius()

        // Positive opens the subscribe screen as a modal; the negative handler is a no-op.
        dialogManager.showFancyDialog(
                context = this,
                positiveText = message,
                showNegativeButton = true,
                dismissByDefault = true,
                userInteractionCallback = alertInfo.interactionCallback,
                onPositivePressed = {
                    startActivity(BeldaVexSubscribeActivity.createIntent(context = this, isModal = true))
                },
                onNegativePressed = { },
                view = modalContentLayout.root
        )
    }

    /**
     * The dialog manager may return null, in which case no price binding happens, yet the seen
     * flag is still set afterward.
     */
    fun showSubscribeDialog(alertInfo: FancyAlertInfo<Boolean>) {
        val dialog = dialogManager.showSubscribeDialog(this,
                alertInfo.interactionCallback,
                onSubscribePressed = {
                    startActivity(BeldaVexSubscribeActivity.createIntent(context = this, isModal = true))
                }
        )

        dialog?.let { customAlertDialog ->
            val planPriceText = customAlertDialog.getBinding().root.findViewById<TextView>(ResourceIds.planPriceText)!!
            // The price text is bound to the repository's plan price observable through the text
            // view binder, with the dialog passed as the first argument.
            planPriceText.textViewBinder.bind(customAlertDialog,
                                              repository.getSubscriptionPlanPriceStringObservable().toDriver())
        }

        // Set on every call, which lets activities created later subscribe to the promo observer
        // in onCreate.
        repository.setHasSeenSubscribeDialog(true)
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; the callback only reports the result in a toast.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // Permission granted
                Toast.makeText(this, "Notifications permission granted", Toast.LENGTH_SHORT).show()
            } else {
                // Permission denied
                Toast.makeText(this, "Notifications permission denied", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Font scale per line index of the gift card message: index 1 (second line) is 3x, index 4
     * (fifth line) is 0.6x, and every other line is unchanged.
     */
    fun getGiftCardTextScale(index: Int): Float =
        when (index) {
            4 -> 0.6f
            1 -> 3f
            else -> 1f
        }


}
