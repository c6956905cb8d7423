/*
 * Hosts a navigation graph of web pages, started from an intent that carries optional URL
 * parameters and a modal flag. onCreate sets the layout, registers the back callback, gives the
 * URL parameters to the subscribe view model as a map, sets the graph and toolbar, then observes
 * the shared MessageViewModel. Navigation events push a new web page or close to the home screen,
 * error events open a new window, loading events show a non-cancelable dialog, and message events
 * set contentShown. The back callback reads contentShown and currentDestinationId, which is kept
 * current by a destination listener, to choose between the default back handling and finishing.
 */
package com.selsabex.ui.beldaVex.subscribe

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import app.beldavex.subscribe.NavigateUpListenerAdapter
import app.beldavex.subscribe.BeldaVexSubscribeFragment2
import app.beldavex.subscribe.BeldaVexSubscribeViewModel2
import app.databinding.FragmentHostBinding2
import app.res.AttrIds
import app.res.DrawableIds
import app.res.ResourceIds
import app.res.StringIds
import app.res.StringIds2
import app.res.ThemeIds
import app.ui.MessageViewModel
import app.ui.WebViewFragmentArgs
import app.ui.extensions.overrideTransition
import app.ui.extensions.BundleExtensionsKt.toMap
import com.selsabex.data.model.WebFragmentNavAction
import java.lang.ref.WeakReference
import com.selsabex.data.model.sealedclasses.Close
import com.selsabex.data.model.sealedclasses.Push
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.ui.seasonpassonboarding.BeldaVexOnboardingNavController
import androidx.activity.OnBackPressedCallback
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BeldaVexSubscribeActivity : Hilt_BeldaVexSubscribeActivity() {

    /**
     * Each argument is stored under its own extra key; onCreate reads "url_parameters" back under
     * that same key, so the two must match. A null bundle comes back as null and becomes an empty
     * map.
     */
    companion object IntentFactory {
        fun createIntent(
            context: Context,
            urlParametersForCheckout: Bundle? = null,
            isModal: Boolean = false,
        ): Intent {
            val intent = Intent(context, BeldaVexSubscribeActivity::class.java)
            intent.putExtra("is_modal_key", isModal)
            intent.putExtra("url_parameters", urlParametersForCheckout)
            return intent
        }
    }

    private lateinit var binding: FragmentHostBinding2

    private lateinit var sharedBeldaVexSubscribeViewModel: BeldaVexSubscribeViewModel2
    private lateinit var sharedWebViewModel: MessageViewModel

    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * The lookup is lazy so that it runs after setContentView has placed the container; if no
     * container is found, the cast throws.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager
            .findFragmentById(ResourceIds.fragmentContainer) as NavHostFragment).navController
    }

    /**
     * Set to true by the first message event; the back callback then finishes the activity instead
     * of using the default back handling.
     */
    private var contentShown = false
    /**
     * A single dialog instance is created with the activity and reused for every loading event.
     */
    private val dialog = BeldaVexSubscribeFragment2()

    private fun observeSharedWebViewModel() {

        // Each event is cast to WebFragmentNavAction, so an event of any other type throws
        // ClassCastException.
        sharedWebViewModel.getNavigationEvents().observe(this) { event ->
            when ((event as WebFragmentNavAction).webNavAction) {
                is Push -> {
                    navController.navigate(
                        BeldaVexSubscribeFragmentDirections.ShowNewWebPage(
                            "${event.uri}",
                            getString(StringIds2.s7), false
                        )
                    )
                }

                is Close -> {
                    // The navigating flag is cleared before the home screen starts with a cleared
                    // stack, and then the exit transition is applied.
                    navigator.setNavigating(false)
                    navigator.startActivityAndClearStack(HomePageNavController::class.java, null, null, false)
                    overrideTransition(
                        this,
                        1, DrawableIds.a,
                        DrawableIds.b
                    )
                }
            }
        }
        sharedWebViewModel.getErrorEvents().observe(this) {
            // Events arrive wrapped in WeakReference; once the referent has been collected the
            // event is ignored.
            if ((it as WeakReference<*>).get() == null) return@observe
            navController.navigate(
                BeldaVexSubscribeFragmentDirections.ShowNewWindow(
                    getString(
                        StringIds2.s7
                    )
                )
            )
        }
        sharedWebViewModel.getLoadingEvents().observe(this) {
            if ((it as WeakReference<*>).get() == null) return@observe
            // Non-cancelable, so the user cannot dismiss the loading dialog with back or an
            // outside touch.
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, null)
        }
        // The event's value is ignored; any message reveals both buttons and switches the back
        // behaviour.
        sharedWebViewModel.getMessageEvents().observe(this) {
            supportActionBar?.setDisplayShowHomeEnabled(false)
            contentShown = true
            binding.closeButton.visibility = View.VISIBLE
            binding.actionButton.visibility = View.VISIBLE
        }
    }

    /**
     * Stays -1 until the destination listener set up in onCreate first fires.
     */
    var currentDestinationId: Int = -1
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The callback disables itself so that the dispatcher's onBackPressed goes to the next
            // handler or the default behaviour instead of coming back here. It is then re-enabled
            // so that later presses are handled again.
            if (!contentShown) {
                // Temporarily disable the callback to let super handle the event.
                isEnabled = false

                // Let the default back handling occur.
                this@BeldaVexSubscribeActivity.onBackPressedDispatcher.onBackPressed()

                // If we are in the custom destination, force the transition.
                if (currentDestinationId == ResourceIds.sb) {
                    // On destination sb, the navigating flag is cleared and the exit transition is
                    // applied after the default back handling.
                    this@BeldaVexSubscribeActivity.navigator.setNavigating(false)
                    overrideTransition(
                        this@BeldaVexSubscribeActivity,
                        1,
                        DrawableIds.a,
                        DrawableIds.b
                    )
                }
                // Re-enable this callback for subsequent back presses.
                isEnabled = true
            } else {
                // Once content has been shown, back skips the navigation stack and closes the
                // activity.
                this@BeldaVexSubscribeActivity.navigator.setNavigating(false)
                finish()
            }
        }
    }


    /**
     * All finish paths, including back, close and the action button, apply this same exit
     * transition after finishing.
     */
    override fun finish() {
        super.finish()
        overrideTransition(this, 1, DrawableIds.a, DrawableIds.b)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            StringIds.N
        )
        // overrideActivityTransition exists only on API 34 and above, so older devices skip the
        // open transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                AttrIds.g,
                0
            )
        }
        // The callback is tied to this lifecycle owner, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
        sharedBeldaVexSubscribeViewModel =
            ViewModelProvider(this).get(BeldaVexSubscribeViewModel2::class.java)
        // Without a url_parameters bundle the view model receives an empty map instead of null.
        val urlParameters = intent.getBundleExtra("url_parameters")
        val map = if (urlParameters != null) {
            toMap(urlParameters)
        } else {
            mapOf<String, String>()
        }

        sharedBeldaVexSubscribeViewModel.setUrlParameters(map)
        sharedWebViewModel =
            ViewModelProvider(this).get(MessageViewModel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The start destination gets a null URL, a title string and false as its arguments.
        navController.setGraph(
            ThemeIds.h,
            WebViewFragmentArgs(
                null,
                getString(StringIds2.s7), false
            ).toBundle()
        )
        val navGraph = navController.graph
        // The fallback up listener returns false, so an up press that cannot pop the stack does
        // nothing more.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(NavigateUpListenerAdapter { false })
            .build()

        NavigationUI.setupActionBarWithNavController(
            this,
            navController,
            appBarConfiguration
        )
        // The close button runs the same logic as a back press, including the contentShown check.
        binding.closeButton.setOnClickListener {
            backCallback.handleOnBackPressed()
        }
        // Starts onboarding with a regenerated session and updating text, then finishes so this
        // activity is not left behind it.
        binding.actionButton.setOnClickListener {
            startActivity(
                BeldaVexOnboardingNavController.newIntent(
                    this,
                    regenerateSessionId = true,
                    showUpdatingText = true
                )
            )
            finish()
        }
        // Close is shown only on destination sb. A later destination change can hide it again even
        // after a message event has made it visible.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentDestinationId = destination.id
            binding.closeButton.visibility =
                if (destination.id == ResourceIds.sb) View.VISIBLE else View.GONE
        }
        observeSharedWebViewModel()
    }

    /**
     * super is not called, so the title only goes to titleText.
     */
    override fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }

    /**
     * Returns whether the nav controller could navigate up from the current destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp()
    }
}
