/*
 * Builds the home screen's view from fragment_home_page and ties it to two view models: the
 * fragment's own HomeViewModel, which supplies the filter lists, the filtered presentations and
 * the visibilities and texts shown, and the activity's HomeViewModel2, which receives each
 * navigation request as a value set on one of its LiveData fields. A filter tap is written back
 * into HomeViewModel's selection LiveData. The observers of that selection then pass it to the
 * presentation adapter, so the list is redrawn from the view model's value, not from the tap
 * itself. The presentation adapter lives as long as the fragment, while the filter adapters and
 * bindings are rebuilt with each view. checkoutArguments reads the adapter's cinema selection, so
 * its theater depends on the theater observer having run.
 */
package com.selsabex.ui.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.StringExtensionsKt
import app.ui.home.DateFilterAccessibility
import app.ui.home.FilterablePresentationAdapter
import app.ui.home.FormatFilterAccessibility
import app.ui.home.HomeViewModel
import app.ui.home.HomeViewModel2
import app.ui.home.PlainFilterAccessibility
import app.ui.home.ShowDetailsInfo
import app.util.DialogHelper
import com.selsabex.R
import com.selsabex.data.accessibility.FiltersAccessibilityDelegate
import com.selsabex.data.interactions.DelayInteraction
import com.selsabex.data.interactions.RefreshMarketScheduleInteraction
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.FilterSelection
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.response.unified.Cinema
import com.selsabex.data.model.response.unified.UnifiedSession
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.utils.LocationUtils
import com.selsabex.utils.binding.binder.refreshingBinder
import com.selsabex.utils.binding.binder.textBinder
import com.selsabex.utils.binding.binder.visibilityBinder
import com.selsabex.utils.binding.type.Optional
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home screen (home_graph's homeDestination): the chosen market's films with their showtimes,
 * filtered by format, cinema and date. Screens it opens go through the activity's HomeViewModel2
 * events, which HomePageNavController observes.
 */
@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment() {

    @Inject
    lateinit var locationUtils: LocationUtils

    @Inject
    lateinit var uiUtils: DialogHelper

    @Inject
    lateinit var marketScheduleRepository: MarketScheduleRepository

    /**
     * Given to each of the three filter adapters built in onViewCreated.
     */
    @Inject
    lateinit var filtersAccessibilityDelegate: FiltersAccessibilityDelegate

    @Inject
    lateinit var delayInteraction: DelayInteraction

    @Inject
    lateinit var refreshMarketScheduleInteraction: RefreshMarketScheduleInteraction

    /**
     * Scoped to this fragment, so its state goes with the fragment; the activity-scoped
     * HomeViewModel2 below outlives it and is shared with anything else that uses the activity's
     * view models.
     */
    val viewModel: HomeViewModel by viewModels()

    val sharedViewModel: HomeViewModel2 by activityViewModels()

    /**
     * Created once per fragment instance, so it survives view recreation; onDestroyView detaches
     * it from the old RecyclerView, and checkoutArguments reads its cinemaSelection.
     */
    val presentationAdapter = FilterablePresentationAdapter()

    /**
     * Null before the view is created or after it is destroyed, since view is then null.
     */
    override val announcementText: String?
        get() = view?.findViewById<TextView>(R.id.homeTitle)?.text?.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and binders use the view's lifecycle, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated instead of piling up.
        val owner = viewLifecycleOwner

        val formatAdapter = FormatFilterAccessibility(requireContext(), filtersAccessibilityDelegate)
        val theaterAdapter = PlainFilterAccessibility(requireContext(), filtersAccessibilityDelegate)
        val dateAdapter = DateFilterAccessibility(requireContext(), filtersAccessibilityDelegate)
        // The three filter rows scroll horizontally; the presentation list below is vertical.
        attach(view.findViewById(R.id.homeFormatFilters), formatAdapter, true)
        attach(view.findViewById(R.id.homeTheaterFilters), theaterAdapter, true)
        attach(view.findViewById(R.id.homeDateFilters), dateAdapter, true)
        attach(view.findViewById(R.id.homePresentations), presentationAdapter, false)

        // Each adapter's bindable is bound to its source in the view model, tied to owner.
        formatAdapter.getBindable().bind(owner, viewModel.getPresentationAttributeSelections())
        theaterAdapter.getBindable().bind(owner, viewModel.getTheaterFilterSelections())
        dateAdapter.getBindable().bind(owner, viewModel.getDateFilterSelections())
        presentationAdapter.getBindable().bind(owner, viewModel.getFilteredPresentationsState())

        // A tap only writes the wrapped selection into the view model; the adapters change in the
        // observers below, which also see selections the view model sets itself.
        formatAdapter.setFilterChangeListener { viewModel.getPresentationSelection().value = Optional<Any?>(it) }
        theaterAdapter.setFilterChangeListener {
            viewModel.getTheaterSelection().value = Optional<Any?>(it)
        }
        // The cinema the view model holds: the one tapped, or the market's only one (its row hidden).
        viewModel.getTheaterSelection().observe(owner) {
            // Keeps the selection only when its extraData is a Cinema; any other selection, or an
            // empty Optional, gives the adapter null, and notifyDataSetChanged then redraws every
            // row.
            presentationAdapter.setCinemaSelection((it.orNull() as FilterSelection<*>?)?.takeIf { selection -> selection.extraData is Cinema })
            presentationAdapter.notifyDataSetChanged()
        }
        dateAdapter.setFilterChangeListener {
            viewModel.getDateSelection().value = Optional<Any?>(it)
        }
        // The date the view model holds: the one tapped, or the one the list marks picked.
        viewModel.getDateSelection().observe(owner) {
            // Unlike the cinema, any date selection is passed on without a type check.
            presentationAdapter.setTimeSelection(it.orNull() as FilterSelection<*>?)
            presentationAdapter.notifyDataSetChanged()
        }

        // The tapped view is cast to ImageView, so a listener called with another view type would
        // throw ClassCastException.
        presentationAdapter.setPresentationImageClickListener { imageView, presentation ->
            sharedViewModel.errorState.value = ShowDetailsInfo(presentation, imageView as ImageView)
        }
        // With no session the date, theater and showtime arguments are empty strings and only the
        // slug is set.
        presentationAdapter.setPresentationClickListener { presentation ->
            sharedViewModel.refreshState.value = checkoutArguments(presentation.presentation.slug, null)
        }
        presentationAdapter.setSessionClickListener { slug, session ->
            sharedViewModel.refreshState.value = checkoutArguments(slug, session)
        }

        // Each view's text or visibility follows its view-model value for the view's lifecycle.
        view.findViewById<TextView>(R.id.homeTitle).textBinder().bind(owner, viewModel.getNearestMarketName())
        view.findViewById<View>(R.id.homeLoading).visibilityBinder().bind(owner, viewModel.getHeaderVisibility())
        view.findViewById<View>(R.id.homeMarketError).visibilityBinder().bind(owner, viewModel.getMarketInfoVisibility())
        view.findViewById<View>(R.id.homeFilters).visibilityBinder().bind(owner, viewModel.getMarketScheduleVisibility())
        view.findViewById<View>(R.id.homeTheaterFilters).visibilityBinder().bind(owner, viewModel.getTheaterSelectorVisibility())
        view.findViewById<View>(R.id.homePresentations).visibilityBinder().bind(owner, viewModel.getListVisibility())
        view.findViewById<View>(R.id.homeEmptyList).visibilityBinder().bind(owner, viewModel.getEmptyListVisibility())
        view.findViewById<View>(R.id.homeClosedOverlay).visibilityBinder().bind(owner, viewModel.getOverlayVisibility())
        view.findViewById<View>(R.id.homeClosedMessage).visibilityBinder().bind(owner, viewModel.getClosedModalVisibility())
        view.findViewById<TextView>(R.id.homeClosedMessage).textBinder().bind(owner, viewModel.getClosedModalMessage())
        view.findViewById<View>(R.id.homeTicketBanner).visibilityBinder().bind(owner, viewModel.getTicketsVisibility())

        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.homeRefresh)
        // The spinner follows the view model's executing state, so a pull only starts the refresh
        // and does not stop the spinner itself.
        refreshLayout.refreshingBinder().bind(owner, viewModel.getExecutingVisibility())
        refreshLayout.setOnRefreshListener { viewModel.startRefreshInteraction() }

        // Written by the banner observer and read by the click listener; it stays null until a
        // banner arrives, and an empty banner resets it, so a tap then only reports
        // onTicketBannerTapped.
        var bannerBooking: UpcomingBooking? = null
        viewModel.getTicketBanners().observeWithLifecycle(owner) { banner ->
            bannerBooking = banner.orNull() as UpcomingBooking?
            view.findViewById<TextView>(R.id.homeTicketBanner).text = bannerBooking?.film?.title
        }
        view.findViewById<View>(R.id.homeTicketBanner).setOnClickListener {
            viewModel.onTicketBannerTapped()
            bannerBooking?.let {
                // When hasAllTicketsBeldaVex is true the booking goes to theatersState, otherwise
                // to sessionsState; both carry the same BookingSummary.
                if (viewModel.hasAllTicketsBeldaVex()) {
                    sharedViewModel.theatersState.value = BookingSummary(it)
                } else {
                    sharedViewModel.sessionsState.value = BookingSummary(it)
                }
            }
        }

        // Search and settings carry no data: setting Unit is the whole request.
        view.findViewById<View>(R.id.homeSearchButton).setOnClickListener { sharedViewModel.filtersState.value = Unit }
        view.findViewById<View>(R.id.homeSettingsButton).setOnClickListener { sharedViewModel.loadingState.value = Unit }
        // Coming back from the settings: the market or the user may have changed.
        sharedViewModel.datesState.observe(owner) {
            // The auth state is refreshed first, so refreshIfAllowed runs with the current user.
            viewModel.refreshUserAuthState()
            viewModel.refreshIfAllowed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this fragment, including coming back from screens opened in
        // other activities.
        viewModel.onHomeViewed()
        // Back home from an order left unpaid (the seat map, checkout): its seats are let go.
        viewModel.clearSessionIfActive()
        viewModel.refreshDataIfNeeded()
    }

    override fun onDestroyView() {
        // Nulling the adapter before super detaches the RecyclerView from the fragment-lifetime
        // presentationAdapter, so the adapter does not keep the destroyed view.
        view?.findViewById<RecyclerView>(R.id.homePresentations)?.adapter = null
        super.onDestroyView()
    }

    private fun attach(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>, horizontal: Boolean) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    /**
     * The arguments the checkout reads (the same keys as PresentationDetailsNavController's): the
     * presentation, and the session's date, cinema and show time when a showtime was tapped.
     */
    private fun checkoutArguments(slug: String, session: UnifiedSession?): Bundle = Bundle().apply {
        // Example: tapping a session whose showTimeClt is S gives the date toIsoDate(S), the
        // showtime S itself and the theater from the adapter's selected cinema; a presentation tap
        // leaves all three empty.
        putString("seat_selection_slug_extra", slug)
        putString("seat_selection_selected_date", session?.let { StringExtensionsKt.toIsoDate(it.showTimeClt) }.orEmpty())
        // The theater comes from the adapter's cinema selection, not from the session, so it is
        // empty when no Cinema filter is selected even though a session was tapped.
        putString("seat_selection_selected_theater", session?.let { (presentationAdapter.cinemaSelection as FilterSelection<*>?)?.displayString }.orEmpty())
        putString("seat_selection_selected_showtime", session?.showTimeClt.orEmpty())
    }
}
