/*
 * Runs the device activation step of season pass onboarding. When the view is created it binds
 * views to InstallingBeldaVexViewModel, observes the activation interaction's error and completed
 * streams, and starts activation once. Failures that are HTTP errors with a parsable body map
 * error codes to dialogs, and the retry dialog resends the request with force set. Completion
 * writes Unit to the activity-scoped LocationStateViewModel, which the host activity observes to
 * set its result. The button's click target is bound to that view model's locationState, which the
 * activity observes to choose the next screen.
 */
package com.selsabex.ui.seasonpassonboarding

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.selsabex.utils.binding.binder.bind
import com.selsabex.utils.binding.binder.enabled
import com.selsabex.utils.binding.binder.visibility
import com.selsabex.data.interactions.ActivateBeldaVexInteraction
import com.selsabex.data.model.body.DeviceActivationPayload
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReceiptBinding2
import com.selsabex.utils.binding.binder.clickTarget
import app.ui.extensions.observeEmissions
import com.selsabex.R
import retrofit2.HttpException
import app.torrovex.InstallingBeldaVexFragmentArgs
import app.beldavex.InstallingBeldaVexViewModel
import app.torrovex.LocationStateViewModel
import app.util.ApiErrorParser
import app.util.DialogHelper
import javax.inject.Inject

/**
 * Fragment that controls the installation of a season pass.
 * This fragment handles both initial activation and retry attempts when there are errors.
 */
@AndroidEntryPoint
class InstallingBeldaVexFragment : Hilt_InstallingBeldaVexFragment() {

  /**
   * Reads the bundle the activity passed to setGraph, so regenerateSessionId carries the intent's
   * regenerate_session_id extra.
   */
  private val navArgsLazy: Lazy<InstallingBeldaVexFragmentArgs> = navArgs<InstallingBeldaVexFragmentArgs>()
  val navArgs: InstallingBeldaVexFragmentArgs get() = navArgsLazy.value

  @Inject
  lateinit var errorUtils: ApiErrorParser

  @Inject
  lateinit var uiUtils: DialogHelper

  @Inject
  lateinit var activateBeldaVexInteraction: ActivateBeldaVexInteraction

  lateinit var binding: ReceiptBinding2
  lateinit var sharedInstallingBeldaVexViewModel: LocationStateViewModel

