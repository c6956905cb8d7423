/*
 * Holds one what's-new entry: an identifier, a title and a message.
 */
package com.selsabex.data.model

data class WhatsNewItem(val identifier: String,
                        val title: String,
                        val message: String)
