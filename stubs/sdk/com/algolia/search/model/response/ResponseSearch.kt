// Stand-in for the Algolia search client (com.algolia:algoliasearch-client-kotlin). The served client
// (2.x) does not compile with the app's copies of its endpoint classes (search/endpoint), so this
// stands in, with only the members the app uses. See client/ClientSearch.kt for the search itself.
package com.algolia.search.model.response

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import org.json.JSONArray
import org.json.JSONObject

/** A search answer: the hits of the page, how many matched in all, and the query searched. */
data class ResponseSearch(val hits: List<Hit>, val nbHitsOrNull: Int?, val queryOrNull: String?) {

    /** One hit as the index holds it; deserialize turns it into the app's own type. */
    class Hit(val json: JSONObject) {
        fun <T> deserialize(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(JsonDecoder(json))
    }

    companion object {
        fun from(json: JSONObject): ResponseSearch {
            val hits = json.optJSONArray("hits") ?: JSONArray()
            return ResponseSearch(
                (0 until hits.length()).map { Hit(hits.getJSONObject(it)) },
                if (json.has("nbHits")) json.getInt("nbHits") else null,
                json.optString("query", null)
            )
        }
    }
}

/** Reads a JSON object (or array) into a serializable class: fields by name, absent ones left to their defaults. */
@OptIn(ExperimentalSerializationApi::class)
private class JsonDecoder(private val node: Any) : AbstractDecoder() {
    private var index = -1
    private var current: Any? = null

    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        if (node is JSONArray) {
            if (++index >= node.length()) return CompositeDecoder.DECODE_DONE
            current = node.get(index)
            return index
        }
        while (++index < descriptor.elementsCount) {
            val name = descriptor.getElementName(index)
            if ((node as JSONObject).has(name)) {
                current = node.get(name)
                return index
            }
        }
        return CompositeDecoder.DECODE_DONE
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder =
        if (index < 0) this else JsonDecoder(current!!)

    override fun decodeSequentially(): Boolean = false

    override fun decodeCollectionSize(descriptor: SerialDescriptor): Int =
        if (descriptor.kind == StructureKind.LIST) (node as JSONArray).length() else -1

    override fun decodeNotNullMark(): Boolean = current != null && current != JSONObject.NULL
    override fun decodeString(): String = current.toString()
    override fun decodeBoolean(): Boolean = current as? Boolean ?: current.toString().toBoolean()
    override fun decodeInt(): Int = (current as Number).toInt()
    override fun decodeLong(): Long = (current as Number).toLong()
    override fun decodeDouble(): Double = (current as Number).toDouble()
    override fun decodeFloat(): Float = (current as Number).toFloat()
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = enumDescriptor.getElementIndex(current.toString())
}
