/*
 * Shows a closable screen that lists descriptions of the badges passed in its launch Intent.
 * onCreate sets up the data-bound layout and toolbar. populateBadges then inflates one label pair
 * into the container for each badge and fills its title and subtitle according to the badge's
 * type. Arguments are parsed lazily from the Intent on first use.
 */
package com.selsabex.ui.aboutThisShow

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.sealedclasses.RewardAvailableBadge
import com.selsabex.data.model.sealedclasses.SessionAttributeBadge
import com.selsabex.data.model.sealedclasses.SessionAttributeBadgeUnified
import com.selsabex.data.model.sealedclasses.SessionEventInfoBadge
import com.selsabex.data.model.sealedclasses.SessionFormatBadge
import com.selsabex.ui.base.AlamoActivity
import app.databinding.AbstractToolbarBinding
import app.databinding.LabelPairBinding
import app.ui.extensions.overrideTransition
import app.ui.extensions.setBulletedText
import htmltext.HtmlFormatter
import com.selsabex.R

class AboutThisShowingActivity : AlamoActivity() {
    private lateinit var binding: AbstractToolbarBinding

    private val args by lazy { this.parseArgs() }

    /**
     * Closing plays the slide-out-right animation through overrideTransition after finish.
     */
    private fun onCloseClicked(unused: View) {
        finish()
        overrideTransition(this, 1, 0, R.anim.slide_out_right)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
    }

    private fun populateBadges() {
        // With no arguments or no badge list nothing is added; each item is attached to
        // containerLayout as soon as it is inflated.
        args?.badges?.forEach {
            val badgeView = DataBindingUtil.inflate<LabelPairBinding>(layoutInflater, R.layout.item_badge_description, binding.containerLayout, true)
            // The when is used as a value, so each branch sets the title itself and yields the
            // subtitle; a new badge type needs its own branch here.
            badgeView.subtitleText.text = when (it) {
                is SessionAttributeBadge -> {
                    badgeView.titleText.text = it.sessionAttribute.description
                    it.sessionAttribute.name
                }
                is RewardAvailableBadge -> {
                    // Rewards are joined one per line, so two rewards give name1, a blank line,
                    // description1, then name2, a blank line, description2, before bulleting.
                    val text = it.rewards.joinToString("\n") {
                        rewardText(it)
                    }
                    badgeView.titleText.setBulletedText(text)
                    getString(R.string.attribute_reward_available)
                }
                is SessionAttributeBadgeUnified -> {
                    badgeView.titleText.text = it.sessionAttribute.description
                    it.sessionAttribute.name
                }
                is SessionFormatBadge -> {
                    badgeView.titleText.text = it.format.headline
                    it.format.title
                }
                is SessionEventInfoBadge -> {
                    val eventTitleOverride = it.eventInfo.event.eventTypeOverride
                    badgeView.titleText.text = HtmlFormatter
                            .instance.fromHtml(this, it.eventInfo.eventType.description)
                    // An event's own type override, when set, replaces the event type title as the
                    // subtitle.
                    eventTitleOverride ?: it.eventInfo.eventType.title
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_this_showing)
        setupToolbar()

        // The open-transition call exists only from API 34, so it is guarded by version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.animator.slide_from_right, 0)
        }

        populateBadges()
    }

    private fun rewardText(reward: RewardTicket): CharSequence {
        return "${reward.name}\n\n${reward.description}"
    }

    private fun parseArgs(): AboutThisShowArgs? {
        return AboutThisShowArgs.fromIntent(this.intent)
    }
}
