/*
 * Shows a food preorder screen: it fills the title, description and a circular image from the
 * preorder config, and offers a skip button. The view model comes from the activity's
 * ViewModelProvider, so the skip event reaches everything else that shares that activity's
 * instance.
 */
package com.selsabex.ui.foodpreorderrequired

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentFoodPreorderRequiredBinding
import app.preorder.SharedFoodPreorderViewModel
import app.res.FractionIds
import app.res.LayoutIds
import com.selsabex.utils.interfaces.ImageLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FoodPreorderRequiredFragment : Hilt_FoodPreorderRequiredFragment(), ImageLoader {

    private lateinit var binding: FragmentFoodPreorderRequiredBinding
    lateinit var sharedViewModel: SharedFoodPreorderViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_food_preorder_required, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedFoodPreorderViewModel::class.java)

        // When no config is returned, the title, description and image stay as the layout defines
        // them, but the skip button is still wired below.
        repository.getFoodPreorderConfig()?.let { config ->
            binding.titleText.text = config.title
            binding.descriptionText.text = config.description

            val imageView = binding.imageView
            // With base and parent base both 1, a fraction resource of 50% comes back as 0.5, and
            // that value is turned into the image scale.
            val heightFraction = resources.getFraction(FractionIds.food_preorder_image_ratio, 1, 1)
            loadImage(
                imageView,
                url = config.imageUrl,
                scale = ImageLoader.ImageScale.fromFraction(heightFraction),
                circle = true,
            )
        }

        binding.skipButton.setOnClickListener {
            // Posting Unit marks the preorder as done on the activity-scoped model, and observers
            // there decide what happens next.
            sharedViewModel.preorderCompletedEvent.value = Unit
        }
    }
}
