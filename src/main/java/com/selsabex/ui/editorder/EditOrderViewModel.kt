/*
 * Edits an order's ticket selection: four Interaction actions wrap repository calls to read the
 * selected tickets info, add a voucher, submit ticket selections and check for merchandise.
 * Construction wires their values, errors and executing flags into Drivers for the screen, using
 * small Function objects that pull voucher ticket types or TicketSelect data out of Optional
 * responses. A successful selection flags reward tickets for refresh and, for non-reserved
 * sessions, stores the total seat count. A merchandise result marks the order as edited. The
 * lateinit drivers are assigned only during construction.
 */
package com.selsabex.ui.editorder

import androidx.lifecycle.MutableLiveData
import app.ui.LifecycleViewModel
import com.selsabex.data.model.MerchandiseExistsResponse
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.model.TicketSelectResponse
import com.selsabex.data.model.TicketType
import com.selsabex.data.model.body.TicketSelectReservedPayload
import com.selsabex.data.model.body.TicketSelectionReserved
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import com.selsabex.data.Interaction
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.toDriver
import com.selsabex.utils.binding.livedata.toLiveData
import com.selsabex.utils.binding.livedata.value
import com.selsabex.utils.binding.type.Optional

@HiltViewModel
class EditOrderViewModel @Inject constructor(private val repository: Repository, private val scheduleRepository: MarketScheduleRepository) : LifecycleViewModel() {

  /**
   * Keeps the payload that was sent next to the server reply, so the select-tickets observer can
   * read both the session and the submitted quantities.
   */
  data class TicketSelectReservedResponse(val payload: TicketSelectReservedPayload, val ticketSelect: TicketSelectResponse)

  data class AddVoucherPayload(val ticketSelections: List<TicketSelectionReserved>, val voucherCode: String)

  /**
   * Each action is built on first access, which happens in init because the bind methods read
   * them.
   */
  val selectedTicketsInfoAction by lazy {
    createSelectedTicketsInfoAction()
  }

  val addVoucherAction by lazy {
    createAddVoucherAction()
  }

  val selectTicketsAction by lazy {
    createSelectTicketsAction()
  }

  val merchandiseExistsAction by lazy {
      createMerchandiseExistsAction()
  }

  /**
   * Assigned by bindVoucherTicketTypes, bindErrors and bindVisibility from init; reading any of
   * these before those calls throws UninitializedPropertyAccessException.
   */
  lateinit var voucherTicketTypesDriver: Driver<List<TicketType>>
  lateinit var selectedTicketsInfoDriver: Driver<Optional<TicketSelect>>
  lateinit var selectedTicketsInfoErrorDriver: Driver<Unit>
  lateinit var progressBarVisibilityDriver: Driver<Visibility>
  lateinit var ticketViewVisibilityDriver: Driver<Visibility>

  /**
   * Written by updateSelectedTicketType and read by buildVoucherPayload when a voucher is added;
   * null means no voucher line is appended.
   */
  private var selectedTicketType: TicketType? = null

  val showtimeDateString: String?
    get() = repository.getChosenShowtimeDateString()

  val events = MutableLiveData<List<TicketType>>()

  /**
   * Select-ticket errors are left out of bindErrors, so they reach the view only through this
   * driver.
   */
  val selectTicketsErrorDriver by lazy {
    selectTicketsAction.error.toDriver()
  }

  // Runs after the actions above are declared, since the bindings read them.
  init {
      selectedTicketsInfoAction.emitOnlyAfterStart = true
      selectTicketsAction.emitOnlyAfterStart = true
      merchandiseExistsAction.emitOnlyAfterStart = true
      addVoucherAction.emitOnlyAfterStart = true

    // Each bind call assigns lateinit drivers, so all three must finish before a view reads them.
    bindVoucherTicketTypes()
    bindVisibility()
    bindErrors()

    observeActions()
  }

  /**
   * The list becomes the action's input; the result is handled in observeActions.
   */
  fun selectTickets(ticketSelections: List<TicketSelectionReserved>) {
    selectTicketsAction.input(ticketSelections).start()
  }

  fun checkMerchandiseExists() {
    merchandiseExistsAction.input(Unit).start()
  }

  fun openTicketTypes() {
    repository.viewTicketTypes()
  }

  fun updateSelectedTicketType(type: TicketType?) {
    selectedTicketType = type
  }

  fun isReservedSession(sessionId: String): Boolean {
    return scheduleRepository.isSessionIsOfReservedType(sessionId)
  }

