/*
 * Vimeo video source that adds nothing and forwards both arguments to VideoProviderInfo.
 */
package com.selsabex.data.model.sealedclasses

class VimeoInfo(vimeoUrlString: String, isFullScreen: Boolean) : VideoProviderInfo(vimeoUrlString, isFullScreen)
