/*
 * Renders a receipt as a vertical stack of rows, inflating one layout per line item chosen by its
 * type, and builds a single content description from all rows. Setting lineItems or pushing a list
 * through rxLineItems rebuilds every row. applyItemMargins runs after each row in order and
 * compares its type with the previous row's. The editable attribute switches purchase rows between
 * a quantity input that feeds specialInstructions and a read-only instructions label. Remove taps
 * on default rows reach lineItemRemovePressed with the item id.
 */
package com.selsabex.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.selsabex.R
import app.databinding.ReceiptLineBindingBase
import app.databinding.ReceiptLineItemBinding
import app.databinding.TextLinearBinding
import app.ui.extensions.expandTouchArea
import app.ui.extensions.setTopMargin
import com.selsabex.utils.binding.binder.actions.ActionBindable
import com.selsabex.data.model.ReceiptLineItem
import com.selsabex.data.model.ReceiptLineItemSubtype
import com.selsabex.data.model.ReceiptLineItemType
import com.selsabex.utils.binding.binder.interfaces.Bindable

class LineItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private var previousItemType: ReceiptLineItemType? = null
    private var editable = false
    /**
     * Read only while purchase rows are bound, so text typed into the input reaches the label only
     * on the next rebind.
     */
    var specialInstructions: String? = null
    var additionalContentDescription = ""
    /**
     * Each read builds a new binder; a null list is ignored and leaves the current rows in place.
     */
    val rxLineItems: Bindable<List<ReceiptLineItem>>
        get() = ActionBindable { list: List<ReceiptLineItem>? ->
            if (list != null) {
                lineItems = list
            }
        }

    private val specialInstructionsWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            s?.let {
                specialInstructions = it.toString()
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    var lineItemRemovePressed: ((String) -> Unit)? = null

    var lineItems: List<ReceiptLineItem> = emptyList()
        set(value) {
            bindLineItems(value)
        }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LineItemView)
        editable = typedArray.getBoolean(R.styleable.LineItemView_editable, false)
        typedArray.recycle()
        orientation = VERTICAL
        isFocusable = true
        isFocusableInTouchMode = false
    }

    fun bindLineItems(lineItems: List<ReceiptLineItem>) {
        // Cleared so that the first rebuilt row gets a zero top margin in applyItemMargins.
        previousItemType = null
        removeAllViews()
        // additionalContentDescription leads the description, and each row appends its own fields
        // followed by a space.
        var contentText = "$additionalContentDescription "
        // Items whose lineItemType is null add no row and nothing to the description.
        lineItems.forEach { lineItem ->
            lineItem.lineItemType?.let { type ->
                val view: View
                when (type) {
                    ReceiptLineItemType.TOTAL -> {
                        // With attachToParent set to true, the row is added to this layout, so
                        // view is kept only for the margin step below.
                        val itemBinding: TextLinearBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.line_item_total,
                            this,
                            true,
                        )
                        contentText += "${lineItem.description} ${lineItem.totalInDollars()} "
                        view = itemBinding.root

                        itemBinding.totalText.text = lineItem.totalInDollars()
                        itemBinding.subtitleText.text = lineItem.description
                    }

                    ReceiptLineItemType.PURCHASE -> {
                        val itemBinding: ReceiptLineItemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.line_item_purchase,
                            this,
                            true,
                        )
                        contentText += "${lineItem.quantity} ${lineItem.description} ${lineItem.totalInDollars()} "
                        view = itemBinding.root

                        // isLastOfType compares only rows of the same type, so with three
                        // purchases only the third can qualify.
                        itemBinding.itemLayout.visibility =
                            if (lineItem.isLastOfType(lineItems) &&
                                editable && lineItem.lineItemSubtype == ReceiptLineItemSubtype.MERCHANDISE
                            ) {
                                VISIBLE
                            } else {
                                GONE
                            }

                        // Each purchase row's quantity input writes into specialInstructions
                        // through the one shared watcher.
                        itemBinding.quantityInput.addTextChangedListener(specialInstructionsWatcher)

                        // This is the read-only counterpart of the layout above, shown only when
                        // not editable and there is instruction text.
                        itemBinding.labelText.visibility =
                            if (lineItem.isLastOfType(lineItems) &&
                                editable.not()
                            ) {
                                if (specialInstructions?.isNotEmpty() == true) {
                                    VISIBLE
                                } else {
                                    GONE
                                }
                            } else {
                                GONE
                            }

                        specialInstructions?.let { instructions ->
                            itemBinding.labelText.text =
                                resources.getString(
                                    R.string.special_instructions,
                                    instructions,
                                )
                        }
                        itemBinding.includedDivider.root.visibility = if (lineItem.isLastOfType(
                                lineItems,
                            )
                        ) {
                            VISIBLE
                        } else {
                            GONE
                        }

                        itemBinding.setLineItem(lineItem)
                    }

                    else -> {
                        val itemBinding: ReceiptLineBindingBase = DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.line_item_default,
                            this,
                            true,
                        )
                        contentText += "${lineItem.description} ${lineItem.totalInDollars()} "

                        view = itemBinding.root
                        val dpValue = 10f
                        val d = context.resources.displayMetrics
                        // Converts 10 dp to pixels for the current density; at density 2.0 this
                        // gives 20 px, which is passed to expandTouchArea.
                        val px =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, d)
                                .toInt()

                        // INVISIBLE rather than GONE keeps the thumbnail's space in the row.
                        itemBinding.thumbnail.visibility =
                            if (lineItem.isRemoveable == true) VISIBLE else INVISIBLE

                        expandTouchArea(itemBinding.thumbnail, px)

                        itemBinding.thumbnail.setOnClickListener {
                            // The id captured for this row tells the listener which line to
                            // remove.
                            lineItemRemovePressed?.invoke(lineItem.id)
                        }
                        itemBinding.setItem(lineItem)
                    }
                }

                applyItemMargins(view, type)
            }
        }
        contentDescription = contentText
    }

    fun applyItemMargins(lineItemView: View, type: ReceiptLineItemType) {
        // Inside apply, this is the previous row's type, or null for the first row.
        previousItemType.apply {
            when {
                this != null && this != type -> {
                    // Two different types that both report isDefault get no extra margin.
                    // return@apply leaves only this block, so previousItemType is still updated.
                    if (this.isDefault() && type.isDefault()) return@apply
                    // Otherwise a change of type starts a new group with a d_8x top margin. Rows
                    // with the same type as the previous row keep their margins untouched.
                    context.resources.getDimensionPixelSize(R.dimen.d_8x).let { dimenPixelSize ->
                        lineItemView.layoutParams.setTopMargin(dimenPixelSize)?.let { params ->
                            lineItemView.layoutParams = params
                        }
                    }
                }

                this == null -> {
                    // The first row's top margin is forced to 0; a non-null result from
                    // setTopMargin is written back as layoutParams.
                    lineItemView.layoutParams.setTopMargin(0)?.let { params ->
                        lineItemView.layoutParams = params
                    }
                }
            }
        }
        previousItemType = type
    }

    /**
     * For items typed PURCHASE, TOTAL, PURCHASE, only the second PURCHASE counts as last of its
     * type.
     */
    fun ReceiptLineItem.isLastOfType(items: List<ReceiptLineItem>): Boolean {
        val filter = items.filter { item ->
            item.lineItemType == lineItemType
        }
        return filter.indexOf(this) == filter.size - 1
    }
}
