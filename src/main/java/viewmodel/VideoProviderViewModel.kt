package viewmodel

import androidx.lifecycle.ViewModel
import com.selsabex.data.model.sealedclasses.VideoProviderInfo

/**
 * Keeps a video player view's provider info (which video, where playback stood, fullscreen) for
 * its activity, so the player picks up where it was after the view is recreated.
 */
class VideoProviderViewModel : ViewModel() {
    private var providerInfo: VideoProviderInfo? = null

    fun getProviderInfo(): VideoProviderInfo? = providerInfo

    fun setProviderInfo(info: VideoProviderInfo?) {
        providerInfo = info
    }
}
