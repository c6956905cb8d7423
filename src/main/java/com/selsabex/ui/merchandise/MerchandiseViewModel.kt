/*
 * Holds one order's merchandise selection, loads the merchandise info and posts the chosen items
 * with the session id and order id. At construction, init calls bindViewState. It merges the error
 * streams of the three interactions into merchandiseErrorDriver and their executing streams into
 * progressBarVisibilityDriver. Selections go from collectSelectedMerchandise, which flattens items
 * and modifiers into (VistaId, quantity) pairs, to storeSelectedMerchandise, which keys them by
 * id. submitMerchandise then turns them into the request body. orderId should be set before
 * submitMerchandise or loadPostMerchandise runs, since both read it at call time.
 */
package com.selsabex.ui.merchandise

import app.ui.LifecycleViewModel
import com.selsabex.data.interactions.SelectMerchandiseGetGratuityInteraction
import com.selsabex.data.model.Merchandise
import com.selsabex.data.model.MerchandiseInfoResponse
import com.selsabex.data.model.VistaId
import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.data.model.body.PostMerchandiseRequestBody
import com.selsabex.data.model.body.SelectMerchandiseRequestPayload
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import com.google.firebase.perf.FirebasePerformance
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.bindDriver
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import com.selsabex.utils.binding.type.Optional
import javax.inject.Inject

