/*
 * Shows the details of one show, chosen by the slug in the navigation arguments, and sends the
 * user's actions to a view model shared across the activity. onViewCreated must first fetch that
 * shared view model, then set the click listeners, then call bindViewModel, which stores the
 * looked-up presentation and wires the view-model streams to the views. Only after that does
 * loadHeroImage read the presentation back. Cast, directors, gallery, formats and related
 * presentations arrive as lists and become inflated rows. The gallery list is also kept in a field
 * so onStart can rebuild it.
 */
package com.selsabex.ui.showdetails

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.selsabex.utils.binding.binder.textBinder
import com.selsabex.utils.binding.binder.visibilityBinder
import app.databinding.ButtonRowBinding3
import app.databinding.CardImageItemBinding
import app.databinding.CardListItemBinding
import app.databinding.DetailsBinding
import app.databinding.ImageCardItemBinding
import app.databinding.ItemFrameBinding
import app.databinding.TextFrameBinding
import app.res.DimenIds
import app.res.FractionIds
import app.showdetail.ShowDetailViewModel
import app.showdetail.ShowDetailsArgs
import app.showdetail.ShowSharedViewModel
import app.ui.extensions.bindPresentation
import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.setBottomMargin
import app.ui.extensions.setTopMargin
import app.ui.home.ShowDetailsInfo
import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.data.model.GalleryInfo
import com.selsabex.data.model.PresentationInfo
import com.selsabex.data.model.response.unified.Format
import com.selsabex.data.model.sealedclasses.GalleryItem
import com.selsabex.data.model.sealedclasses.PosterGalleryItem
import com.selsabex.data.model.sealedclasses.StillGalleryItem
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.utils.interfaces.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import htmltext.HtmlFormatter
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class ShowDetailsFragment : Hilt_ShowDetailsFragment(), ImageLoader {

    /**
     * Holds the views only between onCreateView and onDestroyView. Callbacks that run later check
     * this field for null instead of reading binding.
     */
    private var _binding: DetailsBinding? = null
    /**
     * Throws a NullPointerException when read while no view exists, so code posted to run later
     * must not use it without a check.
     */
    val binding: DetailsBinding get() = _binding!!

    val navArgs: ShowDetailsArgs by navArgs()

    @Inject
    lateinit var marketScheduleRepository: MarketScheduleRepository

    /**
     * Cached copy of the last gallery emission. It lives on the fragment, not the view, so onStart
     * can redraw it.
     */
    private val galleryItems = mutableListOf<GalleryItem>()

    lateinit var sharedViewModel: ShowSharedViewModel
    /**
     * Scoped to this fragment through ViewModelProvider, so the factory runs once and the same
     * instance is reused when the view is recreated. The factory ignores the SavedStateHandle.
     * Unsynchronized lazy is enough because it is only read from fragment callbacks on the main
     * thread.
     */
    val showDetailsViewModel: ShowDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = ShowDetailViewModel(repository, marketScheduleRepository) as T
        }).get(ShowDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DetailsBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        // Cleared before super so that posted callbacks and stream observers see null and skip
        // their work.
        _binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Empty on the first start, so this runs only once a gallery has arrived. The container is
        // cleared first so the rows are not added twice.
        if (galleryItems.isNotEmpty()) {
            binding.contentLayout.removeAllViews()
            addGalleryItems(galleryItems)
        }
    }

    private fun bindViewModel() {
        // Looks up the presentation for the slug synchronously. The Optional may hold nothing when
        // the repository has no match.
        val presentation =
            Optional<FilterablePresentation>(marketScheduleRepository.getFilterablePresentationForShow(navArgs.slug))

        showDetailsViewModel.presentationLiveData.setValue(presentation)

        // Matches the transition name of the view that opened this screen, for a shared-element
        // transition. It is null when no presentation was found.
        binding.posterImage.transitionName = presentation.get()?.presentation?.slug

        binding.titleText.textBinder().bind(viewLifecycleOwner, showDetailsViewModel.titleStream)

        binding.ratingText.textBinder().bind(viewLifecycleOwner, showDetailsViewModel.metadataStream)

        binding.subtitleText.textBinder().bind(viewLifecycleOwner, showDetailsViewModel.headlineStream)

        binding.secondaryButton.textBinder().bind(viewLifecycleOwner, showDetailsViewModel.labelStream)

        binding.iconImage.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.trailerVisibilityStream)

        binding.cardLabel.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.formatsVisibilityStream)
        binding.cardView.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.formatsVisibilityStream)

        binding.extraLabel.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.associatedVisibilityStream)
        binding.leftRibbon.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.associatedVisibilityStream)
        binding.rightRibbon.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.associatedVisibilityStream)

        binding.promoText.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.galleryVisibilityStream)
        binding.topRibbon.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.galleryVisibilityStream)
        binding.bottomRibbon.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.galleryVisibilityStream)
        binding.contentLayout.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.galleryVisibilityStream)

        binding.detailsLayout.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.combinedVisibilityStream)
        binding.durationText.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.combinedVisibilityStream)

        binding.bottomLayout.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.directorsVisibilityStream)

        binding.infoLayout.visibilityBinder().bind(viewLifecycleOwner, showDetailsViewModel.actorsVisibilityStream)

        // Scrolls to the top, then posts the close request so it runs after that scroll. The
        // poster is passed as a weak reference so the event does not keep the view alive.
        sharedViewModel.dismissEvent.observe(viewLifecycleOwner) {
            binding.scrollView.scrollTo(0, 0)
            binding.scrollView.post {
                if (_binding != null) {
                    sharedViewModel.closeRequestEvent.setValue(WeakReference(binding.posterImage))
                }
            }
        }

        showDetailsViewModel.actorsStream.observeWithLifecycle(viewLifecycleOwner) { cast ->
            // A value posted to a view this fragment dropped before it was created (the screen
            // recreates itself and navigates again) finds no binding.
            if (_binding != null) addCastMembers(cast)
        }

        showDetailsViewModel.directorsStream.observeWithLifecycle(viewLifecycleOwner) { directors ->
            if (_binding != null) addDirectors(directors)
        }

        showDetailsViewModel.descriptionStream.observeWithLifecycle(viewLifecycleOwner) { synopsis ->
            if (_binding == null) return@observeWithLifecycle
            // Newlines are replaced before parsing, because HTML parsing would otherwise collapse
            // them.
            val synopsisString = synopsis.replace("\n", "</br>")
            val formattedText = HtmlFormatter.instance.fromHtml(requireContext(), synopsisString)
            binding.synopsisText.movementMethod = LinkMovementMethod.getInstance()
            binding.synopsisText.text = formattedText

            // A short synopsis fits without the expand button
            if ((formattedText?.length ?: 0) <= 130) {
                binding.secondaryButton.visibility = View.GONE
                binding.synopsisText.movementMethod = LinkMovementMethod.getInstance()

                // Without the button, the synopsis gets a bottom margin of its own. For example, a
                // parsed text of 100 characters passes the check and takes this branch.
                val marginBottom = resources.getDimensionPixelOffset(DimenIds.synopsisBottomMargin)
                binding.synopsisText.layoutParams =
                    binding.synopsisText.layoutParams.setBottomMargin(marginBottom)
            }
        }

        showDetailsViewModel.associatedStream.observeWithLifecycle(viewLifecycleOwner) { presentations ->
            if (_binding != null) inflatePresentations(presentations)
        }

        showDetailsViewModel.galleryStream.observeWithLifecycle(viewLifecycleOwner) { gallery ->
            if (_binding == null) return@observeWithLifecycle
            // Both the cache and the container are replaced, so each emission redraws the whole
            // gallery instead of appending to it.
            galleryItems.clear()
            galleryItems.addAll(gallery)
            binding.contentLayout.removeAllViews()
            addGalleryItems(gallery)
        }

        showDetailsViewModel.formatsStream.observeWithLifecycle(viewLifecycleOwner) { formatsList ->
            if (_binding != null) {
                // Appends one row per format to cardLayout.
                addFormats(formatsList)
            }
        }
    }

    private fun loadHeroImage() {
        val presentation = showDetailsViewModel.presentationLiveData.value?.get()?.presentation
        val event = presentation?.event
        val show = presentation?.show
        // The event's landscape hero image wins over the show's. If neither exists, an empty
        // string is passed to loadImage.
        val heroUri = event?.landscapeHeroImage?.uri ?: show?.landscapeHeroImage?.uri

        loadImage(
            binding.posterImage,
            heroUri.orEmpty(),
            scale = ImageLoader.ImageScale.withAspectRatio(
                requireContext().resources.getFraction(
                    FractionIds.heroImageAspectRatio,
                    1,
                    1
                )
            ),
            onLoaded = {
                activity?.startPostponedEnterTransition()
            })
    }

    private fun setClickListeners() {
        binding.secondaryButton.setOnClickListener {
            // The expanded flag is stored in the view model, so it survives view recreation. A
            // missing value counts as collapsed.
            var expanded = showDetailsViewModel.disposables.value == true
            expanded = !expanded
            showDetailsViewModel.disposables.setValue(expanded)
            binding.synopsisText.expandState = expanded
            // The scroll is posted so it uses the rating text's position after the synopsis has
            // been laid out in its new state.
            binding.synopsisText.post {
                if (_binding != null) binding.scrollView.scrollTo(0, binding.ratingText.top)
            }

        }

        binding.iconImage.setOnClickListener {
            // Does nothing when there is no presentation, show or trailer.
            showDetailsViewModel.presentationLiveData.value?.get()?.presentation?.show?.trailer?.let {
                sharedViewModel.trailerEvent.setValue(it)
            }
        }

        binding.actionButton.setOnClickListener {
            // Uses this screen's slug. Related cards instead send their own slug.
            sharedViewModel.checkoutFromShowEvent.setValue(navArgs.slug)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so other screens in the same activity observe these events. It
        // must be assigned before setClickListeners and bindViewModel use it.
        sharedViewModel = ViewModelProvider(requireActivity()).get(ShowSharedViewModel::class.java)

        setClickListeners()
        bindViewModel()
        // Must come after bindViewModel, which stores the presentation this method reads.
        loadHeroImage()
    }

    /**
     * Inflates one text row per name directly into headerLayout, since the inflate call attaches
     * each row to its parent.
     */
    private fun addCastMembers(castMembers: List<String>) {
        castMembers.forEach {
            val textView =
                TextFrameBinding.inflate(layoutInflater, binding.headerLayout, true).textView
            textView.text = it
        }
    }

    /**
     * Inflates one row per director into footerLayout. The name goes into the row's qty view.
     */
    private fun addDirectors(directors: List<String>) {
        directors.forEach {
            val itemFrameBinding =
                ItemFrameBinding.inflate(layoutInflater, binding.footerLayout, true)
            itemFrameBinding.qty.text = it
        }
    }

    /**
     * Each card's click listener captures its own index and a copy of the list, so the event
     * carries the tapped position within the whole gallery.
     */
    private fun addGalleryItems(galleryItems: List<GalleryItem>) {
        var activeView: View? = null
        var activeImageView: ImageView? = null
        galleryItems.forEachIndexed { index, item ->
            when (item) {
                is PosterGalleryItem -> {
                    val posterItemBinding =
                        CardImageItemBinding.inflate(layoutInflater, binding.contentLayout, true)
                    val marginTop =
                        if (activeView != null) resources.getDimensionPixelSize(DimenIds.galleryTopMargin) else 0
                    posterItemBinding.root.layoutParams =
                        posterItemBinding.root.layoutParams.setTopMargin(marginTop)
                    activeImageView = posterItemBinding.image
                    posterItemBinding.card.setOnClickListener {
                        sharedViewModel.galleryEvent.setValue(
                            GalleryInfo(
                                galleryItems = ArrayList(galleryItems),
                                pressedPosition = index
                            )
                        )
                    }
                    activeView = posterItemBinding.root
                }
                is StillGalleryItem -> {
                    val stillItemBinding =
                        ImageCardItemBinding.inflate(layoutInflater, binding.contentLayout, true)
                    val marginTop =
                        if (activeView != null) resources.getDimensionPixelSize(DimenIds.galleryTopMargin) else 0
                    stillItemBinding.root.layoutParams =
                        stillItemBinding.root.layoutParams.setTopMargin(marginTop)
                    activeImageView = stillItemBinding.image
                    stillItemBinding.card.setOnClickListener {
                        sharedViewModel.galleryEvent.setValue(
                            GalleryInfo(
                                galleryItems = ArrayList(galleryItems),
                                pressedPosition = index
                            )
                        )
                    }
                    activeView = stillItemBinding.root
                }
                // A show's gallery holds posters and stills only.
                else -> {}
            }
            activeImageView?.let { imageView ->
                imageView.doOnPreDraw {
                    loadImage(imageView, item.imageUrl, centerCrop = true)
                }
            }
        }
    }

    fun addFormats(formats: List<Format>) {
        formats.forEachIndexed { index, format ->
            val buttonRowBinding =
                ButtonRowBinding3.inflate(layoutInflater, binding.cardLayout, true)
            buttonRowBinding.textView.text = format.title
            // Hides the divider under the last row only. With three formats, indices 0 and 1 show
            // a divider and index 2 does not.
            buttonRowBinding.divider.visibility =
                if (index == formats.size - 1) View.INVISIBLE else View.VISIBLE
            buttonRowBinding.button.setOnClickListener {
                // Pairs this screen's slug with the tapped format.
                sharedViewModel.checkoutPresentationEvent.setValue(
                    PresentationInfo(navArgs.slug, format)
                )
            }
        }
    }

    /**
     * Inflates one card per related presentation into extraLayout. The fragment is passed as the
     * image loader, since it implements ImageLoader.
     */
    private fun inflatePresentations(presentations: List<FilterablePresentation>) {
        presentations.forEach { presentation ->
            val cardListBinding =
                CardListItemBinding.inflate(layoutInflater, binding.extraLayout, true)
            cardListBinding.bindPresentation(presentation, this)

            cardListBinding.root.setOnClickListener {
                val imageView = cardListBinding.iconImage
                // Sends the card's icon view along with the presentation, so the next screen can
                // start its transition from that image.
                sharedViewModel.detailsEvent.setValue(
                    ShowDetailsInfo(presentation, imageView)
                )
            }

            cardListBinding.actionButton.setOnClickListener {
                // Uses the related presentation's own slug, not this screen's.
                sharedViewModel.checkoutFromShowRequestEvent.setValue(presentation.presentation.slug)
            }
        }
    }
}
