// Stand-in for the Algolia search client (com.algolia:algoliasearch-client-kotlin). The served client
// (2.x) does not compile with the app's copies of its endpoint classes (search/endpoint), so this
// stands in, with only the members the app uses. See client/ClientSearch.kt for the search itself.
package com.algolia.search.client

import com.algolia.search.model.APIKey
import com.algolia.search.model.ApplicationID
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import com.algolia.search.transport.internal.Transport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.URLEncoder

/** A search client for one application; initIndex gives the index to search. */
class ClientSearch(val applicationID: ApplicationID, val apiKey: APIKey) {
    val transport = Transport(applicationID, apiKey)

    fun initIndex(indexName: IndexName): Index = Index(transport, indexName)
}

/** Searches one index: POST 1/indexes/{index}/query with the query as URL-encoded params. */
class Index(val transport: Transport, val indexName: IndexName) {
    suspend fun search(query: Query = Query()): ResponseSearch = withContext(Dispatchers.IO) {
        val params = buildList {
            query.query?.let { add("query=" + URLEncoder.encode(it, "UTF-8")) }
            query.hitsPerPage?.let { add("hitsPerPage=$it") }
            query.filters?.let { add("filters=" + URLEncoder.encode(it, "UTF-8")) }
        }.joinToString("&")
        val path = "1/indexes/" + URLEncoder.encode(indexName.raw, "UTF-8") + "/query"
        ResponseSearch.from(transport.post(path, JSONObject().put("params", params)))
    }
}
