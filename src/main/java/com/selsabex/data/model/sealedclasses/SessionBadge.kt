/*
 * Sealed badge root whose subclasses must sit in this package and module and be both Serializable
 * and Parcelable.
 */
package com.selsabex.data.model.sealedclasses

import android.os.Parcelable
import java.io.Serializable

sealed class SessionBadge : Serializable, Parcelable
