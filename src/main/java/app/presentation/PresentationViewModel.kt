/*
 * Turns a presentation placed in presentationSubject into display values for a detail screen:
 * titles, descriptions, a metadata line, cast lists, gallery items and the visibility of each
 * section. The LiveData input is turned into an Observable, unwrapped by PresentationUnwrapper,
 * and most lazy properties map that stream through a stateless Function object into a
 * BindableValue, some with a starting value. Several values are built from other values: the
 * actor, director, associated and gallery visibilities come from their lists' changes(),
 * combinedVisibility combines two visibilities, and textSize follows headlineVisibility. The two
 * label values follow watchlistToggle and reminderToggle instead of the presentation.
 */
package app.presentation

import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.MutableLiveData
import com.selsabex.utils.binding.binder.BindableValue
import com.selsabex.utils.binding.binder.toBindable
import com.selsabex.utils.binding.binder.toBindableWithInitial
import com.selsabex.utils.binding.livedata.EventLiveData
import com.selsabex.utils.binding.livedata.toObservable
import app.res.StringIds
import com.selsabex.utils.binding.binder.convert
import app.ui.LifecycleViewModel
import app.ui.extensions.toYearText
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.response.unified.Presentation
import com.selsabex.data.model.sealedclasses.PosterGalleryItem
import com.selsabex.data.model.sealedclasses.StillGalleryItem
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

