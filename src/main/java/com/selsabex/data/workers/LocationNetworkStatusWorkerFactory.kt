package com.selsabex.data.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import dagger.MembersInjector

/**
 * Creates LocationNetworkStatusWorker and injects its repository through the worker's members
 * injector; any other worker class is left to WorkManager's default factory. The application hands
 * this factory to WorkManager's Configuration.
 */
class LocationNetworkStatusWorkerFactory(
    private val membersInjector: MembersInjector<LocationNetworkStatusWorker>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        if (workerClassName != LocationNetworkStatusWorker::class.java.name) {
            return null
        }
        return LocationNetworkStatusWorker(appContext, workerParameters).also { membersInjector.injectMembers(it) }
    }
}
