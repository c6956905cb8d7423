/*
 * Runs a native search screen with two lists, one for trending items and one for results. The
 * binding's searchState decides which list shows. Text typed into the search field is debounced
 * and pushed into the view model's query state. The view model's streams for loading, errors,
 * trending items, search requests, the query and results are observed, and each one updates the
 * binding, calls search, or fills a list. Results are shown only while the field holds non-blank
 * text. A tapped result opens its details screen only if the schedule repository knows its slug.
 * onCreate sets the binding before anything reads it, and it binds observers before trending is
 * started and the view model is initialized.
 */
package com.selsabex.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsabex.utils.binding.binder.bindDriver
import com.selsabex.utils.binding.binder.bindTo
import com.selsabex.utils.binding.binder.clicks
import com.selsabex.utils.binding.binder.textChanges
import com.selsabex.data.model.SearchResult
import com.selsabex.data.model.response.unified.FeaturedPresentation
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.ui.navigationcontrollers.PresentationDetailsNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchBinding
import com.selsabex.utils.binding.binder.toDriver
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.overrideTransition
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.res.AttrIds
import app.res.DrawableIds
import app.res.MixedIds
import app.res.StringIds
import app.res.StringIds2
import com.selsabex.utils.binding.type.Optional

@SuppressLint("CheckResult")
@AndroidEntryPoint
class SearchActivity : UITiler(), PresentationResultAdapter.Companion.FeaturePresentationClickHandler {
    /**
     * Injected by Hilt and read only in onPresentationClick, to check that a tapped slug is known
     * before navigating.
     */
    @Inject
    lateinit var marketScheduleRepository: MarketScheduleRepository

