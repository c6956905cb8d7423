/*
 * Singleton FilterOption with no data, listed among the filter choices alongside All.
 */
package com.selsabex.data.model.sealedclasses

object RewardsAvailable: FilterOption()
