/*
 * Sealed root of filter choices: All, RewardsAvailable, and the event-type and format wrappers.
 */
package com.selsabex.data.model.sealedclasses

sealed class FilterOption
