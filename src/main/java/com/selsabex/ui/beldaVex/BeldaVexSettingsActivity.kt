/*
 * Settings screen for installing and uninstalling BeldaVex on this device. Install and uninstall
 * clicks build payloads from the Android ID, the session user id and intent extras, then start the
 * activate or deactivate interactions. observeState subscribes to the executing, completed and
 * error streams of those interactions. It uses them to toggle the binding's enabled state, refresh
 * upcoming tickets, log analytics and show error or retry dialogs. activationPayload holds the
 * payload of the pending activation so the emergency-log path can report it, and it is cleared
 * when an activation completes. The other rows open web pages or the manage account screen.
 */
package com.selsabex.ui.beldaVex

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.DataManager
import com.selsabex.data.interactions.ActivateBeldaVexInteraction
import com.selsabex.data.interactions.DeactivateBeldaVexInteraction
import com.selsabex.data.interactions.ReportEmergencyLogInteraction
import com.selsabex.data.model.body.DeviceActivationPayload
import com.selsabex.data.model.body.DeviceDeactivationPayload
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.sealedclasses.BeldaVexInstallFailed
import com.selsabex.ui.beldaVex.listeners.BeldaVexSettingsActivityListener
import com.selsabex.ui.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BeldaVexSettingsBaseBinding
import app.ui.extensions.observeEmissions
import app.ui.extensions.overrideTransition
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.utils.binding.type.Optional
import app.res.DrawableIds
import app.res.StringIds
import app.res.StringIds2
import retrofit2.HttpException
import com.selsabex.utils.binding.binder.BindingUtils
import com.selsabex.utils.binding.binder.StateBinder
import app.util.ApiErrorParser
import app.util.AppPreferences

