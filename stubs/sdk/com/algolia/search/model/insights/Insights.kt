// Stand-in for the Algolia search client (com.algolia:algoliasearch-client-kotlin). The served client
// (2.x) does not compile with the app's copies of its endpoint classes (search/endpoint), so this
// stands in, with only the members the app uses. See client/ClientSearch.kt for the search itself.
package com.algolia.search.model.insights

data class EventName(val raw: String)

data class UserToken(val raw: String)
