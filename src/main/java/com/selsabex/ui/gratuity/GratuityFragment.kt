/*
 * Lets the user choose a gratuity, either one of several preset percentages or a custom "other"
 * amount, and posts that choice. Everything is read from an activity-scoped view model.
 * onViewCreated binds the texts, wires the interaction's progress, error and result streams,
 * defers the image loads until the first draw, and builds one row per percentage plus a final
 * "other" row. The selection lives in selectedContainer, otherSelected and
 * selectedPercentInHundredths. The row clicks update these fields, and buildPayloadInfo reads them
 * when submit or retry starts the interaction. The result is written back to the shared view
 * model.
 */
package com.selsabex.ui.gratuity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.currency.CurrencyType
import app.databinding.CurrencyFormBinding
import app.databinding.OverlayBindingBase
import app.gratuity.SharedGratuityViewModel
import app.res.FractionIds
import app.res.LayoutIds
import app.res.StringIds
import htmltext.HtmlFormatter
import com.selsabex.utils.binding.binder.asDriver
import app.ui.extensions.PriceFormatter
import app.ui.extensions.observeEmissions
import app.ui.extensions.setVisibilityListener
import app.ui.extensions.stripParagraphTags
import app.ui.extensions.toPercent
import app.util.DialogHelper
import com.selsabex.data.interactions.PostGratuityInfoInteraction
import com.selsabex.data.model.GratuityPayloadInfo
import com.selsabex.data.model.response.GratuityData
import com.selsabex.utils.binding.type.Visibility
import com.selsabex.utils.interfaces.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject

@AndroidEntryPoint
class GratuityFragment : Hilt_GratuityFragment(), ImageLoader {

    @Inject
    lateinit var postGratuityInfoInteraction: PostGratuityInfoInteraction

    @Inject
    lateinit var uiUtils: DialogHelper

