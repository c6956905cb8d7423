/*
 * Shows three fixed refund information rows and decides from launch extras what closing and
 * continuing do. applyLaunchMode stores allowRefund on the binding, and the back callback reads it
 * together with the bookingSummary extra. onCloseClicked also runs that callback. Continue either
 * forwards this activity's intent to NewRefundActivity for a result, which resultLauncher relays
 * back to the caller, or hands off to RefundableTicketsListActivity. Every close path runs the
 * overridden finish and its fade-out.
 */
package com.selsabex.ui.refundInfo

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selsabex.ui.refundActivity.NewRefundActivity
import com.selsabex.ui.refundableTickets.RefundableTicketsListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RefundInfoBinding
import app.ui.extensions.overrideTransition
import com.selsabex.R

@AndroidEntryPoint
class RefundInfoActivity : Hilt_RefundInfoActivity(), RefundInfoClickHandler {

    companion object Launcher {

        /**
         * Both extras are set, so applyLaunchMode yields allowRefund true and populateRows hides
         * the continue button.
         */
        fun createIntent(context: Context): Intent = Intent(context, RefundInfoActivity::class.java).also {
            it.putExtra("launch_as_model", true)
            it.putExtra("hide_continue_button", true)
        }
    }

    /**
     * Relays NewRefundActivity's result code and data unchanged to whoever started this activity,
     * then closes it.
     */
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        setResult(result.resultCode, result.data)
        finish()
    }

    private lateinit var binding: RefundInfoBinding

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The !! relies on applyLaunchMode having run, which onCreate does. Disabling the
            // callback before re-dispatching lets the next callback or the default back handling
            // act instead of re-entering this one. It is re-enabled afterwards so later presses
            // come back here.
            if (!binding.allowRefund!! && !intent.hasExtra("bookingSummary")) {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            } else {
                finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.animator.fade_in, 0)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_info)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        window.setBackgroundDrawable(
            ColorDrawable().apply { color = ContextCompat.getColor(this@RefundInfoActivity, R.color.background_color) },
        )

        populateRows()
        applyLaunchMode()

        // Posted so the reset runs after the first layout pass, once the content is measured.
        binding.scrollView.post { binding.scrollView.scrollTo(0, 0) }

        binding.setClickHandler(this)
    }

    private fun populateRows() {
        binding.firstItem.apply {
            subtitleView.text = getString(R.string.refund_info_item_one_subtitle)
            titleView.text = getString(R.string.refund_info_item_one_title)
            iconView.setImageResource(R.drawable.ic_ticket_roll)
        }

        binding.secondItem.apply {
            subtitleView.text = getString(R.string.refund_info_item_two_subtitle)
            titleView.text = getString(R.string.refund_info_item_two_title)
            iconView.setImageResource(R.drawable.ic_coin_dollar)
        }

        binding.thirdItem.apply {
            subtitleView.text = getString(R.string.refund_info_item_three_subtitle)
            titleView.text = getString(R.string.refund_info_item_three_title)
            iconView.setImageResource(R.drawable.ic_ticket_browse_ticket_icon)
        }

        if (intent.getBooleanExtra("hide_continue_button", false)) {
            binding.actionButton.visibility = View.GONE
        }
    }

    fun applyLaunchMode() {
        if (intent != null && (intent.hasExtra("launch_as_model") || intent.hasExtra("receipt_items"))) {
            // A present launch_as_model value wins, and otherwise receipt_items alone gives true.
            // Example: only receipt_items gives true, and launch_as_model false with receipt_items
            // gives false. Neither extra reaches the else branch and gives false.
            binding.allowRefund = intent.getBooleanExtra("launch_as_model", intent.hasExtra("receipt_items"))
        } else {
            binding.allowRefund = false
        }
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish so every close path gets the fade-out exit.
        overrideTransition(
            OVERRIDE_TRANSITION_CLOSE,
            enterAnim = 0,
            exitAnim = R.anim.fade_out,
        )
    }

    override fun onCloseClicked(view: View) {
        // Shares the back-press rules so the close button and system back behave alike.
        backPressedCallback.handleOnBackPressed()
    }

    override fun onContinueClicked(view: View) {
        if (intent.hasExtra("bookingSummary")) {
            // Changes this activity's own intent in place, so all its extras, bookingSummary
            // included, travel to NewRefundActivity.
            intent.setClass(this, NewRefundActivity::class.java)
            navigator.launchIntentForResult(
                intent,
                resultLauncher,
                R.anim.new_to_right,
                R.anim.none,
            )
        } else {
            navigator.startAndFinishActivityWithAnimation(
                RefundableTicketsListActivity::class.java,
                R.anim.zoom_in,
                R.anim.none,
                null,
            )
        }
    }
}
