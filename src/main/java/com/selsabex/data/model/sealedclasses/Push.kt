/*
 * Stateless WebNavAction singleton, the other shown case besides Close.
 */
package com.selsabex.data.model.sealedclasses

object Push : WebNavAction()
