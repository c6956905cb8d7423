/*
 * Implements QueueRepository by delegating to four collaborators: network calls go to queueService
 * as RxJava Singles, per-queue access tokens and member ids go to prefsStorage, the current queue
 * id lives in dataManager.sessionUtils, and the film queue list is the presentationQueues list
 * held by marketScheduleRepository. The only logic of its own is getQueueViewStatus. It combines
 * the entry stored for a slug, the matching film queue's status and the stored token into a
 * QueueViewStatus. It asks the server for the member's status only when that local result is
 * QUEUE_UNKNOWN. Calling getQueueViewStatus also overwrites currentQueueId as a side effect.
 */
package com.selsabex.data.repository

import app.util.AppPreferences
import com.selsabex.data.DataManager
import com.selsabex.data.model.MemberStatusWithinQueue
import com.selsabex.data.model.MemberStatusWithinQueueResponse
import com.selsabex.data.model.QueueInfo
import com.selsabex.data.model.QueueRegisterResponse
import com.selsabex.data.model.QueueTokenResponse
import com.selsabex.data.model.SpecificQueueResponse
import com.selsabex.data.model.StoredQueueInfo
import com.selsabex.data.model.enums.QueueViewStatus
import com.selsabex.data.services.AlamoQueueService
import io.reactivex.rxjava3.core.Single

