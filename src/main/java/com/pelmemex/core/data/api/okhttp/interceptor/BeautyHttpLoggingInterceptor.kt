/*
 * Logs each HTTP call as two boxed blocks: the request before it is sent, then the response or
 * failure. intercept drives the shared formatter, calling openLog, then field methods such as url,
 * headers and body, then closeLog. Bodies are copied into separate buffers before printing, so the
 * request and response keep their data. Output goes to the given Logger, which by default uses
 * Timber.
 */
package com.pelmemex.core.data.api.okhttp.interceptor

import timber.log.Timber
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.promisesBody
import okio.Buffer
import app.util3.EMPTY

/**
 * An OkHttp interceptor that logs outgoing requests and incoming responses.
 */
class BeautyHttpLoggingInterceptor @JvmOverloads constructor(logger: Logger = Logger.DEFAULT) : Interceptor {
    /**
     * There is one formatter per interceptor, and every line of every call passes through it to
     * the logger.
     */
    private val formatter = HttpLogFormatter(logger)

    /**
     * The logging system to write our formatted output to.
     */
    fun interface Logger {

        fun log(message: String)

        companion object {

            /**
             * The default [Logger], writing with the "OkHttpClient" tag.
             */
            val DEFAULT: Logger = DefaultLogger()
        }

        private class DefaultLogger : Logger {
            override fun log(message: String) {
                Timber.Forest.tag("OkHttpClient").i(message)
            }
        }
    }

    /**
     * Keeps no state beyond the logger, so callers must bracket each block with openLog and
     * closeLog themselves.
     */
    private class HttpLogFormatter(private val logger: Logger) {

        /**
         * Logging section to group log lines into for easier reading.
         */
        internal enum class LogSection { REQUEST, RESPONSE }

        private fun logLine(message: String) {
            // The leading bar puts content lines under the box's left edge. openLog and closeLog
            // call the logger directly to skip it.
            logger.log("| $message")
        }

        private fun logEmptyLine(): Unit = logLine(String.EMPTY)

