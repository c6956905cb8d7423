package com.selsabex.utils.binding.binder.interfaces

import androidx.lifecycle.LifecycleOwner
import binder.BindingRegistry
import binder.BindingSubscription
import binder.Driver

/**
 * Receives values from a Driver for as long as the registered subscription lasts.
 */
interface Bindable<Value> {

    fun onValueChanged(value: Value?)

    /**
     * Ties this to the owner and source through BindingRegistry, which holds the subscription.
     */
    fun consume(
        owner: LifecycleOwner,
        source: Driver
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
