/*
 * Turns the presentation posted to presentationLiveData into the text, list and visibility streams
 * a show detail screen binds to. Every stream is a lazy property, so nothing is built until that
 * property is first read. Streams that work on the presentation hang off the shared
 * presentationStream, and each visibility stream maps from its own list stream rather than from
 * the presentation. labelStream is separate: it is driven by the Boolean events in disposables,
 * not by the presentation.
 */
package app.showdetail

import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.MutableLiveData
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.utils.binding.livedata.EventLiveData
import com.selsabex.utils.binding.livedata.toObservable
import com.selsabex.utils.binding.binder.convert
import app.res.StringIds
import app.ui.LifecycleViewModel
import app.ui.extensions.toYearText
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.response.unified.Format
import com.selsabex.data.model.response.unified.Presentation
import com.selsabex.data.model.sealedclasses.GalleryItem
import com.selsabex.data.model.sealedclasses.PosterGalleryItem
import com.selsabex.data.model.sealedclasses.StillGalleryItem
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShowDetailViewModel @Inject constructor(
  private val repository: Repository,
  private val marketScheduleRepository: MarketScheduleRepository
) : LifecycleViewModel() {

  /**
   * Feeds labelStream: true picks the "your associated films" string, false the plain
   * associated-films string.
   */
  val disposables = EventLiveData<Boolean>()

  val presentationLiveData = MutableLiveData<Optional<FilterablePresentation>>()

  /**
   * Lazy, so the LiveData observable is created only when the first dependent stream is read; each
   * derived stream below maps every value that comes out of it.
   */
  private val presentationStream: Observable<Presentation> by lazy {
    presentationLiveData
      .toObservable()
      .convert()
      .map { it.presentation }
  }

  val titleStream: Driver<String> by lazy {
    presentationStream
      .map { it.show?.title ?: "" }
      .asDriver()
  }

  val headlineStream: Driver<String> by lazy {
    presentationStream
      .map { it.show?.headline ?: "" }
      .asDriver()
  }

  val metadataStream: Driver<String> by lazy {
    presentationStream
      .map { presentation ->
        buildString {
          // The parts are appended with no separator between them. The runtime argument carries a
          // leading space and the year is written with one, so a null rating, runtime or release
          // date just drops that part.
          presentation.rating?.let { rating ->
            append(
              String.format(
                repository.getString(StringIds.rating_value_text), rating
              )
            )
          }
          presentation.runtime?.let { runtime ->
            append(
              String.format(
                repository.getString(StringIds.runtime_value_text), " " + runtime
              )
            )
          }
          // The release date is read with the "yyyy-MM-dd" pattern; if toYearText returns null, no
          // year is appended.
          presentation.show?.nationalReleaseDateUtc?.toYearText("yyyy-MM-dd")?.let { year ->
            append(" $year")
          }
        }
      }
      .asDriver()
  }

  val descriptionStream: Driver<String> by lazy {
    presentationStream
      .map { it.show?.description ?: "" }
      .asDriver()
  }

  /**
   * The repository lookup runs inside map for every presentation value; the stream starts from an
   * empty list.
   */
  val associatedStream by lazy {
    presentationStream
      .map { marketScheduleRepository.getAssociatedPresentationsFor(it) }
      .asDriver(emptyList())
  }

  val galleryStream by lazy {
    presentationStream
      .map { presentation ->
        val galleryItems = mutableListOf<GalleryItem>()
        // Posters come before stills. A null show or null image list adds nothing, so a show with
        // no images gives an empty list.
        presentation.show?.posterImages?.forEach { image ->
          galleryItems.add(PosterGalleryItem(image.uri))
        }
        presentation.show?.additionalStillImages?.forEach { image ->
          galleryItems.add(StillGalleryItem(image.uri))
        }
        galleryItems.toList()
      }
      .asDriver(emptyList())
  }

  /**
   * Starts VISIBLE until the gallery emits, then hides only on an empty list.
   */
  val galleryVisibilityStream: Driver<Visibility> by lazy {
    galleryStream.asObservable()
      .map { if (it.isEmpty()) Visibility.GONE else Visibility.VISIBLE }
      .asDriver(Visibility.VISIBLE)
  }

  val trailerVisibilityStream: Driver<Visibility> by lazy {
    presentationStream
      .map { if (it.show?.trailer == null) Visibility.GONE else Visibility.VISIBLE }
      .asDriver(Visibility.VISIBLE)
  }

  val directorsStream by lazy {
    presentationStream
      .map { it.show?.directors ?: emptyList() }
      .asDriver(emptyList())
  }

  /**
   * Unlike the gallery, cast sections start GONE and only appear once a non-empty list arrives.
   */
  val directorsVisibilityStream: Driver<Visibility> by lazy {
    directorsStream.asObservable()
      .map { if (it.isEmpty()) Visibility.GONE else Visibility.VISIBLE }
      .asDriver(Visibility.GONE)
  }

  val actorsStream by lazy {
    presentationStream
      .map { it.show?.actors ?: emptyList() }
      .asDriver(emptyList())
  }

  val actorsVisibilityStream: Driver<Visibility> by lazy {
    actorsStream.asObservable()
      .map { if (it.isEmpty()) Visibility.GONE else Visibility.VISIBLE }
      .asDriver(Visibility.GONE)
  }

  val associatedVisibilityStream: Driver<Visibility> by lazy {
    associatedStream.asObservable()
      .map { if (it.isEmpty()) Visibility.GONE else Visibility.VISIBLE }
      .asDriver(Visibility.VISIBLE)
  }

  val formatsStream by lazy {
    presentationStream
      .map { marketScheduleRepository.getFormatsFor(it) }
      .asDriver(emptyList())
  }

  /**
   * Example: [2D digital] gives GONE; [2D digital, 3D] gives VISIBLE; an empty list gives a null
   * format and so VISIBLE.
   */
  val formatsVisibilityStream: Driver<Visibility> by lazy {
    formatsStream.asObservable()
      .map { formats: List<Format> ->
        val format = formats.firstOrNull()
        // Hidden only when the single format is 2D digital
        if (formats.size == 1 && format != null && format.is2DDigital()) Visibility.GONE
        else Visibility.VISIBLE
      }
      .asDriver(Visibility.VISIBLE)
  }

  val combinedVisibilityStream: Driver<Visibility> by lazy {
    // combineLatest emits only after both sources have produced a value. Its list form hands the
    // combiner an array of Any, hence the casts.
    Observable.combineLatest(listOf(directorsVisibilityStream.asObservable(), actorsVisibilityStream.asObservable())) {
      val directorsVisibility = it[0] as Visibility
      val actorsVisibility = it[1] as Visibility
      // VISIBLE when either the directors or the actors section is visible
      if (directorsVisibility == Visibility.VISIBLE || actorsVisibility == Visibility.VISIBLE) Visibility.VISIBLE
      else Visibility.GONE
    }
      .asDriver(Visibility.GONE)
  }

  val labelStream: Driver<String> by lazy {
    disposables.toObservable()
      .map { isUserAttending: Boolean ->
        if (isUserAttending) repository.getString(StringIds.your_associated_films_label)
        else repository.getString(StringIds.associated_films_label)
      }
      .asDriver()
  }
}
