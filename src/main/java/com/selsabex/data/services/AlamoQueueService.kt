/*
 * Declares, as a Retrofit interface, the calls for a waiting-queue service. A caller registers
 * with a queue by queueId, reads the queue's data and a member's status, requests a token for that
 * member, and unregisters by memberId. Every call returns an RxJava Single. Registering and
 * unregistering both decode QueueRegisterResponse.
 */
package com.selsabex.data.services

import io.reactivex.rxjava3.core.Single

import com.selsabex.data.model.MemberStatusWithinQueueResponse
import com.selsabex.data.model.QueueRegisterResponse
import com.selsabex.data.model.QueueTokenResponse
import com.selsabex.data.model.SpecificQueueResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AlamoQueueService {

    @GET("member/{memberId}")
    fun getMemberStatusWithinQueue(@Path("memberId") memberId: String): Single<MemberStatusWithinQueueResponse>

    @GET("queue/{queueId}")
    fun getQueueData(@Path("queueId") queueId: String): Single<SpecificQueueResponse>

    @POST("member/{memberId}/token")
    fun getQueueTokenForMemberWith(@Path("memberId") memberId: String): Single<QueueTokenResponse>


    @POST("queue/{queueId}/register")
    fun registerUserWithQueue(@Path("queueId") queueId: String): Single<QueueRegisterResponse>

    @POST("member/{memberId}/unregister")
    fun unregisterUserFromQueue(@Path("memberId") memberId: String): Single<QueueRegisterResponse>
}
