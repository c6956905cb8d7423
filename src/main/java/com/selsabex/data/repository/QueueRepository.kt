/*
 * Contract for virtual queue handling: Single-returning calls fetch queue data, register or
 * unregister a member, check member status and get a queue token, while the plain methods record
 * or remove queue ids, member ids, slug lists and access tokens.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.core.Single

import com.selsabex.data.model.MemberStatusWithinQueue
import com.selsabex.data.model.MemberStatusWithinQueueResponse
import com.selsabex.data.model.QueueInfo
import com.selsabex.data.model.QueueRegisterResponse
import com.selsabex.data.model.QueueTokenResponse
import com.selsabex.data.model.SpecificQueueResponse
import com.selsabex.data.model.StoredQueueInfo
import com.selsabex.data.model.enums.QueueViewStatus

interface QueueRepository {
    fun getQueueData(queueId: String): Single<SpecificQueueResponse>
    fun getMemberStatusWithinQueue(memberId: String): Single<MemberStatusWithinQueueResponse>
    fun registerUserWithQueue(queueId: String): Single<QueueRegisterResponse>
    fun unregisterUserFromQueue(memberId: String): Single<QueueRegisterResponse>
    fun updateQueueMemberId(queueId: String, memberId: String, slugList: List<String>)
    fun checkMemberStatus(memberId: String): Single<MemberStatusWithinQueue>
    fun getQueueTokenForMemberWith(memberId: String): Single<QueueTokenResponse>
    fun addQueueAccessToken(queueId: String, queueAuthToken: String)
    /**
     * This no-argument overload returns nothing, unlike the Single-returning one that takes a
     * member id.
     */
    fun unregisterUserFromQueue()
    fun removeQueueAndMemberId(queueId: String, memberId: String, slugList: List<String>)
    fun getQueueViewStatus(slug: String): Single<QueueViewStatus>
    /**
     * Mutable and nullable, so it may be unset.
     */
    var currentQueueId: String?
    val filmQueues: List<QueueInfo>
    fun updateFilmQueues(queues: List<QueueInfo>)
    /**
     * Returns a non-null String, while the stored info lookup below may return null.
     */
    fun getQueueTokenAssociatedWithSlug(slug: String): String
    fun getStoredQueueInfoUsingSlug(slug: String): StoredQueueInfo?
    fun removeQueueInfo(queueId: String)
    fun removeQueueAccessTokenFor(queueId: String)
}