@AndroidEntryPoint
class BeldaVexSettingsActivity : Hilt_BeldaVexSettingsActivity(),
	BeldaVexSettingsActivityListener {
	
	@Inject
	lateinit var dataManager: DataManager
	
	@Inject
	lateinit var errorUtils: ApiErrorParser
	
	@Inject
	lateinit var analyticsUtil: AnalyticsUtil
	
	@Inject
	lateinit var prefsStorage: AppPreferences
	
	@Inject
	lateinit var deactivateBeldaVexInteraction: DeactivateBeldaVexInteraction
	
	@Inject
	lateinit var reportEmergencyLogInteraction: ReportEmergencyLogInteraction
	
	@Inject
	lateinit var activateBeldaVexInteraction: ActivateBeldaVexInteraction
	
	
	lateinit var binding: BeldaVexSettingsBaseBinding
	
	/**
	 * Set on each loyalty member emission; onFaqClick reads it, so the FAQ row needs at least one
	 * emission before it is clicked.
	 */
	lateinit var user: LoyaltyMember
	
	/**
	 * An empty Optional means no activation payload is stored; activateDevice fills it before
	 * starting, and observeActivationState empties it after each completion.
	 */
	val activationPayload = MutableLiveData<Optional<DeviceActivationPayload>>()
	/**
	 * Set true after an activation completes; the menu button reads it to decide whether to return
	 * RESULT_OK.
	 */
	val shouldSetResult = MutableLiveData<Boolean>()
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, StringIds.activity_season_pass_settings)
		binding.setSettingsListener(this)
		analyticsUtil.viewBeldaVexSettings()
		
		// A modal launch shows the menu button instead of back; a missing extra counts as
		// non-modal.
		val isModal = intent.getBooleanExtra("is_modal_key", false)
		binding.backButton.visibility = if(isModal) View.GONE else View.VISIBLE
		binding.menuButton.visibility = if(isModal) View.VISIBLE else View.GONE
		
		observeState()
		bindClickListeners()
		observeActivationState()
	}
	
	private fun observeActivationState() {
		// Every completed activation clears the stored payload
		val completed = activateBeldaVexInteraction.completed.map { Optional<DeviceActivationPayload>() }
		
		// An empty Optional is the default before any completion, and later completions map to
		// empty values bound into activationPayload.
		StateBinder.bind(activationPayload, this, BindingUtils.withDefault(completed, Optional()))
	}
	
	private fun bindClickListeners() {
		// Each row forwards to its public handler; none of the handlers use the view argument.
		binding.groupLayout.setOnClickListener { onContactClick(it!!) }
		binding.bodyLayout.setOnClickListener { onFaqClick(it!!) }
		binding.headerLayout.setOnClickListener { onTermsClick(it!!) }
		binding.rowLayout.setOnClickListener { onManageAccountClick(it!!) }
		
		binding.menuButton.setOnClickListener {
			// Only a stored true sets RESULT_OK; null or false leaves the result untouched.
			if (shouldSetResult.value == true) setResult(Activity.RESULT_OK)
			finish()
			overrideTransition(
				OVERRIDE_TRANSITION_CLOSE,
				DrawableIds.stay, DrawableIds.close_exit
			)
		}
	}
	
	private fun observeState() {
		observeEmissions(repository.getLoyaltyMemberObservable(), this) { member ->
			user = member
			binding.setLoyaltyMember(member)
		}
		
		// Emissions from either interaction's executing stream feed setEnabled.
		val loading = Observable.merge(activateBeldaVexInteraction.executing, deactivateBeldaVexInteraction.executing)
		observeEmissions(loading, this) { binding.setEnabled(it) }
		
		// A completed activation or deactivation both trigger a background ticket refresh.
		val refresh = Observable.merge(activateBeldaVexInteraction.completed, deactivateBeldaVexInteraction.completed)
		observeEmissions(refresh, this) { refreshUpcomingTickets() }
		
		observeEmissions(activateBeldaVexInteraction.completed, this) {
			analyticsUtil.beldaVexActivated()
			shouldSetResult.value = true
		}
		
		// Only an HttpException whose error body parses is handled; other errors and unparsed
		// bodies produce no UI.
		observeEmissions(activateBeldaVexInteraction.error, this) { error ->
			if (error is HttpException) {
				val httpException = error
				httpException.response()?.errorBody()?.let { errorBody ->
					errorUtils.parseApiError(errorBody)?.let { serverError ->
						when(serverError.error.errorCode.code) {
							103 -> {
								showErrorMessage(StringIds2.activation_error_code_103)
							}
							104 -> {
								showErrorMessage(StringIds2.activation_error_code_104)
							}
							// Code 102 asks the user to confirm a forced activation instead of
							// showing an error.
							102 -> {
								showRetryDialog()
							}
							else -> {
								// Other codes are reported only in emergency mode with a stored
								// payload; for example, code 500 outside emergency mode shows
								// nothing.
								if (repository.isInEmergencyMode()) {
									activationPayload.value?.get()?.let { payload ->
										reportEmergencyLogInteraction.input(BeldaVexInstallFailed(payload, httpException)).start()
									}
								}
							}
						}
					}
				}
			}
		}
		
		observeEmissions(deactivateBeldaVexInteraction.completed, this) {
			analyticsUtil.beldaVexDeactivated()
		}
		
		// Retry calls deactivateDevice again, so the Android ID and session id are read fresh;
		// cancel does nothing.
		observeEmissions(deactivateBeldaVexInteraction.error, this) {
			uiUtils
				.showFancyMessageDialog(
					fancyTitle = getString(StringIds2.deactivate_error_title),
					message = getString(StringIds2.deactivate_error_message),
					positiveClickListener = { deactivateDevice() },
					negativeClickListener = {},
					positiveResId = StringIds2.retry,
					negativeResId = StringIds2.cancel
				)
		}
	}
	
	/**
	 * Error dialog with only an OK button, which does nothing but close it.
	 */
	private fun showErrorMessage(@StringRes msgRes: Int) {
		uiUtils.showFancyDialog(
			fancyTitle = getString(StringIds2.activation_error_title),
			titleRes = msgRes,
			positiveClickListener = {},
			negativeClickListener = null,
			positiveResId = StringIds2.ok
		)
	}
	
	/**
	 * Confirming resends the activation with force true, rebuilding the payload from current
	 * values.
	 */
	private fun showRetryDialog() {
		uiUtils.showFancyDialog(
			fancyTitle = getString(StringIds2.device_dialog_title),
			titleRes = StringIds2.force_activation_message,
			positiveClickListener = { activateDevice(true) },
			negativeClickListener = {},
			positiveResId = StringIds2.confirm,
			negativeResId = StringIds2.decline
		)
	}
	
	override fun onBackClick(view: View) {
		finish()
		overrideTransition(
			OVERRIDE_TRANSITION_CLOSE,
			DrawableIds.back_enter,
			DrawableIds.back_exit
		)
	}
	
	override fun onInstallClick(view: View) {
		// The first attempt is never forced; forcing only comes from the code 102 dialog.
		activateDevice(false)
	}
	
	override fun onUninstallClick(view: View) {
		dialogManager.showFancyDialog(
			context = this,
			fancyTitle = getString(StringIds2.device_dialog_title),
			message = getString(StringIds2.uninstall_confirm_message),
			positiveText = getString(StringIds2.confirm),
			negativeText = getString(StringIds2.decline),
			showNegativeButton = true,
			onPositivePressed = {deactivateDevice()})
	}
	
	private fun activateDevice(force: Boolean) {
		// ANDROID_ID is asserted non-null below, so a null value throws before any request starts.
		val android_id = Settings.Secure.getString(contentResolver,
			Settings.Secure.ANDROID_ID)
		val manufacturer = Build.MANUFACTURER
		val model = Build.MODEL
		// For manufacturer "Acme" and model "X1" this gives "Acme X1".
		val deviceModel = "$manufacturer $model"
		val userId = dataManager.userUtils.readUserSessionId()
		val generateSessionId = intent.getBooleanExtra("generate_session_id", false)
		
		val payload = DeviceActivationPayload(
			userId, android_id!!, deviceModel, force, generateSessionId
		)
		
		// The payload is stored before start so the error handler can still attach it to an
		// emergency log.
		activationPayload.value = Optional(payload)
		activateBeldaVexInteraction.input(payload).start()
	}
	
	private fun deactivateDevice() {
		val android_id = Settings.Secure.getString(contentResolver,
			Settings.Secure.ANDROID_ID)
		val userId = dataManager.userUtils.readUserSessionId()
		
		// Deactivation sends only the user id and Android ID, with no force or session flag.
		deactivateBeldaVexInteraction.input(
			DeviceDeactivationPayload(
				userId, android_id!!
			)
		).start()
	}
	
	
	private fun refreshUpcomingTickets() {
		repository.backgroundRefreshUpcomingTickets()
	}
	
	
	fun onContactClick(view: View) {
		// The contact URL appends the nearest market slug to a fixed path, and the click is then
		// logged to analytics.
		navigator.startActivityWithAnimation(
			WebViewActivity.createIntent(
				navigator.activity,
				getString(StringIds2.contact_us),
				"https://cinema.example/mobile-app/contact-us/" + prefsStorage.getNearestMarketSlug()
			),
			DrawableIds.push_enter,
			DrawableIds.stay
		)
		analyticsUtil.viewContactUs()
	}
	
	fun onFaqClick(view: View) {
		navigator.startActivityWithAnimation(
			WebViewActivity.createIntent(
				navigator.activity,
				getString(StringIds2.faq),
				String.format(
					getString(StringIds2.faq_url_format),
					user.subscriptionPlanId
				)
			),
			DrawableIds.push_enter,
			DrawableIds.stay
		)
	}
	
	fun onTermsClick(view: View) {
		navigator.startActivityWithAnimation(
			WebViewActivity.createIntent(
				navigator.activity,
				getString(StringIds2.terms),
				getString(StringIds2.terms_url)
			),
			DrawableIds.push_enter,
			DrawableIds.stay
		)
	}
	
	fun onManageAccountClick(view: View) {
		// Opens BeldaVexManageAccountActivity with the push animation; no result is expected back.
		navigator.startActivityWithAnimation(
			BeldaVexManageAccountActivity.createIntent(this),
			DrawableIds.push_enter,
			DrawableIds.stay
		)
	}
	companion object
}
