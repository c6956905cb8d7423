/*
 * A FrameLayout card that is its own LifecycleOwner, so it can observe a QueueViewModel and turn
 * its streams into requests, retries, polling and callbacks. After inflation in init, initialize
 * must be called once: it wires the observers and then starts a member status request or
 * submitToken. Results feed each other: member status outcomes start token, enter or further
 * status requests, and poll results schedule new polls on the main-thread Handler. Clicks push
 * Unit into request streams, and the resulting events slide the action layout or start and clear
 * looping arrow animations. Detaching destroys the lifecycle and resets the view for a new
 * initialize.
 */
package com.selsabex.ui.view.queue

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import app.res.AttrIds
import app.res.DimenIds
import app.res.StringIds
import com.selsabex.utils.binding.binder.textBinder
import com.selsabex.utils.binding.binder.visibilityBinder
import app.ui.extensions.observeEmissions
import app.ui.extensions.observeWithLifecycle
import queue.QueueViewModel
import app.databinding.PassengerCardBinding
import app.util.DialogHelper as UiUtils
import com.selsabex.data.model.QueueInfo
import com.selsabex.ui.seatselection.SeatSelectionViewModel

class AlamoQueueView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet), LifecycleOwner {

    /**
     * The view's own lifecycle: moved to RESUMED on attach and DESTROYED on detach, and LiveData
     * removes observers registered with this owner once it is destroyed.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Set in inflateLayout from init, so it is ready as soon as construction ends.
     */
    lateinit var binding: PassengerCardBinding
    /**
     * Set only in initialize, and the click listeners from inflateLayout read it, so initialize
     * must run before any click reaches them.
     */
    private lateinit var viewModel: QueueViewModel
    private lateinit var uiUtils: UiUtils

    /**
     * Pixel offset used as the bottom margin of the action layout when it slides out on a leave
     * event.
     */
    private var slideDistance = resources.getDimensionPixelSize(DimenIds.slideDistance)
    /**
     * Guards against wiring observers twice; onDetachedFromWindow resets it so a re-attached view
     * can be initialized again.
     */
    private var initialized = false
    /**
     * Starts at SEATING_LAYOUT, so touches are consumed until a caller sets SHOWTIME_HELPER.
     */
    private var showtimeBrowserStatus: SeatSelectionViewModel.ShowtimeBrowserStatus = SeatSelectionViewModel.ShowtimeBrowserStatus.SEATING_LAYOUT

    /**
     * Later calls do nothing until a detach clears the initialized flag; bindViewModel must run
     * before the first request so its observers see the result.
     */
    fun initialize(viewModel: QueueViewModel, uiUtils: UiUtils) {
        if (!initialized) {
            initialized = true
            this.viewModel = viewModel
            this.uiUtils = uiUtils
            bindViewModel()
            val memberToken = viewModel.tokenResult.value?.value
            // isNullOrBlank treats both null and whitespace-only tokens as missing, which sends
            // the flow to submitToken instead.
            if (!(memberToken.isNullOrBlank())) {
                requestQueueToken(memberToken)
            } else {
                viewModel.submitToken()
            }
        }
    }

    init {
        inflateLayout(context)
    }

    fun inflateLayout(context: Context?) {
        // Attaches the inflated layout directly as a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), StringIds.queueLayout, this, true)
        // Each click only emits Unit into a view-model stream; refreshRequests is handled below by
        // starting the register-and-status request.
        binding.nameText.setOnClickListener { viewModel.refreshRequests.value = Unit }
        binding.deleteButton.setOnClickListener { viewModel.leaveRequests.value = Unit }
        binding.editButton.setOnClickListener { viewModel.joinRequests.value = Unit }
    }

