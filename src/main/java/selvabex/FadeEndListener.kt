package selvabex

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FadeEndListener(private val portal: FadeViewPortal) : AnimatorListenerAdapter() {
    /**
     * Set the visibility to GONE at the end of the animation.
     *
     * @param animation Animation information
     */
    override fun onAnimationEnd(animation: Animator) {
        // After the fade, the transparent overlay is removed from layout and drawing.
        portal.fadeView.visibility = View.GONE
    }
}
