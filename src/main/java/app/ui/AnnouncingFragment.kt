/*
 * Announces the fragment to screen readers and records in the injected repository whether an enter
 * or exit animation is running. onAttach registers the fragment on its activity's lifecycle. The
 * activity's create event, delivered at once if the activity is already created, unregisters it,
 * marks an announcement pending and posts it one second later. While that announcement is pending,
 * onResume stays silent, so the text is not read twice.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selsabex.data.repository.Repository
import com.selsabex.utils.interfaces.NavigationOverrider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * AlamoFragmentBase which does its best to correctly announce itself for screenreaders.
 */
@AndroidEntryPoint
open class AnnouncingFragment : AlamoFragmentBase(), NavigationOverrider, DefaultLifecycleObserver {

    @Inject
    lateinit var repository: Repository
    /**
     * Returns true only while neither animation flag is set in the repository; it is false, for
     * example, between the start and end of an enter animation.
     */
    override fun shouldOverride(): Boolean {
        return !repository.getEnterAnimationHasStarted() && !repository.getExitAnimationHasStarted()
    }

    /**
     * True from the activity's create event until the delayed announcement runs, suppressing the
     * onResume announcement in between.
     */
    private var announcePending = false


    /**
     * Null by default; subclasses can override it to give the text that is read out.
     */
    open val announcementText: String?
        get() = null

    companion object {
        /**
         * Runs on the main thread one second after the create event, when the view may already be
         * gone; then nothing is read, but the pending flag is still cleared, so later resumes
         * announce.
         */
        fun announceCallback(announcingFragment: AnnouncingFragment) {
            // Make sure the view still exists
            val v = announcingFragment.view
            if (v != null) {
                v.announceForAccessibility(announcingFragment.announcementText)
            }

            announcingFragment.announcePending = false
        }
    }

    /**
     * Registers this fragment as an observer of the activity's lifecycle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        activity?.lifecycle?.addObserver(this)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // A nextAnim that names no animation resource, such as 0, makes loadAnimation throw, and
        // the catch falls back to the result from super.
        return try {
            var animation = AnimationUtils.loadAnimation(requireContext(), nextAnim)
            if (enter) {
                repository.setEnterAnimationHasStarted(true)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(anim: Animation?) {}
                    override fun onAnimationRepeat(anim: Animation?) {}
                    override fun onAnimationEnd(anim: Animation?) {
                        repository.setEnterAnimationHasStarted(false)
                    }
                })
            } else {
                // The exit animation is wrapped in an AnimationSet that shares its interpolator;
                // the listener sits on the inner loaded animation and clears the exit flag when
                // that animation ends.
                animation = AnimationSet(true).apply {
                    repository.setExitAnimationHasStarted(true)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(anim: Animation?) {}
                        override fun onAnimationRepeat(anim: Animation?) {}
                        override fun onAnimationEnd(anim: Animation?) {
                            repository.setExitAnimationHasStarted(false)
                        }
                    })
                    addAnimation(animation)
                }
            }

            animation
        } catch(e: Throwable) {
            super.onCreateAnimation(transit, enter, nextAnim)
        }
    }


    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)

        // Removed right away, so this handler acts only on this first create event after attach.
        activity?.lifecycle?.removeObserver(this)
        announcePending = true
        // Announce this fragment after a delay
        Handler(Looper.getMainLooper()).postDelayed({
            announceCallback(this)
        }, 1000)
    }


    override fun onResume() {
        super<AlamoFragmentBase>.onResume()

        if (!announcePending) {
            val v = view
            v?.announceForAccessibility(announcementText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
