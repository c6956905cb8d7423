// Stand-in for the Algolia search client (com.algolia:algoliasearch-client-kotlin). The served client
// (2.x) does not compile with the app's copies of its endpoint classes (search/endpoint), so this
// stands in, with only the members the app uses. See client/ClientSearch.kt for the search itself.
// The app's endpoint copies (search/endpoint) only bind a transport and an index to these types.
package com.algolia.search.endpoint

interface EndpointAPIKey

interface EndpointAdvanced

interface EndpointAnswers

interface EndpointDictionary

interface EndpointIndex

interface EndpointIndexing

interface EndpointMultiCluster

interface EndpointMultipleIndex

interface EndpointRule

interface EndpointSearch

interface EndpointSettings

interface EndpointSynonym
