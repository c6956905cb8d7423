// Stand-in for the Algolia search client (com.algolia:algoliasearch-client-kotlin). The served client
// (2.x) does not compile with the app's copies of its endpoint classes (search/endpoint), so this
// stands in, with only the members the app uses. See client/ClientSearch.kt for the search itself.
package com.algolia.search.transport.internal

import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends a request to the first of the search hosts that answers, signed with the application id
 * and API key, and returns the JSON answer. The hosts are a setting: the system property
 * "algolia.hosts" (base URLs, comma separated), so the search service can be this machine's.
 */
class Transport(val applicationID: ApplicationID, val apiKey: APIKey) {

    val hosts: List<String>
        get() = System.getProperty(HOSTS_PROPERTY).orEmpty().split(',').map { it.trim().trimEnd('/') }.filter { it.isNotEmpty() }

    fun post(path: String, body: JSONObject): JSONObject {
        if (hosts.isEmpty()) throw IOException("No search host is set (system property $HOSTS_PROPERTY).")
        var last: IOException? = null
        for (host in hosts) {
            try {
                val connection = URL("$host/$path").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 5000
                connection.readTimeout = 15000
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.setRequestProperty("X-Algolia-Application-Id", applicationID.raw)
                connection.setRequestProperty("X-Algolia-API-Key", apiKey.raw)
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
                val code = connection.responseCode
                val stream = if (code in 200..299) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                if (code !in 200..299) throw IOException("Search answered $code: $text")
                return JSONObject(text)
            } catch (e: IOException) {
                last = e
            }
        }
        throw last!!
    }

    companion object {
        const val HOSTS_PROPERTY = "algolia.hosts"
    }
}
