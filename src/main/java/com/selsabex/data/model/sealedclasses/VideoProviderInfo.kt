/*
 * Sealed video source base that holds a fixed URL string plus a mutable isFullScreen flag shared
 * by subtypes.
 */
package com.selsabex.data.model.sealedclasses

sealed class VideoProviderInfo(val videoUrlString: String, var isFullScreen: Boolean)
