/*
 * Shows a booking's merchandise one group at a time and passes the chosen items and the follow-up
 * step back to the rest of the booking flow. onViewCreated reads the navigation arguments,
 * registers observers and starts a load through the fragment-scoped MerchandiseViewModel. Each
 * load result goes to displayMerchandise, which fills binding.animator with one
 * MerchandiseGroupView per group; those views write quantities back to the view model through
 * callbacks. The close button steps through the groups; on the last one it checks the session time
 * and submits. The submit result then sets state on the activity-scoped shared view model. The
 * companion helpers take the fragment explicitly and do the actual handling for every observer and
 * listener.
 */
package com.selsabex.ui.merchandise

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.BookingDetailsBinding4
import com.selsabex.R
import app.ui.extensions.observeWithLifecycle
import app.util.DialogHelper
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.interactions.SelectMerchandiseGetGratuityInteraction
import com.selsabex.data.model.BookingMovieInfo
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.MerchandiseGroup
import com.selsabex.data.model.MerchandiseInfoResponse
import com.selsabex.data.model.SelectMerchInfo
import com.selsabex.data.model.VistaId
import com.selsabex.data.model.response.GratuityData
import com.selsabex.utils.SessionUtils
import com.selsabex.utils.interfaces.DialogManager
import com.selsabex.utils.interfaces.NavigationOverrider
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.selsabex.utils.binding.type.Optional
import merchandise.MerchandiseFragmentArgs
import merchandise.MerchandiseViewModel as SharedMerchandiseViewModel

