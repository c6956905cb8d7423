package viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.LifecycleViewModel
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.utils.binding.livedata.toObservable
import com.selsabex.utils.binding.type.Visibility

/**
 * The trailer screen (VideoPlayerActivity): whether its thumbnail or its player shows. The
 * thumbnail shows until playback starts; the player shows while a trailer plays.
 */
class VideoPlayerViewModel(val repository: Repository) : LifecycleViewModel() {

    val thumbnailVisibility = MutableLiveData(Visibility.VISIBLE)

    val playerVisibility = MutableLiveData(Visibility.GONE)

    val observableThumbnailVisibility: Driver<Visibility> = thumbnailVisibility.toObservable().asDriver()

    val observablePlayerVisibility: Driver<Visibility> = playerVisibility.toObservable().asDriver()
}
