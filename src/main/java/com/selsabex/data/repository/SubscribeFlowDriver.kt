/*
 * Picks the deep link to open for a subscription, returning it only when the member has no active
 * subscription and the link type is Subscribe.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.DeepLink
import com.selsabex.data.model.Subscribe
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.utils.binding.type.Optional

import io.reactivex.rxjava3.functions.Function

private object SubscribeFlowDriver : Function<Array<Any>, Optional<DeepLink>> {
    override fun apply(t: Array<Any>): Optional<DeepLink> {
        // The casts fix the array order as member, signup Optional, deep link Optional, Boolean; a
        // different order throws ClassCastException.
        val loyaltyMember = t[0] as LoyaltyMember
        val signupResult = t[1] as Optional<*>
        val deepLinkData = t[2] as Optional<*>
        val resumeFromBackground = t[3] as Boolean

        val didSignUp = if (signupResult.value != null) signupResult.value as Boolean else false

        val deepLink = deepLinkData.value as? DeepLink
        val isSubscriptionDeepLink = deepLink?.type is Subscribe

        var shouldMovePointingUpToSubscribe = loyaltyMember.hasActiveSubscription == false && didSignUp && isSubscriptionDeepLink
        if (shouldMovePointingUpToSubscribe) return Optional(deepLink)

        // For example, a member who did not sign up and resumed from background gets an empty
        // Optional; the same member without resuming gets the link.
        shouldMovePointingUpToSubscribe = loyaltyMember.hasActiveSubscription == false && !didSignUp && isSubscriptionDeepLink && !resumeFromBackground
        if (shouldMovePointingUpToSubscribe) return Optional(deepLink)

        return Optional()
    }
}