@AndroidEntryPoint
class MerchandiseFragment : Hilt_MerchandiseFragment(),
    MerchandiseGroupView.Companion.MerchandiseGroupCallbacks, SessionUtils.SessionTimerUpdateListener, NavigationOverrider {

    /**
     * The binding is inflated only on the first onCreateView; later calls on the same fragment
     * instance return the same root view, so the group views and their state are kept when the
     * view is recreated.
     */
    private var isFirstInflation = true
    private lateinit var binding: BookingDetailsBinding4
    @Inject lateinit var uiUtils: DialogHelper
    @Inject lateinit var dialogManager: DialogManager

    private lateinit var sharedMerchandiseViewModel: SharedMerchandiseViewModel

    /**
     * Built on first access and not synchronized, so it must first be touched on the main thread
     * after injection. The factory ignores the SavedStateHandle and passes the `repository` member
     * and the injected interaction.
     */
    private val viewModel: MerchandiseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : AbstractSavedStateViewModelFactory(this, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                return MerchandiseViewModel(
                    repository,
                    selectMerchandiseGetGratuityInteraction,
                ) as T
            }
        }).get(MerchandiseViewModel::class.java)
    }

    @Inject
    lateinit var selectMerchandiseGetGratuityInteraction : SelectMerchandiseGetGratuityInteraction

    private var isEditing = false
    private var bookingSummary: BookingSummary? = null
    private var hasRootBooking = false
    private val args: MerchandiseFragmentArgs by navArgs()
    private var merchandiseGroupCount = 0


    /**
     * If the current group has any quantity, this steps back to the previous group, re-enables the
     * button, refreshes the title and returns false. Otherwise it returns true and leaves the
     * animator unchanged.
     */
    override fun shouldOverride(): Boolean {
        if (binding.animator.currentView != null && !(binding.animator.currentView as MerchandiseGroupView).hasNoQuantity()) {
            binding.animator.showPrevious()
            binding.closeButton.isEnabled = true
            updateTitle()
            return false
        }

        return true
    }

    /**
     * Gives the close button an accessibility click description that uses the loading string.
     */
    override fun onLoaded() {
        ViewCompat.setAccessibilityDelegate(binding.closeButton, ClickAccessibilityDelegate(getString(R.string.loading)))
    }

    companion object {
        @JvmStatic
        fun showAlertDialog(fragment: MerchandiseFragment, it: Optional<MerchandiseViewModel.MerchandiseErrorInfo>) {
            // Does nothing when the Optional is empty, so only real error info shows a dialog.
            it.getValue()?.let {
                fragment.dialogManager.showFancyDialog(
                    fragment.requireContext(),
                    title = it.title,
                    message = it.description,
                    positiveText = fragment.getString(R.string.employer_portal_action_got_it)
                )
            }
        }

        @JvmStatic
        fun handleMerchandiseInfo(fragment: MerchandiseFragment, it: Optional<MerchandiseInfoResponse>) {
            // In edit mode the order's existing merchandise is collected before the group views
            // are built. The second argument of bindMovieInfo is null here, while
            // handleBookingInfo passes the root booking summary.
            it.getValue()?.let { merchInfo ->
                if (fragment.viewModel.editMode == true){
                    fragment.viewModel.collectSelectedMerchandise(merchInfo.data.order.merchandise)
                }
                val movieInfo = BookingMovieInfo(merchInfo.data.film.title, merchInfo.data.cinema.name, merchInfo.data.session.showTimeClt)
                fragment.binding.detailsView.bindMovieInfo(movieInfo, null)
                // The order's ticket count is handed to every group view as orderTicketsCount.
                fragment.displayMerchandise(merchInfo.data.merchandiseGroups, merchInfo.data.order.tickets.size)
            }
        }

        @JvmStatic
        fun handleBookingInfo(fragment: MerchandiseFragment, it: Optional<MerchandiseInfoResponse>) {
            it.getValue()?.let { merchInfo ->

                val movieInfo = BookingMovieInfo(merchInfo.data.film.title, merchInfo.data.cinema.name, merchInfo.data.session.showTimeClt)
                fragment.binding.detailsView.bindMovieInfo(movieInfo, merchInfo.data.order.rootBookingSummary)
                fragment.displayMerchandise(merchInfo.data.merchandiseGroups, merchInfo.data.order.tickets.size)
            }
        }

        @JvmStatic
        fun handleSelectMerchInfo(fragment: MerchandiseFragment, it: Optional<SelectMerchInfo>) {
            // orderEdited becomes true only when editMode is exactly true, so null counts as
            // false. A missing net food-and-beverage price counts as 0. For example, with food
            // preorder required and a null price, the gratuity dialog is shown even when gratuity
            // data exists. Otherwise a null gratuity goes to summaryState and a non-null one to
            // gratuityState.
            it.getValue()?.let { infoMerchInfo ->
                fragment.viewModel.orderEdited = fragment.viewModel.editMode == true
                val foodAndBeveragePrice =
                    infoMerchInfo.merchResponse.data.order.totalFoodAndBeverageNetPriceInCents ?: 0
                val gratuityInfo = it.getValue()?.gratuityData

                if (fragment.repository.isFoodPreorderRequired() && foodAndBeveragePrice == 0) {
                    fragment.showGratuityDialog(gratuityInfo)
                } else if (gratuityInfo == null) {
                    fragment.sharedMerchandiseViewModel.summaryState.value = Unit
                } else {
                    fragment.sharedMerchandiseViewModel.gratuityState.value = gratuityInfo
                }
            }
        }

        @JvmStatic
        fun updateMerchandiseQuantity(fragment: MerchandiseFragment, currentViewIndex: Int, it: HashMap<String, Int>) {
            fragment.viewModel.setQuantitiesForGroup(currentViewIndex, it)
        }

        @JvmStatic
        fun addMerchandise(fragment: MerchandiseFragment, it: List<*>) {
            // Each element is treated as a VistaId and quantity pair before it is stored.
            fragment.viewModel.storeSelectedMerchandise(it as List<Pair<VistaId, Int>>)
        }

        @JvmStatic
        fun onViewFilePressed(fragment: MerchandiseFragment, it: String) {
            fragment.sharedMerchandiseViewModel.errorState.value = it
        }

        @JvmStatic
        fun onDialogConfirmed(fragment: MerchandiseFragment, dialog: DialogInterface?, which: Int) {
            // Confirming the session-time dialog still submits the merchandise.
            fragment.viewModel.submitMerchandise()
        }

        @JvmStatic
        fun onDialogCancelled(fragment: MerchandiseFragment, di: DialogInterface?, i: Int) {
            // Cancelling sends a foodState signal instead of submitting.
            fragment.sharedMerchandiseViewModel.foodState.value = Unit
        }

        @JvmStatic
        fun scrollToGroupTop(fragment: MerchandiseFragment) {
            // Scrolls so the top of footerLayout is at the top of the scroll view.
            fragment.binding.scrollView.smoothScrollTo(
                0,
                fragment.binding.footerLayout.top
            )
        }

        @JvmStatic
        fun onNextClick(fragment: MerchandiseFragment, it: View) {
            fragment.goToNextGroup()
        }

        @JvmStatic
        fun onGratuityDialogButton(gratuityInfo: GratuityData?, fragment: MerchandiseFragment, it: View) {
            // Uses the same routing as the last two branches of handleSelectMerchInfo: a null
            // gratuity goes to summaryState and a non-null one to gratuityState.
            if (gratuityInfo == null) {
                fragment.sharedMerchandiseViewModel.summaryState.value = Unit
            } else {
                fragment.sharedMerchandiseViewModel.gratuityState.value = gratuityInfo
            }
        }
    }

    /**
     * All existing children are removed first, so a reload replaces the groups instead of adding
     * to them. Each view's tag holds its position and the group total; for example, the third of
     * five groups gets (2, 5). Starting quantities come from quantitiesByGroup for that index, or
     * an empty map. Each callback captures its own index, so quantity changes go to the right
     * group.
     */
    fun displayMerchandise(merchandiseGroups: List<MerchandiseGroup>, orderTicketsCount: Int) {
        val trace = FirebasePerformance.startTrace("MerchandiseActivity.displayMerchandise(")
        merchandiseGroupCount = merchandiseGroups.size
        binding.animator.removeAllViews()
        merchandiseGroups.forEachIndexed { index, group ->
            val view = MerchandiseGroupView(requireContext()).apply {
                // Position of the group and total number of groups
                tag = Pair(index, merchandiseGroups.size)
            }
            view.bind(
                group, this, orderTicketsCount,isEditing,viewModel.quantitiesByGroup[index] ?: hashMapOf()
            )
            view.apply {
                totalMerchandiseQuantityChanged = {
                    updateMerchandiseQuantity(this@MerchandiseFragment, index, it)
                }
                merchandiseAdded = {
                    addMerchandise(this@MerchandiseFragment, it)
                }
                viewFilePressed = {
                    onViewFilePressed(this@MerchandiseFragment, it)
                }
            }
            view.requestLayout()
            binding.animator.requestLayout()
            // With this set to false, the animator is measured only from children that are not
            // GONE, so its height follows the shown group.
            binding.animator.setMeasureAllChildren(false)
            binding.animator.addView(view)
        }
        // Sets the title from whichever group view the animator now shows.
        updateTitle()
        trace.stop()
    }

    /**
     * Adds up the values of every group's quantity map, and a null value counts as 0. For example,
     * {0: {a=2, b=1}, 1: {c=3}} gives 6. The range is inclusive, so index merchandiseGroupCount is
     * also looked up; an index with no entry adds nothing.
     */
    fun getTotalMerchandiseQuantity(): Int {
        var totalQuantity = 0
        for (e in 0..merchandiseGroupCount) {
            viewModel.quantitiesByGroup[e]?.forEach { mapOfMerchandise ->
                totalQuantity += mapOfMerchandise.value ?: 0
            }
        }
        return totalQuantity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(isFirstInflation) {
            isFirstInflation = false
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_merchandise, container, false)
        }
        return binding.root
    }


    /**
     * Asks the currently shown group view whether it reports its last item as selected.
     */
    val isLastGroupShown: Boolean
        get() = (binding.animator.currentView as MerchandiseGroupView).isLastItemSelected()

    /**
     * The showtime starts as the view model's chosen date and is replaced by the current
     * presentation session's UTC showtime when one exists. When validateSessionTime returns true,
     * the merchandise is submitted right away. Otherwise the passed callbacks decide: confirm
     * submits and cancel sends foodState.
     */
    fun showCancelDialog() {
        var showTime = viewModel.getChosenShowtimeDate()
        val screeningSession = repository.getCurrentPresentationSession()
        if (screeningSession?.showTimeUtc != null) {
            showTime = screeningSession.showTimeUtc!!
        }
        if (uiUtils.validateSessionTime(
                showTime,
                { dialog, which -> onDialogConfirmed(this, dialog, which) },
                { di, i -> onDialogCancelled(this, di, i) })
        ) {
            viewModel.submitMerchandise()
        }
    }

    /**
     * Does nothing when no group view is shown. On the last group the cancel dialog path runs.
     * Otherwise it advances, refreshes the button for the new group and posts the scroll so it
     * runs after the new group is laid out.
     */
    fun goToNextGroup() {
        if (binding.animator.currentView != null) {
            if ((binding.animator.currentView as MerchandiseGroupView).isLastItemSelected()) {
                showCancelDialog()
            } else {
                binding.animator.showNext()
                onQuantityUpdated(getTotalMerchandiseQuantity())
                binding.scrollView.post {
                    scrollToGroupTop(this)
                }
                updateTitle()
            }
        }
    }

    /**
     * Without a booking summary or root booking, any positive total gives the confirm label,
     * whether or not the last group is shown. A total of 0 gives the continue-without-merchandise
     * label. With a summary or root booking the label is always confirm.
     */
    override fun onQuantityUpdated(totalMerchandiseQuantity: Int) {
        val isLastGroupShowing = isLastGroupShown
        val nextButtonTitle = if(bookingSummary == null && !hasRootBooking) {
            if(totalMerchandiseQuantity > 0 && isLastGroupShowing){
                getString(R.string.merchandise_summary_part_confirm)
            }
             else if(totalMerchandiseQuantity > 0 && !isLastGroupShowing){
                 getString(R.string.merchandise_summary_part_confirm)
             }
            else {
                getString(R.string.merchandise_summary_part_continue_without_merch)
            }
        } else {
            getString(R.string.merchandise_summary_part_confirm)
        }
        binding.closeButton.text = nextButtonTitle
        updateContinueButtonState(totalMerchandiseQuantity, isLastGroupShowing)
    }

    fun showGratuityDialog(gratuityInfo: GratuityData?) {
        dialogManager.showFancyDialog(
            requireContext(),
            title = getString(R.string.food_prepayment_enabled_gratuity_alert_title),
            message = getString(R.string.food_prepayment_enabled_gratuity_alert_message),
            positiveText = getString(R.string.confirmation_action_continue),
            negativeText = getString(R.string.button_cancel),
            showPositiveButton = true,
            onPositivePressed = {
                onGratuityDialogButton(gratuityInfo, this, it)
            }
        )
    }

    override fun onEnabledChanged(isEnable: Boolean) {
        binding.closeButton.isEnabled = isEnable
    }

    /**
     * Only for a booking summary or root booking, the button is disabled in exactly one case: the
     * last group is shown and the total is 0.
     */
    fun updateContinueButtonState(totalMerchandiseQuantity: Int, isLastGroupShowing: Boolean) {
        if(bookingSummary != null || hasRootBooking) {
            binding.closeButton.isEnabled = totalMerchandiseQuantity > 0 || !isLastGroupShowing
        }
    }


    /**
     * A blank group title such as "   " becomes "" and then falls back to the edit or default
     * merchandise string, depending on isEditing.
     */
    fun updateTitle() {
        var defaultTitle = binding.animator.currentView?.let { title ->
            (title as MerchandiseGroupView).merchandiseGroupTitle.ifBlank { "" }
        } ?: ""
        if (defaultTitle == ""){
            defaultTitle = if (isEditing){
                getString(R.string.edit_merchandise_title)
            } else {
                getString(R.string.merchandise)
            }

        }
        activity?.title = defaultTitle
    }

    override fun onResume() {
        super.onResume()
        // reloadIfOrderEdited runs on every resume; orderEdited is set in handleSelectMerchInfo.
        updateTitle()
        viewModel.reloadIfOrderEdited()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared view model is scoped to the activity, so the state set here can be observed
        // outside this fragment.
        sharedMerchandiseViewModel = ViewModelProvider(requireActivity()).get(SharedMerchandiseViewModel::class.java)
        isEditing = args.isInEditMode
        bookingSummary = args.bookingSummary
        hasRootBooking = args.isAsyncFood
        // The arguments are read before observing and loading, because the load path and the
        // button logic depend on isEditing and bookingSummary. Observers are registered before the
        // load starts.
        observeViewModel()
        if (bookingSummary == null) {
            viewModel.loadMerchandise(isEditing)
        } else {
            // For a booking summary, the root booking id is used as a string order id for the
            // post-booking load.
            viewModel.orderId = bookingSummary!!.rootBookingId.toString()
            viewModel.loadPostMerchandise()
        }
        viewModel.trackMerchandiseView()
        binding.closeButton.setOnClickListener {
            onNextClick(this, it)
        }
    }

    private fun observeViewModel() {
        // The progress bar visibility follows the view model's driver for the life of this view.
        uiUtils.getVisibilityBindable().bind(viewLifecycleOwner, viewModel.progressBarVisibilityDriver)

        viewModel.merchandiseErrorDriver.observeWithLifecycle(viewLifecycleOwner) {
            showAlertDialog(this, it)
        }

        // emitOnlyAfterStart is set on each source before its observer is attached.
        viewModel.merchandiseInfoSource.emitOnlyAfterStart = true
        viewModel.merchandiseInfoSource.observe(viewLifecycleOwner) {
            handleMerchandiseInfo(this, it)
        }

        viewModel.postMerchandiseSource.emitOnlyAfterStart = true
        viewModel.postMerchandiseSource.observe(viewLifecycleOwner){
            handleBookingInfo(this,it)
        }

        viewModel.selectMerchandiseGetGratuityInteraction.emitOnlyAfterStart = true
        viewModel.selectMerchandiseGetGratuityInteraction.observe(viewLifecycleOwner){
            handleSelectMerchInfo(this, it)
        }
    }

    /**
     * The text announced for this screen is the merchandise string.
     */
    override val announcementText: String get() = getString(R.string.merchandise)
}
