/*
 * Shows a trailer passed in the intent, first as a thumbnail and then in a player container that
 * can play it natively, through YouTube, or by handing a Vimeo link to viewUri. Once the thumbnail
 * loads, playback is posted to the main thread 750 ms later. onResume posts it again, and onPause
 * cancels it. On API levels above 23 the player is loaded in onStart and released in onStop; on 23
 * and below this happens in onResume and onPause. The view model's visibility values switch
 * between thumbnail and player, and the fullscreen callbacks set the screen orientation.
 */
package com.selsabex.ui.videoplayer

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import com.selsabex.utils.binding.binder.visibilityBinding
import com.selsabex.data.model.response.unified.Trailer
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.utils.interfaces.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.VideoProviderBinding
import app.ui.extensions.overrideTransition
import app.ui.extensions.setTopMargin
import javax.inject.Inject
import com.selsabex.R
import viewmodel.VideoPlayerViewModel
import com.selsabex.utils.extensions.viewUri

@AndroidEntryPoint
@UnstableApi
class VideoPlayerActivity : Hilt_VideoPlayerActivity(), ImageLoader {
    /**
     * Passed to loadVideo in loadPlayer; Hilt injects it during super.onCreate, before onStart
     * needs it.
     */
    @Inject
    lateinit var cloudfareDatasource: @JvmSuppressWildcards DataSource.Factory