    private fun bindViewModel() {
        with(viewModel) {
            // Retry the queue lookup 10 seconds after a failure
            queueDataInteraction.error.observeEmissions(this@AlamoQueueView) { error ->
                Handler(Looper.getMainLooper()).postDelayed({
                    // The token is read when the 10-second delay ends, not when the error arrived;
                    // if it is null by then, no retry starts.
                    memberTokenInput.value?.value?.let {
                        queueDataInteraction.input(it).start()
                    }
                }, 10000)
            }

            // Fed by requestMemberEnter; the callback fires only when both the payload data and
            // its queueId are present, while the token itself may still be null.
            tokenForMemberInteraction.observe(this@AlamoQueueView, Observer { data ->
                data.value?.let { payload ->
                    if (payload.data != null) {
                        if (payload.data.queueInfo.queueId != null) {
                            callbackListener?.onQueueTokenReceived(payload.data.queueInfo.queueId, payload.data.queueToken)
                        }
                    }
                }
            })

            // Retry the member status request 10 seconds after a failure
            memberStatusWithinQueueInteraction.error.observeEmissions(this@AlamoQueueView) { error ->
                Handler(Looper.getMainLooper()).postDelayed({
                    // Uses whatever tokenResult holds when the delay ends, so a missing token
                    // silently ends the retry loop.
                    tokenResult.value?.value?.let {
                        memberStatusWithinQueueInteraction.input(it).start()
                    }
                }, 10000)
            }

            // Forwards each loaded QueueInfo to the listener, if one is set.
            registrationVisibility.observeWithLifecycle(this@AlamoQueueView) { data ->
                data.value?.let { queueInfo ->
                    callbackListener?.onQueueInfoLoaded(queueInfo)
                }
            }

            // Both the queue id and the slug list must be present, otherwise the join is not
            // reported.
            tokenFilterVisibility.observeWithLifecycle(this@AlamoQueueView) { data ->
                data.value?.let { status ->
                    if (status.queueInfo.queueId != null && status.queueInfo.presentationSlugs != null) {
                        callbackListener?.onQueueJoined(status.queueInfo.queueId, status.queueMemberId, status.queueInfo.presentationSlugs)
                    }
                }
            }

            // An active member goes on to the enter request, whose result arrives at the
            // tokenForMemberInteraction observer.
            activeMemberVisibility.observeWithLifecycle(this@AlamoQueueView) { data ->
                data.value?.let { status ->
                    requestMemberEnter(status.queueMemberId)
                }
            }

            // This status loops back into the member status request for the same member id.
            filteredRegisterVisibility.observeWithLifecycle(this@AlamoQueueView) { data ->
                data.value?.let { status ->
                    requestQueueToken(status.queueMemberId)
                }
            }

            registerVisibility.observeWithLifecycle(this@AlamoQueueView) { data ->
                data.value?.let { status ->
                    if (status.queueInfo.presentationSlugs != null) {
                        // The first argument is the current memberTokenInput value, or an empty
                        // string when it has none.
                        callbackListener?.onMemberReadyInQueue(memberTokenInput.value?.value
                            ?: "", status.queueMemberId, status.queueInfo.presentationSlugs)
                    }
                }
            }

            // Poll the member status again after the interval the server asks for
            notActiveMemberStatus.observeWithLifecycle(this@AlamoQueueView) { data ->
                data.value?.let { status ->
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // Delay is seconds times 1000 as a Long, so a pollIntervalSeconds of 5
                            // re-polls after 5000 ms.
                            memberStatusWithinQueueInteraction.input(status.queueMemberId).start()
                        }, status.pollIntervalSeconds * 1000.toLong()
                    )
                }
            }

            // Poll the queue again after the interval the server asks for
            unregisteredMemberVisibility.observeWithLifecycle(this@AlamoQueueView) { data ->
                data.value?.let { queueInfo ->
                    Handler(Looper.getMainLooper())
                        .postDelayed({
                            // No poll is scheduled past this point when the queue id is null; a
                            // 3-second interval gives a 3000 ms delay.
                            queueInfo.queueId?.let {
                                queueDataInteraction.input(it).start()
                            }
                        }, queueInfo.queuePollingIntervalSeconds * 1000L)
                }
            }

            leaveEvents.observe(this@AlamoQueueView, Observer {
                // Slides the margin from 0 to slideDistance; posting to rightFrame defers the
                // start until the view's message queue runs it.
                binding.rightFrame.post { slideInView(binding.actionLayout, 0, slideDistance).start() }
            })

            joinEvents.observe(this@AlamoQueueView, Observer {
                // The reverse slide, from slideDistance back to 0.
                binding.rightFrame.post { slideInView(binding.actionLayout, slideDistance, 0).start() }
            })

            refreshRequests.observe(this@AlamoQueueView, Observer {
                memberTokenInput.value?.value?.let {
                    requestQueueById(it)
                }
            })

            dismissEvents.observe(this@AlamoQueueView, Observer {
                clearArrowAnimations()
            })

