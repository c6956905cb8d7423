package com.selsabex.data.model.response

/**
 * These are file-private, so only code in this file sees these markers.
 */
private const val NON_SET_BIRTH_DATE = "1901"

private const val NON_SET_BIRTH_YEAR = "0001"
