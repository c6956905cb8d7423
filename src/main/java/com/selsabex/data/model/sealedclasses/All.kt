/*
 * Singleton FilterOption with no data, so every reference shares one instance.
 */
package com.selsabex.data.model.sealedclasses

object All : FilterOption()
