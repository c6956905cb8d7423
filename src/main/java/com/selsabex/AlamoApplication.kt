/*
 * Process-wide application class that, once Hilt has injected its fields, records a launch event,
 * sends Timber logs through Crashlytics, installs a global RxJava error handler and observes the
 * process lifecycle. ON_START and ON_STOP go to onForegrounded and onBackgrounded. Each stores the
 * current time under "regenerate_session_id", reports the status to the ApplicationStatusManager,
 * sets isForeground and posts statusCheckRunnable to the main looper. That runnable compares
 * isForeground with wasForeground and sends sessionStarted or sessionEnded only when they differ.
 * On the next onCreate, the stored time decides whether a new session id is generated, and
 * WorkManager gets its worker factory from here.
 */
package com.selsabex

import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.model.sealedclasses.Backgrounded
import com.selsabex.data.model.sealedclasses.Foregrounded
import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.repository.Repository
import com.selsabex.data.workers.LocationNetworkStatusWorkerFactory
import com.selsabex.data.workers.LocationNetworkStatusWorker_MembersInjector
import com.selsabex.utils.ShakeDetector
import com.selsabex.utils.interfaces.ApplicationStatusManager
import dagger.hilt.android.HiltAndroidApp
import io.ionic.portals.PortalManager
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.util.CrashlyticsLogTree
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltAndroidApp
open class AlamoApplication : Hilt_AlamoApplication(), ApplicationStatus.StatusChangeListener,
    ShakeDetector.Listener, LifecycleEventObserver, Configuration.Provider {
    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var queueRepository: QueueRepository

    @Inject
    lateinit var applicationStatusManager: ApplicationStatusManager

    /**
     * Creating the first instance initializes the companion, so its init block runs once per
     * process before any application code.
     */
    companion object {
        var debugOverride: Boolean = false
        var enableDialogMode: Boolean = false
        /**
         * Writes debugOverride, which is held on the companion and so is shared by every caller in
         * the process.
         */
        fun setDebugFlag(isDebug: Boolean) {
            debugOverride = isDebug
        }

        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Sends a session event only on a real change. Both flags start true, so the first
         * ON_START sends nothing; after ON_STOP isForeground is false, sessionEnded fires and
         * wasForeground becomes false, and the next ON_START then fires sessionStarted.
         */
        private fun notifyForegroundChange(alamoApplication: AlamoApplication) {
            if (alamoApplication.wasForeground != alamoApplication.isForeground) {
                alamoApplication.wasForeground = alamoApplication.isForeground
                if (alamoApplication.isForeground) {
                    Timber.d("Application is in Foreground")
                    alamoApplication.analyticsUtil.sessionStarted()
                } else {
                    Timber.d("Application is in Background")
                    alamoApplication.analyticsUtil.sessionEnded()
                }
            }
        }


        /**
         * With an error handler set, RxJava passes to this consumer the errors it cannot deliver
         * to a subscriber instead of rethrowing them, and accept discards each one.
         */
        class ThrowableIgnoringConsumer<T : Throwable> : Consumer<T> {
            override fun accept(t: T) {
                ignoreError(t)
            }

            private fun ignoreError(t: T) {
                // The error is dropped without any handling
            }
        }


    }

    /**
     * Volatile so the value written by the lifecycle callbacks is seen by the runnable that reads
     * it.
     */
    @Volatile
    private var isForeground = true

    /**
     * Holds the state for which a session event was last sent, and starts equal to isForeground so
     * no event is sent until a transition.
     */
    @Volatile
    private var wasForeground = true

    /**
     * Stays null until onCreate, and the posts use ?. so they do nothing before then.
     */
    private var mainHandler: Handler? = null
    var currentActivity: AppCompatActivity? = null

    var statusCheckRunnable: Runnable? = null

    /**
     * The handler and runnable are created before the lifecycle observer is added, because
     * addObserver can replay events up to the current state and those events post the runnable.
     */
    override fun onCreate() {
        super.onCreate()
        analyticsUtil.appLaunched()
        mainHandler = Handler(Looper.getMainLooper())
        statusCheckRunnable = createStatusCheckRunnable()
        Timber.plant(CrashlyticsLogTree())
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        RxJavaPlugins.setErrorHandler(ThrowableIgnoringConsumer())

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val masqueradeModeTime = repository.getPersistedLong("regenerate_session_id")
        val currentTime = System.currentTimeMillis()
        val timeDifference = currentTime - masqueradeModeTime
        // toMinutes truncates: a difference of 3,700,000 ms gives 61 and makes this true, while
        // 3,540,000 ms gives 59 and keeps the old session id.
        val tenSeconds = TimeUnit.MILLISECONDS.toMinutes(timeDifference) >= 60

        // Check if it's been at least 60 minutes
        if (tenSeconds) {
            repository.generateNewSessionIdSync()
        }

        PortalManager.register("YOUR_LICENSE_KEY")
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts and sends ON_STOP only
     * after a short delay once the last activity stops, so switching between activities does not
     * toggle the state.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onForegrounded()
            Lifecycle.Event.ON_STOP -> onBackgrounded()
            else -> Timber.d("event is ${event.name}")
        }
    }

    /**
     * The plan price is fetched in the background only when a market slug is selected and no price
     * string is stored yet. The masquerade dialog is requested on every foreground while
     * masquerade mode is on.
     */
    fun onForegrounded() {
        repository.persistLong(System.currentTimeMillis(), "regenerate_session_id")
        val slug = repository.getSelectedMarketSlug()
        val planPriceString = repository.getMarketPlanPriceString()
        applicationStatusManager.updateAppStatus(Foregrounded)
        isForeground = true
        // Posting defers the session comparison to a later pass of the main loop instead of
        // running it inside the lifecycle callback.
        statusCheckRunnable?.let { mainHandler?.post(it) }
        if (!slug.isNullOrEmpty() && slug.isNotEmpty() && planPriceString.isNullOrEmpty())
            repository.backgroundFetchMarketSubscriptionPlanPriceString()
        if (repository.isInMasqueradeMode()) {
            repository.notifyShowMasqueradeDialog(true)
        }
    }

    /**
     * Storing the time on background as well means the 60-minute check in the next onCreate counts
     * from the latest foreground or background transition.
     */
    fun onBackgrounded() {
        repository.persistLong(System.currentTimeMillis(), "regenerate_session_id")
        applicationStatusManager.updateAppStatus(Backgrounded)
        isForeground = false
        statusCheckRunnable?.let { mainHandler?.post(it) }
    }

    /**
     * WorkManager builds its workers through this configuration: LocationNetworkStatusWorker gets
     * its repository from the worker's members injector.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(LocationNetworkStatusWorkerFactory(LocationNetworkStatusWorker_MembersInjector.create(javax.inject.Provider { repository })))
            .build()

    /**
     * The companion helper takes the instance explicitly, so the runnable captures this
     * application object.
     */
    private fun createStatusCheckRunnable(): Runnable {
        val alamoApplication = this
        return Runnable { notifyForegroundChange(alamoApplication) }
    }

}
