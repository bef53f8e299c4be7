package com.pelmemex.direct.core

sealed class Either<out L, out R> {

    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    fun <A, B, C> (Function1<A, B>).composeWith(
        function: Function1<B, C>
    ): Function1<A, C> {
        /**
         * Applies this first, then function: (f composeWith g)(x) == g(f(x)).
         */
        return { x: A -> function(this(x)) }

    }

    fun either(
        l: (L) -> Unit = { },
        r: (R) -> Unit = { }
    ): Either<L, R> {
        when(this) {
            is Left -> l(this.a)
            is Right -> r(this.b)
        }
        // Returns the receiver unchanged so calls chain; the handlers run only for side effects.
        return this
    }

    /** Create a new `Either` after mapping the `Right` value of this instance.
     *
     * A `Left` is returned as a new `Left` with the same value, without calling [function].
     */
    fun <T, L, R> Either<L, R>.flatMap(function: (R) -> Either<L, T>): Either<L, T> {
        return when(this) {
            is Either.Left -> Either.Left(this.a)
            is Either.Right -> function(this.b)
        }
    }

    /** Return `true` iff the receiver is a `Left`.  */
    fun isLeft() = this is Left

    /** Return `true` iff the receiver is a `Right`.  */
    fun isRight() = this is Right

    /** Wrap the given value in a `Right`.  */
    fun <R> right(right: R) = Right(right)

    /** Create a new `Either` after mapping the `Right` value of this instance. If this is a `Left` then this
     *  function does nothing.
     */
    fun <T> map(function: (r: R) -> T): Either<L, T> =
        flatMap(function.composeWith(this::right))

    suspend fun suspendEither(
        l: suspend (L) -> Unit = { },
        r: suspend (r: R) -> Unit = {}
    ): Either<L, R> {
        when(this) {
            is Left -> l(this.a)
            is Right -> r(this.b)
        }
        return this
    }
}
