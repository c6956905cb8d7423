/*
 * Classifies food preorder availability; only OPTIONAL and REQUIRED allow online food ordering.
 */
package com.selsabex.data.model

enum class FoodPreorderAvailabilityType {
    OPTIONAL,
    REQUIRED,
    NONE,
    UNKNOWN;

    /**
     * The exhaustive when needs every new constant to be classified here.
     */
    fun supportFoodOnlineOrdering() = when (this) {
        OPTIONAL, REQUIRED -> true
        NONE, UNKNOWN -> false
    }
}
