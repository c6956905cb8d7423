/*
 * Converts any value to a string-to-Boolean map by round-tripping it through Gson JSON.
 */
package com.selsabex.utils.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun Any?.toMap(): Map<String, Boolean> {
    val gson = Gson()
    return gson.fromJson(gson.toJson(this), object : TypeToken<Map<String, Boolean>>() {}.type)
}
