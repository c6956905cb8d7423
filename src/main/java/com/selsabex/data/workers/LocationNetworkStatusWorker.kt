package com.selsabex.data.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.rxjava3.RxWorker
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.data.repository.Repository
import com.selsabex.location.CinemaPresenceDetector
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LocationNetworkStatusWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

  companion object {
    private const val MOTHER_STATUS_EVENT = "mother_status"
    private const val MOTHER_REACHABLE_KEY = "mother_reachable"
    private const val NETWORK_TYPE_KEY = "network_type"
  }

  /**
   * This must be injected before createWork runs, or the lateinit access throws.
   */
  @Inject lateinit var repository: Repository

  override fun createWork(): Single<Result> {
    // this needs to perform three separate units of work asynchronously in the following order:
    // 1. Check for imminent booking in repository
    // 2. If present, detect presence at the cinema
    // 3. Check network connectivity to mother and send status to analytics

    fun getNetworkType(successString: String): Single<Unit> {
      // The reachability string is passed in by the caller, and the network name is looked up
      // here, so both end up in one event.
      return repository.getNetworkType().flatMap { status ->
        repository.logTrackableAsync(
            AlamoAnalytic(
                MOTHER_STATUS_EVENT,
                mapOf(
                    MOTHER_REACHABLE_KEY to successString,
                    NETWORK_TYPE_KEY to status.networkName,
                ),
            ),
        )
      }
    }

    // Only the first presence callback counts, because later onSuccess calls on a Single emitter
    // are ignored.
    val locationCheck =
        Single.create<Unit> { emitter ->
          repository.getImminentBooking()?.let { booking ->
            val bookingForDetector = BookingSummary(booking)
            CinemaPresenceDetector(
                    applicationContext,
                    bookingForDetector,
                    repository,
                    object :
                        CinemaPresenceDetector.PresenceDetectionListener {
                      override fun onPresenceDetected(state: CinemaPresenceDetector.PresenceState) {
                        emitter.onSuccess(Unit)
                      }
                    })
                .startDetection()
          } ?: emitter.onSuccess(Unit)
        }

    // if there's an error pinging mother we need to report the failure and basic network info
    // to analytics before continuing
    val networkCheck =
        repository.getServerInfo().flatMap {
          // now that we have a successful ping from mother, start sending data to analytics
          getNetworkType("true")
        }.onErrorResumeNext{ getNetworkType("false") }

    // The ping and logging are subscribed only after locationCheck emits. An error from the ping,
    // or from logging after a good ping, falls back to reporting "false". Success is returned
    // whenever that fallback succeeds.
    return locationCheck.flatMap { networkCheck }
        // ignore final result and just keep the side effect
        .map { Result.success() }
  }
}