  /**
   * buildVoucherPayload runs when the action executes, so it uses whatever ticket type is selected
   * at that moment.
   */
  private fun createAddVoucherAction() = Interaction<AddVoucherPayload, TicketSelectResponse> { voucherPayload ->
    repository.setSelectedTicketsInfo(buildVoucherPayload(voucherPayload)).toObservable()
  }

  private fun createMerchandiseExistsAction() = Interaction<Unit, MerchandiseExistsResponse> {
      repository.isMerchandiseExist().toObservable()
  }
  private fun createSelectedTicketsInfoAction() = Interaction<Unit, TicketSelectResponse> {
      repository.getSelectedTicketsInfo().toObservable()
  }

  private fun observeActions() {
      // Observed with this view model as the lifecycle owner; only a non-null result triggers the
      // repository updates.
      selectTicketsAction.observe(this) {
          if (it.value != null) {
              repository.setRewardTicketRefreshRequired(true)
              // A null sessionId skips the count. Otherwise, for a non-reserved session with
              // quantities 2 and 3, the stored count is 5.
              if (it.value?.ticketSelect!!.data.session.sessionId != null &&
                  !this.isReservedSession(it.value!!.ticketSelect!!.data.session.sessionId!!)
              ) {
                  // The total quantity across all selections is recorded, only for sessions that
                  // are not of the reserved type.
                  repository.setGeneralSeatSelectionCount(it.value!!.payload.ticketSelections.sumOf { selection -> selection.quantity })
              }
          }
      }
      merchandiseExistsAction.observe(this) {
          if (it.value != null) {
              // Any non-null response marks the order edited, whatever the response contains.
              repository.setOrderEdited(true)
          }
      }
  }

  // Appends the selected voucher ticket type, carrying the voucher code, to the given selections.
  fun buildVoucherPayload(voucherPayload: AddVoucherPayload): TicketSelectReservedPayload {
    val selectTicketsPayload = TicketSelectReservedPayload(repository.getUserSessionId(), voucherPayload.ticketSelections)
    // A copy of the type's vistaId with the barcode replaced by the voucher code; null when no
    // type is selected or it has no vistaId.
    val voucherTicketSelection = selectedTicketType?.vistaId?.copy(barcode = voucherPayload.voucherCode)

    // For selections [A×2] with a voucher type selected, the result is [A×2, voucher×1]; with no
    // voucher type, it is just [A×2].
    val ticketSelections = mutableListOf<TicketSelectionReserved>()
    ticketSelections.addAll(selectTicketsPayload.ticketSelections)
    if (voucherTicketSelection != null) {
        ticketSelections.add(TicketSelectionReserved(voucherTicketSelection, 1))
    }

    return selectTicketsPayload.copy(ticketSelections = ticketSelections)
  }

  /**
   * The payload is built with the current user session id, and PayloadResponsePairer attaches it
   * to each response.
   */
  private fun createSelectTicketsAction() = Interaction<List<TicketSelectionReserved>, TicketSelectReservedResponse> { ticketSelections ->
    val payload = TicketSelectReservedPayload(repository.getUserSessionId(), ticketSelections)

    repository.setSelectedTicketsInfo(payload).toObservable().map(PayloadResponsePairer(payload))
  }

  /**
   * Failures from three actions are collapsed into one Unit signal, because the screen only needs
   * to know that an error happened.
   */
  fun bindErrors() {
    val errors = Observable.merge(
        addVoucherAction.error,
        selectedTicketsInfoAction.error,
        merchandiseExistsAction.error
    ).map(IgnoreErrorFunction)

    selectedTicketsInfoErrorDriver = errors.toDriver(Unit)
  }

  fun bindVoucherTicketTypes() {
    // Both response streams are split into two branches: one for voucher ticket types, one for
    // TicketSelect data.
    val addVoucherResponses = addVoucherAction.value()
    val selectedTicketsInfoResponses = selectedTicketsInfoAction.value()

    val addVoucherTicketTypes = addVoucherResponses
      .map(VoucherTicketTypeFilter)
      .toLiveData()

    val addVoucherTicketSelects = addVoucherResponses
      .map(TicketSelectDataMapper)

    val selectedTicketTypes = selectedTicketsInfoResponses
      .map(VoucherTicketTypeSelector)
      .toLiveData()

    val selectedTicketSelects = selectedTicketsInfoResponses
      .map(TicketSelectDataExtractor)

    // Starts with an empty list until either response stream emits.
    voucherTicketTypesDriver = Observable.merge(addVoucherTicketTypes, selectedTicketTypes)
      .toDriver(listOf())

    // Whichever of the three sources emits last sets the displayed TicketSelect; the initial value
    // is an empty Optional.
    selectedTicketsInfoDriver = Observable.merge(
        selectedTicketSelects,
        addVoucherTicketSelects,
        selectTicketsAction.value()
          .map(ReservedResponseDataMapper)
    ).toDriver(Optional())
  }

