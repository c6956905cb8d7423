/*
 * Shows the house rules web page in a WebView and keeps the agreement controls inactive until that
 * page loads. On the first load, onViewCreated starts loading a URL built from the repository's
 * market slug and environment domain. The overridden hooks switch between the loading bar, the
 * page and a retry button, and fade or restore the agreement row. Ticking the check box enables
 * the agree button. Clicking it posts to the activity-scoped SharedViewModel and logs an analytic.
 */
package com.selsabex.ui.houserules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.selsabex.data.model.analytics.AlamoAnalytic
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebDialogBinding
import app.res.LayoutIds
import app.res.StringIds
import shared.SharedViewModel

@AndroidEntryPoint
class HouseRulesFragment : Hilt_HouseRulesFragment() {

    /**
     * Kept across view recreations, because onCreateView inflates only when firstLoad is true and
     * otherwise returns this binding's existing root.
     */
    lateinit var rulesBinding: WebDialogBinding
    lateinit var sharedViewModel: SharedViewModel

    /**
     * A tap anywhere on the row flips the check box, which then runs onAgreeCheckedChanged through
     * its listener.
     */
    private fun onAgreeRowClick(view: View)
    {
        rulesBinding.optionCheckBox.isChecked = !rulesBinding.optionCheckBox.isChecked
    }

    private fun onAgreeCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean)
    {
        // We're going to disable agreeing if they haven't checked the box.
        rulesBinding.cancelButton.isEnabled = isChecked
    }

    private fun onAgreeButtonClick(view: View)
    {
        // Setting Unit on the activity-scoped holder lets anything that shares the activity's
        // SharedViewModel react to the agreement.
        sharedViewModel.houseRulesAgreed().value = Unit
        repository.logTrackable(AlamoAnalytic("house_rules_agree", null))
    }

    private fun onWebViewButtonClick(view: View)
    {
        // confirmButton becomes visible only in onLoadFailed, so this rebuilds the URL and retries
        // the load.
        loadUrl2(buildHouseRulesUrl())
    }

    override fun showContent() {
        rulesBinding.webView.visibility = View.VISIBLE
        rulesBinding.loadingBar.visibility = View.GONE
    }

    override val webView: WebView
        get() = rulesBinding.webView

    override fun onPageFullyLoaded() {
        rulesBinding.optionCheckBox.alpha = 1f
        rulesBinding.messageText.alpha = 1f
        // Re-enables the row's click handling and restores full opacity, reversing
        // setAgreeButtonsDisabled.
        rulesBinding.contentLayout.isEnabled = true
    }

    override fun onLoadFailed() {
        super.onLoadFailed()
        setAgreeButtonsDisabled()
        rulesBinding.webView.visibility = View.INVISIBLE
        // The agreement stays faded and the retry button is shown in place of the page.
        rulesBinding.confirmButton.visibility = View.VISIBLE
        rulesBinding.loadingBar.visibility = View.GONE
    }

    override fun showLoadingState() {
        setAgreeButtonsDisabled()
        rulesBinding.confirmButton.visibility = View.INVISIBLE
        rulesBinding.webView.visibility = View.INVISIBLE
        rulesBinding.loadingBar.visibility = View.VISIBLE
    }

    override val announcementText: String get() = getString(StringIds.houseRulesTitle)

    override val url: String? get() = null

    fun getHtmlContent(): String? = null

    fun buildHouseRulesUrl(): String
    {
        val marketSlug = repository.getNearestMarketSlug()
        val currentEnv = repository.getCurrentEnvironment()
        // A null environment leaves the host segment empty.
        val baseUrl = currentEnv?.domain ?: ""

        // The path is the market slug followed by house-rules, with two fixed query flags.
        return "https://${baseUrl}/${marketSlug}/house-rules?chromeless=true&forcePrerender=true"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //Don't inflate again if it's already been inflated
        if (firstLoad)
        {
            // Relies on firstLoad being true on the first call; otherwise rulesBinding is read
            // before it is assigned and throws.
            rulesBinding = DataBindingUtil.inflate<WebDialogBinding>(
                inflater,
                LayoutIds.fragment_house_rules,
                container,
                false
            )
        }
        return rulesBinding.root
    }

    fun setAgreeButtonsDisabled()
    {
        // Disable agreement buttons and fade them out
        rulesBinding.contentLayout.isEnabled = false
        rulesBinding.optionCheckBox.alpha = 0.3f
        rulesBinding.messageText.alpha = 0.5f
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        if (firstLoad)
        {
            loadUrl2(buildHouseRulesUrl())
        }

        activity?.setTitle(getString(StringIds.houseRulesTitle))

        // Scoped to the activity, so this fragment and its host share one instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // Listeners are attached on every view creation because the same binding may be returned
        // again.
        rulesBinding.contentLayout.setOnClickListener(this::onAgreeRowClick)
        rulesBinding.optionCheckBox.setOnCheckedChangeListener(this::onAgreeCheckedChanged)
        rulesBinding.cancelButton.setOnClickListener(this::onAgreeButtonClick)
        rulesBinding.confirmButton.setOnClickListener(this::onWebViewButtonClick)
    }
}
