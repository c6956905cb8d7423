/*
 * Turns the results of the queue-data, member-status and register interactions, plus text and
 * status held in LiveData, into lazily built display streams that are each passed to toDriver for
 * the view. Those results meet in statusStream, which carries queue info from any of the three,
 * and in memberTokenSubject, which holds the member's status. queueStream reduces member status
 * and token text to one queueing flag. Construction ends in bindStreams, which feeds
 * memberTokenSubject and turns queueStream changes and join or leave requests into calls on the
 * queue manager methods, whose private flags send each join, leave or confirm event once until the
 * opposite call resets them.
 */
package queue

import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.MutableLiveData
import com.selsabex.data.interactions.GetMemberStatusWithinQueueInteraction
import com.selsabex.data.interactions.GetQueueDataInteraction
import com.selsabex.data.interactions.GetTokenForMemberInteraction
import com.selsabex.data.interactions.QueueRegisterUserAndGetStatusInteraction
import com.selsabex.data.model.MemberStatusWithinQueue
import com.selsabex.data.model.QueueInfo
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.utils.binding.binder.BindingUtils.asDriver as toDriver
import com.selsabex.utils.binding.livedata.EventLiveData
import javax.inject.Inject
import com.selsabex.utils.binding.livedata.toObservable
import app.ui.extensions.observeEmissions
import app.res.StringIds
import com.selsabex.utils.binding.binder.bind
import com.selsabex.utils.binding.binder.unwrapOptional
import app.ui.LifecycleViewModel

/**
 * Hilt supplies every dependency through the constructor; the two private interactions are exposed
 * again through the read-only getters below.
 */
