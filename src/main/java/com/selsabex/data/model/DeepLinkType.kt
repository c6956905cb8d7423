/*
 * Sealed root type, so a when over its subclasses can be exhaustive.
 */
package com.selsabex.data.model

sealed class DeepLinkType {
}
