/*
 * YouTube video source that also keeps mutable playback state: the current offset and a playing
 * flag.
 */
package com.selsabex.data.model.sealedclasses

class YoutubeInfo(youtubeUrlString: String, isFullScreen: Boolean, var currentOffset: Int, var isPlaying: Boolean) : VideoProviderInfo(youtubeUrlString, isFullScreen)
