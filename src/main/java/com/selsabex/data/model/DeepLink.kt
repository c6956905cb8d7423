/*
 * Pairs a deep link's kind with a Bundle of its arguments.
 */
package com.selsabex.data.model

import android.os.Bundle

data class DeepLink(val type: DeepLinkType, val bundle: Bundle)