@HiltViewModel
class QueueViewModel @Inject constructor(
    val repository: Repository,
    val queueDataInteraction: GetQueueDataInteraction,
    val tokenForMemberInteraction: GetTokenForMemberInteraction,
    private val memberStatusInteraction: GetMemberStatusWithinQueueInteraction,
    private val registerInteraction: QueueRegisterUserAndGetStatusInteraction
) : LifecycleViewModel() {

    /**
     * Each getter returns the same private instance, so callers and this class share one
     * interaction and its executing and completed streams.
     */
    val registerUserAndGetStatusInteraction: QueueRegisterUserAndGetStatusInteraction get() = registerInteraction
    val memberStatusWithinQueueInteraction: GetMemberStatusWithinQueueInteraction get() = memberStatusInteraction

    /**
     * Visible while the register interaction is executing
     */
    val executingVisibility by lazy {
        // toDriver gets the mapped stream plus GONE as the second argument, the value paired with
        // the stream for when nothing has been mapped yet.
        toDriver(
            registerInteraction.executing.map { if (it) Visibility.VISIBLE else Visibility.GONE },
            Visibility.GONE
        )
    }

    /**
     * Member status, whenever it is neither ACTIVE nor UNREGISTERED
     */
    val notActiveMemberStatus by lazy {
        // unwrapOptional drops empty statuses, so an empty memberTokenSubject emits nothing here;
        // a status of "REGISTERED" passes the filter and is wrapped again.
        toDriver(
            memberTokenSubject.toObservable().unwrapOptional()
                .filter { !(it.queueMemberStatus == "ACTIVE" || it.queueMemberStatus == "UNREGISTERED") }
                .map { Optional(it) },
            Optional()
        )
    }

    // * Gone where both the member token and its input are blank
    // * Visible anywhere The Member Token is NOT BLANK
    // * Visible anywhere a Queue action completes
    val combinedGoneVisibility by lazy {
        // Inside merge, whichever source fires last decides. GONE needs combineLatest, so it comes
        // only after both tokenResult and memberTokenInput have emitted and both latest values are
        // null or blank; a non-blank token or any completed interaction gives VISIBLE.
        toDriver(
            Observable.merge(
                listOf(
                    Observable.combineLatest(
                        listOf(
                            tokenResult.toObservable(),
                            memberTokenInput.toObservable()
                        )
                    ) { it }.filter { values ->
                        val tokenMessage = (values[0] as Optional<*>).value as String?
                        val nameMessage = (values[1] as Optional<*>).value as String?
                        nameMessage.isNullOrBlank() && tokenMessage.isNullOrBlank()
                    }
                        .map { Visibility.GONE },
                    tokenResult.toObservable().filter { !it.value.isNullOrBlank() }.map { Visibility.VISIBLE },
                    registerInteraction.completed.map { Visibility.VISIBLE },
                    memberStatusInteraction.completed.map { Visibility.VISIBLE },
                    queueDataInteraction.completed.map { Visibility.VISIBLE }
                )
            ),
            Visibility.GONE
        )
    }

    val registrationVisibility by lazy {
        // The queue-data response nests its queue info under data, unlike the other two responses;
        // a null response gives an empty Optional instead of being dropped.
        toDriver(
            Observable.merge(
                registerInteraction.toObservable().map { Optional(it.value?.queueInfo) },
                memberStatusInteraction.toObservable().map { Optional(it.value?.queueInfo) },
                queueDataInteraction.toObservable().map { Optional(it.value?.data?.queueInfo) }
            ),
            Optional()
        )
    }

    val registerVisibility by lazy {
        toDriver(
            registerInteraction.toObservable(),
            Optional()
        )
    }

    val filteredRegisterVisibility by lazy {
        // An empty Optional passes, because null is not equal to "ACTIVE"; only an active result
        // is held back.
        toDriver(
            registerInteraction.toObservable().filter { queueInfo ->
                queueInfo.value?.queueMemberStatus != "ACTIVE"
            },
            Optional()
        )
    }

    val activeMemberVisibility by lazy {
        // An empty Optional is filtered out here, because its null status never equals "ACTIVE".
        toDriver(
            memberTokenSubject.toObservable().filter { tokenStatus ->
                tokenStatus.value?.queueMemberStatus == "ACTIVE"
            },
            Optional()
        )
    }

    val unregisteredMemberVisibility by lazy {
        toDriver(
            statusStream.filter {
                // DORMANT, UNKNOWN and any status not named in the check pass; QUEUEING,
                // PROCESSING and SHUTDOWN are dropped, so the last passing queue info stays shown.
                val status = it.currentQueueStatus()
                !(status == QueueInfo.QueueStatus.QUEUEING || status == QueueInfo.QueueStatus.PROCESSING ||
                    status == QueueInfo.QueueStatus.SHUTDOWN)
            }.map { Optional(it) },
            Optional()
        )
    }

    val mergedStatusVisibility by lazy {
        toDriver(
            Observable.merge(
                registerInteraction.toObservable(),
                memberStatusInteraction.toObservable()
            ),
            Optional()
        )
    }

    val queueStatusVisibility by lazy {
        // Both this member and dormantVisibility read statusStream with the same status test and
        // give opposite results, so one of them is VISIBLE while the other is INVISIBLE.
        toDriver(
            statusStream.map { queueInfo ->
                val status = queueInfo.currentQueueStatus()
                if (status != QueueInfo.QueueStatus.DORMANT && status != QueueInfo.QueueStatus.UNKNOWN) {
                    Visibility.INVISIBLE
                } else {
                    Visibility.VISIBLE
                }
            }, // While the queue is neither dormant nor unknown, hide the content.
            Visibility.INVISIBLE // Default to making the content invisible.
        )
    }

    val dormantVisibility by lazy {
        toDriver(
            statusStream.map { queueInfo ->
                val status = queueInfo.currentQueueStatus()
                // The exact inverse of queueStatusVisibility: PROCESSING gives VISIBLE here and
                // INVISIBLE there.
                if (status != QueueInfo.QueueStatus.DORMANT && status != QueueInfo.QueueStatus.UNKNOWN) {
                    Visibility.VISIBLE
                } else {
                    Visibility.INVISIBLE
                }
            },
            Visibility.INVISIBLE
        )
    }

    /**
     * Queue Counter - visible if you are NOT in queue.
     */
    val queueShownVisibility by lazy {
        // queueShownVisibility and queueGoneVisibility read the same queueStream flag with
        // opposite results, so exactly one of the two is VISIBLE.
        toDriver(
            queueStream.map { queueing ->
                if (queueing) Visibility.GONE else Visibility.VISIBLE
            },
            Visibility.VISIBLE
        )
    }

    val queueGoneVisibility by lazy {
        toDriver(
            queueStream.map { queueing ->
                if (queueing) Visibility.VISIBLE else Visibility.GONE
            },
            Visibility.GONE
        )
    }

    /**
     * Queue Counter
     */
    val queueLabel by lazy {
        // startWithItem(false) lets the label appear before queueStream has emitted, but
        // combineLatest still waits for the first statusStream value; unlike most members here, no
        // second argument is passed to toDriver.
        toDriver(
            Observable.combineLatest(
                listOf(
                    queueStream.startWithItem(false),
                    statusStream.map { queueInfo ->
                        queueInfo.currentQueueStatus() == QueueInfo.QueueStatus.DORMANT ||
                            queueInfo.currentQueueStatus() == QueueInfo.QueueStatus.UNKNOWN
                    }
                )
            ) { values ->
                val queueing = values[0] as Boolean
                val dormant = values[1] as Boolean
                // Dormant wins over queueing: a member flagged as queueing while the status is
                // DORMANT still gets the dormant label.
                if (dormant) {
                    repository.getString(StringIds.queueLabelDormant)
                } else if (queueing) {
                    repository.getString(StringIds.queueLabelQueueing)
                } else {
                    repository.getString(StringIds.queueLabelIdle)
                }
            }
        )
    }

    val messageHiddenVisibility by lazy {
        // The latest source decides: a join request or any typed token shows the view, a leave
        // request hides it, and queueStream shows it only while queueing. messageShownVisibility
        // below maps the same sources the other way.
        toDriver(
            Observable.merge(
                joinRequests.toObservable().map { Visibility.VISIBLE },
                leaveRequests.toObservable().map { Visibility.GONE },
                queueStream.map { queueing -> if (queueing) Visibility.VISIBLE else Visibility.GONE },
                memberTokenInput.toObservable().map { Visibility.VISIBLE }
            ),
            Visibility.GONE
        )
    }

    val messageShownVisibility by lazy {
        // Both this member and messageHiddenVisibility start as GONE, so neither is shown until
        // one of the sources emits.
        toDriver(
            Observable.merge(
                joinRequests.toObservable().map { Visibility.GONE },
                leaveRequests.toObservable().map { Visibility.VISIBLE },
                queueStream.map { queueing -> if (queueing) Visibility.GONE else Visibility.VISIBLE },
                memberTokenInput.toObservable().map { Visibility.GONE }
            ),
            Visibility.GONE
        )
    }

    val tokenFilterVisibility by lazy {
        // Passes only statuses equal to "UNREGISTERED"; empty Optionals are dropped.
        toDriver(
            memberTokenSubject.toObservable().filter { tokenStatus ->
                tokenStatus.value?.queueMemberStatus == "UNREGISTERED"
            },
            Optional()
        )
    }

    val tokenMessageVisibility by lazy {
        // The stored position is shown plus one, so a position of 0 reads as the label followed by
        // 1.
        toDriver(
            memberTokenSubject.toObservable().unwrapOptional().map {
                "${repository.getString(StringIds.queuePositionLabel)} ${it.position.plus(1)}"
            }
        )
    }

    /**
     * Event Message
     */
    val eventMessageOptional by lazy {
        // A null event message becomes an empty string, so the bound text is cleared instead of
        // skipped.
        toDriver(statusStream.map { queueInfo ->
            queueInfo.eventMessage ?: ""
        })
    }

    /**
     * Event Visibility
     */
    val eventVisibility by lazy {
        // Shown only when the queue is DORMANT or UNKNOWN and the event message has text; a blank
        // message keeps it GONE even when dormant.
        toDriver(statusStream.map { queueInfo ->
            if ((queueInfo.currentQueueStatus() == QueueInfo.QueueStatus.DORMANT ||
                    queueInfo.currentQueueStatus() == QueueInfo.QueueStatus.UNKNOWN) &&
                !queueInfo.eventMessage.isNullOrBlank()
            ) {
                Visibility.VISIBLE
            } else {
                Visibility.GONE
            }
        }, Visibility.GONE)
    }

    /**
     * Active Message Visibility
     */
    val activeMessageVisibility by lazy {
        // Three sources share one output. A dormant or unknown queue uses activeMessage; otherwise
        // the member's status decides. The combined branches need a non-empty member status
        // because unwrapOptional drops empty ones.
        toDriver(
            Observable.merge(
                statusStream.filter {
                    it.currentQueueStatus() == QueueInfo.QueueStatus.DORMANT ||
                        it.currentQueueStatus() == QueueInfo.QueueStatus.UNKNOWN
                }.map { queueInfo ->
                    if (queueInfo.activeMessage.isNullOrBlank()) {
                        Visibility.GONE
                    } else {
                        Visibility.VISIBLE
                    }
                },
                Observable.combineLatest(
                    listOf(
                        statusStream,
                        memberTokenSubject.toObservable().unwrapOptional()
                    )
                ) { it }.filter { values ->
                    val queueInfo = values[0] as QueueInfo
                    val status = values[1] as MemberStatusWithinQueue
                    // A member who is not "REGISTERED" while the queue is running gets GONE,
                    // whatever either message holds.
                    status.queueMemberStatus != "REGISTERED" &&
                        queueInfo.currentQueueStatus() != QueueInfo.QueueStatus.DORMANT &&
                        queueInfo.currentQueueStatus() != QueueInfo.QueueStatus.UNKNOWN
                }
                    .map { Visibility.GONE },
                Observable.combineLatest(
                    listOf(
                        statusStream,
                        memberTokenSubject.toObservable().unwrapOptional()
                    )
                ) { it }.filter { values ->
                    val queueInfo = values[0] as QueueInfo
                    val status = values[1] as MemberStatusWithinQueue
                    // Example: member "REGISTERED", queue PROCESSING and a non-blank queueMessage
                    // yields VISIBLE through the map below; a blank one yields GONE.
                    status.queueMemberStatus == "REGISTERED" &&
                        queueInfo.currentQueueStatus() != QueueInfo.QueueStatus.DORMANT &&
                        queueInfo.currentQueueStatus() != QueueInfo.QueueStatus.UNKNOWN
                }
                    .map { values ->
                        val queueInfo = values[0] as QueueInfo
                        // A null or blank queueMessage hides the view.
                        if (queueInfo.queueMessage.isNullOrBlank()) {
                            Visibility.GONE
                        } else {
                            Visibility.VISIBLE
                        }
                    }
            ),
            Visibility.GONE
        )
    }

    /**
     * Active or Queue Message
     */
    val messageLabel by lazy {
        // Follows the same split as activeMessageVisibility: activeMessage while dormant or
        // unknown, and queueMessage for a registered member otherwise. For any other member no
        // branch emits, so the previous label stays.
        toDriver(
            Observable.merge(
                statusStream.filter {
                    it.currentQueueStatus() == QueueInfo.QueueStatus.DORMANT ||
                        it.currentQueueStatus() == QueueInfo.QueueStatus.UNKNOWN
                }.map { queueInfo ->
                    queueInfo.activeMessage ?: ""
                },
                Observable.combineLatest(
                    listOf(
                        statusStream,
                        memberTokenSubject.toObservable().unwrapOptional()
                    )
                ) { it }.filter { values ->
                    val queueInfo = values[0] as QueueInfo
                    val status = values[1] as MemberStatusWithinQueue
                    status.queueMemberStatus == "REGISTERED" &&
                        queueInfo.currentQueueStatus() != QueueInfo.QueueStatus.DORMANT &&
                        queueInfo.currentQueueStatus() != QueueInfo.QueueStatus.UNKNOWN
                }.map { values -> (values[0] as QueueInfo).queueMessage ?: "" }
            )
        )
    }


    /**
     * Queue Status Stream
     */
    val statusStream by lazy {
        // Empty Optionals from any interaction are dropped, so only real responses reach the
        // status-based members; whichever interaction answered last sets the current queue info.
        Observable.merge(
            queueDataInteraction.toObservable().unwrapOptional().map { response ->
                response.data.queueInfo
            }, memberStatusInteraction.toObservable().unwrapOptional().map { response ->
                response.queueInfo
            }, registerInteraction.toObservable().unwrapOptional().map { response ->
                response.queueInfo
            }
        )
    }

    /**
     * Queueing Status Stream
     */
    val queueStream by lazy {
        // The latest source sets the flag: a "REGISTERED" status or a non-blank token gives true,
        // and an empty token gives false. distinctUntilChanged passes only changes, so bindStreams
        // reacts once per switch instead of on every repeated value.
        Observable.merge(
            // Return true if registered in the queue, otherwise false.
            memberTokenSubject.toObservable().map { status -> status.value?.queueMemberStatus == "REGISTERED" },
            // Return true if token not blank, otherwise false.
            tokenResult.toObservable().map { token -> !token.value.isNullOrBlank() }
        ).distinctUntilChanged()
    }

    /**
     * Stores the member's status within the queue.
     */
    val memberTokenSubject = MutableLiveData<Optional<MemberStatusWithinQueue>>(Optional())

    /**
     * Stores the user-text input for the queue member token.
     */
    val memberTokenInput = MutableLiveData<Optional<String>>()

    /**
     * Stores the result for the queue member token.
     */
    val tokenResult = MutableLiveData<Optional<String>>()

    // JOIN QUEUE
    val joinRequests = EventLiveData<Unit>()

    // LEAVE QUEUE
    val leaveRequests = EventLiveData<Unit>()

    // REFRESH QUEUE
    val refreshRequests = EventLiveData<Unit>()

    // Event that broadcasts that a Leave-Queue call must occur.
    val leaveEvents = EventLiveData<Unit>()

    // Event that broadcasts that a Join-Queue call must occur.
    val joinEvents = EventLiveData<Unit>()

    // Event that broadcasts that a Confirm call must occur.
    val confirmEvents = EventLiveData<Unit>()

    // Event that broadcasts that a dismiss call must occur.
    val dismissEvents = EventLiveData<Unit>()

    /**
     * The function must be used to fetch queue data.
     */
    fun submitToken() {
        /*
         * Leave any queue the client may still be in first.
         */

        leaveQueue()

        // If we have a valid member token, fetch queue data.
        memberTokenInput.value?.value?.let { memberToken ->
            if (!memberToken.isNullOrBlank()) {
                // Start Retrieving Queue Data
                queueDataInteraction
                    .input(memberToken) // Set the inbound token for the interaction
                    .start()
            }
        }
    }

    /**
     * Called from init; the observers use this class as their lifecycle owner.
     */
    fun bindStreams() {
        // Ties memberTokenSubject to the merged register and member-status results, the status
        // that the memberTokenSubject-based members read.
        memberTokenSubject.bind(this, mergedStatusVisibility)

        this.queueStream.observeEmissions(this) { queueing ->
            when (queueing) {
                false -> {
                    // A change to not queueing clears the confirm flag and always sends a dismiss
                    // event.
                    dismissConfirmation()
                }
                // Joining comes before confirming. Because of the isJoining guard, repeated true
                // emissions send no further join events until leaveQueue clears the flag.
                true -> {
                    // Member is queueing: the line's panel shows (join), and confirm.
                    joinQueue()
                    // Confirm follows join; a second true can only come after a false, which has
                    // already cleared isConfirming, so confirm fires again then.
                    confirmMember()
                }
            }
        }

        // Join and leave requests go through the same guarded methods as the queue stream, so a
        // request that repeats the current state sends no event.
        this.leaveRequests.observe(this) {
            // View wants to LEAVE QUEUE
            leaveQueue()
        }

        this.joinRequests.observe(this) {
            // View wants to JOIN QUEUE
            joinQueue()
        }
    }

    /*

    Queue Manager

     */

    private var isLeaving: Boolean = false

    /**
     * isJoining and isLeaving are set as opposites by joinQueue and leaveQueue; both start false,
     * so the first call of either one always sends its event.
     */
    private var isJoining: Boolean = false

    /**
     * Set by confirmMember and cleared only by dismissConfirmation.
     */
    private var isConfirming: Boolean = false

    /**
     * Prepares for join event
     */
    fun joinQueue() {
        if (!isJoining) {
            // Clearing isLeaving lets the next leaveQueue send its event again; two joinQueue
            // calls in a row send only one join event.
            isLeaving = false
            isJoining = true
            joinEvents.value = Unit
        }
    }

    /**
     * Prepares for leave event
     */
    fun leaveQueue() {
        // Example: submitToken twice with no join in between sends a leave event only the first
        // time, because isLeaving is still true.
        if (!isLeaving) {
            // Clearing isJoining lets the next joinQueue, from a request or from queueStream
            // turning true, send its join event again.
            isJoining = false
            isLeaving = true
            leaveEvents.value = Unit
        }
    }

    /**
     * Prepares for confirmation
     */
    fun confirmMember() {
        // Repeated calls send one confirm event until dismissConfirmation resets the flag.
        if (!isConfirming) {
            isConfirming = true
            confirmEvents.value = Unit
        }
    }

    /**
     * Prepares for dismissal
     */
    fun dismissConfirmation() {
        // No guard here: every call sends a dismiss event, even when nothing was being confirmed.
        isConfirming = false
        dismissEvents.value = Unit
    }

    /*

    (END) Queue Manager

     */

    init {
        // init must stay below the field declarations. Kotlin runs initializers in source order,
        // so memberTokenSubject, the event LiveData and the flags would not yet be set if
        // bindStreams ran earlier.
        bindStreams()
    }
}