    /**
     * Built on first access by ViewModelFactory; ViewModelProvider returns the same instance for
     * this activity across configuration changes.
     */
    val viewModel: VideoPlayerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory()).get(VideoPlayerViewModel::class.java)
    }

    /**
     * Stays true until the first thumbnail load, so only one autoplay is ever scheduled.
     */
    private var autoPlayPending = true
    /**
     * True from posting until the runnable runs, so onResume knows whether to post it again.
     */
    private var autoPlayScheduled = false
    /**
     * Bound to the main looper, so startPlayback runs on the UI thread.
     */
    private val autoPlayHandler = Handler(Looper.getMainLooper())
    private val autoPlayRunnable = Runnable {
        autoPlayScheduled = false
        startPlayback()
    }
    private lateinit var binding: VideoProviderBinding

    /**
     * Always enabled, so every back press comes here: the first one leaves fullscreen, and only a
     * press outside fullscreen closes the screen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                binding.playerContainer.isFullScreen -> {
                    binding.playerContainer.isFullScreen = false
                    binding.playerContainer.syncProviderValues()
                    binding.playerContainer.pauseYoutube()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                }

                else -> finish()
            }
        }
    }

    companion object {
        /**
         * Key under which createIntent stores the Serializable trailer.
         */
        private const val EXTRA_TRAILER_ID = "trailer"
        fun createIntent(context: Context, trailer: Trailer) =
            Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(EXTRA_TRAILER_ID, trailer)
            }
    }

    /**
     * Reads the intent again on each access and throws if the extra is missing or is not a
     * Trailer.
     */
    val trailer : Trailer
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_TRAILER_ID, Trailer::class.java)
        } else {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            intent.getSerializableExtra(EXTRA_TRAILER_ID) as? Trailer
        })!!

    override fun finish() {
        super.finish()
        // Applied after super.finish so the exit uses the slide_out_stay_in animation.
        overrideTransition(
            1,
            0,
            R.anim.slide_out_stay_in
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoProviderBinding.inflate(layoutInflater)
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
        setContentView(binding.root)
        // Bindings are attached before the image load, so visibility changes made by autoplay
        // reach the views.
        observeViewModel()
        setupListeners()

        loadImage(
            binding.thumbnailImage,
            trailer.image.uri,
            scale = ImageLoader.ImageScale.Ratio.of(
                resources.getFraction(R.fraction.thumbnailRatio, 1, 1)
            ),
            onLoaded = {
                // Start playback only once, shortly after the thumbnail is ready
                if (autoPlayPending) {
                    // onLoaded may fire more than once; the flag lets only the first one
                    // schedule playback, 750 ms later.
                    autoPlayPending = false
                    autoPlayScheduled = true
                    autoPlayHandler.postDelayed(autoPlayRunnable, 750)
                }
            }
        )
    }

    private fun setupListeners() {
        binding.topFrame.setOnApplyWindowInsetsListener { v, windowInsets ->
            val insetTop = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                inset.top
            } else {
                @Suppress("DEPRECATION") windowInsets.systemWindowInsetTop
            }
            // Margin is 26 dp in pixels plus the system bar top inset; at density 2.0 with a 48 px
            // inset this gives 52 + 48 = 100 px.
            v.layoutParams.setTopMargin(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    26f, resources.displayMetrics
                ).toInt() + insetTop
            )
            // Insets are returned unconsumed so child views still receive them.
            windowInsets
        }
        // The top frame acts as a back button and follows the same fullscreen-first rule.
        binding.topFrame.setOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }
        binding.playerContainer.playVimeoUri = { uri ->
            viewUri(uri)
        }
        // When native playback ends, the thumbnail is shown again; if still fullscreen, the back
        // logic leaves fullscreen and restores portrait.
        binding.playerContainer.nativePlaybackEnded = {
            viewModel.thumbnailVisibility.value = Visibility.VISIBLE
            viewModel.playerVisibility.value = Visibility.GONE
            if (binding.playerContainer.isFullScreen) {
                backPressedCallback.handleOnBackPressed()
            }
        }
        // Leaving fullscreen always forces portrait; entering fullscreen forces landscape only
        // when the user did not start it.
        binding.playerContainer.fullScreenListener = { isFullscreen, isUserInitiated ->
            if (!isFullscreen) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            } else if (!isUserInitiated) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
        // YouTube hands over its own fullscreen view, which is hosted in bottomFrame until
        // fullscreen ends.
        binding.playerContainer.youtubeFullScreenListener = { isFullscreen, view ->
            if (isFullscreen) {
                binding.bottomFrame.visibility = View.VISIBLE
                binding.bottomFrame.addView(view)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                binding.bottomFrame.visibility = View.GONE
                binding.bottomFrame.removeAllViews()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
        binding.thumbnailContainer.setOnClickListener {
            startPlayback()
        }
    }

    private fun loadPlayer() {
        // Does nothing when the trailer has no trailerInfo.
        trailer.trailerInfo?.let { info ->
            binding.playerContainer.activityLifecycle = lifecycle
            binding.playerContainer.loadVideo(info, this, cloudfareDatasource)
        }
    }

    fun startPlayback() {
        // The trailer is marked viewed before any playback starts, on both the autoplay and the
        // tap path.
        markTrailerViewed()
        with(binding.playerContainer) {
            // For Vimeo the thumbnail stays visible, since playback goes through playVimeoUri and
            // viewUri.
            if (isNotVimeo()) {
                viewModel.thumbnailVisibility.value = Visibility.GONE
                viewModel.playerVisibility.value = Visibility.VISIBLE
            }
            playVideo(true)
        }
    }

    fun markTrailerViewed() {
        repository.viewedTrailer(trailer.videoUri)
    }

    private fun observeViewModel() {
        binding.thumbnailContainer.visibilityBinding().bind(this, viewModel.observableThumbnailVisibility)
        binding.playerContainer.visibilityBinding().bind(this, viewModel.observablePlayerVisibility)
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the player is loaded here; on older levels onResume does it.
        if (Util.SDK_INT > 23) {
            loadPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Also reloads when the container has no active player, unless the source is "youtube" in
        // any letter case.
        if (Util.SDK_INT <= 23 || !binding.playerContainer.hasActivePlayer()) {
            if (!trailer.source.equals("youtube", true)) {
                loadPlayer()
            }
        }
        // onPause removed the runnable, so a still-pending autoplay is posted again with the full
        // 750 ms; removeCallbacks first prevents a double post.
        if (autoPlayScheduled) {
            autoPlayHandler.removeCallbacks(autoPlayRunnable)
            autoPlayHandler.postDelayed(autoPlayRunnable, 750)
        }
    }

    override fun onPause() {
        super.onPause()
        autoPlayHandler.removeCallbacks(autoPlayRunnable)
        if (Util.SDK_INT <= 23) {
            // Provider values are synced before release so they survive the player being torn
            // down.
            binding.playerContainer.syncProviderValues()
            binding.playerContainer.releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            binding.playerContainer.syncProviderValues()
            binding.playerContainer.releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The YouTube player is cleared only at destroy, not on stop.
        binding.playerContainer.clearYoutubePlayer()
    }

    /**
     * An inner class so it can pass the activity's repository to the view model.
     */
    private inner class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return VideoPlayerViewModel(repository) as T
        }
    }
}
