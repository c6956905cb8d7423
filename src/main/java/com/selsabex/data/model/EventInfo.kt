/*
 * Pairs an event with its type and implements Serializable for Java serialization.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.unified.Event
import com.selsabex.data.model.response.unified.EventType

import java.io.Serializable

/**
 * Serializing throws if Event or EventType is not serializable.
 */
data class EventInfo(
    val event: Event,
    val eventType: EventType
) : Serializable
