/*
 * Hosts the details screen for one presentation, picked by the "presentation_slug" intent extra:
 * onCreate looks it up in the schedule repository and navigates to show details when it has no
 * event, otherwise to event details. Two activity-scoped view models carry requests from the
 * hosted fragments, and each LiveData event is routed here to open a gallery, a trailer, another
 * presentation's details or checkout. Opening a gallery or trailer schedules a one-time recreate
 * on Android 10+, guarded by a companion flag. If a presentation was found, dismissal goes out as
 * dismissEvent on both view models; otherwise the activity simply finishes.
 */
package com.selsabex.ui.navigationcontrollers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.SharedElementCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.data.model.GalleryInfo
import com.selsabex.data.model.PresentationInfo
import com.selsabex.data.model.response.unified.Format
import com.selsabex.data.model.response.unified.Trailer
import com.selsabex.data.model.sealedclasses.GalleryItem
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.ui.common.ImageGalleryActivity
import com.selsabex.ui.videoplayer.VideoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityHostBinding
import eventdetail.EventDetailsArgs
import app.presentation.SharedViewModel
import app.ui.extensions.setTopMargin
import app.ui.extensions.showSystemBars
import app.ui.home.ShowDetailsInfo
import java.lang.ref.WeakReference
import javax.inject.Inject
import app.res.AnimIds
import app.res.NavigationIds
import app.res.ViewIds
import app.showdetail.ShowDetailsArgs
import app.showdetail.ShowSharedViewModel as ShowDetailsViewModel

@AndroidEntryPoint
class PresentationDetailsNavController : Hilt_PresentationDetailsNavController() {

    @Inject lateinit var marketScheduleRepository: MarketScheduleRepository

    /**
     * Lazy because the NavHostFragment can only be found after setContentView; its first use in
     * onCreate comes after that call, and moving the navigate step above it would fail the cast.
     */
    private val navController by lazy { createNavController() }
    private lateinit var sharedShowViewModel: ShowDetailsViewModel
    private lateinit var sharedEventViewModel: SharedViewModel
    private lateinit var binding: ActivityHostBinding

