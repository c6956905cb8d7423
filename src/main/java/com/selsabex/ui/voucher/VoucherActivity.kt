/*
 * Shows a voucher entry screen that lists the ticket types passed in by its caller as bulleted
 * lines and returns the typed code to that caller. createIntent packs the types into the intent.
 * onCreate inflates the layout, then wires input observation, the toolbar, the bullet list and the
 * submit button in that order, and registers back handling last. Text typed into the search input
 * flows into the CheckoutViewModel, whose requirement flag drives the submit button's enabled
 * state and fades an explanatory view in or out. Submitting finishes with RESULT_OK and puts the
 * code under voucher_code_key.
 */
package com.selsabex.ui.voucher

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.SearchToolbarBinding
import com.selsabex.R
import app.ui.extensions.observeWithLifecycle
import com.selsabex.utils.binding.binder.enabledState
import com.selsabex.utils.binding.binder.textChanges
import com.selsabex.utils.binding.binder.updateFrom
import app.util.SessionExpiryPresenter
import app.viewmodel.CheckoutViewModel
import com.selsabex.data.model.TicketType
import com.selsabex.utils.SessionUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VoucherActivity : Hilt_VoucherActivity(), SessionUtils.SessionTimerUpdateListener {

    /**
     * The lazy is unsynchronized, so it must only be read on the main thread. The factory builds a
     * CheckoutViewModel around repository only when the provider has none stored for this
     * activity, so one instance survives configuration changes.
     */
    val viewModel: CheckoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    CheckoutViewModel(repository) as T
            },
        ).get(CheckoutViewModel::class.java)
    }
    /**
     * Assigned in onCreate; reading it before setContentView runs there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchToolbarBinding

    @Inject
    lateinit var sessionExpiryListener: SessionExpiryPresenter

    /**
     * The dispatcher and the toolbar's clear button share this one instance, so both leave the
     * screen the same way.
     */
    private val backPressCallback = BackPressCallback()

    companion object {
        // The key must match the one read in populateAcceptedVouchers. The list is copied into an
        // ArrayList because the parcelable-list extra takes that type.
        fun createIntent(
            context: Context,
            swappableVoucherTypes: List<TicketType>,
        ): Intent =
            Intent(context, VoucherActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "key_swappable_voucher_types",
                    ArrayList(swappableVoucherTypes),
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voucher)
        // overrideActivityTransition exists only from API 34. An exit animation of 0 means no
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                R.anim.activity_open_enter,
                0
            )
        }

        // Each of these reads views from binding, so they must run after setContentView.
        observeCardInput()
        setupToolbar()
        populateAcceptedVouchers()
        setupAddButton()

        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onResume() {
        super.onResume()
        // The session expiry listener is enabled only while the activity is resumed.
        sessionExpiryListener.setListenerEnabled(true)
    }

    override fun onPause() {
        // Disabled before super.onPause, so it is already off when the activity leaves the resumed
        // state.
        sessionExpiryListener.setListenerEnabled(false)
        super.onPause()
    }

    private fun observeCardInput() {
        // Each text change from the search input is pushed into cancelButtonState, tied to this
        // activity's lifecycle.
        viewModel.cancelButtonState.updateFrom(this, binding.searchInput.textChanges())
        // The button's enabled state follows voucherRequirementActivated rather than the input
        // text directly.
        binding.cancelButton.enabledState().bind(this, viewModel.voucherRequirementActivated)
        // True fades emptyText in over 250 ms and hides the keyboard. False starts a fade-out only
        // when the view is fully shown, so at a mid-fade alpha such as 0.5 nothing is started.
        viewModel.voucherRequirementActivated.observeWithLifecycle(this) { isVisible ->
            if (isVisible) {
                binding.emptyText
                    .animate()
                    .alpha(1f)
                    .setDuration(250L)
                    .start()
                uiUtils.hideKeyboard()
            } else if (binding.emptyText.alpha == 1f) {
                // Posting defers the fade-out until the view's message queue runs it, after this
                // observer call returns.
                binding.emptyText.post {
                    binding.emptyText
                        .animate()
                        .alpha(0f)
                        .setDuration(250L)
                        .start()
                }
            }
        }
    }

    private inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Finishes through navigator with the same attributes as submitVoucher, but sets no
            // result.
            navigator.finishWithAnimation(R.attr.android_app_open_enter, R.attr.android_app_open_exit)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.searchToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The clear button leaves the screen without returning a code.
        binding.clearButton.setOnClickListener {
            backPressCallback.handleOnBackPressed()
        }
    }

    private fun populateAcceptedVouchers() {
        // API 33 added the type-checked overload, and older versions need the deprecated one. Both
        // return null when the extra is absent, and in that case no type bullets are added.
        val swappableTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("key_swappable_voucher_types", TicketType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<TicketType>("key_swappable_voucher_types")
        }

        swappableTypes?.let { types ->
            val suggestionText = getString(R.string.voucher_suggestion)
            binding.suggestionText.setBulletText(suggestionText)

            for (type in types) {
                // Null entries are skipped. A null description still produces a bullet, with empty
                // text.
                if (type != null) {
                    val typeDescription = type.description ?: ""

                    // Inflated with attachToRoot false so the layout params come from
                    // containerLayout, then added explicitly. Bullets appear in list order.
                    val textView = layoutInflater.inflate(
                        R.layout.view_bullet_list_item,
                        binding.containerLayout,
                        false
                    ) as TextView

                    textView.setBulletText(typeDescription)
                    binding.containerLayout.addView(textView)
                }
            }
        }

        // The hint is set whether or not any types were passed.
        binding.hintText.setBulletText(getString(R.string.enter_voucher_hint))
        // Tapping the explanation dismisses it and clears the input.
        binding.emptyText.setOnClickListener { dismissRequirement() }
    }

    private fun dismissRequirement() {
        binding.emptyText.animate()
                .alpha(0f)
                .setDuration(250L)
                .start()
        // Clearing the text emits a text change, which reaches the view model through the binding
        // set up in observeCardInput.
        binding.searchInput.setText("")
    }

    private fun setupAddButton() {
        binding.cancelButton.setOnClickListener {
            submitVoucher()
        }
    }

    fun submitVoucher() {
        val resultIntent = Intent().apply {
            // A null text yields an empty string, so the caller always receives a non-null
            // voucher_code_key extra.
            putExtra("voucher_code_key", binding.searchInput.text?.toString() ?: "")
        }

        navigator.finishWithResultAndData(
            resultIntent,
            RESULT_OK,
            R.attr.android_app_open_enter,
            R.attr.android_app_open_exit,
        )
    }

    /**
     * Applies a bullet with a 30-pixel gap in the calypso color from start to the end of msg.
     * start must lie between 0 and msg.length, or setSpan throws. SPAN_INCLUSIVE_INCLUSIVE extends
     * the bullet over text later inserted at either edge.
     */
    fun TextView.setBulletText(msg: String, start: Int = 0) {
        text = SpannableStringBuilder(msg).apply {
            setSpan(
                BulletSpan(30, ContextCompat.getColor(
                    this@VoucherActivity,
                    com.selsabex.R.color.calypso
                )),
                start,
                msg.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}
