/*
 * Hosts the edit-order flow and turns events from four activity-scoped shared view models into
 * navigation, activity results or launches of other screens. The "is_async_order" extra switches
 * the start destination to the edit-items screen. It also changes which destination counts as the
 * root for closing. System back and the toolbar back button both go through one callback. That
 * callback finishes at the root destination and otherwise hands the press to the default back
 * handling. A destination listener keeps currentDestinationId and the back button's visibility in
 * step with the navigation graph. The session expiry listener is enabled only while the activity
 * is resumed.
 */
package com.selsabex.ui.navigationcontrollers

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.databinding.FragmentHostBinding
import app.ui.extensions.observeEmissions
import app.ui.extensions.overrideTransition
import app.util.SessionExpiryPresenter
import com.selsabex.data.model.sealedclasses.RefreshFailed
import com.selsabex.data.model.sealedclasses.RefreshStarted
import com.selsabex.data.model.sealedclasses.RefreshSuccessful
import com.selsabex.R
import com.selsabex.ui.aboutThisShow.AboutThisShowArgs
import com.selsabex.ui.voucher.VoucherActivity
import dagger.hilt.android.AndroidEntryPoint
import editorder.EditOrderNavDirections
import app.editorder.SharedEditOrderViewModel
import app.gratuity.SharedGratuityViewModel
import javax.inject.Inject
import merchandise.MerchandiseViewModel
import seatselection.SeatSelectionNavDirections
import app.viewmodel.SharedEditSeatSelectionViewModel

@AndroidEntryPoint
class EditOrderNavController : Hilt_EditOrderNavController() {

    /**
     * Toggled off in onPause and back on in onResume.
     */
    @Inject
    lateinit var sessionExpiryListener: SessionExpiryPresenter

    private lateinit var binding: FragmentHostBinding
    private lateinit var sharedEditOrderViewModel: SharedEditOrderViewModel
    private lateinit var sharedMerchandiseViewModel: MerchandiseViewModel
    private lateinit var sharedEditSeatSelectionViewModel: SharedEditSeatSelectionViewModel
    private lateinit var sharedGratuityViewModel: SharedGratuityViewModel

    /**
     * Set from whether the extra is present, not from its value.
     */
    private var isAsyncOrder = false

