/*
 * Passes a What's New list only when it holds at least one item.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.WhatsNewItem

import io.reactivex.rxjava3.functions.Predicate

internal object WhatsNewPredicate : Predicate<List<WhatsNewItem>> {
    override fun test(t: List<WhatsNewItem>): Boolean {
        return t.isNotEmpty()
    }
}
