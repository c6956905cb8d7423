/*
 * Renders one merchandise group as a LinearLayout. It inflates the group layout into itself, and
 * bind copies a MerchandiseGroup into the binding (header image, file link and HTML description)
 * and then hands the group's items to the embedded MerchandiseContainerView. The container reports
 * back through lambdas set in bind, and through this view as its MerchandiseSelectionListener.
 * Those reports are relayed outward through the public lambda fields and the
 * MerchandiseGroupCallbacks passed to bind. merchandiseGroupCallback is only assigned in bind, so
 * quantity and enabled notifications go nowhere until bind has run.
 */
package com.selsabex.ui.merchandise

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import com.selsabex.data.model.Merchandise
import com.selsabex.data.model.MerchandiseGroup
import com.selsabex.utils.interfaces.ImageLoader
import app.databinding.MerchandiseItemBinding3
import app.ui.extensions.stripParagraphTags
import app.logging.Logger2
import com.selsabex.R

class MerchandiseGroupView(context: Context) : LinearLayout(context), MerchandiseSelectionListener, ImageLoader {

    /**
     * Assigned in init by inflating item_merchandise_group with this view as parent, so it exists
     * before any other member touches it.
     */
    lateinit var merchandiseGroupBinding: MerchandiseItemBinding3
    var merchandiseAdded: ((List<Pair<*, *>>) -> Unit)? = null
    /**
     * Receives the container's whole quantity map, not a single change, each time the container
     * reports a new total.
     */
    var totalMerchandiseQuantityChanged: ((quantityMap: HashMap<String, Int>) -> Unit)? = null
    var viewFilePressed: ((fileUri: String) -> Unit)? = null
    var merchandiseGroupCallback: Companion.MerchandiseGroupCallbacks? = null
    var totalNumberOfMandatoryMerchandise: Int = 0

    var merchandiseInEditMode = false
    /**
     * Set in bind; while true, both bind and onSelectionChanged report the group as disabled.
     */
    var thereAnySoldOutMandatoryMerchandise = false
    var merchandise: List<Merchandise> = mutableListOf()
    var merchandiseGroupTitle = ""

    init {
        initialize(context)
    }

    companion object {
        interface MerchandiseGroupCallbacks {
            fun onLoaded()
            fun onQuantityUpdated(merchQuantity: Int)
            fun onEnabledChanged(isEnable: Boolean)
        }
    }

    private fun initialize(context: Context) {
        merchandiseGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_merchandise_group,
                this,
                true)