    private val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigationHost) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Stays -1 until the first destination change, so a back press before then matches neither
     * root and falls through to default handling.
     */
    private var currentDestinationId = -1
    /**
     * Disabling this callback before calling the dispatcher makes the dispatcher skip it and reach
     * the next handler, which avoids re-entering this method. Re-enabling it afterwards lets it
     * intercept the next press. For example, for an async order sitting on editItemsFragment, back
     * slides the activity closed. On any other destination it pops normally.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isAsyncOrder) {
                if (currentDestinationId == R.id.editItemsFragment) {
                    navigator.finishWithAnimation(0, R.animator.slide_down)
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            } else {
                if (currentDestinationId == R.id.editOrderIntroFragment) {
                    navigator.finishWithAnimation(0, R.animator.slide_down)
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Registered as a field initializer because a result launcher must be registered before the
     * activity is started. Cancelled results and results without data are ignored. A missing extra
     * stores null as the voucher code.
     */
    private val voucherLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                sharedEditOrderViewModel.voucherCode.value = it.getStringExtra("voucher_code_key")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_up, 0)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_order_nav_controller)

        intent?.let { isAsyncOrder = it.hasExtra("is_async_order") }

        // Bound to this activity's lifecycle, so the callback is removed automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // All four view models are scoped to this activity so the flow's fragments share the same
        // instances.
        sharedEditOrderViewModel = ViewModelProvider(this)[SharedEditOrderViewModel::class.java]
        sharedMerchandiseViewModel = ViewModelProvider(this)[MerchandiseViewModel::class.java]
        sharedEditSeatSelectionViewModel = ViewModelProvider(this)[SharedEditSeatSelectionViewModel::class.java]
        sharedGratuityViewModel = ViewModelProvider(this)[SharedGratuityViewModel::class.java]

        // The toolbar must be the support action bar before setupActionBarWithNavController runs.
        // Observers are attached before the async branch so that the orderSucceeded value set
        // there reaches its observer and sets RESULT_OK.
        setupToolbar()
        observeViewModels()

        // This is the first use of the lazy navController, which works here because the layout has
        // already been inflated.
        setupActionBarWithNavController(navController)

        if (isAsyncOrder) {
            // Reassigning the graph after changing its start destination makes editItemsFragment
            // the graph's root.
            navController.graph = navController.graph.also {
                it.setStartDestination(R.id.editItemsFragment)
            }
            // Called again because the default top-level configuration is read from
            // navController.graph at call time, so the new start destination becomes the top-level
            // screen.
            setupActionBarWithNavController(navController)
            navController.navigate(
                EditOrderNavDirections.editItems(true, null, true)
            )
            // An async order is treated as already succeeded. This sets RESULT_OK through the
            // observer and marks the order as edited in the repository.
            sharedEditOrderViewModel.orderSucceeded.value = Unit
            repository.setOrderEdited(true)
        }

        // For a non-async order on editOrderIntroFragment, the back button shows. On any deeper
        // screen it is hidden and only system back remains. Async orders apply the same rule to
        // editItemsFragment.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentDestinationId = destination.id
            if (isAsyncOrder) {
                binding.backButton.visibility = if (currentDestinationId == R.id.editItemsFragment) View.VISIBLE else View.GONE
            } else {
                binding.backButton.visibility = if (currentDestinationId == R.id.editOrderIntroFragment) View.VISIBLE else View.GONE
            }
        }

    }

    /**
     * The default up arrow is hidden. The custom back button calls the same callback as system
     * back, so both behave identically.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        binding.backButton.setOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }
    }

    private fun observeViewModels() {

        // Returning home restarts the home screen and clears the task stack. The food-state and
        // cancel-showtime events below do the same.
        sharedEditOrderViewModel.orderHome.observe(this) {
            navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
        }

        // The chosen ticket types are sent to the voucher screen, and its reply returns through
        // voucherLauncher.
        sharedEditOrderViewModel.selectedTicketsData.observe(this) { ticketTypes ->
            navigator.launchIntentForResult(
                VoucherActivity.createIntent(this, ticketTypes),
                voucherLauncher,
                R.animator.slide_up,
                R.animator.no_animation
            )
        }

        // Only sets the result; the activity stays open until another event finishes it.
        sharedEditOrderViewModel.orderSucceeded.observe(this) {
            setResult(Activity.RESULT_OK)
        }

        sharedEditOrderViewModel.paymentRequested.observe(this) {
            navigator.navigateToDestination(R.id.editPaymentMethodsFragment)
        }

        sharedEditOrderViewModel.finishRequested.observe(this) {
            finish()
        }

        // Passes isAsyncOrder on so the edit-items screen knows which flow it is in.
        sharedEditOrderViewModel.editItemsRequested.observe(this) {
            Navigation.findNavController(this, R.id.navigationHost)
                .navigate(
                    EditOrderNavDirections.editItems(true, null, isAsyncOrder)
                )
        }

        sharedMerchandiseViewModel.getFoodState().observe(this) {
            navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
        }

        sharedMerchandiseViewModel.getSummaryState().observe(this) {
            navigator.finishWithAnimation(0, R.animator.slide_down)
        }

        // The gratuity data is written to the shared gratuity model before navigating, so the
        // gratuity screen can read it on arrival.
        sharedMerchandiseViewModel.getGratuityState().observe(this) { gratuityData ->
            sharedGratuityViewModel.gratuityData.value = gratuityData
            navigator.navigateToDestination(R.id.editGratuityFragment)
        }

        sharedGratuityViewModel.selectedGratuity.observe(this) {
            navigator.finishWithAnimation(0, R.animator.slide_down)
        }

        sharedEditSeatSelectionViewModel.cancelShowtimeEvent.observe(this) {
            navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, true)
        }

        // When merchandise exists, seat editing continues in this host. Otherwise the activity
        // closes.
        sharedEditSeatSelectionViewModel.merchandiseExistsEvent.observe(this) {
            Navigation.findNavController(this, R.id.navigationHost).navigate(
                SeatSelectionNavDirections.editSeatSelection(true, null, isAsyncOrder)
            )
        }

        sharedEditSeatSelectionViewModel.merchandiseMissingEvent.observe(this) {
            navigator.finishWithAnimation(0, R.animator.slide_down)
        }

        sharedEditSeatSelectionViewModel.badgesClickedEvent.observe(this) { badges ->
            AboutThisShowArgs(badges).startActivity(this, R.animator.slide_up, R.animator.no_animation)
        }

        // Announce session refresh status for accessibility after a short delay
        repository.getSessionStatusUpdated().observeEmissions(this) { status ->
            val text: String = when (status) {
                is RefreshSuccessful -> R.string.session_status_success
                is RefreshFailed     -> R.string.session_status_failed
                is RefreshStarted    -> R.string.session_status_started
            }.let { getString(it) }
            // The `when` needs no else branch only because these three types cover every status it
            // can receive. The text is resolved at emission time; only the announcement waits 500
            // ms.
            binding.root.postDelayed({
                binding.root.announceForAccessibility(text)
            }, 500)
        }

    }

    /**
     * Applies the slide-down close transition after super.finish, so the finishRequested path and
     * any other direct finish call get the same exit animation.
     */
    override fun finish() {
        super.finish()
        overrideTransition(this, Activity.OVERRIDE_TRANSITION_CLOSE, 0, R.animator.slide_down)
    }

    /**
     * Titles passed to setTitle appear in the binding's subtitleText instead of the default
     * activity title.
     */
    override fun setTitle(title: CharSequence?) {
        binding.subtitleText.text = title
    }

    override fun onPause() {
        super.onPause()
        sessionExpiryListener.setListenerEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        sessionExpiryListener.setListenerEnabled(true)
    }

    /**
     * Defers up navigation to the nav controller, which returns false when there is nothing left
     * to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.navigationHost).navigateUp()
    }

}
