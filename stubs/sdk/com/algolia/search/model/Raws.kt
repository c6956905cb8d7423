// Stand-in for the Algolia search client (com.algolia:algoliasearch-client-kotlin). The served client
// (2.x) does not compile with the app's copies of its endpoint classes (search/endpoint), so this
// stands in, with only the members the app uses. See client/ClientSearch.kt for the search itself.
package com.algolia.search.model

data class APIKey(val raw: String)

data class ApplicationID(val raw: String)

data class Attribute(val raw: String)

data class IndexName(val raw: String)

data class ObjectID(val raw: String)

data class QueryID(val raw: String)
