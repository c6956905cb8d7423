/*
 * Lets Room keep List<String> fields in one text column by encoding them as JSON with Gson and
 * decoding them on read.
 */
package com.selsabex.data.model.persistance

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AlamoTypeConverters {
    private val gson: Gson = Gson()

    @TypeConverter
    fun stringFromStringList(list: List<String>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringListFromString(data: String?): List<String> {
        // A null column value comes back as an empty list, never null.
        return data?.let {
            val listType = object : TypeToken<List<String>>() {}.type
            gson.fromJson<List<String>>(data, listType)
        } ?: listOf()
    }
}