class AlamoQueueRepository(
        private val prefsStorage: AppPreferences,
        private val dataManager: DataManager,
        private val queueService: AlamoQueueService,
        private val marketScheduleRepository: MarketScheduleRepository
) : QueueRepository {

    /**
     * Not a snapshot: each read returns marketScheduleRepository.presentationQueues, the same
     * mutable list that updateFilmQueues empties and refills.
     */
    override val filmQueues: List<QueueInfo>
        get() = marketScheduleRepository.presentationQueues

    override var currentQueueId: String?
        get() = dataManager.sessionUtils.currentQueueId
        set(value) {
            dataManager.sessionUtils.currentQueueId = value
        }

    override fun addQueueAccessToken(queueId: String, queueAuthToken: String) {
        prefsStorage.addQueueAccessToken(queueId, queueAuthToken)
    }

    /**
     * Replaces the contents in place rather than assigning a new list, so anyone reading
     * filmQueues sees the new queues through the same list object.
     */
    override fun updateFilmQueues(queues: List<QueueInfo>) {
        marketScheduleRepository.presentationQueues.clear()
        marketScheduleRepository.presentationQueues.addAll(queues)
    }

    override fun removeQueueInfo(queueId: String) {
        prefsStorage.removeQueueMember(queueId)
    }

    override fun updateQueueMemberId(queueId: String, memberId: String, slugList: List<String>) {
        prefsStorage.saveQueueMember(queueId, memberId, slugList)
    }

    override fun removeQueueAccessTokenFor(queueId: String) {
        prefsStorage.removeQueueAccessToken(queueId)
    }

    override fun getQueueTokenAssociatedWithSlug(slug: String): String {
        return prefsStorage.getQueueAccessTokenForSlug(slug)
    }

    override fun unregisterUserFromQueue(memberId: String): Single<QueueRegisterResponse> {
        return queueService.unregisterUserFromQueue(memberId)
    }

    /**
     * Unlike the overload above, this makes no network call; it only clears the registration kept
     * in the session.
     */
    override fun unregisterUserFromQueue() {
        dataManager.sessionUtils.clearRegistration()
    }

    override fun removeQueueAndMemberId(queueId: String, memberId: String, slugList: List<String>) {
        prefsStorage.saveQueueMemberSlugs(queueId, memberId, slugList)
    }



    override fun getMemberStatusWithinQueue(memberId: String): Single<MemberStatusWithinQueueResponse> {
        return queueService.getMemberStatusWithinQueue(memberId)
    }

    override fun getQueueTokenForMemberWith(memberId: String): Single<QueueTokenResponse> {
        return queueService.getQueueTokenForMemberWith(memberId)
    }

    override fun getQueueData(queueId: String): Single<SpecificQueueResponse> {
        return queueService.getQueueData(queueId)
    }

    /*
    * Looks up the stored queue ID and member ID for the slug,
    * matches the queue ID against the film queues and checks that queue's status.
    * When the result is still unknown, the member's status within the queue decides it.
    * */
    override fun getQueueViewStatus(slug: String): Single<QueueViewStatus> {
        // This runs when the method is called, not on subscribe, so currentQueueId becomes the
        // stored queue id, or null when the slug has no entry.
        val queueStatus = getStoredQueueInfoUsingSlug(slug)
        currentQueueId = queueStatus?.queueId

        // A missing entry and a null member id both become an empty string, so the blank checks
        // below and checkMemberStatus treat them alike.
        val queueMemberId = queueStatus?.memberId ?: ""

        val singleRapidStatus =
                Single.create<QueueViewStatus> createSingle@{ singleSource ->
                    if (queueStatus == null) {
                        singleSource.onSuccess(QueueViewStatus.QUEUE_NOT_PRESENT)
                        return@createSingle
                    } else {

                        // If several film queues share the id, the first one in the list is used.
                        val matchingQueue =
                                filmQueues.filter { queue ->
                                    queue.queueId == queueStatus.queueId
                                }.firstOrNull()

                        if (matchingQueue == null) {
                            singleSource.onSuccess(QueueViewStatus.QUEUE_NOT_PRESENT)
                            return@createSingle
                        } else if (matchingQueue.currentQueueStatus() == QueueInfo.QueueStatus.SHUTDOWN &&
                                queueStatus.memberId.isNullOrBlank()) {
                            singleSource.onSuccess(QueueViewStatus.QUEUE_NOT_PRESENT)
                            return@createSingle
                        }


                        val queueToken = getQueueTokenAssociatedWithSlug(slug)



                        // Dormant or unknown queues give QUEUE_PRESENT_BUT_NOT_FOR_SALE whatever
                        // the token. For any other status, a blank token gives QUEUE_WITH_PREVIEW.
                        // A stored token with member id "m1" gives QUEUE_UNKNOWN, which later
                        // triggers the member status check.
                        if (matchingQueue.currentQueueStatus() == QueueInfo.QueueStatus.DORMANT ||
                                matchingQueue.currentQueueStatus() == QueueInfo.QueueStatus.UNKNOWN) {
                            singleSource.onSuccess(QueueViewStatus.QUEUE_PRESENT_BUT_NOT_FOR_SALE)

                            return@createSingle
                        } else {
                            if (queueToken.isBlank()) {
                                singleSource.onSuccess(QueueViewStatus.QUEUE_WITH_PREVIEW)
                            } else {
                                if (queueMemberId.isBlank()) {
                                    singleSource.onSuccess(QueueViewStatus.QUEUE_WITH_PREVIEW)
                                } else singleSource.onSuccess(QueueViewStatus.QUEUE_UNKNOWN)
                            }
                        }
                    }
                }


        // This Single is built on every call, but flatMap below only subscribes to it when the
        // local result is QUEUE_UNKNOWN.
        val deeperQueueCheck = checkMemberStatus(queueMemberId).map { memberStatus->
                            if (memberStatus.queueMemberStatus == "ACTIVE") {
                                QueueViewStatus.QUEUE_NOT_PRESENT
                            } else {
                                QueueViewStatus.QUEUE_WITH_PREVIEW
                            }
                          }

        return singleRapidStatus.flatMap {
            if (it == QueueViewStatus.QUEUE_UNKNOWN){
                deeperQueueCheck
            } else {
                Single.just(it)
            }
        }
    }

    override fun getStoredQueueInfoUsingSlug(slug: String): StoredQueueInfo? {
        val queueInfo = prefsStorage.findQueueEntry(slug)
        return if (queueInfo == null) {
            null
        } else {
            // The entry's first value must be a non-null String or the cast throws; the second
            // value, the member id, may be null.
            StoredQueueInfo(queueInfo.first as String, queueInfo.second as String?)
        }
    }

    override fun checkMemberStatus(memberId: String):
            Single<MemberStatusWithinQueue> {
        // Makes the same request as getMemberStatusWithinQueue, but returns only the response's
        // data field.
        return queueService.getMemberStatusWithinQueue(memberId)
            .map { it.data }
    }



    override fun registerUserWithQueue(queueId: String): Single<QueueRegisterResponse> {
        return queueService.registerUserWithQueue(queueId)
    }
}
