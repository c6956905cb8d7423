/*
 * Models a trailer from an API response, which Gson fills from the "image", "source" and
 * "videoUri" keys. It turns the source and URI into a provider-specific player info object, and it
 * maps itself to a TrailerEntity for storage.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.persistance.entities.TrailerEntity
import com.selsabex.data.model.sealedclasses.CloudfareInfo
import com.selsabex.data.model.sealedclasses.VideoProviderInfo
import com.selsabex.data.model.sealedclasses.VimeoInfo
import com.selsabex.data.model.sealedclasses.YoutubeInfo
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Trailer(
	@SerializedName("image") val image: AccessibleCloudinaryImage,
	@SerializedName("source") val source: String,
	@SerializedName("videoUri") val videoUri: String
): Serializable {
	/**
	 * This is recomputed on every read. The source must match exactly, so a different case or an
	 * empty videoUri gives null. Each info object starts with full screen off, playback off and
	 * position zero.
	 */
	val trailerInfo: VideoProviderInfo? get() = when {
		(source == "cloudfare" && videoUri.isNotEmpty()) -> CloudfareInfo(cloudFlareUrlString = videoUri, isFullScreen = false, currentPosition = 0L, currentWindowIndex = 0, playWhenReady = false)
		(source == "vimeo" && videoUri.isNotEmpty()) -> VimeoInfo(vimeoUrlString = videoUri, isFullScreen = false)
		(source == "youtube" && videoUri.isNotEmpty()) -> YoutubeInfo(
			youtubeUrlString = videoUri,
			isPlaying = false,
			currentOffset = 0,
			isFullScreen = false
		)
		else -> null
	}

	/**
	 * The image goes through its own entity mapper, while source and videoUri are copied
	 * unchanged.
	 */
	fun toTrailerEntity(): TrailerEntity {
		return TrailerEntity(
			image = image.toGeneralAccessibleCloudinaryImageEntity(),
			source = source,
			videoUri = videoUri
		)
	}
}
