/*
 * Info screen that offers a registration or subscribe action and then closes itself. onCreate
 * applies the open transition, binds the layout with this activity as click listener, reports a
 * page view and binds the button and title texts to view-model labels. On a register click, a
 * truthy view-model state opens the subscribe screen with the launch intent's url_parameters
 * bundle, and any other state opens a registration web page.
 */
package com.selsabex.ui.beldaVex

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.AbstractBeldaVexInfoBinding
import app.res.AttrIds
import app.res.DrawableIds
import app.res.StringIds
import app.res.StringIds2
import app.beldavex.BeldaVexViewModel
import app.ui.extensions.overrideTransition
import com.selsabex.utils.binding.binder.textBinder
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.ui.beldaVex.listeners.BeldaVexInfoActivityListener
import com.selsabex.ui.beldaVex.subscribe.BeldaVexSubscribeActivity
import com.selsabex.ui.webview.BeldaVexRegistrationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BeldaVexInfoActivity : Hilt_BeldaVexInfoActivity(), BeldaVexInfoActivityListener {

    @Inject lateinit var analyticsUtil: AnalyticsUtil

    /**
     * A factory is needed because BeldaVexViewModel takes the repository as a constructor
     * argument. NONE skips locking, since it is read only from UI callbacks.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds BeldaVexViewModel, so the
                // unchecked cast holds only because get is called with that class.
                return BeldaVexViewModel(this@BeldaVexInfoActivity.repository) as T
            }
        }).get(BeldaVexViewModel::class.java)
    }

    lateinit var binding: AbstractBeldaVexInfoBinding

    companion object Launcher {
        fun createIntent(context: Context, urlParameters: Bundle?): Intent {
            return Intent(context, BeldaVexInfoActivity::class.java).apply {
                // A null bundle is stored as is, and getBundleExtra later returns null for it.
                putExtra("url_parameters", urlParameters)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // overrideActivityTransition exists only from API 34, so older devices keep the default
        // opening animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, AttrIds.openEnter, 0)
        }


        binding = DataBindingUtil.setContentView(this, StringIds.beldaVexInfoActivity)
        binding.listener = this

        analyticsUtil.pageViewed()

        bindObservables()
    }

    override fun onRegisterClick(view: View) {
        val user = viewModel.stateLiveData.value
        // Any value other than null or false counts as true here, so a state that has not been
        // emitted yet leads to registration.
        if (user != null && user != false) {
            startActivity(
                BeldaVexSubscribeActivity.createIntent(
                    this,
                    intent.getBundleExtra("url_parameters"),
                    true
                )
            )

        } else {
            val title = getString(StringIds2.beldaVexRegistrationTitle)
            val url = getString(StringIds2.beldaVexRegistrationUrl)
            // The registration URL resource is used as a format string, with the nearest market
            // slug filled in.
            val messge = String.format(url, viewModel.nearestMarketSlug)
            val intent = BeldaVexRegistrationActivity.createIntent(this, title, messge, true)
            startActivity(intent)
        }
        // Finishing after either start keeps this screen off the back stack.
        finish()

    }

    override fun onCloseClick(view: View) {
        finish()
        overrideTransition(
            this, OVERRIDE_TRANSITION_CLOSE, DrawableIds.closeEnter, DrawableIds.closeExit
        )
    }


    private fun bindObservables() {
        val actionButton = binding.actionButton
        val LifecycleOwner = this
        val liveData = viewModel.subscribeLabel
        actionButton.textBinder().bind(LifecycleOwner, liveData)
        val priceText = binding.titleText
        priceText.textBinder().bind(LifecycleOwner, viewModel.priceLabel)
    }
}
