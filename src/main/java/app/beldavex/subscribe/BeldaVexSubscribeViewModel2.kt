package app.beldavex.subscribe

import androidx.lifecycle.ViewModel

/**
 * Shared by the subscribe screen and its web page: the URL parameters the screen was opened with,
 * which the page adds to the subscribe URL's query.
 */
class BeldaVexSubscribeViewModel2 : ViewModel() {
    private var urlParameters: Map<String, String> = emptyMap()

    fun setUrlParameters(parameters: Map<*, *>) {
        urlParameters = parameters.entries.associate { it.key.toString() to it.value.toString() }
    }

    fun queryParameters(): Map<String, String> = urlParameters
}
