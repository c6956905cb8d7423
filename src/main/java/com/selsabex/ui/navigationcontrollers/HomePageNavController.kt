/*
 * Hosts the home navigation graph and turns view model events into launches of other screens. Each
 * LiveData observed in observeViewModel maps to one target screen, and the cast in its observer
 * fixes the type that stream must carry. A destination listener stores the current destination id.
 * The back callback reads that id to send the task to the background on the home destination and
 * to finish on any other. onCreate may also schedule the corona experience screen and passes a
 * pending subscribe deep link to the repository.
 */
package com.selsabex.ui.navigationcontrollers

import androidx.activity.OnBackPressedCallback
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import io.ionic.portals.PortalManager
import app.ui.extensions.createBinding
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.DeepLink
import com.selsabex.data.model.Subscribe
import com.selsabex.ui.search.SearchActivity
import com.selsabex.ui.search.SearchActivityIonic
import com.selsabex.ui.setting.SettingNavController
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentContainerBinding
import app.ui.home.HomeViewModel2
import app.ui.home.ShowDetailsInfo
import java.util.Date
import app.res.AttrIds
import app.res.DrawableIds
import app.res.ResourceIds
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent

@AndroidEntryPoint
class HomePageNavController : Hilt_HomePageNavController() {

    private lateinit var binding: FragmentContainerBinding
    private lateinit var sharedHomePageViewModel: HomeViewModel2

    private val navController: NavController by lazy { findNavHost() }

    /**
     * -1 matches no destination until the listener reports one, so until then back finishes the
     * activity.
     */
    private var currentDestinationId: Int = -1