  fun bindVisibility() {
    // Each executing flag from any of the four actions is mapped directly to the progress bar's
    // visibility.
    val executions = addVoucherAction.executing
      .mergeWith(selectedTicketsInfoAction.executing)
      .mergeWith(selectTicketsAction.executing)
      .mergeWith(merchandiseExistsAction.executing)
      .map(ExecutingToVisibility)

    // The ticket view is hidden while adding a voucher or loading the selected tickets info, and
    // is shown again when that action stops executing.
    val errors = addVoucherAction.executing
      .mergeWith(selectedTicketsInfoAction.executing)
      .map(ExecutingToInverseVisibility)

    // Starts with the progress bar hidden and the ticket view shown.
    progressBarVisibilityDriver = executions.toDriver(Visibility.INVISIBLE)
    ticketViewVisibilityDriver = errors.toDriver(Visibility.VISIBLE)
  }

  private object IgnoreErrorFunction : Function<Throwable, Unit> {
    override fun apply(t: Throwable) = Unit
  }

  /**
   * Keeps only the VOUCHER category; an empty response or a missing ticketTypes list gives an
   * empty Optional.
   */
  private object VoucherTicketTypeFilter : Function<Optional<TicketSelectResponse>, Optional<List<TicketType>>> {
    override fun apply(optionalResponse: Optional<TicketSelectResponse>): Optional<List<TicketType>> {
      val ticketTypes = optionalResponse.value?.data?.ticketTypes

      return Optional(ticketTypes?.filter {
        it.ticketTypeCategory == TicketType.Category.VOUCHER
      })
    }
  }

  /**
   * Same VOUCHER filtering as above, applied to the selected-tickets-info responses.
   */
  private object VoucherTicketTypeSelector : Function<Optional<TicketSelectResponse>, Optional<List<TicketType>>> {
    override fun apply(optionalResponse: Optional<TicketSelectResponse>): Optional<List<TicketType>> {
      val ticketTypes = optionalResponse.value?.data?.ticketTypes

      return Optional(ticketTypes?.filter {
        it.ticketTypeCategory == TicketType.Category.VOUCHER
      })
    }
  }

  /**
   * Unwraps the TicketSelect data from a voucher response; an empty response stays empty.
   */
  private object TicketSelectDataMapper : Function<Optional<TicketSelectResponse>, Optional<TicketSelect>> {
    override fun apply(optionalResponse: Optional<TicketSelectResponse>): Optional<TicketSelect> {
      return Optional(optionalResponse.value?.data)
    }
  }

  /**
   * The TicketSelect data sits one level deeper here, inside the paired ticketSelect response.
   */
  private object ReservedResponseDataMapper : Function<Optional<TicketSelectReservedResponse>, Optional<TicketSelect>> {
    override fun apply(optionalResponse: Optional<TicketSelectReservedResponse>): Optional<TicketSelect> {
      return Optional(optionalResponse.value?.ticketSelect?.data)
    }
  }

  private object TicketSelectDataExtractor : Function<Optional<TicketSelectResponse>, Optional<TicketSelect>> {
    override fun apply(optionalResponse: Optional<TicketSelectResponse>): Optional<TicketSelect> {
      return Optional(optionalResponse.value?.data)
    }
  }

  private object ExecutingToVisibility : Function<Boolean, Visibility> {
    override fun apply(executing: Boolean): Visibility {
      return if (executing) Visibility.VISIBLE else Visibility.INVISIBLE
    }
  }

  /**
   * The inverse of ExecutingToVisibility: an executing action hides the view.
   */
  private object ExecutingToInverseVisibility : Function<Boolean, Visibility> {
    override fun apply(executing: Boolean): Visibility {
      return if (executing) Visibility.INVISIBLE else Visibility.VISIBLE
    }
  }

  /**
   * A class rather than an object, because each execution captures its own payload.
   */
  private class PayloadResponsePairer(private val payload: TicketSelectReservedPayload)
    : Function<TicketSelectResponse, TicketSelectReservedResponse> {
    override fun apply(response: TicketSelectResponse) : TicketSelectReservedResponse {
      return TicketSelectReservedResponse(payload, response)
    }
  }
}
