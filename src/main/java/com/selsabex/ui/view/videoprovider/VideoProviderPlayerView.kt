/*
 * A FrameLayout that plays a video in one of three ways, chosen by the VideoProviderInfo subtype:
 * a Cloudfare URL through an ExoPlayer inflated into this view, a YouTube URL through an embedded
 * YouTubePlayerView, and a Vimeo URI passed out to the playVimeoUri callback. loadVideo stores the
 * info, applies the full-screen flag to the system bars and builds the matching player, and
 * playVideo then starts it. Reads of videoProviderInfo go to an activity-scoped
 * VideoProviderViewModel. providerValues copies live playback state back into that info object,
 * and syncProviderValues saves it to the view model whenever full screen changes.
 * activityLifecycle must be assigned before any YouTube setup or playback, because the YouTube
 * view observes it.
 */
package com.selsabex.ui.view.videoprovider

import com.selsabex.R
import app.databinding.VideoPlayerBinding
import app.ui.extensions.hideSystemBars
import app.ui.extensions.showViewSystemBars

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

import com.selsabex.data.model.sealedclasses.CloudfareInfo
import com.selsabex.data.model.sealedclasses.VideoProviderInfo
import com.selsabex.data.model.sealedclasses.VimeoInfo
import com.selsabex.data.model.sealedclasses.YoutubeInfo
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

import viewmodel.VideoProviderViewModel

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

/**
 * Implements Player.Listener so ExoPlayer state changes reach onPlaybackStateChanged, and opts in
 * to media3's UnstableApi marker used by Util and the media source factories.
 */
@UnstableApi
class VideoProviderPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context,attrs,defStyleAttr), Player.Listener{

    /**
     * Resolved only when the context is a FragmentActivity, otherwise it stays null.
     */
    private var viewModel: VideoProviderViewModel? = null
    /**
     * The getter ignores the backing field and returns the view model's info. The setter obtains
     * the view model and stores the value there only if the view model holds no info yet.
     */
    private var videoProviderInfo: VideoProviderInfo? = null
        get() = viewModel?.getProviderInfo()
        set(value) {
            field = value
            (context as? FragmentActivity)?.let { activity ->
                viewModel = ViewModelProvider(activity)[VideoProviderViewModel::class.java]
                if (viewModel?.getProviderInfo() == null) {
                    viewModel?.setProviderInfo(value)
                }
            }
        }
    /**
     * Built lazily by setupExoPlayer and reused by later calls until releaseExoPlayer nulls it.
     */
    private var exoPlayer: ExoPlayer? = null
    /**
     * Flipped by the ExoPlayer button and the YouTube full-screen callbacks, and copied into the
     * provider info by providerValues.
     */
    var isFullScreen: Boolean = false
    /**
     * Assigned only in setupYoutubePlayer. releaseYoutubePlayerView checks youtubeViewActive
     * first, so it never touches this before it is assigned.
     */
    private lateinit var youtubePlayerView: YouTubePlayerView
    /**
     * Non-null only between youtubeListener.onReady and a release or clearYoutubePlayer.
     */
    private var youtubePlayer: YouTubePlayer? = null
    /**
     * Kept current by youtubeListener.onStateChange, and read by providerValues to decide
     * isPlaying.
     */
    var playerState: PlayerState = PlayerState.UNKNOWN
    var youtubePlayerCurrentSecond = 0f
    /**
     * Set when playVideo runs before the YouTube player is ready, so that onReady performs the
     * load instead.
     */
    private var pendingYoutubeLoad = false
    /**
     * True while the YouTube view is inflated and observing activityLifecycle, which keeps it from
     * being released twice.
     */
    private var youtubeViewActive = false

