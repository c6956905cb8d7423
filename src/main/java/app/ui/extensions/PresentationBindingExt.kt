package app.ui.extensions

import app.databinding.CardListItemBinding
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.Repository
import com.selsabex.utils.interfaces.ImageLoader

/** Kotlin's call form of PresentationBindingKt.bindPresentation. */
fun CardListItemBinding.bindPresentation(
    presentation: FilterablePresentation,
    imageLoader: ImageLoader,
    repository: Repository? = null,
    marketScheduleRepository: MarketScheduleRepository? = null,
    showDetails: Boolean = false
) = PresentationBindingKt.bindPresentation(this, presentation, imageLoader, repository, marketScheduleRepository, showDetails)
