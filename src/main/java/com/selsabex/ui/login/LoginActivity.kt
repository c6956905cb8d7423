/*
 * Hosts the account login view inside a data-bound layout and moves the user on to checkout once a
 * ticket selection arrives. onCreate sets the layout, sets up the toolbar, inflates the account
 * view with this activity as callback, wires the retry button and then subscribes to the view
 * model. A login or registration starts the reward-tickets interaction. Navigation happens only
 * when the view model's ticketSelected stream emits. Error events replace the account container
 * with an error layout, and the retry button swaps them back.
 */
package com.selsabex.ui.login

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.LoginBinding
import app.res.AttrIds
import app.res.LayoutIds
import app.res.MixedIds
import app.res.ResourceIds
import app.res.StringIds2
import app.ui.extensions.observeEmissions
import app.ui.extensions.observeWithLifecycle
import com.selsabex.data.DataManager
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.ui.navigationcontrollers.CheckoutNavController
import com.selsabex.utils.VictoryAccountUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import viewmodel.LoginViewModel

/**
 * Login screen built around the Victory account view.
 */

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), VictoryAccountUtils.VictoryAccountCallback {
    private var loginType: Int = 0

    private lateinit var binding: LoginBinding

    @Inject
    lateinit var getRewardTicketsInteraction: GetRewardTicketsInteraction

    @Inject
    lateinit var victoryAccountUtils: VictoryAccountUtils

    @Inject
    lateinit var dataManager: DataManager

    /**
     * Built on first access without locking, so it must only be read from the main thread. The
     * provider returns the existing LoginViewModel for this activity if one exists, so the factory
     * runs only when none exists yet.
     */
    val getViewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LoginViewModel(
                    repository, getRewardTicketsInteraction
                ) as T
            }
        }).get(LoginViewModel::class.java)
    }

    /**
     * Must run after binding is assigned, because an error event reaches setLoading, which writes
     * to binding views.
     */
    private fun subscribeToViewModel() {
        getViewModel.ticketSelected.observeEmissions(this) { response: TicketSelect ->
            navigateAfterTicketSelect(
                response
            )
        }
        // Forwards login state changes from the shared user utilities to the view model's
        // observer, with this activity as lifecycle owner.
        dataManager.userUtils.loginState.observe(this, getViewModel.loginObserver)
        getViewModel.errorEvents.observeWithLifecycle(this) { showLoginError(it) }
    }

    /**
     * Starts background refreshes and a session before choosing the checkout entry point. The
     * flags are checked in order, so a response with both special offers and merchandise goes to
     * REWARDS. Merchandise alone goes to MERCHANDISE, and neither goes to CHECKOUT.
     */
    private fun navigateAfterTicketSelect(response: TicketSelect) {
        repository.backgroundFetchRewards()
        repository.backgroundFetchUpcomingTickets()
        repository.setLastTimeDataRefreshed(System.currentTimeMillis())
        repository.startSession()

        if (response.areSpecialOffersAvailable) {
            repository.updateFromTicketSelect(response)
            // Only the rewards path stores the show time, keeping the text before the first pipe:
            // "A|B" stores "A", a value with no pipe is stored whole, and a null value stores
            // nothing.
            response.session.showTimeClt?.let { showTime ->
                dataManager.sessionUtils.setShowTime(showTime.split("|")[0])
            }
            navigator.startActivityWithBundleAndAnimation(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.REWARDS.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )
        } else if (response.isMerchandiseAvailable) {
            navigator.startActivityWithBundleAndAnimation(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.MERCHANDISE.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )
        } else {
            navigator.startActivityWithBundleAndAnimation(
                CheckoutNavController::class.java,
                createDestinationBundle(CheckoutNavController.RulesNextDestination.CHECKOUT.toString()),
                ResourceIds.navigationEnter, ResourceIds.navigationExit
            )
        }
    }


    /**
     * Shows the error layout with its icon and message and hides the account view; the throwable
     * itself is not used.
     */
    private fun showLoginError(it: Throwable) {
        setLoading(true)
    }


    private fun bindClickListeners() {
        binding.retryButton.setOnClickListener(::onRetryClicked)
    }

    /**
     * Hides the error layout and brings the account view back; nothing is fetched again here.
     */
    private fun onRetryClicked(view: View) {
        setLoading(false)
    }

    /**
     * Overrides from VictoryAccountCallback interface.
     * Reward tickets are fetched once the user has logged in.
     */
    override fun onLoggedIn(user: LoyaltyMember) {
        // This only starts the interaction; moving on to checkout waits for a ticketSelected
        // emission.
        getRewardTicketsInteraction.input(Unit).start()
    }

    /**
     * Create a Bundle to pass to the destination activity.
     * This is a helper method that encapsulates the destination parameter inside a Bundle.
     */
    fun createDestinationBundle(destination: String): Bundle {
        // The destination activity has to read the same "order_destination" key; the value is the
        // toString of a RulesNextDestination entry.
        return Bundle().apply {
            putString("order_destination", destination)
        }
    }

    /**
     * The action bar's own title is turned off and a separate title view shows the text instead;
     * the navigation icon closes the screen through onBackClicked.
     */
    fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(MixedIds.navigationIcon)
        binding.toolbarTitle.text = getString(StringIds2.loginTitle)
        binding.toolbar.setNavigationOnClickListener(::onBackClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Registration is handled exactly like login.
     */
    override fun onRegistered(user: LoyaltyMember) {
        getRewardTicketsInteraction.input(Unit).start()
    }

    /**
     * Passing true shows the error layout and hides the account container, and false does the
     * reverse, so exactly one of the two is visible after each call.
     */
    fun setLoading(show: Boolean) {
        binding.errorLayout.visibility =
            if (show) View.VISIBLE else View.GONE
        binding.containerVictoryAccount.visibility =
            if (!show) View.VISIBLE else View.GONE

        // Icon and message are set only when showing; hiding leaves them as they were.
        if (show) {
            binding.errorImage.setImageResource(MixedIds.errorIcon)
            binding.errorText.text = resources.getString(StringIds2.loginError)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // overrideActivityTransition exists only from API 34; an exit resource of 0 means the
        // previous activity gets no exit animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                AttrIds.openEnter,
                0
            )
        }
        binding = DataBindingUtil.setContentView(this, LayoutIds.activityLogin)

        // Defaults to 0 when the launching intent carries no such extra.
        loginType = intent.getIntExtra("login_type_intent_extra", 0)

        setupToolbar()
        // Passing this activity as the callback routes onLoggedIn and onRegistered back here.
        victoryAccountUtils.inflateAccountView(binding.containerVictoryAccount, this, false)
        bindClickListeners()
        subscribeToViewModel()
    }

    companion object
}
