/*
 * Declares an empty listener interface that AlamoApplication implements.
 */
package com.selsabex

interface ApplicationStatus {
    interface StatusChangeListener
}
