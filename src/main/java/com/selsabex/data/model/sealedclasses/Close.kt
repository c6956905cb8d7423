/*
 * Stateless WebNavAction singleton, and every use shares this one instance.
 */
package com.selsabex.data.model.sealedclasses

object Close : WebNavAction()