    var nativePlaybackEnded: (() -> Unit)? = null
    var playVimeoUri: ((Uri) -> Unit)? = null
    /**
     * onFullScreenToggleClicked is the only caller, and it always passes false as the second
     * argument.
     */
    var fullScreenListener: ((Boolean,Boolean) -> Unit)? = null
    /**
     * Receives the library's full-screen view on enter and null on exit.
     */
    var youtubeFullScreenListener: ((isFullScreen:Boolean, fullscreenView:View?) -> Unit)? = null
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so it must be
     * set before setupYoutubePlayer or a YouTube playVideo.
     */
    lateinit var activityLifecycle: Lifecycle

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? FragmentActivity)?.let { activity ->
            viewModel = ViewModelProvider(activity)[VideoProviderViewModel::class.java]
        }

    }

    /**
     * The new flag and the current ExoPlayer position are saved to the view model before the
     * listener is told, so the listener sees the stored state.
     */
    private fun onFullScreenToggleClicked(view: View) {
        isFullScreen = !isFullScreen

        syncProviderValues()

        if (fullScreenListener != null) {
            fullScreenListener!!(isFullScreen,false)
        }
    }

    /**
     * Only STATE_ENDED triggers the callback; buffering and ready states are ignored.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            nativePlaybackEnded?.invoke()
        }
    }

    /**
     * Returns with no action when there is no info, and does nothing for Vimeo, which has no
     * in-view player.
     */
    fun releasePlayer() {
        when (videoProviderInfo ?: return) {
            is VimeoInfo -> {
            }
            is CloudfareInfo -> {
                releaseExoPlayer()
            }
            is YoutubeInfo -> {
                resetYoutubePlayer()
            }
        }
    }

    /**
     * Util.inferContentType picks the type from the URI: a path ending in .m3u8 gives HLS, .mpd
     * gives DASH, and .mp4 gives TYPE_OTHER, which plays progressively. Any other inferred type,
     * such as RTSP, throws IllegalStateException.
     */
    fun createMediaSource(uri: Uri, dataSource: DataSource.Factory): MediaSource {
        return when (val type = Util.inferContentType(uri)) {
            C.TYPE_DASH -> DashMediaSource.Factory(dataSource).createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_SS -> SsMediaSource.Factory(dataSource).createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSource).createMediaSource(MediaItem.fromUri(uri))
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSource).createMediaSource(MediaItem.fromUri(uri))
            else -> {
                throw IllegalStateException("Unsupported type: $type")
            }
        }

    }

    fun loadVideo(videoProviderInfo: VideoProviderInfo,context: Context, dataSource: DataSource.Factory?) {
        this.videoProviderInfo = videoProviderInfo
        // Reads back through the getter, so providerInfo is the view model's info. The method
        // returns here when no view model could be obtained.
        val providerInfo = this.videoProviderInfo ?: return
        isFullScreen = providerInfo.isFullScreen
        if (isFullScreen) {
            this.hideSystemBars()
        } else {
            this.showViewSystemBars()
        }

        when (providerInfo) {
            is CloudfareInfo -> {
                 // A null dataSource leaves a Cloudfare video unloaded.
                 dataSource?.let {
                     setupExoPlayer(providerInfo, it)
                 }
            }
            is VimeoInfo -> {

            }
            is YoutubeInfo -> {

                // Only builds the YouTube view; the video itself is loaded by playVideo or the
                // deferred onReady path.
                setupYoutubePlayer(context,providerInfo)
            }
        }

    }

    /**
     * An empty URL returns before any view is touched. Otherwise the YouTube view is released and
     * all children are removed, so only the ExoPlayer layout remains.
     */
    fun setupExoPlayer(cloudfareInfo: CloudfareInfo,dataSource: DataSource.Factory) {
        if (cloudfareInfo.videoUrlString.isEmpty() ) return

        releaseYoutubePlayerView()
        removeAllViews()


        // Inflate the layout and get references to the views
        LayoutInflater.from(context).inflate(R.layout.exoplayer_layout, this, true).run {
            val playerView = findViewById<PlayerView>(R.id.exoplayer_view)
            val fullScreenButton = playerView.findViewById<View>(R.id.exo_fullscreen_button)
            val fullScreenIcon = playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)

            // The icon shows exit while in full screen and enter otherwise, tinted white.
            var drawable: Drawable? = if (isFullScreen) {
                AppCompatResources.getDrawable(context, R.drawable.exo_controls_fullscreen_exit)
            } else {
                AppCompatResources.getDrawable(context, R.drawable.exo_controls_fullscreen_enter)
            }

            // Set the color of the drawable
            drawable?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.white))
            }

            // Set the drawable for fullScreenIcon
            fullScreenIcon.setImageDrawable(drawable)

