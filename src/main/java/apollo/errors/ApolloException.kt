/*
 * Wraps a nullable list of backend errors in one exception whose message joins their messages; the
 * companion turns Apollo Error objects into BackendError entries.
 */
package apollo.errors

import com.apollographql.apollo3.api.Error

data class ApolloException(
    val errorList: List<BackendError>?
) : Exception() {
    /**
     * Null when errorList is null; an empty list gives an empty string, and entries are joined
     * with ", ".
     */
    override val message: String?
        get() = errorList?.joinToString { it.message }

    data class BackendError(
        val message: String,
        val errorCode: Any?,
        val requestId: Any?,
    )

    companion object {
        fun wrapErrorsInException(list: List<Error>?): ApolloException {
            // requestId is read from nonstandard fields and code from extensions; each stays null when
            // missing.
            return ApolloException(errorList = list?.map { err ->
                BackendError(err.message,
                    requestId = err.nonStandardFields?.get("requestId"),
                    errorCode = err.extensions?.get("code"))
            })
        }
    }
}
