/*
 * Holds a suspend function from Input to Output as a data value.
 */
package com.selsabex.data.model

data class CoroutineInfo<Input, Output>(
    val suspendExecute: suspend (Input) -> Output
)
