/*
 * Models a value that is either a Left or a Right; map and flatMap transform Right values only,
 * and either and suspendEither run one callback per branch.
 */
package app.data

sealed class Either<out L, out R> {
    data class Left<out L>(val left: L) : Either<L, Nothing>()
    data class Right<out R>(val right: R) : Either<Nothing, R>()

    fun <A, B, C> compose(f: (A) -> B, g: (B) -> C): (A) -> C = { a: A -> g(f(a)) }

    /**
     * Wraps f's result back into Right through compose, so a Left skips f entirely.
     */
    fun <T> map(f: (R) -> T): Either<L, T> = flatMap(compose(f, ::right))

    fun <T, L, R> Either<L, R>.flatMap(f: (R) -> Either<L, T>): Either<L, T> {
        // A Left is rebuilt with the same value; a Right's value goes to f, whose result is
        // returned unchanged.
        return when (this) {
            is Left -> Left(left)
            is Right -> f(right)
        }
    }

    fun either(
        actionOnLeft: (L) -> Unit = {},
        actionOnRight: (R) -> Unit = {}
    ): Either<L, R> {
        when (this) {
            is Left -> actionOnLeft(left)
            is Right -> actionOnRight(right)
        }
        return this
    }

    fun <R> right(right: R): Right<R> {
        return Right(right)
    }

    suspend fun suspendEither(
        actionOnLeft: suspend (L) -> Unit = {},
        actionOnRight: suspend (R) -> Unit = {}
    ): Either<L, R> {
        when (this) {
            is Left -> actionOnLeft(left)
            is Right -> actionOnRight(right)
        }
        return this
    }
}
