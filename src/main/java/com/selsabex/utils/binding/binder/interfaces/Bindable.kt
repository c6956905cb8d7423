/*
 * Lets an implementer receive values from a Driver; bind and consume both register a
 * BindingSubscription of owner, this receiver and source with BindingRegistry.
 */
package com.selsabex.utils.binding.binder.interfaces

import androidx.lifecycle.LifecycleOwner
import com.selsabex.utils.binding.binder.BindingRegistry
import com.selsabex.utils.binding.binder.BindingSubscription
import com.selsabex.utils.binding.binder.Driver

interface Bindable<Value> {

    /**
     * The value is nullable, so every implementation must handle null.
     */
    fun onValueChanged(value: Value?)

    /** Feeds this from [source] for as long as [owner] lives. */
    fun bind(owner: LifecycleOwner, source: Driver<*>) = consume(owner, source)

    fun consume(
        owner: LifecycleOwner,
        source: Driver<*>
    ) {
        BindingRegistry.register(
            BindingSubscription(
                owner,
                this,
                source
            )
        )
    }

}
