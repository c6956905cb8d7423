/*
 * Loads a subscribe web page or shows an "already active" panel, depending on the loyalty member
 * returned by a re-authentication interaction. On first load the panel is inflated hidden into the
 * container, a progress dialog is shown and the interaction is started. Its result either reveals
 * the panel or builds a URL and loads it. Interaction errors and page-load failures both show the
 * footer. The footer's reload button hides the panel and reruns the interaction. The panel's
 * action button posts a Close navigation event to the activity-scoped MessageViewModel.
 */
package com.selsabex.ui.beldaVex.subscribe

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.data.interactions.ReAuthGetLoyaltyMemberInteraction
import com.selsabex.data.model.WebFragmentNavAction
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.sealedclasses.Close
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SeasonPassSubscribeActiveBinding
import app.ui.extensions.observeEmissions
import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.repository.Repository
import com.selsabex.R
import app.beldavex.subscribe.BeldaVexSubscribeViewModel
import app.beldavex.subscribe.BeldaVexSubscribeViewModel2
import app.ui.MessageViewModel
import javax.inject.Inject

@AndroidEntryPoint
class BeldaVexSubscribeFragment : Hilt_BeldaVexSubscribeFragment() {

  /*****************************************************************
   * Views
   *****************************************************************/
  private lateinit var hasBeldaVexBinding: SeasonPassSubscribeActiveBinding

  /*****************************************************************
   * ViewModels
   *****************************************************************/
  private lateinit var sharedSubscribeViewModel: BeldaVexSubscribeViewModel2
  private lateinit var sharedWebViewModel: MessageViewModel
  /**
   * The factory ignores key and handle and always builds the view model from repository.
   * ViewModelProvider keeps the instance per fragment, so the lambda runs once. NONE skips
   * locking, which holds while access stays on the main thread.
   */
  private val subscribeViewModel: BeldaVexSubscribeViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
      override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The cast holds because the only class ever requested is BeldaVexSubscribeViewModel.
        @Suppress("UNCHECKED_CAST")
        return BeldaVexSubscribeViewModel(repository) as T
      }

    })[BeldaVexSubscribeViewModel::class.java]
  }

  /*****************************************************************
   * Other
   *****************************************************************/
  @Inject
  lateinit var dataRepository: Repository

  @Inject
  lateinit var reAuthInteraction: ReAuthGetLoyaltyMemberInteraction



  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Initialize the shared ViewModels
    sharedSubscribeViewModel = ViewModelProvider(requireActivity())[BeldaVexSubscribeViewModel2::class.java]
    // Both models are activity-scoped, so other fragments in the same activity see the same
    // instances.
    sharedWebViewModel = ViewModelProvider(requireActivity())[MessageViewModel::class.java]

    // hasBeldaVexBinding is only assigned on this path, yet the click handlers and both show
    // methods read it.
    if (firstLoad) {
      // attachToRoot is false because addView below does the attaching. The panel starts GONE so
      // nothing of it shows until a result arrives.
      hasBeldaVexBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.season_pass_subscribe_active, binding.containerLayout, false)
      hasBeldaVexBinding.root.visibility = View.GONE
      binding.containerLayout.addView(hasBeldaVexBinding.root)
      bindClickListeners()

      uiUtils.showProgressDialog()
      reAuthInteraction.input(Unit)
        .start()

      // Observers use the fragment as owner, so later runs started from onSubscribeClicked also
      // reach these handlers.
      reAuthInteraction.observe(this, ::handleLoyaltyMember)
      reAuthInteraction.error.observeEmissions(this, ::handleLoyaltyError)
    }
  }

  /**
   * An empty Optional does nothing, leaving the progress dialog up. A null hasActiveSubscription
   * counts as not active and takes the URL path.
   */
  private fun handleLoyaltyMember(it: Optional<LoyaltyMember>) {
    it.get()?.let {
      if (it.hasActiveSubscription == true) {
        showSubscriptionActive()
      } else {
        Uri.parse(subscribeViewModel.beldaVexSubscribeUrl)?.let { uri ->
          val builder = Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.authority)
            .path(uri.path)
            .appendQueryParameter("chromeless", "true")
            .appendQueryParameter("market", subscribeViewModel.nearestMarketSlug)
            .appendQueryParameter("userSessionId", subscribeViewModel.userSessionId)

          // appendQueryParameter adds rather than replaces, so a key that repeats a fixed one
          // appears twice in the URL.
          sharedSubscribeViewModel.queryParameters().forEach { pair ->
            builder.appendQueryParameter(pair.key, pair.value)
          }

          val finalUrl = builder.build().toString()
          loadUrl2(finalUrl)
        }
      }
    }
  }

  private fun handleLoyaltyError(it: Throwable) {
    showError()
  }

  /**
   * The page is loaded from handleLoyaltyMember instead, once the member result is known.
   */
  override fun shouldSkipInitialLoad(): Boolean {
    return true
  }

  private fun onCloseClicked(view: View) {
    sharedWebViewModel.navigationEvents.value = WebFragmentNavAction(Close, null)
  }

  /**
   * Makes the web view visible again and restarts the interaction. The result comes back through
   * the observers registered in onViewCreated.
   */
  private fun onSubscribeClicked(view: View) {
    binding.webView.visibility = View.VISIBLE
    hasBeldaVexBinding.root.visibility = View.GONE
    uiUtils.showProgressDialog()
    reAuthInteraction.input(Unit)
      .start()
  }

  override fun onLoadFailed() {
    showError()
  }

  private fun bindClickListeners() {
    hasBeldaVexBinding.actionButton.setOnClickListener(::onCloseClicked)
    binding.reloadButton.setOnClickListener(::onSubscribeClicked)
  }

  /**
   * Error state: web view and panel hidden, footer with its reload button shown.
   */
  private fun showError() {
    uiUtils.hideProgressDialog()
    binding.webView.visibility = View.GONE
    binding.footerLayout.visibility = View.VISIBLE
    hasBeldaVexBinding.root.visibility = View.GONE
  }

  /**
   * Active state: only the panel is visible.
   */
  private fun showSubscriptionActive() {
    uiUtils.hideProgressDialog()
    binding.webView.visibility = View.GONE
    binding.footerLayout.visibility = View.GONE
    hasBeldaVexBinding.root.visibility = View.VISIBLE
  }
}