  /**
   * Created on first access only, which must come after Hilt injection because the factory
   * captures activateBeldaVexInteraction. The key and SavedStateHandle are ignored, so no saved
   * state reaches the view model.
   */
  private val installingViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(
      this,
      object : AbstractSavedStateViewModelFactory(this, null) {
        override fun <T : ViewModel> create(
          key: String,
          modelClass: Class<T>,
          handle: SavedStateHandle
        ): T {
          @Suppress("UNCHECKED_CAST")
          return InstallingBeldaVexViewModel(activateBeldaVexInteraction) as T
        }
      }
    )[InstallingBeldaVexViewModel::class.java]
  }
  /**
   * Delegates to the lazy above; first read happens in bindViews, after injection.
   */
  val installingViewModel by installingViewModelLazy

  private fun bindViews() {
    // Bind views to the view model state
    binding.statusIcon.visibility()
      .bind(viewLifecycleOwner, installingViewModel.getIconVisibility())

    binding.movieListIcon.visibility()
      .bind(viewLifecycleOwner, installingViewModel.getIconVisibility())

    binding.button.enabled()
      .bind(viewLifecycleOwner, installingViewModel.getContinueEnabled())

    binding.scrollView.visibility()
      .bind(viewLifecycleOwner, installingViewModel.getScrollVisibility())

    binding.progressBar.visibility()
      .bind(viewLifecycleOwner, installingViewModel.getProgressVisibility())

    binding.contentContainer.visibility()
      .bind(viewLifecycleOwner, installingViewModel.getContentVisibility())

    // Bound to viewLifecycleOwner so a recreated view registers a fresh observer instead of
    // stacking onto a destroyed one.
    activateBeldaVexInteraction
      .error
      .observeEmissions(viewLifecycleOwner) { throwable ->
        handleActivationError(throwable)
      }

    // Ties locationState to the button's click target for the view lifecycle; the activity
    // navigates on each locationState emission.
    sharedInstallingBeldaVexViewModel.locationState.bind(viewLifecycleOwner, binding.button.clickTarget())
  }

  private fun handleActivationError(throwable: Throwable) {
    // Non-HTTP errors, responses without a parsable error body, and codes other than 102, 103 and
    // 104 show no dialog.
    if (throwable is HttpException) {
      throwable.response()?.errorBody()?.let { errorBody ->
        errorUtils.parseApiError(errorBody)?.let { apiError ->
          when (apiError.error.errorCode.code) {
            // 102 offers a retry whose confirm button resends the activation with force set to
            // true.
            102 -> {
              showRetryDialog()
            }

            103 -> {
              showErrorDialog(R.string.invalid_season_pass_error)
            }

            104 -> {
              showErrorDialog(R.string.account_type_error)
            }
          }
        }
      }
    }
  }

  /**
   * Writing Unit makes the activity's observer set RESULT_OK; the emitted value is ignored.
   */
  private fun onSharedCompleted(it: Unit) {
    sharedInstallingBeldaVexViewModel.state.value = Unit
  }

  private fun bindClickListeners() {
    binding.secondaryButton.setOnClickListener { onContinueClicked(it) }
  }

  private fun onContinueClicked(it: View) {
    // Passing false uses start() rather than startIfNotInitialized().
    activateDevice(false)
  }

  private fun showErrorDialog(@StringRes messageRes: Int) {
    uiUtils.showFancyDialog(
      fancyTitle = getString(R.string.error_alert_title),
      titleRes = messageRes,
      positiveClickListener = ::onErrorDialogDismissed,
      negativeClickListener = null,
      positiveResId = R.string.login_dialog_button
    )
  }

  private fun onErrorDialogDismissed(view: View) {
    // No additional action needed
  }

  private fun showRetryDialog() {
    uiUtils.showFancyDialog(
      fancyTitle = getString(R.string.device_management_error_alert_title),
      titleRes = R.string.device_management_error,
      positiveClickListener = ::onRetryConfirmed,
      negativeClickListener = ::onRetryCancelled,
      positiveResId = R.string.retry_button_text,
      negativeResId = R.string.cancel_button_text
    )
  }

  private fun onRetryConfirmed(view: View) {
    // The second argument becomes the payload's force flag, so only this retry path sends force as
    // true.
    activateDevice(false, true)
  }

  private fun onRetryCancelled(view: View) {
    // No additional action needed
  }

  /**
   * Activates the device for season pass use.
   * @param startIfNotInitialized If true, only starts the interaction if it hasn't been initialized
   * @param retryAfterManagementException If true, retries after a device management exception
   */
  fun activateDevice(startIfNotInitialized: Boolean, retryAfterManagementException: Boolean = false) {
    // ANDROID_ID; the non-null assertion below throws if it comes back null.
    val deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
    // Manufacturer and model joined by a single space, used as the device's friendly name.
    val deviceLabel = "${Build.MANUFACTURER} ${Build.MODEL}"
    val payload = DeviceActivationPayload(
      userSessionId = repository.getUserSessionId(),
      deviceId = deviceId!!,
      deviceFriendlyName = deviceLabel,
      force = retryAfterManagementException,
      generateNewSessionId = navArgs.regenerateSessionId,
      addDelay = true

    )
    // Only the call from onViewCreated passes true; the button and retry paths pass false and
    // always call start().
    if (startIfNotInitialized) {
      activateBeldaVexInteraction
        .input(payload)
        .startIfNotInitialized()
    } else {
      activateBeldaVexInteraction
        .input(payload)
        .start()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated with attachToParent false because the fragment manager adds the returned root
    // itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_installing_season_pass, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Must be assigned before bindViews, which reads it; the activity scope makes it the same
    // instance the host activity observes.
    sharedInstallingBeldaVexViewModel = ViewModelProvider(requireActivity())[LocationStateViewModel::class.java]
    // Set up views and click listeners
    bindViews()
    bindClickListeners()

    // Observe activation completion
    activateBeldaVexInteraction
      .completed
      .observeEmissions(viewLifecycleOwner) { onSharedCompleted(it) }

    // Start activation immediately if not already initialized
    activateDevice(true)
  }
}
