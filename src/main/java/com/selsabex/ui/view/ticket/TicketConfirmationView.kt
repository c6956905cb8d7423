/*
 * Fills a ticket confirmation layout from a BookingSummary whenever the bookingSummary property is
 * assigned a non-null value. For subscription purchases it binds beldaVexView; otherwise it loads
 * the poster, adds seat views and sets the child-ticket text. After that it sets the age and
 * parking policy sections and the food pre-order button. repository is lateinit and has to be set
 * before bookingSummary, because the setter and its helpers read it. Barcode, accessibility, COVID
 * and service-fee sections are filled by separate public calls; the accessibility and service-fee
 * calls read the current bookingSummary, so they should follow its assignment.
 */
package com.selsabex.ui.view.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.selsabex.R
import com.selsabex.ui.view.SeatView
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.TicketClassInfo
import com.selsabex.data.repository.Repository
import com.selsabex.utils.interfaces.ImageLoader
import com.selsabex.utils.interfaces.JodaDateManipulator
import app.databinding.TicketConfirmationBinding3
import htmltext.HtmlFormatter
import kotlin.jvm.JvmOverloads

class TicketConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ImageLoader, JodaDateManipulator {

    val binding: TicketConfirmationBinding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ticket_confirmation, this, true)
    lateinit var repository: Repository

    var bookingSummary: BookingSummary? = null
        set(bookingSummary) {
            field = bookingSummary
            // Assigning null stores null but leaves all previously bound views as they are.
            bookingSummary?.let {
                binding.bookingSummary = bookingSummary

                if (bookingSummary.isSubscriptionPurchase) {
                    binding.beldaVexView.bind(bookingSummary, null, true, repository)
                } else {
                    // A null poster URL becomes an empty string. The scale comes from the
                    // movie_poster_ratio fraction resource, and the other loader options use the
                    // interface defaults.
                    loadImage(binding.imageTicketMoviePoster, bookingSummary.moviePoster.orEmpty(), isCentered = true, contentDescription = context.getString(R.string.accessibility_movie_poster_image), scale = ImageLoader.ImageScale.fromRatio(context.resources.getFraction(R.fraction.movie_poster_ratio, 1, 1)))

                    setSeatsFromBookingSummary(bookingSummary)
                    bindKidTicketsText(bookingSummary)
                }

                bindAgePolicyAndParking(bookingSummary)
                updateFoodPreorderVisibility(bookingSummary)
            }
        }

    private fun disableFoodButton() {
        binding.foodButton.isEnabled = false
        // Drawable alpha runs from 0 to 255, so 128 makes the button roughly half transparent
        // while the expand text is shown.
        binding.foodButton.background.alpha = 128
        binding.expandText.visibility = View.VISIBLE
    }

    private fun updateFoodPreorderVisibility(bookingSummary: BookingSummary) {
        val addOnFoodEnabled = repository.isAddOnFoodEnabled(bookingSummary.marketSlug, bookingSummary.cinemaId)

        binding.foodButton.visibility = if (addOnFoodEnabled) View.VISIBLE else View.GONE

        // Visibility is decided in two steps. The market and cinema flag comes first; when
        // availability data is present, its supportFoodOnlineOrdering result overrides that. With
        // the flag on and no availability data, the button stays visible and enabled.
        if (addOnFoodEnabled) {
            bookingSummary.foodPreorderCinemaAvailability?.also { cinema ->
                binding.foodButton.visibility = if (cinema.supportFoodOnlineOrdering()) View.VISIBLE else View.GONE

                // The button stays visible but is disabled when the cinema supports online
                // ordering and isOneHourBeforeTheShow returns false.
                if (cinema.supportFoodOnlineOrdering() && !bookingSummary.isOneHourBeforeTheShow(repository)) {
                    disableFoodButton()
                }
            }
        }
    }

    private fun bindAgePolicyAndParking(bookingSummary: BookingSummary) {
        binding.headerLayout.visibility = if (bookingSummary.agePolicy != null) View.VISIBLE else View.GONE
        binding.subtitleText.text = bookingSummary.agePolicyLabel ?: ""
        binding.titleText.text = bookingSummary.agePolicy ?: ""

        binding.footerLayout.visibility = if (bookingSummary.parkingPolicy != null) View.VISIBLE else View.GONE
        // When parkingPolicy is null the footer is hidden and its texts keep whatever they held
        // before.
        bookingSummary.parkingPolicy?.let { policy ->
            binding.dateLabel.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE

            binding.dateLabel.text = policy.title
            binding.footerText.text = policy.description
        }
    }

    private fun getNumOfKidTickets(): Int {
        // This reads the property, not the setter's argument; a null summary or a null ticket list
        // gives 0.
        return if (bookingSummary != null && bookingSummary!!.tickets != null) {
            bookingSummary!!.tickets!!.filter {
                it.ticketClass == TicketClassInfo.TicketClass.CHILD
            }.size
        } else {
            0
        }
    }

    private fun setSeatsFromBookingSummary(bookingSummary: BookingSummary) {
        //Bind seats to show view
        if (bookingSummary.isReservedSeating) {
            // Each seat entry becomes one SeatView, and only the first carries the theater number,
            // so the number appears once.
            bookingSummary.seats.entries.forEachIndexed { index, entry ->
                binding.qrLayout.addView(SeatView(context, if (index == 0) bookingSummary.theaterNumber else "", entry.key, entry.value, isReservedSeating = true))
            }
        } else {
            // Unreserved seating gets a single SeatView showing the seat count, for example "4"
            // for four entries.
            binding.qrLayout.addView(SeatView(context, bookingSummary.theaterNumber, "", bookingSummary.seats.size.toString(), isReservedSeating = false))
        }
    }

    fun bindKidTicketsText(bookingSummary: BookingSummary) {
        // The setter assigns field before calling this, so the count read from the property
        // matches the argument.
        binding.expandLayout.visibility = if (getNumOfKidTickets() > 0) View.VISIBLE else View.GONE

        // The plural form is picked by the child-ticket count, and the same count is substituted
        // as text; two child tickets use the form for 2 with "2".
        binding.orderNumberText.text = String.format(context.resources.getQuantityText(R.plurals.kid_tickets_label, getNumOfKidTickets()).toString(), getNumOfKidTickets().toString())
    }

    fun bindBarcode(repository: Repository, barcodeId: String) {
        binding.barcodeView.loadBarcode(repository, barcodeId)
    }

    override fun loadImage(
        view: ImageView,
        url: String?,
        ratio: Float,
        isCircle: Boolean,
        isCentered: Boolean,
        contentDescription: String,
        scale: ImageLoader.ImageScale,
        isCached: Boolean,
        isAnimated: Boolean,
        isSmall: Boolean,
        onLoaded: (() -> Unit)?
    ) {
        // Every argument is passed unchanged to the ImageLoader default implementation.
        super.loadImage(
            view,
            url,
            ratio,
            isCircle,
            isCentered,
            contentDescription,
            scale,
            isCached,
            isAnimated,
            isSmall,
            onLoaded
        )
    }

    /**
     * These four overrides only forward to the JodaDateManipulator defaults.
     */
    override fun getJodaDate(date: String?): String {
        return super.getJodaDate(date)
    }

    override fun getJodaDay(date: String?): String {
        return super.getJodaDay(date)
    }

    override fun getJodaDayDateTime(date: String?): String {
        return super.getJodaDayDateTime(date)
    }

    override fun getJodaTime(date: String?): String {
        return super.getJodaTime(date)
    }

    fun setupAccessibility(repository: Repository) {
        // A null summary leaves the bottom layout with a null content description.
        val accessibilityDescription = bookingSummary?.getAccessibilityString(repository)
        binding.bottomLayout.contentDescription = accessibilityDescription
        ViewCompat.setAccessibilityDelegate(
            binding.timeLabel,
            ClickAccessibilityDelegate(context.getString(R.string.accessibility_open_covid_durations))
        )

    }

    fun setupCovidInfo(repository: Repository) {
        //Bind covid ticket info
        repository.getCovidTicketConfirmConfig()?.let { config ->
            val houseRules = config.houseRulesTextConfig
            val arriveOnTime = config.arriveOnTimeConfig
            // The max-safety and core-safety house rules share the same views; their descriptions
            // are parsed as HTML.
            if (repository.isMaxSafetyOperation()) {
                binding.priceText.text = houseRules.maxSafety.title
                binding.seatsText.text = HtmlFormatter.instance.fromHtml(context, houseRules.maxSafety.description)
            } else {
                binding.priceText.text = houseRules.coreSafety.title
                binding.seatsText.text = HtmlFormatter.instance.fromHtml(context, houseRules.coreSafety.description)
            }
            // Titles and descriptions are set even when the section is hidden.
            binding.pricesLayout.visibility = if (config.showHouseRules) View.VISIBLE else View.GONE


            binding.timeText.text = arriveOnTime.title
            binding.dateText.text = arriveOnTime.description
            binding.detailsLayout.visibility = if (config.showArriveOnTime) View.VISIBLE else View.GONE
        }
    }

    fun setupServiceFeeInfo(repository: Repository) {
        //Bind service fee info
        repository.getServiceFeeTicketConfirmConfig(bookingSummary?.marketSlug, bookingSummary?.cinemaId)?.let { config ->
            binding.sectionLayout.visibility = if (config.showServiceFee) View.VISIBLE else View.GONE
            // The fee texts are only written when the section is shown.
            if (config.showServiceFee) {
                binding.movieText.text = config.serviceFee.title
                binding.venueText.text = config.serviceFee.description
            }
        }
    }
}
