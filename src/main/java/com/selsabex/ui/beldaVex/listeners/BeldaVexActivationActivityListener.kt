/*
 * Empty interface that declares no callbacks for implementers to override.
 */
package com.selsabex.ui.beldaVex.listeners

interface BeldaVexActivationActivityListener {

}