@HiltViewModel
class MerchandiseViewModel @Inject constructor(
    val repository: Repository,
    val selectMerchandiseGetGratuityInteraction:
    SelectMerchandiseGetGratuityInteraction
) :
    LifecycleViewModel() {
    /**
     * Chooses the session call in submitMerchandise: non-null starts a session, null extends one;
     * the post-merchandise request also reads it each time it runs.
     */
    var orderId: String? = null
    /**
     * Set by loadMerchandise; reloadIfOrderEdited only acts when this is exactly false, so null
     * never triggers a reload.
     */
    var editMode: Boolean? = false

    /**
     * The setter mirrors each write into the repository, and reloadIfOrderEdited reads the
     * repository flag rather than this field.
     */
    var orderEdited: Boolean = false
        set(value) {
            field = value
            repository.setOrderEdited(value)
        }

    /**
     * Assigned in bindViewState during init, so both drivers are set once construction finishes.
     */
    lateinit var merchandiseErrorDriver: Driver<Optional<MerchandiseErrorInfo>>
    lateinit var progressBarVisibilityDriver: Driver<Visibility>

    val merchandiseInfoSource:
        Interaction<Unit, MerchandiseInfoResponse> by lazy { createMerchandiseInfoSource() }
    val postMerchandiseSource:
        Interaction<Unit, MerchandiseInfoResponse> by lazy { createPostMerchandiseSource() }

    /**
     * Keyed by merch group index; each setQuantitiesForGroup call replaces that group's whole map.
     */
    val quantitiesByGroup = hashMapOf<Int, HashMap<String, Int>>()

    // This object holds all the data that will be sent in the select merchandise body request
    private val selectedMerchandiseById = hashMapOf<String, Pair<VistaId, Int>>()

    /**
     * Must stay below the lazy declarations, because Kotlin runs initializers in source order and
     * bindViewState reads both lazy sources.
     */
    init {
        bindViewState()
    }

    /**
     * The lambda defers getMerchandiseInfo until the interaction runs, so each run makes a fresh
     * request.
     */
    private fun createMerchandiseInfoSource(): Interaction<Unit, MerchandiseInfoResponse> =
        Interaction<Unit, MerchandiseInfoResponse> {
            repository.getMerchandiseInfo().toObservable()
        }

    private fun bindViewState() {
        // A minimum-purchase error gets its own title and the server's description, and any other
        // failure gets the generic title with the fallback description. Example: a
        // minimum-purchase error with a null description yields minimumPurchaseTitle plus
        // fallbackErrorDescription.
        val interactionErrors =
            selectMerchandiseGetGratuityInteraction.error.map { error ->
                val apiError =
                    AlamoApiError.from(error).value
                val title =
                    if (apiError != null && apiError.error.errorCode.isMinimumPurchaseErrorCode())
                        repository.getString(com.selsabex.R.string.minimumPurchaseTitle)
                    else
                        repository.getString(com.selsabex.R.string.errorTitle)

                val description =
                    if (apiError != null && apiError.error.errorCode.isMinimumPurchaseErrorCode())
                        apiError.error.description ?: repository.getString(
                            com.selsabex.R
                                .string.fallbackErrorDescription
                        )
                    else repository.getString(com.selsabex.R.string.fallbackErrorDescription)

                Optional(MerchandiseErrorInfo(title, description))
            }

        // Every failure of the info load maps to the same generic title and description, whatever
        // the error.
        val merchandiseInfoErrors =
            merchandiseInfoSource.error.map {
                Optional(
                    MerchandiseErrorInfo(
                        title = repository.getString(
                            com.selsabex
                                .R.string.errorTitle
                        ),
                        description = repository.getString(
                            com.selsabex
                                .R.string.errorDescription
                        )
                    )
                )
            }

        val postMerchandiseErrors =
            postMerchandiseSource.error.map {
                Optional(
                    MerchandiseErrorInfo(
                        title = repository.getString(
                            com.selsabex
                                .R.string.errorTitle
                        ),
                        description = repository.getString(
                            com.selsabex
                                .R.string.errorDescription
                        )
                    )
                )
            }

        // All three sources feed one stream, so the driver holds whichever error was emitted last.
        val errorMergedObservable = Observable.merge(
            interactionErrors,
            merchandiseInfoErrors,
            postMerchandiseErrors
        )

        merchandiseErrorDriver =
            errorMergedObservable.bindDriver(
                Optional()
            )

        val merchandiseInfoLoading =
            merchandiseInfoSource.executing
        val postMerchandiseLoading =
            postMerchandiseSource.executing
        val interactionLoading =
            selectMerchandiseGetGratuityInteraction.executing

        // Each executing Boolean from any of the three interactions maps independently, and the
        // most recent one sets the progress bar.
        progressBarVisibilityDriver =
            Observable
                .merge(
                    merchandiseInfoLoading,
                    postMerchandiseLoading,
                    interactionLoading
                )
                .map(ExecutingVisibilityMapper).bindDriver(
                    Visibility.GONE
                )
    }

    /**
     * orderId is read when the interaction executes, not when this source is created, so later
     * changes to orderId are picked up.
     */
    private fun createPostMerchandiseSource(): Interaction<Unit, MerchandiseInfoResponse> =
        Interaction<Unit, MerchandiseInfoResponse> {
            repository.postMerchandiseInfo(orderId).toObservable()
        }

    fun loadMerchandise(isInEditMode: Boolean) {
        // The trace stops as soon as startIfNotInitialized returns, so it spans only the time
        // between these two calls on this thread.
        val trace = FirebasePerformance.startTrace(
            "MerchandiseViewModel.loadMerchandiseApiCall"
        )

        editMode = isInEditMode
        merchandiseInfoSource.input(Unit).startIfNotInitialized()
        trace.stop()
    }

    fun setQuantitiesForGroup(merchGroupIndex: Int, quantity: HashMap<String, Int>) {
        quantitiesByGroup.put(merchGroupIndex, quantity)
    }

    /**
     * A later pair with the same id replaces the earlier one: [(A,1),(A,3)] leaves A→3. Ids from
     * earlier calls stay in the map until replaced.
     */
    fun storeSelectedMerchandise(selectedMerchandise: List<Pair<VistaId, Int>>) {
        for (merchandiseResult in selectedMerchandise) {
            val vistaId = merchandiseResult.first
            var id = vistaId.id

            if (selectedMerchandiseById.containsKey(id)) {
                selectedMerchandiseById.remove(id)
            }
            selectedMerchandiseById.put(id, merchandiseResult)
        }
    }

    fun collectSelectedMerchandise(merchandise: List<Merchandise>) {
        val selectedCardActionResults = mutableListOf<Pair<VistaId, Int>>()
        for (merchandiseItem in merchandise) {
            // An item whose modifiers list is empty contributes itself. An item whose modifiers is
            // null falls to the else branch, where the safe calls yield nothing, so it contributes
            // no pair.
            if (merchandiseItem.modifiers?.isEmpty() == true) {
                if (merchandiseItem.vistaId != null) {
                    selectedCardActionResults.add(
                        Pair(
                            merchandiseItem.vistaId,
                            merchandiseItem.quantityOnOrder
                        )
                    )
                }
            } else {
                val modifiersWithVistaIds =
                    merchandiseItem.modifiers
                        ?.filter { it.vistaId != null }
                modifiersWithVistaIds?.forEach { modifier ->
                    val vistaId = modifier.vistaId!!
                    val quantity = modifier.quantityOnOrder

                    selectedCardActionResults.add(
                        Pair(
                            vistaId,
                            quantity
                        )
                    )
                }
            }
        }
        storeSelectedMerchandise(selectedCardActionResults)
    }

    /**
     * Sends every pair ever stored, in the map's iteration order rather than selection order;
     * failures surface through interactionErrors.
     */
    fun submitMerchandise() {
        if (orderId != null) {
            repository.startSession()
        } else {
            repository.extendSession()
        }

        val userSessionId = repository.getUserSessionId()
        val merchandiseSubmissionList =
            selectedMerchandiseById.values.toList()

        val selectMerchandiseRequestPayloads =
            merchandiseSubmissionList.toSelectMerchandiseRequestPayloads()

        val body = PostMerchandiseRequestBody(
            userSessionId,
            selectMerchandiseRequestPayloads,
            orderId
        )

        selectMerchandiseGetGratuityInteraction.input(body).start()
    }

    /**
     * A null date comes back as an empty string.
     */
    fun getChosenShowtimeDate(): String = repository.getChosenShowtimeDateString().orEmpty()

    // a general function to get a list of SelectMerchandiseRequestPayloads
    fun List<Pair<VistaId, Int>>.toSelectMerchandiseRequestPayloads():
        ArrayList<SelectMerchandiseRequestPayload> {
        // Each pair becomes one payload, with first as the VistaId and second as the quantity, in
        // list order.
        val requestPayloads = arrayListOf<SelectMerchandiseRequestPayload>()

        forEach { payload ->
            requestPayloads.add(
                SelectMerchandiseRequestPayload(
                    payload.first,
                    payload.second
                )
            )
        }
        return requestPayloads
    }

    fun loadPostMerchandise() {
        postMerchandiseSource.input(Unit).startIfNotInitialized()
    }

    /**
     * Re-runs the info load with start, bypassing startIfNotInitialized, only when the repository
     * flags an edit and editMode is exactly false.
     */
    fun reloadIfOrderEdited() {
        if (repository.isOrderEdited() && editMode == false) {
            editMode = false
            merchandiseInfoSource.input(Unit).start()
        }
    }

    fun trackMerchandiseView() {
        repository.viewMerchandise()
    }

    /**
     * Title and description shown for any error from the three interactions.
     */
    data class MerchandiseErrorInfo(val title: String, val description: String)

    /**
     * true maps to VISIBLE; false maps to GONE.
     */
    object ExecutingVisibilityMapper : Function<Boolean, Visibility> {
        override fun apply(executing: Boolean): Visibility = when {
            executing -> Visibility.VISIBLE
            else -> Visibility.GONE
        }
    }
}
