package com.selsabex.data.model.sealedclasses

/**
 * Empty sealed root for web navigation actions, so subclasses must share this package and module.
 */
sealed class WebNavAction
