package app.data

sealed class Either {
    data class Left(val left: Any?) : Either()
    data class Right(val right: Any?) : Either()

    fun <A, B, C> compose(f: (A) -> B, g: (B) -> C): (A) -> C = { a: A -> g(f(a)) }

    /**
     * Applies f to a Right value and wraps the result in Right; a Left passes through unchanged.
     */
    fun <T> map(f: (Any?) -> T): Either = flatMap<T, Any?, Any?>(compose(f, ::right))

    fun <T, L, R> Either.flatMap(f: (R) -> Either): Either {
        return when (this) {
            is Left -> Left(left)
            is Right -> f(right as R)
        }
    }

    fun either(
        actionOnLeft: (Any?) -> Unit = {},
        actionOnRight: (Any?) -> Unit = {}
    ): Either {
        when (this) {
            is Left -> actionOnLeft(left)
            is Right -> actionOnRight(right)
        }
        // Returns the receiver so further calls can be chained.
        return this
    }

    fun <R> right(right: R): Right {
        return Right(right)
    }

    suspend fun suspendEither(
        actionOnLeft: suspend (Any?) -> Unit = {},
        actionOnRight: suspend (Any?) -> Unit = {}
    ): Either {
        when (this) {
            is Left -> actionOnLeft(left)
            is Right -> actionOnRight(right)
        }
        return this
    }
}
