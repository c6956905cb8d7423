/*
 * Plays a DASH video stream whose URL comes from the launching intent. It builds an ExoPlayer when
 * the activity becomes visible and releases it when the activity leaves the screen. The API level
 * decides whether that happens in onStart/onStop or in onResume/onPause. Before each release, the
 * playback position, media item index and play-when-ready flag are written into a view model. The
 * next initialization reads them back, so playback resumes where it stopped across stop/start
 * cycles and activity recreation.
 */
package com.selsabex.ui.adaptiveplayer

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.databinding.AbstractVideoPlayerBinding
import app.res.StringIds
import app.ui.extensions.hideSystemBars
import com.selsabex.ui.base.AlamoActivity
import viewmodel.AlertViewModel

@UnstableApi
class AdaptivePlayerActivity : AlamoActivity() {

    /**
     * Null whenever no player is held. initializePlayer builds a player only while this is null,
     * and releasePlayer sets it back to null.
     */
    private var player: ExoPlayer? = null
    private lateinit var binding: AbstractVideoPlayerBinding

    /**
     * Obtained through ViewModelFactory and scoped to this activity. The stored playback state
     * therefore outlives each player instance.
     */
    private val playbackViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, ViewModelFactory()).get(AlertViewModel::class.java)
    }

    private val arguments by lazy { AdaptivePlayerArgs.fromIntent(intent) }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, StringIds.adaptivePlayerLayout)
    }

    override fun onStart() {
        super.onStart()

        // Above API 23 the player lives from onStart to onStop. At 23 and below it lives from
        // onResume to onPause, as the matching checks in the other callbacks show.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()

        binding.playerView.hideSystemBars()

        // Above API 23 this runs only if onStart left no player. That stops the media source from
        // being set and prepared a second time.
        if (((Util.SDK_INT <= 23 || player == null))) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()

        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()

        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    // internal

    private fun initializePlayer() {
        if (player == null) {
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            // Adaptive selection lets the player move between the bitrate variants listed in the
            // DASH manifest.
            val trackSelector = DefaultTrackSelector(/* context= */ this, /* trackSelectionFactory= */ trackSelectionFactory)
            val loadControl = DefaultLoadControl()
            val renderersFactory = DefaultRenderersFactory(/* context= */ this)

            player = ExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()
            binding.playerView.player = player
        }

        player?.also { exoPlayer ->
            exoPlayer.playWhenReady = playbackViewModel.initialState.value ?: true
            // Falls back to item 0 at position 0 on the first start, when the view model holds no
            // values yet.
            exoPlayer.seekTo(playbackViewModel.primaryState.value ?: 0, playbackViewModel.secondaryState.value ?: 0L)

            val uri = Uri.parse(arguments.videoUrl)
            val mediaSource = createMediaSource2(uri)
            // resetPosition is false, so the seek made just above is kept instead of being
            // replaced by the default start position.
            exoPlayer.setMediaSource(mediaSource, /* resetPosition= */ false)

            exoPlayer.prepare()
        }
    }

    private fun releasePlayer() {
        // Position, index and flag are read before release() because they come from this player
        // instance.
        player?.also { exoPlayer ->
            playbackViewModel.secondaryState.value = exoPlayer.currentPosition
            playbackViewModel.primaryState.value = exoPlayer.currentMediaItemIndex
            playbackViewModel.initialState.value = exoPlayer.playWhenReady
            exoPlayer.release()
        }
        // Cleared even when no player existed, so the next initializePlayer call always builds a
        // fresh player.
        player = null
    }

    private fun createMediaSource2(uri: Uri): MediaSource {
        // One HTTP factory loads the manifest and, wrapped by the chunk source factory, the media
        // segments.
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent("ua")
        val chunkSourceFactory = DefaultDashChunkSource.Factory(dataSourceFactory)
        return DashMediaSource.Factory(chunkSourceFactory, dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
    }

    // nested

    class ViewModelFactory : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always returns an AlertViewModel, so it only fits requests for
         * that class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AlertViewModel() as T
        }
    }
}
