/*
 * Adds upload and download progress reporting to an HTTP client as a Ktor client plugin. The
 * companion acts as the plugin factory: prepare ignores its configuration block and returns a new
 * instance, and install passes the client scope to that instance, which registers one interceptor
 * for outgoing content and one for responses.
 */
package app.progress

import io.ktor.client.plugins.HttpClientPlugin

internal class BodyProgress {
    companion object Feature2 : HttpClientPlugin<Any, BodyProgress> {
        override val key: x9.a_2<BodyProgress> = x9.a_2("BodyProgress")
        override fun prepare(block: Any.() -> Unit): BodyProgress {
            return BodyProgress()
        }

        override fun install(plugin: BodyProgress, scope: d9.a_2) {
            plugin.install(scope)
        }

    }

    private fun install(scope: d9.a_2) {
        val observablePhase = C9.h_2("ObservableContent")

        // Request bodies are wrapped so that sending them reports upload progress
        scope.l().j(o9.f_2.g.b(), observablePhase)
        scope.l().l(observablePhase) { content ->
            val progress = c().c().e(progressListenerAttributeKey0) ?: return@l
            val body = f9.a_2(content as t9.c_2, c().g(), progress)
            g(body)
        }
        // Responses are wrapped so that reading them reports download progress
        scope.j().l(p9.b_2.g.a()) { response ->
            val progress = response.y().f().d().e(progressListenerAttributeKey1) ?: return@l
            g(withProgressListener(response, progress))
        }
    }
}