// Set the OnClickListener for fullScreenButton
            fullScreenButton.setOnClickListener { onFullScreenToggleClicked(it) }



            // Create a new ExoPlayer instance if it doesn't exist
            if (exoPlayer == null) {
                // Create a track selector for the player
                val trackSelector = DefaultTrackSelector(context)

                // Create a load control for the player
                val loadControl = DefaultLoadControl()

                // Create a renderers factory for the player
                val renderersFactory = DefaultRenderersFactory(context)

                // Build the player
                exoPlayer = ExoPlayer.Builder(context, renderersFactory)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl)
                    .build()

            }

            // Set the player view to use the player
            playerView.player = exoPlayer



            // Get the player
            val player = exoPlayer

            // setMediaSource with resetPosition true starts from zero, and the seekTo afterwards
            // restores the saved spot. For example, window 0 and 42000 ms resumes 42 seconds in,
            // with autoplay decided by the saved playWhenReady.
            player?.let {
                // Build the media source
                val mediaSource = createMediaSource(Uri.parse(cloudfareInfo.videoUrlString), dataSource)


                // Set the media source on the player
                it.setMediaSource(mediaSource,true)

                // Add the player listener
                it.addListener(this@VideoProviderPlayerView)

                // Prepare the player
                it.prepare()

                // Set the play when ready flag
                it.playWhenReady = cloudfareInfo.playWhenReady

                // Seek to the current window index and position
                it.seekTo(cloudfareInfo.currentWindowIndex, cloudfareInfo.currentPosition)
            }

        }
    }



    /**
     * Builds the view only while youtubePlayer is null. Because youtubePlayer stays null until
     * onReady, a second call before then releases and replaces the first view.
     */
    fun setupYoutubePlayer(context: Context,youtubeInfoProvider: YoutubeInfo) {
        // Do nothing if the video URL string is empty
        if (youtubeInfoProvider.videoUrlString.isEmpty()) {
            return
        }

        // Initialize the YouTube player if necessary
        if (youtubePlayer == null) {
            // Remove all views from the parent view
            releaseYoutubePlayerView()
            removeAllViews()

            // Inflate the layout file and retrieve the YouTube player view
            VideoPlayerBinding.inflate(LayoutInflater.from(context),this).run {

                youtubePlayerView = playerView

                // Registers the view for the activity's lifecycle events; releaseYoutubePlayerView
                // removes it again.
                activityLifecycle.addObserver(youtubePlayerView)
                youtubeViewActive = true

                // Initialize the YouTube player
                youtubePlayerView.initialize(youtubeListener, playerOptions)

                // While in full screen the inline view is hidden and the library's full-screen
                // view is handed to youtubeFullScreenListener for display. In both directions,
                // state is synced before the listener runs.
                youtubePlayerView.addFullscreenListener(object : FullscreenListener {
                    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
                        isFullScreen = true

                        syncProviderValues()
                        youtubePlayerView.visibility = GONE
                        if (youtubeFullScreenListener != null) {
                            youtubeFullScreenListener!!(isFullScreen, fullscreenView)
                        }
                    }
                    override fun onExitFullscreen() {
                        isFullScreen = false

                        syncProviderValues()
                        youtubePlayerView.visibility = VISIBLE
                        if (youtubeFullScreenListener != null) {
                            youtubeFullScreenListener!!(isFullScreen, null)
                        }
                    }
                })

            }


        }
    }


    /**
     * False for Vimeo and when no info exists. For YouTube it is true only after onReady has
     * delivered a player.
     */
    fun hasActivePlayer(): Boolean {
        val providerInfo = videoProviderInfo
        return providerInfo != null && when(providerInfo) {
            is CloudfareInfo -> exoPlayer != null
            is YoutubeInfo -> youtubePlayer != null
            else -> false
        }
    }

    /**
     * Also true when there is no info at all.
     */
    fun isNotVimeo(): Boolean {
        return videoProviderInfo !is VimeoInfo
    }


    /**
     * The getter mutates the info object in place and returns it. A Cloudfare video with no player
     * records position 0, window 0 and no autoplay. The YouTube offset truncates the second, so
     * 12.8 is stored as 12 and non-positive values as 0. An IllegalStateException during the
     * YouTube update calls setupYoutubePlayer.
     */
    private val providerValues: VideoProviderInfo?
        get() {

            videoProviderInfo?.let { currentInfoSafe ->

                currentInfoSafe.run {
                    isFullScreen = this@VideoProviderPlayerView.isFullScreen
                    when (this) {
                        is CloudfareInfo -> {
                            currentPosition = exoPlayer?.currentPosition ?: 0
                            currentWindowIndex = exoPlayer?.currentWindowIndex ?: 0
                            playWhenReady = exoPlayer?.playWhenReady ?: false
                        }
                        is VimeoInfo -> {
                        }
                        is YoutubeInfo -> {
                            try {
                                currentOffset = if (youtubePlayerCurrentSecond > 0) youtubePlayerCurrentSecond.toInt() else 0
                                isPlaying = playerState == PlayerState.PLAYING
                            } catch (ex: java.lang.IllegalStateException) {
                                setupYoutubePlayer(context, this)
                            }
                        }
                    }
                }
            }

            return videoProviderInfo
        }

    /**
     * freshPlay rewinds a Cloudfare video to window 0, position 0 before playback starts. A
     * YouTube video is loaded from the last reported second, or deferred when the player is not
     * ready. A URL that yields no video id does nothing.
     */
    fun playVideo(freshPlay: Boolean) {
        when (val providerInfo = videoProviderInfo ?: return) {
            is CloudfareInfo -> {

                if (freshPlay) {
                    exoPlayer?.seekTo(0,0)
                }

                exoPlayer?.playWhenReady = true

            }
            is VimeoInfo -> {
                playVimeoUri?.invoke(Uri.parse(providerInfo.videoUrlString))
            }
            is YoutubeInfo -> {

                val videoUrlString = videoProviderInfo?.videoUrlString

                videoUrlString?.let {
                    val videoId = youtubeVideoId(videoUrlString) ?: return@let

                    // While the player is not ready yet, the flag makes callback onReady in
                    // youtubeListener perform this load.
                    youtubePlayer?.let { player ->
                        //if player exists load video now
                        player.loadOrCueVideo(activityLifecycle, videoId, youtubePlayerCurrentSecond)
                    } ?: run {
                        //if for any reason it is null now, mark it for later
                        pendingYoutubeLoad = true
                    }

                }
            }
        }
    }

    /**
     * Nulling after release makes the next setupExoPlayer build a new player.
     */
    fun releaseExoPlayer() {
        exoPlayer?.release()
        exoPlayer = null
    }

    fun resetYoutubePlayer() {
    }

    /**
     * Drops only the reference; the view stays inflated and observing the lifecycle.
     */
    fun clearYoutubePlayer() {
        this.youtubePlayer = null
    }

    private fun releaseYoutubePlayerView() {
        if (!youtubeViewActive) return
        youtubeViewActive = false
        // The observer is removed before release, so the released view receives no further
        // lifecycle events.
        activityLifecycle.removeObserver(youtubePlayerView)
        youtubePlayerView.release()
        youtubePlayer = null
    }

    /**
     * A query parameter v wins: v=abc123 gives abc123. Otherwise the last path segment is used, so
     * /embed/abc123 gives abc123. It is null when neither exists.
     */
    private fun youtubeVideoId(url: String): String? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("v") ?: uri.lastPathSegment
    }

    fun syncProviderValues() {
        // With no view model, the safe call skips the argument too, so providerValues is not
        // evaluated and nothing is mutated.
        viewModel?.setProviderInfo(providerValues)
    }

    /**
     * Pauses only when the current info is a YouTube video and the player is ready.
     */
    fun pauseYoutube(){

        if(videoProviderInfo == null) return
        if(videoProviderInfo is YoutubeInfo){
            youtubePlayer?.pause()
        }

    }


    /**
     * onReady stores the player and runs the load that playVideo deferred. onCurrentSecond and
     * onStateChange keep the resume point and playing state used by providerValues.
     */
    val youtubeListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {

            youtubePlayer = youTubePlayer

            if (pendingYoutubeLoad) {
                //we were here before but youtubePlayer wasn't ready
                //now we are ready lets try again
                val videoId = youtubeVideoId(videoProviderInfo?.videoUrlString ?: return) ?: return
                youtubePlayer?.let {
                    it.loadOrCueVideo(activityLifecycle, videoId, youtubePlayerCurrentSecond)
                }
                pendingYoutubeLoad = false
            }
        }


        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
            youtubePlayerCurrentSecond = second
        }

        override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {

        }

        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
            playerState = state
        }

    }

    /**
     * controls(1) shows the iframe player's controls, and fullscreen(1) shows its full-screen
     * button, whose events reach the FullscreenListener above.
     */
    private val playerOptions: IFramePlayerOptions = IFramePlayerOptions.Builder()
        .controls(1)
        .fullscreen(1)
        .build()

}
