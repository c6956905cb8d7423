/*
 * Chooses the saved-card view's visibility from the latest Optional card and Optional error. The
 * view shows only for a saved card when no error is present.
 */
package com.selsabex.ui.checkout

import com.selsabex.data.model.CreditCard
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.functions.Function

internal object SavedCardVisibilityMapper : Function<Array<Any>, Visibility> {
    override fun apply(it: Array<Any>): Visibility {
        val optionalCard = it[0] as Optional<CreditCard>
        val optionalError = it[1] as Optional<*>

        return when {
            // An error overrides the card: any non-null error hides the view even when a saved
            // card exists.
            optionalError.getValue() != null -> Visibility.GONE
            optionalCard.getValue() != null -> {
                val savedCard = optionalCard.getValue() as CreditCard
                // A card that was entered but not saved, with isCardSaved false, is hidden as
                // well.
                if (savedCard.isCardSaved) Visibility.VISIBLE else Visibility.GONE
            }

            else -> Visibility.GONE
        }
    }
}
