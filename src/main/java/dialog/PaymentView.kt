package dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.selsabex.data.model.Payments

/**
 * One payment of a booking on its receipt: the card (type and last digits) and the amount paid.
 */
class PaymentView(context: Context) : LinearLayout(context) {

    private val cardText = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) }
    private val amountText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        gravity = Gravity.END
    }

    init {
        orientation = HORIZONTAL
        addView(cardText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(amountText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPayment(payment: Payments) {
        cardText.text = payment.cardDescription()
        amountText.text = payment.totalInDollars()
    }
}
