package com.selsabex.utils.text

/**
 * You can mark any bit of text using this interface,
 * The text now has a meaning and associated with the mark
 */
interface Mark
