/*
 * Serializable holder for one theater menu PDF string value.
 */
package com.selsabex.data.model

import java.io.Serializable

data class Menu(val theaterMenuPdf : String) : Serializable
