package app.network.body

import content.OutgoingContent
import exceptions.UnsupportedContentException
import http.ContentType
import http.Properties
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import progress.trackProgress
import kotlin.coroutines.CoroutineContext

/**
 * ProgressBody
 * -------------------------------------------------------------------
 * Implementação de [OutgoingContent.ReadChannelContent] que encapsula
 * o corpo original de uma requisição HTTP e injeta um canal
 * de rastreamento de progresso de leitura.
 *
 * O rastreamento do progresso é delegado a [trackProgress].
 *
 * @param delegate Corpo original da requisição.
 * @param callContext Contexto de corrotina da chamada.
 * @param listener Callback para emissão do progresso.
 */
class ProgressBody(
    private val delegate: OutgoingContent,
    private val callContext: CoroutineContext,
    private val listener: (bytesWritten: Long, contentLength: Long?, done: Boolean) -> Unit,
) : OutgoingContent.ReadChannelContent() {
    /**
     * Canal original extraído do conteúdo delegado.
     *
     * Os formatos possíveis são:
     * - Bytes → convertido em canal simples
     * - Failed → lança exceção
     * - NoContent → canal vazio
     * - ReadChannelContent → canal nativo
     * - WriteChannelContent → convertido via writer
     */
    private val channel =
        when (delegate) {
            is OutgoingContent.Bytes -> ByteReadChannel(delegate.bytes())
            is OutgoingContent.Failed -> throw UnsupportedContentException(delegate)
            is OutgoingContent.NoContent -> ByteReadChannel.Empty
            is OutgoingContent.ReadChannelContent -> delegate.readFrom()
            is OutgoingContent.WriteChannelContent -> {
                // A body that writes rather than exposes a channel runs delegate.writeTo in a
                // writer coroutine on the call's context. The read side of that pipe becomes this
                // body's channel. autoFlush = true hands each write to the reader at once, without
                // waiting for a buffer to fill.
                GlobalScope.writer(callContext, autoFlush = true) {
                    // This channel is the writer scope's own output, not the property being
                    // initialised. Bytes written here reach the progress tracker as readFrom
                    // consumes them.
                    delegate.writeTo(channel)
                }.channel
            }
        }

    /** Tamanho total do conteúdo (pode ser desconhecido). */
    override val contentLength: Long?
        get() = delegate.contentLength

    /** Tipo de conteúdo original. */
    override val contentType: ContentType?
        get() = delegate.contentType

    /** Headers originais, preservados integralmente. */
    override val headers: Headers
        get() = delegate.headers

    /** Propriedades do conteúdo original. */
    override val properties: Properties
        get() = delegate.properties

    /**
     * Fornece um canal encapsulado que emite o progresso da leitura via `listener`.
     */
    override fun readFrom(): ByteReadChannel = channel.trackProgress(callContext, contentLength, listener)
}