    private lateinit var binding: CurrencyFormBinding
    private lateinit var sharedViewModel: SharedGratuityViewModel
    /**
     * The layout is inflated only on the first onCreateView. Later calls on the same fragment
     * instance return that same root view, so its rows and texts carry over.
     */
    private var bindingInflated: Boolean = false
    private var selectedContainer: OverlayBindingBase? = null
    /**
     * These selection fields live on the fragment rather than the view, so bindGratuityOptions can
     * restore the highlight when the view is built again.
     */
    private var otherSelected: Boolean = false
    private var selectedPercentInHundredths: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!bindingInflated) {
            bindingInflated = true

            binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_gratuity, container, false)
        }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedGratuityViewModel::class.java)

        bindGratuityContent()
        observeViewModel()
        loadHeaderImages()
        bindGratuityOptions()
    }

    private fun bindGratuityContent() {
        val request = sharedViewModel.gratuityData.value ?: return

        activity?.title = request.gratuityContent?.title

        // A missing description becomes an empty string, so the HTML formatter always gets
        // non-null text.
        val description = request.gratuityContent?.description?.stripParagraphTags() ?: ""
        binding.hintText.text = HtmlFormatter.instance.fromHtml(requireContext(), description)

        binding.rightAmount.text = request.gratuityContent?.gratuityTitle ?: ""
        val rightDescription = request.gratuityContent?.gratuityDescription?.stripParagraphTags() ?: ""
        binding.rightLabel.text = HtmlFormatter.instance.fromHtml(requireContext(), rightDescription)

        var orderTotal = ""
        // If the order total is missing, orderTotal stays empty and the label is formatted with
        // "".
        request.order?.totalFoodAndBeverageNetPriceInCents?.let{
            orderTotal = PriceFormatter.formatPrice(it) ?: ""
        }
        binding.leftText.text = getString(StringIds.gratuity_order_total).format(orderTotal)

        binding.amountInput.setCurrency(CurrencyType.DEFAULT.symbol)
        // The submit button is hidden while the listener reports open and shown again when it
        // reports closed.
        requireActivity().setVisibilityListener { isOpen ->
            binding.submitButton.visibility = if (isOpen) View.INVISIBLE else View.VISIBLE
        }
        binding.submitButton.setOnClickListener {
            postGratuityInfoInteraction.input(buildPayloadInfo()).start()
        }
    }

    private fun bindGratuityOptions() {
        // Because the binding is reused, old rows would still be here, and clearing first keeps
        // them from being added twice. If there is no data, the method returns after clearing and
        // no "other" row is shown either.
        binding.rowLayout.removeAllViews()

        val gratuity = sharedViewModel.gratuityData.value ?: return
        gratuity.gratuityPercentagesInHundredths?.forEach {percentInHundredths ->
            // Convert hundredths to percent, showing a fraction only when there is one
            val percentText = if (percentInHundredths % 100 == 0) (percentInHundredths / 100).toString()
                else (percentInHundredths / 100.0).toString()

            // Parsing the label text gives the percent as a float. For example, 1500 becomes "15"
            // and then 15f, and 1250 becomes "12.5" and then 12.5f.
            val floatPercent = percentText.toFloatOrNull() ?: 0f

            // With attachToParent set to true, each row is appended to rowLayout in list order.
            val optionView = DataBindingUtil.inflate<OverlayBindingBase>(
                layoutInflater,
                LayoutIds.item_gratuity_option,
                binding.rowLayout,
                true
            )
            optionView.label.text = getString(StringIds.gratuity_percent_format).format(percentText)
            optionView.frameLayout.setOnClickListener {
                selectedPercentInHundredths = percentInHundredths
                selectGratuityContainer(optionView)
                // A missing total counts as 0, so the tip is shown as 0.
                val total = gratuity.order?.totalFoodAndBeverageNetPriceInCents ?: 0
                showTipAmount(floatPercent, total)
            }
            // This restores the highlight on the preset row that was chosen before the view was
            // rebuilt, unless "other" was the last choice.
            if (percentInHundredths == selectedPercentInHundredths && !otherSelected) {
                optionView.frameLayout.isSelected = true
                selectedContainer = optionView
            }
        }

        //Other option
        val otherView = DataBindingUtil.inflate<OverlayBindingBase>(
            layoutInflater,
            LayoutIds.item_gratuity_option,
            binding.rowLayout,
            true
        )
        otherView.divider.visibility = View.GONE
        otherView.label.text = getString(StringIds.gratuity_other_option)
        otherView.label.isAllCaps = true
        otherView.frameLayout.setOnClickListener {
            keepMe(otherView)
        }
        if (otherSelected) {
            otherView.frameLayout.isSelected = true
            selectedContainer = otherView
        }
    }

    /**
     * For example, 12.5 / 100 * 4000 gives 500 cents. toInt drops any fraction of a cent, so 15%
     * of 333 gives 49.95, which becomes 49.
     */
    private fun showTipAmount(percentNumber: Float, totalInCents: Int) {
        val tipAmount = percentNumber / 100f * totalInCents
        binding.rightText.text = PriceFormatter.formatPrice(tipAmount.toInt())
    }

    /**
     * In "other" mode the amount comes from the input field and the percent is null. Otherwise the
     * preset percent is sent and the amount is null.
     */
    private fun buildPayloadInfo(): GratuityPayloadInfo {
        var payloadInfo: GratuityPayloadInfo
        if (otherSelected) {
            val text = binding.amountInput.text
            // Blank input is replaced with the default text first, so the value read just below
            // comes from that default.
            if (text.isNullOrEmpty() || text.isNullOrBlank()) {
                binding.amountInput.setText(getString(StringIds.gratuity_default_amount))
            }
            payloadInfo = GratuityPayloadInfo(
                gratuityPercentInHundredths = null,
                gratuityAmountInCents = binding.amountInput.cleanDoubleValue.toPercent()
            )
        } else {
            payloadInfo = GratuityPayloadInfo(
                gratuityPercentInHundredths = selectedPercentInHundredths,
                gratuityAmountInCents = null)
        }

        return payloadInfo
    }

    private fun loadHeaderImages() {
        val request = sharedViewModel.gratuityData.value ?: return

        // Images are loaded once the views are about to be drawn
        OneShotPreDrawListener.add(binding.iconView, HeaderImageLoader(binding.iconView, this, request))

        OneShotPreDrawListener.add(binding.rightIcon, TipImageLoader(binding.rightIcon, this, request))
    }

    /**
     * Picking "other" shows the card and hides the computed tip text. Clicking the row that is
     * already selected does nothing.
     */
    private fun keepMe(otherContainer: OverlayBindingBase) {
        if (selectedContainer == otherContainer) return
        highlightSelection(otherContainer)
        binding.leftLayout.visibility = View.VISIBLE
        binding.cardView.visibility = View.VISIBLE
        binding.rightText.visibility = View.GONE
        otherSelected = true
    }

    /**
     * Picking a preset does the reverse: it hides the card, shows the tip text, and clears
     * otherSelected so the payload uses the percent.
     */
    private fun selectGratuityContainer(selectedView: OverlayBindingBase) {
        if (selectedContainer == selectedView) return
        highlightSelection(selectedView)
        binding.leftLayout.visibility = View.VISIBLE
        binding.cardView.visibility = View.GONE
        binding.rightText.visibility = View.VISIBLE
        otherSelected = false
    }

    /**
     * The new row is marked before the old one is cleared. Because both callers return early when
     * the same row is clicked again, a row never selects and then deselects itself. Any selection
     * enables submit.
     */
    private fun highlightSelection(view: OverlayBindingBase) {
        view.frameLayout.isSelected = true
        selectedContainer?.frameLayout?.isSelected = false
        selectedContainer = view
        binding.submitButton.isEnabled = true
    }

    private fun observeViewModel() {
        postGratuityInfoInteraction.emitOnlyAfterStart = true
        val visibilityBindable = uiUtils.getVisibilityBindable()
        // The progress indicator follows executing: true maps to VISIBLE and false maps to GONE,
        // and it starts as GONE before anything is emitted.
        visibilityBindable.bind(
            viewLifecycleOwner,
            postGratuityInfoInteraction.executing
                .map<Visibility>(VisibilityMapper)
                .asDriver(Visibility.GONE)
        )

        postGratuityInfoInteraction.error
            .observeEmissions(viewLifecycleOwner) { throwable ->
                showErrorRetry(throwable)
            }

        // Each result's value is stored as the selected gratuity on the activity-scoped model,
        // where other screens sharing it can read it.
        postGratuityInfoInteraction.observe(viewLifecycleOwner) { result ->
            sharedViewModel.selectedGratuity.value = result.value
        }
    }

    /**
     * On an error, the user gets a message whose OK action retries the request.
     */
    private fun showErrorRetry(throwable: Throwable) {
        uiUtils.showMessageWithOk(
            repository.getString(StringIds.gratuity_error),
            function = ::retryRequest
        )
    }

    /**
     * The payload is rebuilt from the current selection, so any change made after the failure is
     * what gets sent.
     */
    private fun retryRequest() {
        postGratuityInfoInteraction.input(buildPayloadInfo()).start()
    }

    private object VisibilityMapper : Function<Boolean, Visibility> {
        override fun apply(it: Boolean): Visibility = if (it) Visibility.VISIBLE else Visibility.GONE
    }

    /**
     * A missing accent image URI becomes an empty string, which is then passed to load with a
     * circle crop.
     */
    private class HeaderImageLoader(val view: View, val fragment: GratuityFragment, val data: GratuityData) : Runnable {
        override fun run() {
            with(fragment) {
                binding.iconView.load(
                    data.gratuityContent?.accentMobileImageUri ?: "",
                    circleCrop = true
                )
            }
        }
    }

    /**
     * Only the first image URI is used, and the image is scaled by a ratio read from a fraction
     * resource, with 1 as base.
     */
    private class TipImageLoader(val view: View, val fragment: GratuityFragment, val data: GratuityData) : Runnable {
        override fun run() {
            with(fragment) {
                val imageView = binding.rightIcon
                val imageUrl = data.gratuityContent?.imageUris?.firstOrNull() ?: ""
                val scale = ImageLoader.ImageScale.fromFraction(
                    requireContext().resources.getFraction(FractionIds.gratuity_tip_image_ratio, 1, 1)
                )
                imageView.load(url = imageUrl, scale = scale)
            }
        }
    }
}
