/*
 * Pairs a web navigation action with an optional target URI.
 */
package com.selsabex.data.model

import android.net.Uri
import com.selsabex.data.model.sealedclasses.WebNavAction

data class WebFragmentNavAction(val webNavAction: WebNavAction, val uri: Uri?)
