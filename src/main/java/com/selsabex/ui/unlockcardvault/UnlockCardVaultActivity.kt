/*
 * Shows a password form that unlocks the card vault by running a login request through
 * LoginViewModel. The password field feeds the view model, and the view model's form-validity and
 * loading state drive the unlock button and the loading indicator. Tapping unlock hides the
 * keyboard and starts a request; a success finishes the screen, and an error shows an OK dialog.
 * The title text opens a forgot-password web page. The session-expiry presenter is switched on
 * only while the activity is resumed.
 */
package com.selsabex.ui.unlockcardvault

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.ToolbarFormBinding
import app.font.FontCache
import app.login.LoginViewModel
import app.res.AttrIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.MixedIds
import app.res.StringIds
import com.selsabex.utils.binding.binder.bind
import com.selsabex.utils.binding.binder.enabled
import com.selsabex.utils.binding.binder.textChanges
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.overrideTransition
import app.util.SessionExpiryPresenter
import com.selsabex.ui.webview.WebViewActivity
import com.selsabex.utils.SessionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UnlockCardVaultActivity : Hilt_UnlockCardVaultActivity(), SessionUtils.SessionTimerUpdateListener {

    /**
     * Enabled in onResume and disabled in onPause, so it is active only while this screen is in
     * the foreground.
     */
    @Inject lateinit var sessionExpiryListener: SessionExpiryPresenter

    /**
     * The factory runs only when the provider has no stored LoginViewModel for this activity, so a
     * recreated activity reuses the same instance and its pending state.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LoginViewModel(repository) as T
            }
        })[LoginViewModel::class.java]
    }

    private lateinit var binding: ToolbarFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // overrideActivityTransition exists only from API 34, so older versions open with the
        // default animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                AttrIds.slide_in_top,
                0
            )
        }
        // The binding must be assigned before the setup calls below, because each of them reads
        // the lateinit binding.
        binding = DataBindingUtil.setContentView(this, LayoutIds.toolbar_form)

        setupToolbar()
        setupClickListeners()
        bindObservers()
        val typeface = FontCache(this).get("FuturaStd-Book")
        binding.inputLayout.typeface = typeface
    }

    override fun onPause() {
        super.onPause()
        sessionExpiryListener.setListenerEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        sessionExpiryListener.setListenerEnabled(true)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationIcon(DrawableIds.ic_ab_close)
        binding.subtitleText.text = getString(StringIds.unlock_card_vault_subtitle)
        // Finishes first, then overrides the transition so the close uses the exit animation
        // instead of the default one.
        binding.toolbar.setNavigationOnClickListener {
            finish()
            overrideTransition(
                1,
                0,
                MixedIds.close_exit
            )
        }
    }

    private fun setupClickListeners() {
        // The outcome does not come back here; it arrives through successEvents or errorMessages,
        // which are observed in bindObservers.
        binding.buttonUnlock.setOnClickListener {
            uiUtils.hideKeyboard()
            viewModel.loginRequests.input(Unit).start()
        }

        binding.titleText.setOnClickListener {
            val intent = WebViewActivity.createIntent(
                            this,
                                "FORGOT PASSWORD",
                            "https://tickets.example/account/forgot-password",
                            false
                        )
            navigator.startActivityWithAnimation(
                intent,
                MixedIds.slide_in_bottom,
                MixedIds.slide_out_top
            )
        }
    }

    private fun bindObservers() {
        uiUtils.getVisibilityBindable().bind(this, viewModel.loadingVisibility)
        // Unlock stays disabled while formValid is false, so a request cannot start from an
        // invalid form.
        binding.buttonUnlock.enabled().bind(this, viewModel.formValid)

        // The binding runs from the text field into the view model, so each edit updates the
        // password that the next login request uses.
        viewModel.password.bind(this, binding.editLoginPassword.textChanges())

        // A successful unlock returns RESULT_OK to the caller, which reloads the saved cards.
        viewModel.successEvents.observeWithLifecycle(this) {
            navigator.finishWithResultOk(MixedIds.slide_in_bottom, MixedIds.slide_out_top)
        }

        // Each error is shown in a dialog that has only an OK button, and the user stays on this
        // screen.
        viewModel.errorMessages.observeWithLifecycle(this) { errorMessage ->
            uiUtils.showMessageWithOk(errorMessage, null)
        }
    }
}
