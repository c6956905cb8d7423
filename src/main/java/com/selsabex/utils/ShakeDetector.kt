/*
 * Declares only an empty nested Listener interface and holds no state or methods.
 */
package com.selsabex.utils

class ShakeDetector {

    interface Listener
}
