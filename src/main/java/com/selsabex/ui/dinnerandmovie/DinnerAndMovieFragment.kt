/*
 * Shows a scrollable form filled from the repository's dinner-and-movie configuration and reports
 * the user's confirmation to a view model scoped to the activity. onCreateView inflates the
 * layout. onViewCreated then gets the shared view model, binds the config's text and image, and
 * wires the submit button. A click sets the view model's confirmed value to Unit.
 */
package com.selsabex.ui.dinnerandmovie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ScrollFormBinding
import app.res.FractionIds
import app.res.LayoutIds
import app.ui.shared.DinnerAndMovieViewModel
import com.selsabex.utils.interfaces.ImageLoader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DinnerAndMovieFragment : Hilt_DinnerAndMovieFragment(), ImageLoader {
    private lateinit var binding: ScrollFormBinding
    private lateinit var sharedViewModel: DinnerAndMovieViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.m0, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so other observers in the same activity
        // see the same confirmed value.
        sharedViewModel =
            ViewModelProvider(requireActivity())[DinnerAndMovieViewModel::class.java]
        // When the config is null, the texts and image stay as inflated and only the button gets
        // wired below.
        repository.getDinnerAndMovieConfig()?.let { dinnerAndMovieConfig ->
            val description = dinnerAndMovieConfig.description
            val title = dinnerAndMovieConfig.title
            val imageUrl = dinnerAndMovieConfig.imageUrl
            binding.footerText.text = title
            binding.headerText.text = description
            // The scale comes from a fraction resource read with base 1 and parent base 1, so the
            // stored fraction is used unscaled.
            loadImage(
                binding.logoImage, imageUrl,
                centerCrop = true,
                scale = ImageLoader.ImageScale.fromFraction(
                    resources.getFraction(FractionIds.b, 1, 1)
                )
            )
        }

        binding.submitButton.setOnClickListener { onDismissClicked() }
    }

    private fun onDismissClicked() = sharedViewModel.confirmed.setValue(Unit)
}
