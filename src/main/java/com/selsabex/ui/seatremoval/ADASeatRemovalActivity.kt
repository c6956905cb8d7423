/*
 * Lets the user choose between two options shown beside a looping video, and returns the choice to
 * the caller as a boolean extra. The two radio buttons and their text labels form a mutually
 * exclusive pair. Each checked-change handler sets the shared seatRemovalConfirmation flag,
 * unchecks the other button and dims the unselected side. It then refreshes the confirm button,
 * its accessibility label and the status image and caption. Confirm returns RESULT_OK with the
 * flag, and cancel returns RESULT_CANCELED with no data.
 */
package com.selsabex.ui.seatremoval

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.ui.base.AlamoActivity
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.VideoPlayerBinding3
import app.ui.extensions.overrideTransition
import app.ui.extensions.toSpannedHtml
import app.res.AttrIds
import app.res.BoolIds
import app.res.DrawableIds
import app.res.MixedIds
import app.res.StringIds
import app.res.StringIds2

class ADASeatRemovalActivity : AlamoActivity() {
    companion object {
        /**
         * Key of the boolean result extra, whose value is true only when option two is selected at
         * the moment confirm is pressed.
         */
        const val SEAT_REMOVAL_CONFIRMATION_EXTRA = "seat_removal_confirmation"
    }

    private lateinit var binding: VideoPlayerBinding3
    /**
     * Starts false, so confirming before any selection returns false; only the two checked-change
     * handlers write it.
     */
    private var seatRemovalConfirmation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN,
                AttrIds.f,
                0
            )
        }
        
        binding = DataBindingUtil.setContentView(this, StringIds.O)

        setupVideo()
        setupClickListeners()
        setupAccessibility()
    }

    /**
     * Each radio button and its text label get the same click-action label, so a screen reader
     * announces the same action for the button and its text.
     */
    private fun setupAccessibility() {
        // Setup accessibility for radio buttons and text
        ViewCompat.setAccessibilityDelegate(
            binding.radioOne,
            ClickAccessibilityDelegate(getString(StringIds2.J))
        )
        ViewCompat.setAccessibilityDelegate(
            binding.titleText,
            ClickAccessibilityDelegate(getString(StringIds2.J))
        )

        ViewCompat.setAccessibilityDelegate(
            binding.radioTwo,
            ClickAccessibilityDelegate(getString(StringIds2.n0))
        )
        ViewCompat.setAccessibilityDelegate(
            binding.timeText,
            ClickAccessibilityDelegate(getString(StringIds2.n0))
        )
    }

    private fun setupClickListeners() {
        binding.cancelButton.setOnClickListener(::onCancelClick)

        binding.titleText.setOnClickListener(::onFirstOptionClick)
        binding.radioOne.setOnCheckedChangeListener(::onFirstOptionChecked)

        binding.timeText.setOnClickListener(::onSecondOptionClick)
        binding.radioTwo.setOnCheckedChangeListener(::onSecondOptionChecked)

        binding.playButton.setOnClickListener(::onConfirmClick)
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        setResult(RESULT_CANCELED)
        finish()
        overrideTransition(this, OVERRIDE_TRANSITION_CLOSE, DrawableIds.a, DrawableIds.b)
    }

    private fun onFirstOptionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Clicking the label toggles the button, which fires onFirstOptionChecked only if the
        // checked state actually changes.
        binding.radioOne.isChecked = ! binding.radioOne.isChecked
    }

    private fun onFirstOptionChecked(
        @Suppress("UNUSED_PARAMETER") buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Checking option one means false. The inverse assignment to radioTwo below fires
        // onSecondOptionChecked when radioTwo flips, and that handler writes the same value back,
        // so the flag and both buttons stay consistent. Example: with radioTwo checked, checking
        // radioOne sets false and unchecks radioTwo; radioTwo's handler then sets false again and
        // leaves radioOne unchanged.
        seatRemovalConfirmation = !isChecked
        updateConfirmAccessibility()
        binding.radioTwo.isChecked = !isChecked
        // The selected side is drawn at full opacity and the other side at 0.7.
        binding.radioTwo.alpha = if (isChecked) 0.7f else 1.0f
        binding.timeText.alpha = if (isChecked) 0.7f else 1.0f
        binding.radioOne.alpha = if (isChecked) 1.0f else 0.7f
        binding.titleText.alpha = if (isChecked) 1.0f else 0.7f
        updateConfirmButton()
        updateStatusMessage()
    }

    private fun onSecondOptionClick(@Suppress("UNUSED_PARAMETER") view: View) {
        binding.radioTwo.isChecked = ! binding.radioTwo.isChecked
    }

    private fun onSecondOptionChecked(
        @Suppress("UNUSED_PARAMETER") buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Mirror of onFirstOptionChecked: checking option two means true, and radioOne is set to
        // the opposite state.
        seatRemovalConfirmation = isChecked
        updateConfirmAccessibility()
        binding.radioOne.isChecked = !isChecked
        binding.radioOne.alpha = if (isChecked) 0.7f else 1.0f
        binding.titleText.alpha = if (isChecked) 0.7f else 1.0f
        binding.radioTwo.alpha = if (isChecked) 1.0f else 0.7f
        binding.timeText.alpha = if (isChecked) 1.0f else 0.7f
        updateConfirmButton()
        updateStatusMessage()
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only this path attaches the flag; cancel finishes without any extra.
        val resultIntent = Intent().apply {
            putExtra(SEAT_REMOVAL_CONFIRMATION_EXTRA, seatRemovalConfirmation)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
        overrideTransition(this, OVERRIDE_TRANSITION_CLOSE, DrawableIds.a, DrawableIds.b)
    }

    private fun setupVideo() {
        binding.descriptionText.text = getString(StringIds2.N4).toSpannedHtml()

        // Set up video
        val videoUri = Uri.parse("android.resource://$packageName/${BoolIds.a}")
        binding.videoView.setVideoURI(videoUri)

        // Auto-play and loop the video
        binding.videoView.setOnPreparedListener { mediaPlayer: MediaPlayer ->
            mediaPlayer.isLooping = true
            mediaPlayer.start()
        }
    }

    fun updateConfirmButton() {
        // Enables the button unconditionally; it is only called from the checked-change handlers,
        // so it takes effect from the first selection change onward.
        binding.playButton.isEnabled = true
        binding.playButton.alpha = 1.0f
    }

    fun updateConfirmAccessibility() {
        // The confirm button reuses the click-action label of whichever option is selected, so a
        // screen reader describes the current choice.
        if (seatRemovalConfirmation) {
            ViewCompat.setAccessibilityDelegate(
                binding.playButton,
                ClickAccessibilityDelegate(getString(StringIds2.n0))
            )
        } else {
            ViewCompat.setAccessibilityDelegate(
                binding.playButton,
                ClickAccessibilityDelegate(getString(StringIds2.J))
            )
        }
    }

    fun updateStatusMessage() {
        // Both the image and the caption are picked from the flag, with false giving the first
        // pair and true the second; both views are set visible on every call.
        val drawable = if (!seatRemovalConfirmation) {
            AppCompatResources.getDrawable(this, MixedIds.o)
        } else {
            AppCompatResources.getDrawable(this, MixedIds.w)
        }

        val message = getString(
            if (!seatRemovalConfirmation)
                StringIds2.e4
            else StringIds2.f4
        )

        binding.thumbnailImage.visibility = View.VISIBLE
        binding.thumbnailImage.setImageDrawable(drawable)
        binding.captionText.visibility = View.VISIBLE
        binding.captionText.text = message
    }
}