        merchandiseGroupBinding.merchandiseView.modifiersVisibilityChanged = {
            onModifiersVisibilityChanged(it)
        }
    }

    // Nothing to do when the modifiers are shown or hidden
    private fun onModifiersVisibilityChanged(view: View) {
    }


    /**
     * Relays one total change two ways: the container's full quantity map goes to
     * totalMerchandiseQuantityChanged, then the summed quantity goes to merchandiseGroupCallback.
     */
    private fun MerchandiseGroupView.onTotalQuantityChanged(merchandiseContainer: MerchandiseContainerView,
                                                            quantity: Int) {
        totalMerchandiseQuantityChanged?.invoke(merchandiseContainer.merchandiseQuantityMap)
        this@MerchandiseGroupView.notifyCallbackQuantity(quantity)
    }

    private fun MerchandiseGroupView.onSelectedMerchListChanged(totalMerchandiseQuantityChanged: HashMap<String, Pair<Boolean, Int>>) {
        Logger2.withTag("CCCC")
                .d("totalMerchandiseQuantityChanged ${totalMerchandiseQuantityChanged.size}")
    }

    /**
     * Asks the container for a fresh total rather than waiting for it to report one.
     */
    private fun MerchandiseGroupView.onQuantityRefreshed(merchandiseContainer: MerchandiseContainerView) {
        this@MerchandiseGroupView.notifyCallbackQuantity(merchandiseContainer.computeTotalQuantity())
    }

    private fun MerchandiseGroupView.onViewFileClicked(fileUri: String, view: View) {
        viewFilePressed?.invoke(fileUri)
    }

    private fun notifyCallbackQuantity(quantity: Int) {
        merchandiseGroupCallback?.onQuantityUpdated(quantity)
    }

    private fun setupMerchGroupInfo(merchandiseGroup: MerchandiseGroup) {
        // The content block is hidden only when description, image and file are all absent; any
        // one of them keeps it.
        if (merchandiseGroup.description == null && merchandiseGroup.mobileImageUri == null && merchandiseGroup.fileUri == null) {
            merchandiseGroupBinding.contentLayout.visibility = View.GONE
        }

        if (merchandiseGroup.mobileImageUri != null) {
            // Loading waits for the first pre-draw, so the image view is laid out before the
            // loader scales into it; the minimum scale comes from the geode_scale fraction
            // resource.
            merchandiseGroupBinding.root.doOnPreDraw {
                loadImage(merchandiseGroupBinding.iconImage,
                        merchandiseGroup.mobileImageUri,
                        centerCrop = true,
                        scale = ImageLoader.ImageScale.MIN(resources.getFraction(R.fraction.geode_scale, 1, 1)))
            }
        } else {
            merchandiseGroupBinding.iconImage.visibility = View.GONE
        }

        if (merchandiseGroup.fileUri != null) {
            // Copied into a local so the click lambda captures a non-null value.
            val fileUri = merchandiseGroup.fileUri!!
            merchandiseGroupBinding
                    .contentLayout
                    .setOnClickListener { view ->
                        onViewFileClicked(fileUri, view)
                    }
        }
    }

    /**
     * Requires tag to be a Pair, since any other tag throws ClassCastException; true when the
     * pair's first value equals 0.
     */
    fun hasNoQuantity(): Boolean {
        return (tag as Pair<*, *>).first == 0
    }

    fun isLastItemSelected(): Boolean {
        // With tag Pair(2, 3) this compares 2 with 3 - 1 and returns true; a second value that is
        // not an Int throws.
        return (tag as Pair<*, *>).first == ((tag as Pair<*, *>).second as Int) - 1
    }

    override fun onSelectionChanged(selectedMerchandise: List<Pair<*, *>>,
                                    isConditionSatisfiedByGroup: Boolean) {

        // A sold-out mandatory item overrides the container's verdict: with that flag set,
        // onEnabledChanged always gets false.
        merchandiseGroupCallback?.onEnabledChanged(!thereAnySoldOutMandatoryMerchandise && isConditionSatisfiedByGroup)

        merchandiseAdded?.invoke(selectedMerchandise)
    }

    fun allConditionsSatisfied(merchList: List<Merchandise>, selectedCount: Int): Boolean {
        // True only if every item passes, so an empty list gives true.
        return merchList.filter { it.areConditionsSatisfied(selectedCount) }.size == merchList.size
    }

    fun countConfiguredMerchandise(merchList: List<Merchandise>): Int {
        // Counts items with any nonzero minimum or maximum, by count or by cents; an item with
        // only maxCountPerSeat = 2 counts, an all-zero one does not.
        return merchList.filter {
            (it.minCountPerSeat != 0 || it.minCentsPerSeat != 0)
                    || (it.maxCountPerSeat != 0 || it.maxCentsPerSeat != 0)
        }.size
    }

    fun hasSoldOutMandatory(merchList: List<Merchandise>): Boolean {
        // Atleast one item from the goup is required
        // and it is sold out

        return merchList.filter {
            // An item counts as mandatory here when its minimum count or cents per seat is
            // positive; one such item with quantityAvailable 0 makes the result true.
            it.minCountPerSeat > 0 || it.minCentsPerSeat > 0
        }.filter { it.quantityAvailable == 0 }.any()
    }

    fun bind(merchandiseGroup: MerchandiseGroup,
             merchandiseGroupCallback: Companion.MerchandiseGroupCallbacks,
             totalNumberOfBookedSeats: Int,
             merchandiseInEditMode: Boolean,
             quantityMap: HashMap<String, Int>) {
        merchandise = merchandiseGroup.merchandise
        this.merchandiseGroupCallback = merchandiseGroupCallback
        merchandiseGroupTitle = merchandiseGroup.title
        this.merchandiseInEditMode = merchandiseInEditMode
        val merchContainerView = merchandiseGroupBinding.merchandiseView
        merchContainerView.merchandiseQuantityMap = quantityMap
        merchContainerView.totalMerchandiseQuantityChanged = {
            onTotalQuantityChanged(merchContainerView, it)
        }
        merchContainerView.selectedMerchListChanged = {
            onSelectedMerchListChanged(it)
        }
        merchandiseGroupBinding.setMerchandiseGroup(merchandiseGroup)

        setupMerchGroupInfo(merchandiseGroup)

        // Registered before setMerchandiseData, so any selection change the container reports
        // while taking the data already reaches onSelectionChanged.
        merchContainerView.setMerchandiseSelectionListener(this)
        merchContainerView.setMerchandiseData(merchandise, merchandiseInEditMode)
        merchContainerView.setTotalNumberOfBookedSeats(totalNumberOfBookedSeats)
        merchandiseGroup.description?.let {
            // Removes the literal two characters "/n" (not a newline), then strips paragraph tags
            // and parses the rest as compact HTML into the title text.
            val html = it
                    .replace("/n", "", false)
                    .stripParagraphTags()
            merchandiseGroupBinding
                    .titleText
                    .text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        }

        if (tag is Pair<*, *>) isLastItemSelected()
        // Both derived values are recomputed from the new list on every bind.
        totalNumberOfMandatoryMerchandise = countConfiguredMerchandise(merchandise)
        thereAnySoldOutMandatoryMerchandise = hasSoldOutMandatory(merchandise)
        // Enabled state is pushed here only when some item has limits configured; otherwise this
        // bind leaves it unchanged.
        if (totalNumberOfMandatoryMerchandise > 0) {
            // The booked-seat count is the selected count that each item's conditions are checked
            // against.
            val isConditionSatisfiedByGroup = allConditionsSatisfied(merchandise,
                    totalNumberOfBookedSeats)
            this.merchandiseGroupCallback?.onEnabledChanged(!thereAnySoldOutMandatoryMerchandise && isConditionSatisfiedByGroup)
        }

        // Posted so the refresh runs on a later main-thread pass, after the container has its
        // data; as a result it arrives after onLoaded below.
        merchandiseGroupBinding.root.post {
            merchContainerView.let {
                onQuantityRefreshed(it)
            }
        }

        this.merchandiseGroupCallback?.onLoaded()
    }
}
