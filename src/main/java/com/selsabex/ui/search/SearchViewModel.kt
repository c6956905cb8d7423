/*
 * Holds the search screen's state: the query LiveData, a one-shot clear event and streams built
 * from the repository. Typed text becomes searchRequests once repeats and blank strings are
 * dropped. search returns nothing, and its results and failures come back through the repository's
 * observables. Trending titles load through an Interaction whose executing and error streams feed
 * loading and errors. initialize records the screen view and connects the clear event to the
 * query.
 */
package com.selsabex.ui.search

import androidx.lifecycle.MutableLiveData
import app.ui.LifecycleViewModel
import app.ui.extensions.observeEmissions
import com.selsabex.data.Interaction
import com.selsabex.data.model.SearchResult
import com.selsabex.data.model.response.unified.FeaturedPresentation
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.utils.binding.livedata.EventLiveData
import com.selsabex.utils.binding.livedata.toObservable
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The search screen (SearchActivity): the market's trending presentations, and the results of the
 * query typed, searched through the repository (Algolia).
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: Repository
) : LifecycleViewModel() {

    /** What the search screen shows (SearchBinding's searchState). */
    enum class SearchState { TRENDING, SEARCHING, SEARCH_RESULT_FOUND, SEARCH_RESULT_NOT_FOUND }

    /**
     * Written to from outside through searchQuery(); initialize sets it to an empty string on
     * clear.
     */
    private val searchQuery = MutableLiveData<String>()

    private val clearSearch = EventLiveData<Unit>()

    /** The market's trending films, as the presentations the search lists show. */
    private val trending = Interaction<Unit, Any> { _: Unit ->
        repository.getTrendingMovies().map { movies ->
            movies.map { FeaturedPresentation(it.slug, null, it.marketId, it.marketSlug, it.title, it.openingDateClt, false) }
        }.toObservable()
    }

    private val searchRequests: Driver<String> by lazy {
        // distinctUntilChanged runs before the blank filter. Example: "a", " ", "a" emits "a"
        // twice, because the blank in between breaks the repeat; "a", "a" emits it once.
        searchQuery.toObservable().distinctUntilChanged().filter { it.isNotBlank() }.asDriver()
    }

    private val searchResults: Driver<SearchResult> by lazy { repository.getSearchObservable().asDriver() }

    private val errors: Driver<Throwable> by lazy {
        // Failures of the trending load and of searches arrive on one stream, so the screen
        // handles both the same way.
        trending.error.mergeWith(repository.getSearchErrorObservable()).asDriver()
    }

    private val loading: Driver<Visibility> by lazy {
        // Only the trending load drives this; searches never change it.
        trending.executing.map { if (it) Visibility.VISIBLE else Visibility.GONE }.asDriver(Visibility.GONE)
    }

    fun searchQuery(): MutableLiveData<String> = searchQuery

    /**
     * Typed as MutableLiveData so callers can post the clear event.
     */
    fun clearSearch(): MutableLiveData<Unit> = clearSearch

    fun trending(): Interaction<Unit, Any> = trending

    fun searchRequests(): Driver<String> = searchRequests

    fun searchResults(): Driver<SearchResult> = searchResults

    fun errors(): Driver<Throwable> = errors

    fun loading(): Driver<Visibility> = loading

    fun search(query: String) {
        // Results arrive through searchResults and failures through errors.
        repository.performSearchKotlin(query)
    }

    /** Counts the screen's view, and empties the query when the close button is tapped. */
    fun initialize() {
        repository.viewSearch()
        // The empty query that clearing writes is blank, so it never reaches searchRequests.
        clearSearch.toObservable().observeEmissions(this) { searchQuery.value = "" }
    }
}
