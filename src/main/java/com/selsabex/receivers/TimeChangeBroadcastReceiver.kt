package com.selsabex.receivers

import android.content.Context
import android.content.Intent
import com.selsabex.data.repository.Repository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * When the device's clock or time zone is changed, the server's time is fetched again, so that the
 * trusted clock (FraudPrevention) keeps following the server and not the device.
 */
@AndroidEntryPoint
class TimeChangeBroadcastReceiver : Hilt_TimeChangeBroadcastReceiver() {

    @Inject
    lateinit var repository: Repository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        repository.backgroundUpdateFraudPreventionDate()
    }
}
