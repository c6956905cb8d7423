/*
 * Implements the queue API by building a second Retrofit proxy from the injected Retrofit with a
 * queue-specific base URL, then forwarding each call to it. Every call runs inside
 * trackErrorsOnFailure, labelled with an event name and a map holding the member or queue id it
 * was made with. That way analytics tied to a failure carry the identifier involved.
 */
package com.selsabex.data.services

import app.ui.extensions.trackErrorsOnFailure
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.model.MemberStatusWithinQueueResponse
import com.selsabex.data.model.QueueRegisterResponse
import com.selsabex.data.model.QueueTokenResponse
import com.selsabex.data.model.SpecificQueueResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

/**
 * Retrofit wrapper that provides the QueueService REST API.
 */
class RetrofitQueueService(private val analyticsUtil: AnalyticsUtil, retrofit: Retrofit) :
    AlamoQueueService {
  /**
   * newBuilder keeps the injected Retrofit's setup and changes only the base URL, which Retrofit
   * requires to end in "/" so relative endpoint paths resolve under the version segment.
   */
  private val alamoQueueService: AlamoQueueService =
      retrofit
          .newBuilder()
          .baseUrl("https://queue.theater.example/s/queue/$QUEUE_API_VERSION/")
          .build()
          .create(AlamoQueueService::class.java)

  override fun getMemberStatusWithinQueue(
      memberId: String,
  ): Single<MemberStatusWithinQueueResponse> {
    return "member_status_with_queue"
        .trackErrorsOnFailure(analyticsUtil, mutableMapOf(MEMBER_ID_KEY to memberId)) {
          alamoQueueService.getMemberStatusWithinQueue(memberId)
        }
  }

  override fun getQueueData(queueId: String): Single<SpecificQueueResponse> {
    return "queue_data".trackErrorsOnFailure(analyticsUtil, mutableMapOf(QUEUE_ID_KEY to queueId)) {
      alamoQueueService.getQueueData(queueId)
    }
  }

  override fun getQueueTokenForMemberWith(memberId: String): Single<QueueTokenResponse> {
    return "queue_token_for_member"
        .trackErrorsOnFailure(analyticsUtil, mutableMapOf(MEMBER_ID_KEY to memberId)) {
          alamoQueueService.getQueueTokenForMemberWith(memberId)
        }
  }

  override fun registerUserWithQueue(queueId: String): Single<QueueRegisterResponse> {
    return "register_user_with_queue".trackErrorsOnFailure(analyticsUtil, mutableMapOf(QUEUE_ID_KEY to queueId)) {
      alamoQueueService.registerUserWithQueue(queueId)
    }
  }

  override fun unregisterUserFromQueue(memberId: String): Single<QueueRegisterResponse> {
    // Registering is keyed by queue id, but unregistering is keyed by member id.
    return "unregister_user_with_queue".trackErrorsOnFailure(analyticsUtil, mutableMapOf(MEMBER_ID_KEY to memberId)) {
      alamoQueueService.unregisterUserFromQueue(memberId)
    }
  }

  companion object {
    /**
     * Interpolated into the base URL path, so changing it moves all five endpoints at once.
     */
    const val QUEUE_API_VERSION = "v1"
    const val MEMBER_ID_KEY = "memberId"
    const val QUEUE_ID_KEY = "queueId"
  }
}
