package network

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText

/**
 * The exception for a response whose status is not a success: 3xx, 4xx and 5xx get Ktor's
 * matching type, anything else the plain ResponseException. The body text goes into the message.
 */
suspend fun HttpResponse.getResponseException(): ResponseException {
    val text = bodyAsText()
    return when (status.value) {
        in 300..399 -> RedirectResponseException(this, text)
        in 400..499 -> ClientRequestException(this, text)
        in 500..599 -> ServerResponseException(this, text)
        else -> ResponseException(this, text)
    }
}