    // On the home destination the task goes to the background instead of finishing.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (currentDestinationId == ResourceIds.homeDestination) {
                moveTaskToBack(true)
            } else {
                finish()
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires. An OK result sets datesState to Unit, which notifies its observers; any other
     * result code is ignored.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            sharedHomePageViewModel.datesState.value = Unit
        }
    }

    /**
     * Used by both confirmation screens: the summary goes in as a Serializable under
     * booking_summary, and is_from_checkout is always false from here.
     */
    private fun createBookingBundle(bookingSummary: BookingSummary): Bundle {
        return Bundle().apply {
            putSerializable("booking_summary", bookingSummary)
            putBoolean("is_from_checkout", false)
        }
    }

    /**
     * Launched through activityLauncher so its result reaches the callback above; the Unit
     * argument is not used.
     */
    private fun openSettings(isSignedIn: Unit) {
        navigator.launchActivityForResult(SettingNavController::class.java, activityLauncher, DrawableIds.screenEnterAnimation, DrawableIds.screenExitAnimation)
    }

    private fun openSearch(action: Unit) {
        val nativeConfig = repository.showNativeScreens()
        // The native search screen opens only when a config exists and its search flag is true; a
        // null config or a false flag opens the Ionic screen.
        if (nativeConfig != null && nativeConfig.search) {
            navigator.startActivityWithClassAndAnimation(SearchActivity::class.java, DrawableIds.screenEnterAnimation, DrawableIds.screenExitAnimation)
        } else {
            navigator.startActivityWithClassAndAnimation(SearchActivityIonic::class.java, DrawableIds.screenEnterAnimation, DrawableIds.screenExitAnimation)
        }
    }

    private fun openBeldaVexConfirmation(bookingSummary: BookingSummary) {
        navigator.startActivityWithBundleAndAnimation(
            BeldaVexConfirmationNavController::class.java,
            createBookingBundle(bookingSummary),
            DrawableIds.modalEnterAnimation,
            DrawableIds.modalExitAnimation,
        )
    }

    private fun openTicketConfirmation(bookingSummary: BookingSummary) {
        navigator.startActivityWithBundleAndAnimation(
            TicketConfirmationNavController::class.java,
            createBookingBundle(bookingSummary),
            DrawableIds.modalEnterAnimation,
            DrawableIds.modalExitAnimation,
        )
    }

    /**
     * The slug is used twice: it is passed to createIntent, and it is the shared element
     * transition name for the tapped image view.
     */
    private fun openPresentationDetails(presentationInfo: ShowDetailsInfo) {
        val intent = PresentationDetailsNavController.createIntent(
            this,
            presentationInfo.presentation.presentation.slug
        )

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this,
            presentationInfo.imageView,
            presentationInfo.presentation.presentation.slug
        )
        startActivity(intent, options.toBundle())
    }

    private fun openCheckout(bundle: Bundle) {
        navigator.startActivityWithBundleAndAnimation(CheckoutNavController::class.java, bundle, DrawableIds.modalEnterAnimation, DrawableIds.modalExitAnimation)
    }

    private fun onDestinationChanged(destination: NavDestination) {
        currentDestinationId = destination.id
    }

    private fun handleSubscribeDeepLink() {
        if (intent.getBooleanExtra("subscribeDeepLinkKey", false)) {
            // If the parameters bundle is missing, the repository receives null instead of a
            // Subscribe deep link.
            val deepLinkParams = intent.getBundleExtra("subscribeDeepLinkParameters")?.let {
                DeepLink(Subscribe, it)
            }
            repository.setActiveDeepLink(deepLinkParams)
            // Removing the flag means any later check of this intent object reads false and skips
            // the deep link.
            intent.removeExtra("subscribeDeepLinkKey")
        }
    }

    private fun showCoronaExperience() {
        navigator.startActivityWithClassAndAnimation(CoronaExperienceNavController::class.java, DrawableIds.modalEnterAnimation, DrawableIds.modalExitAnimation)
    }

    private fun showCoronaExperienceIfNeeded() {
        // Nothing happens when the config is null or canShow is false.
        repository.getCoronaExperienceConfig()?.takeIf { it.canShow }?.let {
            val isExperienceShown = repository.getBoolean("hasSeenCoronaExperience")
            val timeStamp = repository.getLong("coronaExperienceTimeStamp")
            val timeInterval = it.timeInterval

            // Shows when it was never seen, or when the current epoch milliseconds minus the
            // stored timestamp exceed timeInterval. For example, timestamp 1000, now 5000 and
            // interval 3000 give 4000 > 3000, so it shows. The launch is posted to the main looper
            // 500 ms later, so it runs after onCreate returns.
            if (!isExperienceShown || Date().getTime().minus(timeStamp) > timeInterval) {
                Handler(Looper.getMainLooper()).postDelayed({ showCoronaExperience() }, 500)
            }
        }
    }

    private fun findNavHost(): NavController {
        val navHostFragment = supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment
        return navHostFragment.navController
    }

    private fun observeViewModel() {
        // Each observer casts the emitted value, so a stream that emits another type throws
        // ClassCastException.
        sharedHomePageViewModel.loadingState.observe(this) { openSettings(it as Unit) }
        sharedHomePageViewModel.filtersState.observe(this) { openSearch(it as Unit) }
        sharedHomePageViewModel.theatersState.observe(
            this
        ) { openBeldaVexConfirmation(it as BookingSummary) }
        sharedHomePageViewModel.sessionsState.observe(this) { openTicketConfirmation(it as BookingSummary) }
        sharedHomePageViewModel.errorState.observe(this) { openPresentationDetails(it as ShowDetailsInfo) }
        sharedHomePageViewModel.refreshState.observe(this) { openCheckout(it as Bundle) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated before setContentView so binding.root can become the content; the lazy
        // navController lookup needs this layout to be set first.
        binding = FragmentContainerBinding.inflate(layoutInflater)

        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                AttrIds.openEnterAnimation,
                0
            )
        }

        sharedHomePageViewModel = ViewModelProvider(this).get(HomeViewModel2::class.java)

        setContentView(binding.root)
        // Bound to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        PortalManager.createBinding("settings")
        PortalManager.createBinding("search")
        PortalManager.createBinding("login")

        observeViewModel()
        showCoronaExperienceIfNeeded()

        handleSubscribeDeepLink()

        // The back callback depends on the id this listener stores.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            onDestinationChanged(destination)
        }
    }
}
