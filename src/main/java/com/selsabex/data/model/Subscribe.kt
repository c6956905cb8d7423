/*
 * A data-free singleton case of DeepLinkType, shared as one instance.
 */
package com.selsabex.data.model

data object Subscribe  : DeepLinkType()
