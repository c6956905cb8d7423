package views

import android.view.View
import com.selsabex.utils.binding.binder.actions.ActionBindable
import com.selsabex.utils.binding.binder.interfaces.Bindable

object RecyclerViewExtensions {
    /** While the value is true the view shows that it is busy: it is disabled and dimmed. */
    fun loadingIndicator(view: View): Bindable<Boolean> = ActionBindable {
        if (it != null) {
            view.isEnabled = !it
            view.alpha = if (it) 0.5f else 1f
        }
    }
}
