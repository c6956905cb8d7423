/*
 * Looks up the event's presentation by the navigation slug, hands it to the view model, and binds
 * the view model's texts and visibilities to the layout. The list of associated presentations is
 * rebuilt from scratch on each emission, and each card opens details or checkout for its own
 * presentation. The trailer, gallery and ticket buttons, and the answer to a dismiss request, are
 * all sent as values on the activity-scoped SharedViewModel. The postponed enter transition is
 * released once everything is wired.
 */
package com.selsabex.ui.eventdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.CardListItemBinding
import app.presentation.PresentationViewModel
import app.presentation.SharedViewModel
import app.ui.extensions.bindPresentation
import app.ui.extensions.observeWithLifecycle
import app.ui.home.ShowDetailsInfo
import com.selsabex.R
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.data.model.GalleryInfo
import com.selsabex.data.model.sealedclasses.GalleryItem
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.utils.binding.binder.textBinder
import com.selsabex.utils.binding.binder.visibilityBinder
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.interfaces.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import eventdetail.EventDetailsArgs
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Details of an event (presentation_details_graph's eventDetails): its titles, description,
 * trailer, gallery and the presentations that belong to it. What it opens goes through the
 * activity's SharedViewModel, which PresentationDetailsNavController observes.
 */
@AndroidEntryPoint
class EventDetailsFragment : Hilt_EventDetailsFragment(), ImageLoader {

    @Inject
    lateinit var marketScheduleRepository: MarketScheduleRepository

    val navArgs: EventDetailsArgs by navArgs()

    val viewModel: PresentationViewModel by viewModels()

    /**
     * Set in onViewCreated; reading it earlier throws.
     */
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Null when no view exists; otherwise, whatever title text the binder last set.
     */
    override val announcementText: String?
        get() = view?.findViewById<TextView>(R.id.eventTitle)?.text?.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_event_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Scoped to the activity, so the events below reach whoever observes them there.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        val presentation = marketScheduleRepository.getFilterablePresentationForEvent(navArgs.slug)
        // The lookup result is wrapped even when it is null; the trailer button below copes with a
        // null presentation.
        viewModel.presentationSubject.value = Optional<FilterablePresentation>(presentation)

        view.findViewById<TextView>(R.id.eventSuperTitle).textBinder().bind(owner, viewModel.superTitleText)
        view.findViewById<View>(R.id.eventSuperTitle).visibilityBinder().bind(owner, viewModel.superTitleVisibility)
        view.findViewById<TextView>(R.id.eventTitle).textBinder().bind(owner, viewModel.title)
        view.findViewById<TextView>(R.id.eventType).textBinder().bind(owner, viewModel.eventTypeText)
        view.findViewById<View>(R.id.eventType).visibilityBinder().bind(owner, viewModel.eventTypeVisibility)
        view.findViewById<TextView>(R.id.eventHeadline).textBinder().bind(owner, viewModel.headlineText)
        view.findViewById<View>(R.id.eventHeadline).visibilityBinder().bind(owner, viewModel.headlineVisibility)
        view.findViewById<TextView>(R.id.eventMetadata).textBinder().bind(owner, viewModel.metadataLine)
        view.findViewById<TextView>(R.id.eventDescription).textBinder().bind(owner, viewModel.eventDescription)
        view.findViewById<TextView>(R.id.eventShowDescription).textBinder().bind(owner, viewModel.showDescription)
        view.findViewById<View>(R.id.eventShowDescription).visibilityBinder().bind(owner, viewModel.showDescriptionVisibility)
        view.findViewById<View>(R.id.eventTrailerButton).visibilityBinder().bind(owner, viewModel.trailerVisibility)
        view.findViewById<View>(R.id.eventGalleryButton).visibilityBinder().bind(owner, viewModel.galleryVisibility)
        view.findViewById<View>(R.id.eventAssociated).visibilityBinder().bind(owner, viewModel.associatedVisibility)

        viewModel.associatedPresentations.observeWithLifecycle(owner) { presentations ->
            val container = view.findViewById<LinearLayout>(R.id.eventAssociated)
            // Each emission replaces the cards: a list of three followed by a list of two leaves
            // two cards, not five.
            container.removeAllViews()
            presentations.forEach { associated ->
                val card = CardListItemBinding.inflate(layoutInflater, container, true)
                card.bindPresentation(associated, this)
                card.root.setOnClickListener {
                    // The card's icon view travels with the presentation.
                    sharedViewModel.detailsEvent.value = ShowDetailsInfo(associated, card.iconImage)
                }
                card.actionButton.setOnClickListener {
                    // The action button checks out the associated presentation's slug, while the
                    // tickets button below uses the event's own slug from navArgs.
                    sharedViewModel.checkoutFromEventRequestEvent.value = associated.presentation.slug
                }
            }
        }

        view.findViewById<View>(R.id.eventTrailerButton).setOnClickListener {
            // The event's trailer wins over the show's; with neither, or with no presentation,
            // nothing is sent.
            val current = presentation?.presentation
            (current?.event?.trailer ?: current?.show?.trailer)?.let { sharedViewModel.trailerEvent.value = it }
        }
        // Holds the latest gallery list for the click below. Before the first emission it is
        // empty, and a click then sends an empty gallery starting at index 0. Items that are not
        // GalleryItem are dropped.
        var gallery: List<Any> = emptyList()
        viewModel.galleryItems.observeWithLifecycle(owner) { gallery = it }
        view.findViewById<View>(R.id.eventGalleryButton).setOnClickListener {
            sharedViewModel.galleryEvent.value = GalleryInfo(ArrayList(gallery.filterIsInstance<GalleryItem>()), 0)
        }
        view.findViewById<View>(R.id.eventTicketsButton).setOnClickListener {
            sharedViewModel.checkoutFromEventEvent.value = navArgs.slug
        }
        // The host's back press asks to leave: hand it the image for the return transition.
        sharedViewModel.dismissEvent.observe(owner) {
            // The view is passed weakly, so the pending event does not keep it alive.
            sharedViewModel.closeRequestEvent.value = WeakReference(view)
        }
        // Runs after every binding and listener is set; with no activity attached, nothing
        // happens.
        activity?.startPostponedEnterTransition()
    }
}