            confirmEvents.observe(this@AlamoQueueView, Observer {
                startArrowAnimations()
            })
        }

        viewModel.run {
            // Each view's visibility or text follows one view-model stream, with this view passed
            // as the lifecycle owner.
            binding.nameText.visibilityBinder().bind(this@AlamoQueueView, queueShownVisibility)
            binding.statusText.visibilityBinder().bind(this@AlamoQueueView, queueGoneVisibility)
            binding.bottomLayout.visibilityBinder().bind(this@AlamoQueueView, queueStatusVisibility)
            binding.rightFrame.visibilityBinder().bind(this@AlamoQueueView, dormantVisibility)
            binding.deleteButton.visibilityBinder().bind(this@AlamoQueueView, messageHiddenVisibility)
            binding.editButton.visibilityBinder().bind(this@AlamoQueueView, messageShownVisibility)
            binding.leftFrame.visibilityBinder().bind(this@AlamoQueueView, combinedGoneVisibility)
            binding.subtitleText.visibilityBinder().bind(this@AlamoQueueView, eventVisibility)

            binding.statusText.textBinder().bind(this@AlamoQueueView, tokenMessageVisibility)
            binding.subtitleText.textBinder().bind(this@AlamoQueueView, eventMessageOptional)
            binding.priceText.visibilityBinder().bind(this@AlamoQueueView, activeMessageVisibility)

            binding.priceText.textBinder().bind(this@AlamoQueueView, messageLabel)
            binding.seatText.textBinder().bind(this@AlamoQueueView, queueLabel)

            // The dialog helper's visibility follows executingVisibility.
            uiUtils.getVisibilityBindable().bind(this@AlamoQueueView, executingVisibility)
        }
    }

    /**
     * Returns the animator unstarted, so callers decide when to start it; for example 0 to 120
     * moves the bottom margin from 0 to 120 px over 300 ms.
     */
    fun slideInView(view: View?, startValue: Int, endValue: Int): ValueAnimator {
        val slideAnim = ValueAnimator.ofInt(startValue, endValue)

        slideAnim.duration = 300

        // Animates the bottom margin of the view
        slideAnim.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            // Requires the view's parent to give it MarginLayoutParams; reassigning the params
            // makes the new margin take effect on the next layout.
            val layoutParams = view?.layoutParams as MarginLayoutParams
            layoutParams.bottomMargin = value
            view?.layoutParams = layoutParams
        }

        return slideAnim
    }

    fun requestQueueById(queueId: String) {
        // Its result is not observed in this view; only the visibility and text bindings and the
        // callbacks react to later streams.
        viewModel.registerUserAndGetStatusInteraction.input(queueId).start()
    }

    fun requestMemberEnter(memberId: String) {
        // Its result is handled by the tokenForMemberInteraction observer, which reports the queue
        // token.
        viewModel.tokenForMemberInteraction.input(memberId).start()
    }

    fun requestQueueToken(memberId: String) {
        // Starts the member status request, the same one retried on error and re-polled for
        // inactive members.
        viewModel.memberStatusWithinQueueInteraction.input(memberId).start()
    }

    fun setShowtimeBrowserStatus(showtimeBrowserStatus: SeatSelectionViewModel.ShowtimeBrowserStatus) {
        this.showtimeBrowserStatus = showtimeBrowserStatus
    }

    private fun startArrowAnimations() {
        // Nothing animates when the repository reports animations as disabled.
        if (viewModel.repository.getAnimationsAreDisabled()) return

        // First animation
        val animation = AnimationUtils.loadAnimation(context, AttrIds.arrowAnimation1).apply {
            interpolator = LinearInterpolator()
        }

        binding.avatarImage.apply {
            // The end listener restarts the animation, so each arrow loops until
            // clearArrowAnimations detaches it.
            animation.setAnimationListener(createAnimationEndListener(this))
            startAnimation(animation)
        }

        // Second animation
        val animation2 = AnimationUtils.loadAnimation(context, AttrIds.arrowAnimation2).apply {
            interpolator = LinearInterpolator()
        }

        binding.badgeImage.apply {
            animation2.setAnimationListener(createAnimationEndListener(this))
            startAnimation(animation2)
        }
    }

    private fun clearArrowAnimations() {
        // Detaches both arrow animations; runs on dismiss events and on detach.
        binding.badgeImage.animation = null
        binding.avatarImage.animation = null
    }

    // Restarts the animation on the view each time it ends
    fun createAnimationEndListener(view: View) = object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // Restarts the same Animation instance that just ended.
            view.startAnimation(animation)
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The registry moves through CREATED and STARTED to RESUMED, so LiveData observers become
        // active only once attached.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onDetachedFromWindow() {
        // Destroyed before the parent detaches, so no LiveData observer of this view receives
        // further values.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Dropping the listener stops callbacks until a new one is set.
        callbackListener = null
        initialized = false
        clearArrowAnimations()
        super.onDetachedFromWindow()
    }

    // Touches are consumed unless the showtime helper is shown
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return showtimeBrowserStatus != SeatSelectionViewModel.ShowtimeBrowserStatus.SHOWTIME_HELPER
    }

    /**
     * Every call goes through the nullable callbackListener, so nothing is reported before
     * setCallbackListener or after a detach.
     */
    interface AlamoQueueCallbacks {
        fun onQueueInfoLoaded(queueInfo: QueueInfo)
        fun onQueueTokenReceived(queueId: String?, queueAuthToken: String?)
        fun onMemberReadyInQueue(queueId: String?, queueMemberId: String?, filmSlugs: List<String>)
        fun onQueueJoined(queueId: String?, memberId: String?, slugList: List<String>)
    }

    /**
     * Initialized after init has run, which is harmless because inflateLayout never reads it.
     */
    private var callbackListener: AlamoQueueCallbacks? = null

    fun setCallbackListener(listener: AlamoQueueCallbacks) {
        callbackListener = listener
    }
}