        /**
         * Returns true if the first code points of the buffer are probably printable text.
         */
        @Suppress("TooGenericExceptionCaught")
        private fun isPrintableBody(buffer: Buffer): Boolean {
            // Decodes at most 16 code points from a copy of at most the first 64 bytes, so the
            // original buffer stays intact for body to read. A prefix that runs out early counts
            // as printable. For example, a JSON body passes, but one with a NUL byte early on
            // fails, because NUL is a control character that isn't whitespace.
            return try {
                val prefix = Buffer()
                val byteCount = buffer.size.coerceAtMost(64)
                buffer.copyTo(prefix, 0, byteCount)
                repeat(16) {
                    if (prefix.exhausted()) {
                        return true
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                true
            } catch (e: Throwable) {
                false
            }
        }

        /**
         * Marks the result of an API call with consistent success and failure messages.
         */
        fun result(success: Boolean, elapsedMillis: Long) {
            logLine("[is success = $success] - Received in: $elapsedMillis ms")
            logEmptyLine()
        }

        /**
         * Indicates the start of a [section].
         */
        fun openLog(section: LogSection) {
            logger.log("$BOX_OPEN_TOP_MARKER $section $BOX_TOP_LINE")
        }

        fun method(method: String) {
            logLine("Method: @$method")
            logEmptyLine()
        }

        fun contentLength(length: Long?) {
            // A null length, passed when the request has no body, logs nothing, not even the blank
            // separator.
            length ?: return

            logLine("$length-byte body")
            logEmptyLine()
        }

        fun url(url: HttpUrl) {
            logLine("URL: $url")
            logEmptyLine()
        }

        /**
         * Signals the end of the current log section.
         */
        fun closeLog() {
            logger.log(BOX_OPEN_BOTTOM_MARKER + BOX_BOTTOM_LINE)
        }

        /**
         * Indicates an error occurred while processing a request.
         *
         * This method should be used when the exception itself is the cause of the failed or
         * incomplete result, as opposed to a failing HTTP status code.
         */
        fun failure(cause: Exception) {
            logLine("Request failed: ${cause.localizedMessage}")
            logEmptyLine()
        }

        fun statusCode(code: Int) {
            val rightLeg = " \\"
            logLine("Status Code: $code$rightLeg")
            logEmptyLine()
        }

        /**
         * Logs the values of HTTP headers.
         *
         * If the [type] is supplied _and_ the [headers] do not include the "Content-Type" flag, it
         * will be included.
         */
        fun headers(headers: Headers, type: MediaType? = null) {
            // The media type is added as a Content-Type entry only when the headers lack one, so
            // it is never listed twice. For example, a body type with no matching header is logged
            // first, followed by the real headers in order.
            val mediaTypeHeaderPair = type?.let { "Content-Type" to it.toString() }
                ?.takeUnless { headers["Content-Type"] != null }

            val fullHeaders = mutableListOf<Pair<String, String>>().apply {
                mediaTypeHeaderPair?.let(::add)
                addAll(headers)
            }

            if (fullHeaders.isNotEmpty()) {
                logLine("Headers:")
                fullHeaders.forEach { (name, content) ->
                    logLine("$name: $content")
                }
                logEmptyLine()
            }
        }

        fun body(type: MediaType?, writeBody: (Buffer) -> Unit) {
            // writeBody fills a fresh buffer, so readString consumes only this copy.
            val body = Buffer().apply(writeBody)

            // Falls back to UTF-8 when there is no media type or it names no charset.
            val charset = type?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
            if (isPrintableBody(body)) {
                logLine("Body:")
                logLine(body.readString(charset))
            }
            logEmptyLine()
        }

        companion object {

            private const val BOX_TOP_LINE = "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"
            private const val BOX_BOTTOM_LINE = "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500"

            const val BOX_OPEN_TOP_MARKER = "\u250c\u2500\u2500\u2500\u2500\u2500\u2500"
            const val BOX_OPEN_BOTTOM_MARKER = "\u2514"
        }
    }

    private fun writeRequestBody(requestBody: RequestBody, buffer: Buffer) {
        requestBody.writeTo(buffer)
    }

    /**
     * request(Long.MAX_VALUE) loads the whole body into the source's buffer, and copyTo copies it
     * without consuming it. The caller can still read the full body from the returned response.
     */
    private fun writeResponseBody(responseBody: ResponseBody?, buffer: Buffer) {
        val source = responseBody?.source()
        source?.request(Long.MAX_VALUE)
        source?.buffer?.copyTo(buffer)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        with(formatter) {
            openLog(HttpLogFormatter.LogSection.REQUEST)
            url(request.url)
            method(request.method)

            val requestBody = request.body
            val contentType: MediaType? = requestBody?.contentType()
            headers(request.headers, contentType)
            // A one-shot body can be written only once, and a duplex body streams alongside the
            // response, so writing either here would take data meant for the network. Such
            // requests are logged without a body.
            if (requestBody != null && !requestBody.isOneShot() && !requestBody.isDuplex()) {
                body(contentType) { writeRequestBody(requestBody, it) }
            }
            contentLength(requestBody?.contentLength())
            closeLog()
        }

        val startNs = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (exception: IOException) {
            with(formatter) {
                openLog(HttpLogFormatter.LogSection.RESPONSE)
                url(request.url)
                failure(exception)
                headers(request.headers)
                closeLog()
            }
            throw exception
        }
        val tookMs = System.currentTimeMillis() - startNs

        val responseBody = response.body

        with(formatter) {
            openLog(HttpLogFormatter.LogSection.RESPONSE)
            url(request.url)
            result(response.isSuccessful, tookMs)
            statusCode(response.code)
            headers(response.headers)
            // promisesBody is false for responses that carry no body, such as replies to HEAD
            // requests, so no Body section is logged for them.
            if (response.promisesBody()) {
                body(responseBody?.contentType()) { writeResponseBody(responseBody, it) }
            }
            closeLog()
        }

        return response
    }
}