    /**
     * Names of the shared elements that arrived with the enter transition; they are kept so
     * onSaveInstanceState can write them out on Android 10+.
     */
    private var sharedElementNames: List<String>? = null
    /**
     * Stays null when the intent has no slug or the repository returns no match; back presses and
     * clicks then just finish.
     */
    var presentation: FilterablePresentation? = null
        private set

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            // With a presentation loaded, this does not finish the activity itself; it emits
            // dismissEvent on both view models and clears the shared recreate flag so a later
            // screen may schedule one again.
            override fun handleOnBackPressed() {
                when (presentation) {
                    null -> finish()
                    else -> {
                        sharedShowViewModel.dismissEvent.value = Unit
                        sharedEventViewModel.dismissEvent.value = Unit
                        setRecreateScheduled(false)
                    }
                }
            }
        }

    private fun createNavController(): NavController =
        (supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment)
            .navController

    private fun bindClickListener() = binding.frameLayout.setOnClickListener { onDetailsButtonClick(it) }

    /**
     * Same dismissal as a back press, but the recreate flag is left as it is.
     */
    private fun onDetailsButtonClick(view: View) {
        when (presentation) {
            null -> finish()
            else -> {
                sharedShowViewModel.dismissEvent.value = Unit
                sharedEventViewModel.dismissEvent.value = Unit
            }
        }
    }

    /**
     * The top margin is 16dp plus the status bar height. For example, at density 2.0 with a 48px
     * top inset the margin is 32 + 48 = 80px. The bottom inset becomes bottom padding on the decor
     * view.
     */
    private fun applyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val margin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()

        binding.frameLayout.layoutParams.apply {
            setTopMargin(margin + insets.top)
        }
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
        // CONSUMED stops the insets from reaching child views, so they are applied only through
        // the margin and padding set here.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * Both view models are observed with this activity as lifecycle owner, so handlers run only
     * while it is at least started and are removed on destroy. Each show event has a matching
     * event-screen handler with the same effect.
     */
    private fun observeViewModels() {
        sharedShowViewModel.galleryEvent.observe(this, ::observeGallery)
        sharedShowViewModel.closeRequestEvent.observe(this, ::observeCloseRequest)
        sharedShowViewModel.trailerEvent.observe(this, ::observeTrailer)
        sharedShowViewModel.detailsEvent.observe(this, ::observeDetailsTransition)
        sharedShowViewModel.checkoutFromShowEvent.observe(this, ::observeCheckoutFromShow)
        sharedShowViewModel.checkoutFromShowRequestEvent.observe(this, ::observeCheckoutFromEvent)
        sharedShowViewModel.checkoutPresentationEvent.observe(this, ::observeCheckoutForPresentation)

        sharedEventViewModel.galleryEvent.observe(this, ::openGallery)
        sharedEventViewModel.closeRequestEvent.observe(this, ::closeAfterTransition)
        sharedEventViewModel.trailerEvent.observe(this, ::playTrailer)
        sharedEventViewModel.detailsEvent.observe(this, ::openShowDetailsWithTransition)
        sharedEventViewModel.checkoutFromEventEvent.observe(this, ::openCheckoutFromEvent)
        sharedEventViewModel.checkoutFromEventRequestEvent.observe(this, ::openCheckoutFromEventRequest)
    }

    private fun openGallery(info: GalleryInfo) = openImageGallery(info.galleryItems, info.pressedPosition)

    /**
     * The WeakReference payload is ignored; finishAfterTransition plays the return shared-element
     * transition if there is one.
     */
    private fun closeAfterTransition(event: WeakReference<*>) = finishAfterTransition()

    private fun playTrailer(trailer: Trailer) = openVideoPlayer(trailer)

    /**
     * Starts a new instance of this same activity for the tapped presentation. The slug is both
     * the intent extra and the transition name, so the target screen must give its image the same
     * transition name for the shared element to match.
     */
    private fun openShowDetailsWithTransition(info: ShowDetailsInfo) {
        createIntent(this, info.presentation.presentation.slug).let { intent ->
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    info.imageView,
                    info.presentation.presentation.slug,
                )

            startActivity(intent, options.toBundle())
        }
    }

    private fun openCheckoutFromEvent(slug: String) {
        navigator.startActivityWithBundleAndAnimation(
            CheckoutNavController::class.java,
            createCheckoutArguments(slug),
            AnimIds.enter,
            AnimIds.exit,
        )
    }

    private fun openCheckoutFromEventRequest(slug: String) {
        navigator.startActivityWithBundleAndAnimation(
            CheckoutNavController::class.java,
            createCheckoutArguments(slug),
            AnimIds.enter,
            AnimIds.exit,
        )
    }

    private fun observeGallery(info: GalleryInfo) = openImageGallery(info.galleryItems, info.pressedPosition)

    private fun observeCloseRequest(event: WeakReference<*>) = finishAfterTransition()

    private fun observeTrailer(trailer: Trailer) = openVideoPlayer(trailer)

    private fun observeDetailsTransition(info: ShowDetailsInfo) {
        createIntent(this, info.presentation.presentation.slug).let { intent ->
            val options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    info.imageView,
                    info.presentation.presentation.slug,
                )

            startActivity(intent, options.toBundle())
        }
    }

    private fun observeCheckoutFromShow(slug: String) {
        navigator.startActivityWithBundleAndAnimation(
            CheckoutNavController::class.java,
            createCheckoutArguments(slug),
            AnimIds.enter,
            AnimIds.exit,
        )
    }

    private fun observeCheckoutFromEvent(slug: String) {
        navigator.startActivityWithBundleAndAnimation(
            CheckoutNavController::class.java,
            createCheckoutArguments(slug),
            AnimIds.enter,
            AnimIds.exit,
        )
    }

    private fun observeCheckoutForPresentation(info: PresentationInfo) {
        navigator.startActivityWithBundleAndAnimation(
            CheckoutNavController::class.java,
            createCheckoutArguments(info.presentationSlug, info.format),
            AnimIds.enter,
            AnimIds.exit,
        )
    }

    /**
     * Date and theater are read from the repository when called. The showtime is always an empty string,
     * and format is null unless given.
     */
    fun createCheckoutArguments(presentationSlug: String, format: Format? = null): Bundle {
        // Keys are read by the checkout screen; the theater entry takes the current cinema name
        // from the repository.
        return Bundle().apply {
            putString("seat_selection_slug_extra", presentationSlug)
            putString("seat_selection_selected_date", repository.getCurrentSelectedDate())
            putString(
                "seat_selection_selected_theater",
                repository.getCurrentSelectedCinemaName(),
            )
            putString("seat_selection_selected_showtime", "")
            // A null format is still written, as a null entry under this key.
            putSerializable("seat_selection_selected_format", format)
        }
    }

    fun openImageGallery(galleryItems: ArrayList<GalleryItem>, position: Int) {
        val options = ActivityOptionsCompat.makeCustomAnimation(this, AnimIds.enter, AnimIds.exit)
        val intent = ImageGalleryActivity.Launcher.createIntent(this, galleryItems, position)

        startActivity(intent, options.toBundle())
        // Scheduled after startActivity, so the recreate fires about a second later while the
        // gallery has already been launched.
        scheduleRecreate()
    }

    fun openVideoPlayer(trailer: Trailer) {
        val options = ActivityOptionsCompat.makeCustomAnimation(this, AnimIds.enter, AnimIds.exit)
        val intent = VideoPlayerActivity.createIntent(this, trailer)

        startActivity(intent, options.toBundle())
        scheduleRecreate()
    }

    fun trackMovieDetailsView(slug: String) {
        // The "cinema_id" entry holds the cinema name returned by the repository, not a separate
        // id.
        Bundle().apply {
            putString("slug", slug)
            putString("location_slug", repository.getSelectedMarketSlug())
            putString("cinema_id", repository.getCurrentSelectedCinemaName())
        }.run(repository::viewMovieDetails)
    }

    // On Android 10+ the activity is recreated once, a second after another screen was opened.
    fun scheduleRecreate() {
        // The flag check means repeated gallery or trailer launches post at most one recreate
        // until the flag is cleared; below Android 10 nothing is posted at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !recreateScheduled) {
            recreateScheduled = true
            // The delayed runnable holds this activity through the method reference and runs even
            // if the activity is no longer in front.
            Handler(Looper.getMainLooper()).postDelayed(::recreateActivity, 1000L)
        }
    }

    private fun recreateActivity() = recreate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHostBinding.inflate(layoutInflater)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Records the names of the shared elements that arrived with the enter transition; a null
        // list leaves the field null.
        setEnterSharedElementCallback(
            object : SharedElementCallback() {
                override fun onSharedElementsArrived(
                    sharedElementNames: MutableList<String>?,
                    sharedElements: MutableList<View>?,
                    listener: OnSharedElementsReadyListener?,
                ) {
                    super.onSharedElementsArrived(sharedElementNames, sharedElements, listener)
                    this@PresentationDetailsNavController.sharedElementNames =
                        sharedElementNames?.toList()
                }
            },
        )

        // Holds the enter transition until the transition is started again, so shared elements are
        // not animated before the hosted fragment has drawn them.
        postponeEnterTransition()

        sharedShowViewModel = ViewModelProvider(this).get(ShowDetailsViewModel::class.java)
        sharedEventViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        // The lookup runs on every onCreate, including after recreate(), so presentation is
        // restored from the same intent extra.
        intent.getStringExtra("presentation_slug")?.let { slug ->
            presentation = marketScheduleRepository.getFilterablePresentationForSlug(slug)
            // onCreate runs again after recreate() with the same intent, so the view is logged
            // only when there is no saved state.
            if (savedInstanceState == null) trackMovieDetailsView(slug)
        }

        setContentView(binding.root)

        // With no presentation found, nothing is navigated and the host stays on its start
        // destination; a show with no slug is passed as an empty string.
        presentation?.also {
            when {
                it.presentation.event == null ->
                    navController.navigate(
                        NavigationIds.showDetails,
                        ShowDetailsArgs(it.presentation.show?.slug.orEmpty()).toBundle(),
                    )
                else ->
                    navController.navigate(
                        NavigationIds.eventDetails,
                        EventDetailsArgs(it.presentation.event.slug).toBundle(),
                    )
            }
        }

        showSystemBars()
        // Listens on the decor view so the margin and padding are recomputed whenever system bar
        // insets change.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, ::applyWindowInsets)

        bindClickListener()
        observeViewModels()
    }

    /**
     * On Android 10+ the saved names go under the key that the platform's activity transition
     * state reads on restore, so a recreated activity can still return its shared elements to the
     * previous screen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sharedElementNames?.also { names ->
                outState.putStringArrayList("android:pendingExitSharedElements", ArrayList(names))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false during recreate() and configuration changes, so the flag survives
        // those and is reset only when the screen really closes.
        if (isFinishing) setRecreateScheduled(false)
    }

    companion object {

        /**
         * Lives in the companion, so one flag is shared by every instance of this screen and
         * survives recreate(). Once set, no further recreate is scheduled until a back press or
         * the screen finishing clears it.
         */
        private var recreateScheduled = false

        /**
         * Builds the only extra onCreate reads; callers outside this class use it to open the
         * screen.
         */
        fun createIntent(context: Context, presentationSlug: String) =
            Intent(context, PresentationDetailsNavController::class.java).apply {
                putExtra("presentation_slug", presentationSlug)
            }

        fun setRecreateScheduled(recreateScheduled: Boolean) {
            this.recreateScheduled = recreateScheduled
        }
    }
}
