// Stand-in for the Algolia search client (com.algolia:algoliasearch-client-kotlin). The served client
// (2.x) does not compile with the app's copies of its endpoint classes (search/endpoint), so this
// stands in, with only the members the app uses. See client/ClientSearch.kt for the search itself.
package com.algolia.search.model.search

data class Cursor(val raw: String)

data class Point(val latitude: Float, val longitude: Float)

/** The search parameters the app sets: the text typed, how many hits a page holds, and the filters ("attribute:value") hits must match. */
data class Query(var query: String? = null, var hitsPerPage: Int? = null, var filters: String? = null)