@HiltViewModel
class PresentationViewModel @Inject constructor(
    private val repository: Repository,
    private val marketScheduleRepository: MarketScheduleRepository
) : LifecycleViewModel() {
    /**
     * Each property is built on its first read, and Kotlin's default lazy does this once under a
     * lock. Because the create functions read other lazy properties, reading one property can also
     * build the properties it depends on.
     */
    val title by lazy { createTitle() }
    val showHeadline by lazy { createShowHeadline() }
    val showDescription by lazy { createShowDescription() }
    val eventTypeVisibility by lazy { createEventTypeVisibility() }
    val superTitleVisibility by lazy { createSuperTitleVisibility() }
    val superTitleText by lazy { createSuperTitleText() }
    val eventTypeText by lazy { createEventTypeText() }
    val titleTreatmentUrl by lazy { createTitleTreatmentUrl() }
    val eventDescription by lazy { createEventDescription() }
    val watchlistLabel by lazy { createWatchlistLabel() }
    val metadataLine by lazy { createMetadataLine() }
    val headlineText by lazy { createHeadline() }
    val headlineVisibility by lazy { createHeadlineVisibility() }
    val textSize by lazy { createTextSize() }
    val reminderLabel by lazy { createReminderLabel() }
    val combinedVisibility by lazy { createCombinedVisibility() }
    val directors by lazy { createDirectors() }
    val directorsVisibility by lazy { createDirectorsVisibility() }
    val actors by lazy { createActors() }
    val actorsVisibility by lazy { createActorsVisibility() }
    val associatedPresentations by lazy { createAssociatedPresentations() }
    val associatedVisibility by lazy { createAssociatedVisibility() }
    val galleryItems by lazy { createGalleryItems() }
    val galleryVisibility by lazy { createGalleryVisibility() }
    val trailerVisibility by lazy { createTrailerVisibility() }
    val showDescriptionVisibility by lazy { createShowDescriptionVisibility() }

    /**
     * This is the only input for every value derived from a presentation. Nothing from the
     * presentation reaches the bindings until a value is set here.
     */
    val presentationSubject = MutableLiveData<Optional<FilterablePresentation>>()
    val presentation by lazy { createPresentation() }
    /**
     * A true event selects watchlist_save_label for watchlistLabel, and a false event selects
     * watchlist_save_action_label.
     */
    val watchlistToggle = EventLiveData<Boolean>()
    /**
     * This uses the same true/false string choice as watchlistToggle, but it feeds reminderLabel
     * instead.
     */
    val reminderToggle = EventLiveData<Boolean>()

    private fun createShowDescriptionVisibility(): BindableValue<Visibility> =
        presentation.map(ShowDescriptionVisibilityMapper).toBindableWithInitial(Visibility.VISIBLE)

    /**
     * This follows the repository result rather than the presentation, so it starts VISIBLE and
     * switches to GONE when an empty list arrives.
     */
    private fun createAssociatedVisibility(): BindableValue<Visibility> =
        associatedPresentations.changes().map(AssociatedVisibilityMapper).toBindableWithInitial(Visibility.VISIBLE)

    private fun createPresentation(): Observable<Presentation> =
        presentationSubject.toObservable().convert().map(PresentationUnwrapper)

    /**
     * The repository is queried inside map, once for each presentation that is emitted. The empty
     * starting list covers the time before the first presentation arrives.
     */
    private fun createAssociatedPresentations(): BindableValue<List<FilterablePresentation>> =
        presentation.map { marketScheduleRepository.getAssociatedPresentationsFor(it) }.toBindableWithInitial(emptyList())

    private fun createShowDescription(): BindableValue<String> =
        presentation.map(ShowDescriptionMapper).toBindable()

    private fun createActors(): BindableValue<List<*>> =
        presentation.map(ActorsMapper).toBindableWithInitial(emptyList<Any>())

    private fun createShowHeadline(): BindableValue<String> =
        presentation.map(ShowHeadlineMapper).toBindable()

    /**
     * This starts GONE, so the actors section stays hidden until a non-empty list arrives. For
     * example, a show with no actors maps to an empty list, which gives GONE.
     */
    private fun createActorsVisibility(): BindableValue<Visibility> =
        actors.changes().map(ActorsVisibilityMapper).toBindableWithInitial(Visibility.GONE)

    /**
     * This is built without a starting value, so the label has no value until reminderToggle sends
     * its first event.
     */
    private fun createReminderLabel(): BindableValue<String> =
        reminderToggle.toObservable().map { if (it) repository.getString(StringIds.watchlist_save_label)
        else repository.getString(StringIds.watchlist_save_action_label) }.toBindable()

    private fun createTrailerVisibility(): BindableValue<Visibility> =
        presentation.map(TrailerVisibilityMapper).toBindableWithInitial(Visibility.VISIBLE)

    private fun createSuperTitleVisibility(): BindableValue<Visibility> =
        presentation.map(SuperTitleVisibilityMapper).toBindableWithInitial(Visibility.VISIBLE)

    /**
     * combineLatest emits only after both sources have emitted at least once, so the starting GONE
     * holds until then. The sources go into the array in list order: directors at index 0 and
     * actors at index 1. CombinedVisibilityMapper depends on that order.
     */
    private fun createCombinedVisibility(): BindableValue<Visibility> =
        Observable.combineLatest(listOf(directorsVisibility.changes(), actorsVisibility.changes()),
        CombinedVisibilityMapper).toBindableWithInitial(Visibility.GONE)

    private fun createDirectors(): BindableValue<List<*>> =
        presentation.map(DirectorsMapper).toBindableWithInitial(emptyList<Any>())

    private fun createDirectorsVisibility(): BindableValue<Visibility> =
        directors.changes().map(DirectorsVisibilityMapper).toBindableWithInitial(Visibility.GONE)

    private fun createEventDescription(): BindableValue<String> =
        presentation.map(EventDescriptionMapper).toBindable()

    /**
     * The starting value of 16 matches the size that TextSizeMapper gives when the headline is
     * visible.
     */
    private fun createTextSize(): BindableValue<Int> =
        headlineVisibility.changes().map(TextSizeMapper).toBindableWithInitial(16)

    private fun createHeadline(): BindableValue<String> =
        presentation.map(HeadlineTextMapper).toBindable()

    private fun createHeadlineVisibility(): BindableValue<Visibility> =
        presentation.map(HeadlineVisibilityMapper).toBindableWithInitial(Visibility.VISIBLE)

    private fun createWatchlistLabel(): BindableValue<String> =
                watchlistToggle.toObservable().map { if (it) repository.getString(StringIds.watchlist_save_label)
                else repository.getString(StringIds.watchlist_save_action_label) }.toBindable()

    /**
     * The text is built by appending up to three parts, and each part is skipped when its source
     * is null. The rating and runtime are inserted into repository format strings and joined with
     * no separator. Only the year gets a leading space. When all three are null, the result is an
     * empty string.
     */
    private fun createMetadataLine(): BindableValue<String> =
        presentation.map {
            var result = ""
            it.rating?.let { rating ->
                result += repository.getString(StringIds.presentation_details_ratings)
                        .format(rating)
            }
            it.runtime?.let { duration ->
                result += repository.getString(StringIds.presentation_details_runtime)
                        .format(duration.toString())
            }
            // The release date is passed to toYearText with the pattern yyyy-MM-dd. A null show, a
            // null date or a null result from toYearText leaves out the year.
            it.show?.nationalReleaseDateUtc?.toYearText("yyyy-MM-dd")?.let { year ->
                result += " " + year
            }
            result
        }.toBindable()

    private fun createTitle(): BindableValue<String> =
        presentation.map(TitleMapper).toBindable()

    private fun createEventTypeVisibility(): BindableValue<Visibility> =
        presentation.map(EventTypeVisibilityMapper).toBindableWithInitial(Visibility.VISIBLE)

    private fun createEventTypeText(): BindableValue<String> =
        presentation.map(EventTypeTextMapper).toBindable()

    private fun createTitleTreatmentUrl(): BindableValue<String> =
        presentation.map(TitleTreatmentUrlMapper).toBindable()

    private fun createSuperTitleText(): BindableValue<String> =
        presentation.map(SuperTitleTextMapper).toBindable()

    /**
     * Starting from an empty list lets galleryVisibility see a list before any presentation is
     * set.
     */
    private fun createGalleryItems(): BindableValue<List<Any>> =
        presentation.map(GalleryItemsMapper).toBindableWithInitial(emptyList())

    /**
     * This starts VISIBLE and switches to GONE when the mapped gallery list is empty.
     */
    private fun createGalleryVisibility(): BindableValue<Visibility> =
        galleryItems.changes().map(GalleryVisibilityMapper).toBindableWithInitial(Visibility.VISIBLE)

    /**
     * The Observable from presentationSubject is mapped through this to pull out the inner
     * Presentation. Every other presentation-based value reads the Presentation it returns.
     */
    object PresentationUnwrapper : Function<FilterablePresentation, Presentation> {
        override fun apply(it: FilterablePresentation): Presentation {
            return it.presentation
        }
    }

    object ShowDescriptionVisibilityMapper : Function<Presentation, Visibility> {
        override fun apply(it: Presentation): Visibility {
            // Comparing with true makes a null event or a null flag give GONE.
            return if (it.event?.includeShowDescription == true) Visibility.VISIBLE else Visibility.GONE
        }
    }

    object TrailerVisibilityMapper : Function<Presentation, Visibility> {
        override fun apply(it: Presentation): Visibility {
            // The trailer is shown if either the event or the show has one. For example, an event
            // without a trailer and a show with one gives VISIBLE.
            return if (it.event?.trailer != null || it.show?.trailer != null) Visibility.VISIBLE else Visibility.GONE
        }
    }

    object AssociatedVisibilityMapper : Function<List<FilterablePresentation>, Visibility> {
        override fun apply(it: List<FilterablePresentation>): Visibility {
            return if (it.isEmpty()) Visibility.GONE else Visibility.VISIBLE
        }
    }

    object ShowDescriptionMapper : Function<Presentation, String> {
        override fun apply(it: Presentation): String {
            return it.show?.description ?: ""
        }
    }

    object ShowHeadlineMapper : Function<Presentation, String> {
        override fun apply(it: Presentation): String {
            return it.show?.headline ?: ""
        }
    }

    object ActorsMapper : Function<Presentation, List<*>> {
        override fun apply(it: Presentation): List<*> {
            // A missing show or a null actors list both become an empty list, so
            // ActorsVisibilityMapper gives GONE.
            return it.show?.actors ?: emptyList<Any>()
        }
    }

    object ActorsVisibilityMapper : Function<List<*>, Visibility> {
        override fun apply(it: List<*>): Visibility {
            return if (it.isEmpty()) Visibility.GONE else Visibility.VISIBLE
        }
    }

    object DirectorsMapper : Function<Presentation, List<*>> {
        override fun apply(it: Presentation): List<*> {
            return it.show?.directors ?: emptyList<Any>()
        }
    }

    object DirectorsVisibilityMapper : Function<List<*>, Visibility> {
        override fun apply(it: List<*>): Visibility {
            return if (it.isEmpty()) Visibility.GONE else Visibility.VISIBLE
        }
    }

    object EventDescriptionMapper : Function<Presentation, String> {
        override fun apply(it: Presentation): String {
            return it.event?.description ?: ""
        }
    }

    object HeadlineTextMapper : Function<Presentation, String> {
        override fun apply(it: Presentation): String {
            return it.event?.headline ?: ""
        }
    }

    object HeadlineVisibilityMapper : Function<Presentation, Visibility> {
        override fun apply(it: Presentation): Visibility {
            // isNullOrEmpty works on the nullable chain, so a null event, a null headline and an
            // empty headline all give GONE.
            return if (!it.event?.headline.isNullOrEmpty()) {
                Visibility.VISIBLE
            } else {
                Visibility.GONE
            }
        }
    }

    object SuperTitleVisibilityMapper : Function<Presentation, Visibility> {
        override fun apply(it: Presentation): Visibility {
            // A missing superTitle, a null title and an empty title all hide the super title.
            return if (!it.superTitle?.title.isNullOrEmpty()) {
                Visibility.VISIBLE
            } else {
                Visibility.GONE
            }
        }
    }

    object TitleMapper : Function<Presentation, String> {
        override fun apply(it: Presentation): String {
            return it.event?.title ?: ""
        }
    }

    object TextSizeMapper : Function<Visibility, Int> {
        override fun apply(it: Visibility): Int {
            // Only GONE gives 24. Any other visibility gives 16, so the text is larger when there
            // is no headline.
            return if (it == Visibility.GONE) 24 else 16
        }
    }

    object EventTypeVisibilityMapper : Function<Presentation, Visibility> {
        override fun apply(it: Presentation): Visibility {
            // A null eventType counts as not special, so the event type is shown.
            val isSpecialEvent = it.eventType?.isSpecialEvent() ?: false
            return if (isSpecialEvent) Visibility.GONE else Visibility.VISIBLE
        }
    }

    object EventTypeTextMapper : Function<Presentation, String> {
        override fun apply(it: Presentation): String {
            return it.eventType?.description ?: ""
        }
    }

    object TitleTreatmentUrlMapper : Function<Presentation, String> {
        override fun apply(it: Presentation): String {
            // A null at any point in the chain gives an empty string.
            return it.eventType?.titleTreatmentImage?.uri ?: ""
        }
    }

    object SuperTitleTextMapper : Function<Presentation, String> {
        override fun apply(it: Presentation): String {
            return it.superTitle?.title ?: ""
        }
    }

    /**
     * Poster images are added first and still images after them, each wrapped in its own gallery
     * item type. A missing show or missing image lists give an empty list.
     */
    object GalleryItemsMapper : Function<Presentation, List<Any>> {
        override fun apply(it: Presentation): List<Any> {
            val items = mutableListOf<Any>()
            it.show?.posterImages?.forEach { item ->
                items.add(PosterGalleryItem(item.uri))
            }
            it.show?.additionalStillImages?.forEach { item ->
                items.add(StillGalleryItem(item.uri))
            }

            // toList returns a read-only copy, so the mutable working list does not leave this
            // method.
            return items.toList()
        }
    }

    object GalleryVisibilityMapper : Function<List<Any>, Visibility> {
        override fun apply(it: List<Any>): Visibility {
            return if (it.isEmpty()) Visibility.GONE else Visibility.VISIBLE
        }
    }

    /**
     * Each array element is cast to Visibility, so both combined sources must emit Visibility
     * values in the directors-then-actors order used by createCombinedVisibility.
     */
    object CombinedVisibilityMapper : Function<Array<Any>, Visibility> {
        override fun apply(it: Array<Any>): Visibility {
            // Visible when either the directors or the actors are visible.
            return if (it[0] as Visibility == Visibility.VISIBLE || it[1] as Visibility == Visibility.VISIBLE) Visibility.VISIBLE
            else Visibility.GONE
        }
    }
}
