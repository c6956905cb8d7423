/*
 * Confirmation panel that inflates its binding into itself and, whenever a non-null booking
 * summary is assigned, refreshes the parking, food preorder and service-fee sections from it. The
 * repository must be assigned before the summary, because the food and service-fee updates both
 * query it. Parking and food read the summary passed to them, but the service-fee update reads the
 * stored property, so the setter stores the value before calling the updaters.
 */
package com.selsabex.ui.beldaVex

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.BeldaVexConfirmationBinding
import app.res.StringIds
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.repository.Repository
import com.selsabex.utils.interfaces.JodaDateManipulator

class BeldaVexConfirmationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
  JodaDateManipulator {
  lateinit var repository: Repository

  var bookingSummary: BookingSummary? = null
    set(value) {
      field = value
      // Assigning null stores null but leaves every bound view showing the previous summary.
      value?.let {
        binding.summary = value
        updateParking(it)
        updateFoodPreorder(it)
        updateServiceFee()
      }
    }

  /**
   * Inflated with attachToRoot true, so the layout becomes this view's child during construction,
   * before the summary setter can run.
   */
  val binding: BeldaVexConfirmationBinding = DataBindingUtil.inflate(
    LayoutInflater.from(context),
    StringIds.beldaVexConfirmationView,
    this,
    true
  )

  fun disableFoodButton() {
    binding.foodButton.isEnabled = false
    // An alpha of 128 out of 255 draws the background at about half opacity.
    binding.foodButton.background.alpha = 128
    binding.foodProgress.visibility = View.VISIBLE
  }

  fun updateFoodPreorder(summary: BookingSummary) {
    val featureEnabled = repository.isAddOnFoodEnabled(summary.marketSlug, summary.cinemaId)
    binding.foodButton.isVisible = featureEnabled
    if (featureEnabled) {
      // With the feature on, the cinema's online-ordering support overrides the visibility; a null
      // availability leaves the button visible from the feature flag alone.
      summary.foodPreorderCinemaAvailability?.let { availability ->
        binding.foodButton.isVisible = availability.supportFoodOnlineOrdering()
        // The button is disabled when ordering is supported but isOneHourBeforeTheShow returns
        // false.
        if (availability.supportFoodOnlineOrdering() && !summary.isOneHourBeforeTheShow(repository)) {
          disableFoodButton()
        }
      }
    }
  }

  fun updateServiceFee() {
    val ticketConfirmConfig = repository.getServiceFeeTicketConfirmConfig(bookingSummary?.marketSlug, bookingSummary?.cinemaId)
    // A null config leaves the service-fee container at whatever visibility it already had.
    ticketConfirmConfig?.let {
      val showServiceFee = it.showServiceFee
      binding.serviceFeeContainer.visibility = if (showServiceFee) View.VISIBLE else View.GONE
      if (showServiceFee) {
        val title = it.serviceFee.title
        val description = it.serviceFee.description
        binding.serviceFeeTitle.text = title
        binding.serviceFeeDescription.text = description
      }
    }
  }

  fun updateParking(checkoutDetails: BookingSummary) {
    val parkingPolicy = checkoutDetails.parkingPolicy
    binding.parkingContainer.visibility = if (parkingPolicy == null) View.GONE else View.VISIBLE
    parkingPolicy?.let {
      binding.parkingTitle.visibility = View.VISIBLE
      binding.parkingDescription.visibility = View.VISIBLE
      binding.parkingTitle.text = it.title
      binding.parkingDescription.text = it.description
    }
  }
}