    /**
     * Created on first access, which is bindObservers during onCreate, so no thread-safe lazy is
     * needed. ViewModelProvider returns the instance it already holds for this activity across
     * configuration changes, so the factory runs only when none is stored.
     */
    val viewModel: SearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchViewModel(repository) as T
        })[SearchViewModel::class.java]
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SearchBinding

    private fun bindObservers() {
        uiUtils.getVisibilityBindable().bind(this, viewModel.loading())

        // Text reaches the query only after 275 ms without a further change. skip(1) drops the
        // first value that survives the debounce, and defaultIfEmpty supplies "" if the source
        // completes without emitting.
        val searchInteractionStateDriver = binding.searchEdit
            .textChanges()
            .asObservable()
            .defaultIfEmpty("")
            .debounce(275, TimeUnit.MILLISECONDS)
            .skip(1)
            .toDriver()

        bindDriver(
            state = viewModel.searchQuery(),
            lifecycleOwner = this,
            signal = searchInteractionStateDriver
        )
        // Search icon clicks also reach clearSearch through the click listener set in
        // setupRecyclerViews, which assigns its value directly.
        viewModel.clearSearch().bindTo(this, binding.searchIcon.clicks())

        viewModel.errors().observeWithLifecycle(this) { handleSearchError(it) }
        viewModel.trending().observe(this) { onTrendingLoaded(it) }
        viewModel.searchRequests().observeWithLifecycle(this) { setSearchQuery(it) }
        viewModel.searchQuery().observe(this) { handleSearchText(it) }
        viewModel.searchResults().observeWithLifecycle(this) { handleSearchResult(it) }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.toolbar.setNavigationIcon(MixedIds.ic_navigation)
        binding.toolbar.title = ""

        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    fun setupRecyclerViews() {
        // Focus only moves the screen from TRENDING to SEARCHING; any results state is left as it
        // is.
        binding.searchEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.searchState == SearchViewModel.SearchState.TRENDING) {
                    //show recommended search screen
                    binding.searchState = SearchViewModel.SearchState.SEARCHING
                }
            }
        }
        binding.trendingList.layoutManager = LinearLayoutManager(this)
        binding.resultsList.layoutManager = LinearLayoutManager(this)

        binding.trendingList.adapter = PresentationResultAdapter(arrayListOf(), this, PresentationResultAdapter.ResultType.TRENDING)
        binding.resultsList.adapter = PresentationResultAdapter(arrayListOf(), this, PresentationResultAdapter.ResultType.SEARCH)

        // The clear icon empties the field, signals clearSearch, and returns focus to the field
        // with the keyboard open in the SEARCHING state.
        binding.searchIcon.setOnClickListener {
            binding.searchEdit.text.clear()
            viewModel.clearSearch().value = Unit
            binding.searchEdit.requestFocus()
            binding.searchState = SearchViewModel.SearchState.SEARCHING
            uiUtils.showKeyboard()
        }
        binding.backContainer.setOnClickListener {
            binding.searchState = SearchViewModel.SearchState.TRENDING
            binding.searchEdit.clearFocus()
            uiUtils.hideKeyboard()
        }
        binding.suggestionsContainer.setOnClickListener {
            binding.searchEdit.clearFocus()
            uiUtils.hideKeyboard()
        }

        // Hides the keyboard as soon as the user starts dragging the results list; other scroll
        // states are ignored.
        binding.resultsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> uiUtils.hideKeyboard()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every setup method below reads binding.
        binding = DataBindingUtil.setContentView(this, StringIds.activity_search)
        // overrideActivityTransition exists only from API 34. The 0 passed for the exit animation
        // means none; older devices keep their default open transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, AttrIds.search_enter, 0)
        }

        bindObservers()
        setupToolbar()
        setupRecyclerViews()

        // Started after bindObservers, so the trending result is delivered to onTrendingLoaded.
        viewModel.trending().input(Unit).start()
        viewModel.initialize()
    }

    private fun handleSearchError(t: Throwable) {
        // A throwable with a message shows that text; one with no message falls back to the
        // generic failure dialog.
        if (t.message != null) {
            uiUtils.showDismissableMessage(t.message!!)
        } else {
            uiUtils.showFailureDialog(null, StringIds2.error_generic, null)
        }
    }

    private fun onTrendingLoaded(movies: Optional<Any>) {
        // Unchecked cast of the optional's contents. When it holds null, the trending list and the
        // searchState are left unchanged.
        val searchResults = movies.get() as List<FeaturedPresentation>?
        if (searchResults != null) {
            showTrendingResults(searchResults)
        }
    }

    private fun setSearchQuery(query: String) {
        viewModel.search(query)
    }

    private fun handleSearchText(text: String?) {
        if (text.orEmpty().isEmpty()) {
            binding.searchState = SearchViewModel.SearchState.SEARCHING
        }
    }

    private fun handleSearchResult(searchResult: SearchResult) {
        // Null hits and empty hits both lead to showNotFound; only a non-empty list is shown. For
        // example, hits of size 3 fills the results list.
        if (searchResult.hits != null && searchResult.hits!!.isEmpty()) {
            showNotFound(searchResult.query)
        } else if (searchResult.hits != null && searchResult.hits!!.isNotEmpty()) {
            showSearchResults(searchResult.hits!!)
        } else {
            showNotFound(searchResult.query)
        }
    }

    fun showNotFound(query: String) {
        // A result that arrives after the field was cleared is ignored, so it cannot replace the
        // state the clear set.
        if (binding.searchEdit.text.toString().isBlank()) return
        binding.searchState = SearchViewModel.SearchState.SEARCH_RESULT_NOT_FOUND
        // Shows the query in quotes followed by a period, for example abc becomes "abc".
        binding.statusText.text = "\"${query}\"."
    }

    fun showSearchResults(hits: List<FeaturedPresentation>) {
        if (binding.searchEdit.text.toString().isBlank()) return
        binding.searchState = SearchViewModel.SearchState.SEARCH_RESULT_FOUND
        // Coming-soon items are dropped. If every hit is coming soon, the list is empty but the
        // state is still SEARCH_RESULT_FOUND.
        val filtered = arrayListOf<FeaturedPresentation>()
        for (movie in hits) {
            if (!movie.comingSoon) {
                filtered.add(movie)
            }
        }

        //no coming soon
        (binding.resultsList.adapter as PresentationResultAdapter).setItems(filtered)
    }

    fun showTrendingResults(movies: List<FeaturedPresentation>) {
        // Every trending load switches the screen back to TRENDING, whatever state it was in.
        binding.searchState = SearchViewModel.SearchState.TRENDING
        (binding.trendingList.adapter as PresentationResultAdapter).setItems(movies)
    }

    override fun onPresentationClick(movie: FeaturedPresentation) {
        if (marketScheduleRepository.getFilterablePresentationForSlug(movie.slug) != null) {
            startActivity(PresentationDetailsNavController.createIntent(this, movie.slug))
        } else {
            uiUtils.showMessageRes(StringIds2.error_generic)
        }
    }

    override fun finish() {
        super.finish()
        // Applied after super.finish to set the close animations for leaving this screen.
        overrideTransition(Activity.OVERRIDE_TRANSITION_CLOSE, DrawableIds.search_close_enter, DrawableIds.search_close_exit)
    }
}
