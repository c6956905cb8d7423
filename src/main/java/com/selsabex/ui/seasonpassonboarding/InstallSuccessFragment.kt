/*
 * Shows a result card with first and last name from LoyaltyNameViewModel. It forwards
 * action-button clicks into the activity-scoped BeldaVexEventViewModel and toggles the subtitle
 * from that model's events. A badge image spins endlessly behind the content. The rotation is
 * started once per view on the first resume, posted to the main looper, and sized from the
 * measured content frame.
 */
package com.selsabex.ui.seasonpassonboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selsabex.utils.binding.binder.textBinder
import com.selsabex.utils.binding.binder.bindTo
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardItemBinding
import com.selsabex.utils.binding.binder.clicks
import app.torrovex.LoyaltyNameViewModel
import app.torrovex.BeldaVexEventViewModel
import com.selsabex.R
import kotlin.math.sqrt

@AndroidEntryPoint
class InstallSuccessFragment : Hilt_InstallSuccessFragment() {

  companion object {

  }

  // View Model
  private lateinit var sharedInstallSuccessViewModel: BeldaVexEventViewModel

  /**
   * The factory always builds LoyaltyNameViewModel from repository and ignores key and handle. The
   * lazy body runs once per fragment.
   */
  private val viewModel: LoyaltyNameViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
      override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return LoyaltyNameViewModel(repository) as T
      }

    })[LoyaltyNameViewModel::class.java]
  }

  // Binding
  private lateinit var binding: CardItemBinding

  // Animation
  private var animationStarted : Boolean = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_install_success, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    sharedInstallSuccessViewModel = ViewModelProvider(requireActivity())[BeldaVexEventViewModel::class.java]
    // Reset for each new view so a recreated view gets its own rotation on its next resume.
    animationStarted = false
    bindViewModel()
  }

  override fun onResume() {
    super.onResume()
    // Starts only once per fragment view, so repeated resumes don't stack rotations on the
    // badge.
    if (!animationStarted) {
      animationStarted = true
      postRotation()
    }
  }

  private fun bindViewModel() {
    // Bound to viewLifecycleOwner so click forwarding stops when the view is destroyed.
    sharedInstallSuccessViewModel.state.bindTo(viewLifecycleOwner, binding.actionButton.clicks())
    // Events are cast to Boolean; true shows the subtitle and false removes it from layout.
    sharedInstallSuccessViewModel.events.observe(viewLifecycleOwner) { setBadgeVisible(it as Boolean) }
    binding.priceText.textBinder().bind(viewLifecycleOwner, viewModel.firstName)
    binding.durationText.textBinder().bind(viewLifecycleOwner, viewModel.lastName)
  }

  private fun setBadgeVisible(visible:Boolean) {
    binding.subtitleText.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * The radius is the full diagonal of the frame scaled by 1.15. For a 400×300 frame the scaled
   * sides are 460 and 345 and the radius is 575, so the badge becomes 1150×1150. The badge is then
   * shifted by (-115, -230), placing its centre at (460, 345) from its layout origin. An
   * unmeasured frame gives radius 0 and a zero-size badge.
   */
  private fun sizeBackgroundView() {
    val expixcel = 0.15f
    val radius = sqrt( Math.pow((binding.contentFrame.measuredWidth * (1f + expixcel)
      .toDouble()), 2.0) + Math.pow((binding.contentFrame.measuredHeight * (1f + expixcel)
      .toDouble()), 2.0) )
    val params = binding.badgeImage.layoutParams
    params.width  = radius.toInt() * 2
    params.height = radius.toInt() * 2

    binding.badgeImage.layoutParams = params
    binding.badgeImage.translationX = -(radius - (binding.contentFrame.measuredWidth * (1f + expixcel)) ).toFloat()
    binding.badgeImage.translationY = -(radius - (binding.contentFrame.measuredHeight * (1f + expixcel)) ).toFloat()
  }

  private fun startRotation() {
    sizeBackgroundView()

    // One full turn every 7000 ms. Rotating from 0 to -360 degrees spins the badge
    // counter-clockwise.
    var durationRotation = 7000L
    // The pivot is the badge centre in its own coordinates. Width is used for both axes
    // because the badge is square. In the example above the pivot is (575, 575).
    val rotateAnim = RotateAnimation(0f, -360f,
      (binding.badgeImage.layoutParams.width / 2f),
      (binding.badgeImage.layoutParams.width / 2f))
    rotateAnim.duration = durationRotation
    // Infinite RESTART with a linear interpolator gives a constant speed with no pause at the wrap
    // point.
    rotateAnim.repeatCount = Animation.INFINITE
    rotateAnim.repeatMode = Animation.RESTART
    rotateAnim.interpolator = LinearInterpolator()
    binding.badgeImage.startAnimation(rotateAnim)
  }

  /**
   * Posting defers sizing and animation until after the current main-thread message. This gives
   * layout a chance to set the measured sizes that sizeBackgroundView reads.
   */
  private fun postRotation() {
    val handler = Handler(Looper.getMainLooper())
    handler.post {
      startRotation()
    }
  }
}
