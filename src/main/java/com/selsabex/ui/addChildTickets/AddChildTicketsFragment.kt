/*
 * Shows a screen for choosing how many child tickets to add. Its title, rich-text description,
 * image and quantity stepper are filled from navigation arguments. Add and remove taps on the
 * stepper go to a fragment-scoped view model. The action button calls that view model's confirm
 * and then writes the stepper's current quantity into an activity-scoped TicketsViewModel. Both
 * view models are looked up when first used, after onCreateView has inflated the binding.
 */
package com.selsabex.ui.addChildTickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractQuantityBinding
import app.res.LayoutIds
import app.res.StringIds
import app.res.StringIds2
import htmltext.HtmlFormatter
import app.tickets.AddChildTicketsFragmentArgs
import app.tickets.AddChildTicketsViewModel
import app.tickets.TicketsViewModel
import com.selsabex.data.accessibility.ClickAccessibilityDelegate
import com.selsabex.ui.view.QuantityModifierView
import com.selsabex.utils.interfaces.ImageLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddChildTicketsFragment :
    Hilt_AddChildTicketsFragment(),
    ImageLoader {

    private lateinit var binding: AbstractQuantityBinding
    private val ticketArguments: AddChildTicketsFragmentArgs by navArgs()
    private lateinit var sharedViewModel: TicketsViewModel
    /**
     * Created lazily on first use through a saved-state factory. The factory ignores the key,
     * class and handle and always builds AddChildTicketsViewModel from repository.
     */
    private val ticketsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this@AddChildTicketsFragment, null) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T {
                    return AddChildTicketsViewModel(repository) as T
                }
            },
        ).get(AddChildTicketsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, StringIds.addChildTicketsLayout, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity rather than to this fragment, so the value written on confirm
        // outlives this fragment's view.
        sharedViewModel = ViewModelProvider(requireActivity()).get(TicketsViewModel::class.java)

        binding.subtitleText.text = HtmlFormatter.instance.fromHtml(requireContext(), ticketArguments.ticketExperienceRichTextDescription)
        binding.titleText.text = ticketArguments.ticketExperienceQuestion
        // GONE rather than INVISIBLE, so the hidden card takes no layout space.
        binding.cardView.visibility = if (ticketArguments.showQuantityModifier) View.VISIBLE else View.GONE

        binding.quantityModifier.setBoldQuantityText(false)
        // Set to one less than the ticket count; for example, a ticketQuantity of 4 sets
        // availableQuantity to 3.
        binding.quantityModifier.availableQuantity = ticketArguments.ticketQuantity - 1
        // Starts at the child ticket count passed in the navigation arguments.
        binding.quantityModifier.quantity = ticketArguments.numOfChildTickets
        binding.quantityModifier.setAccessibilityTitle(getString(StringIds2.quantityAccessibilityTitle))
        // Gives the add and subtract controls their own spoken labels for accessibility services.
        binding.quantityModifier.setAccessibilityDelegates(
            addDelegate = ClickAccessibilityDelegate(
                getString(StringIds2.addAccessibilityLabel),
            ),
            removeDelegate = ClickAccessibilityDelegate(
                getString(StringIds2.subtractAccessibilityLabel),
            ),
        )
        // Stepper events only reach ticketsViewModel. The shared count is read from the view
        // itself when the button is pressed.
        binding.quantityModifier.setEventListener(object : QuantityModifierView.QuantityEventListener {
            override fun onAdd() {
                ticketsViewModel.increment()
            }

            override fun onRemove() {
                ticketsViewModel.decrement()
            }
        })

        // getFraction with base and pbase of 1 returns the resource's fraction unchanged, for
        // example 0.75 for a 75% value. fromRatio then turns that fraction into the image scale.
        loadImage(
            view = binding.iconImage,
            url = ticketArguments.ticketExperienceUrl,
            centerCrop = true,
            scale = ImageLoader.ImageScale.fromRatio(
                resources.getFraction(LayoutIds.kidExperienceImageRatio, 1, 1),
            ),
        )
        // confirm runs first. The shared state then receives the quantity shown by the stepper,
        // not a value read back from ticketsViewModel.
        binding.actionButton.setOnClickListener {
            ticketsViewModel.confirm()
            sharedViewModel.state.value = binding.quantityModifier.quantity
        }
    }
}
