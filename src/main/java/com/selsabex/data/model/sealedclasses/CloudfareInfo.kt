/*
 * VideoProviderInfo that adds playback position, window index and play-when-ready flag, all var so
 * callers can update them.
 */
package com.selsabex.data.model.sealedclasses

class CloudfareInfo(
    cloudFlareUrlString: String,
    isFullScreen: Boolean,
    var currentPosition: Long,
    var currentWindowIndex: Int,
    var playWhenReady: Boolean
): VideoProviderInfo(cloudFlareUrlString,isFullScreen)
