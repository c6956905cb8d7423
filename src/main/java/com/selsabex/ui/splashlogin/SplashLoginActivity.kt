/*
 * Shows a login screen that hosts an inflated account view, then moves the user on to either
 * location selection or the home page. onCreate sets the layout, inflates the account view with
 * this activity as its callback, and loads the view model. A login, a registration or a tap on the
 * title all lead into navigateToNextScreen. That method forwards the launching intent's subscribe
 * deep-link extras and picks the next screen from the stored theater id.
 */
package com.selsabex.ui.splashlogin

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.ui.location.LocationActivity
import com.selsabex.ui.navigationcontrollers.HomePageNavController
import com.selsabex.utils.VictoryAccountUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarFrameBinding
import javax.inject.Inject
import com.selsabex.R
import viewmodel.SplashLoginViewModel

@AndroidEntryPoint
class SplashLoginActivity : Hilt_SplashLoginActivity(),
    VictoryAccountUtils.VictoryAccountCallback {

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var victoryAccountUtils: VictoryAccountUtils

    private lateinit var binding: ToolbarFrameBinding
    /**
     * The factory ignores modelClass and always builds SplashLoginViewModel from repository. With
     * LazyThreadSafetyMode.NONE there is no locking, so the first access must not race across
     * threads; here it happens in onCreate on the main thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SplashLoginViewModel(repository) as T
            }
        }).get(SplashLoginViewModel::class.java)
    }

    fun navigateToNextScreen() {
        val bundle = Bundle()
        // The flag defaults to false when the extra is absent, and the next screen receives the
        // same value.
        val subscribeDeepLinkDetected = intent.getBooleanExtra("subscribeDeepLinkKey", false)
        bundle.putBoolean("subscribeDeepLinkKey", subscribeDeepLinkDetected)
        if (subscribeDeepLinkDetected) {
            // Parameters are copied only when the flag is true; if the intent has no such bundle,
            // null is stored under the key.
            bundle.putBundle("subscribeDeepLinkParameters", intent.getBundleExtra("subscribeDeepLinkParameters"))
        }
        // An empty id means no theater is chosen yet, so "" goes to LocationActivity, while any
        // non-empty id such as "12" goes straight to HomePageNavController.
        if (viewModel.getSelectedTheaterId().isEmpty()) {
            navigator.startActivityAndFinish(LocationActivity::class.java, bundle)
        } else {
            navigator.startActivityAndFinish(HomePageNavController::class.java, bundle)
        }
        viewModel.markNavigated()
    }

    override fun onLoggedIn(user: LoyaltyMember) {
        navigateToNextScreen()
    }

    override fun onRegistered(user: LoyaltyMember) {
        navigateToNextScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_login)
        // Passing this activity as the callback is what routes onLoggedIn and onRegistered back
        // here.
        victoryAccountUtils.inflateAccountView(binding.containerVictoryAccount, this, false)
        viewModel.load()

        val subscribeDeepLinkDetected = intent.getBooleanExtra("subscribeDeepLinkKey", false)
        // With a subscribe deep link the title is GONE, so its click listener below can never fire
        // and only a login or registration moves the user on.
        binding.icon.visibility = if (subscribeDeepLinkDetected) View.GONE else View.VISIBLE
        binding.title.visibility = if (subscribeDeepLinkDetected) View.GONE else View.VISIBLE

        binding.title.setOnClickListener {
            onContinueClicked(this, it)
        }
    }

    companion object {
        fun onContinueClicked(activity: SplashLoginActivity, view: View) {
            activity.navigateToNextScreen()
        }
    }
}
