package app.errors

import okio.BufferedSource
import r3.c_2

/**
 * body may be null; headers are kept private to this class.
 */
class HttpStatusException(
    val statusCode: Int,
    private val headers: List<c_2>,
    val body: BufferedSource?,
    message: String,
    cause: Throwable? = null,
) : NetworkException(message, cause)
