package com.pelmemex.core.domain.arch

import com.pelmemex.core.domain.arch.Outcome.Error
import com.pelmemex.core.domain.arch.Outcome.Success
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.domain.arch.error.ResponseError
import com.pelmemex.core.domain.arch.error.UnfamiliarError

/**
 * Converts this [Result] to an [Outcome].
 *
 * @param onError A function invoked with the
 * exception when the [Result] is a failure.
 */
fun <S, E> Result<S>.toOutcome(
    onError: (Throwable) -> E,
): Outcome<S, E> {
    // kotlin.Result always holds a throwable when it is a failure, so getOrThrow cannot throw here
    // and the "Unknown" fallback only satisfies the nullable return of exceptionOrNull.
    return if (isSuccess) {
        Outcome.Success(getOrThrow())
    } else {
        Outcome.Error(
            onError(
                exceptionOrNull() ?: Exception("Unknown")
            )
        )
    }
}

/**
 * Creates an [Outcome] error from an [Exception].
 */
@UnsafeNamingApi
fun <T> Exception.toOutcome(): Outcome<T, Exception> {
    // This overload wins over the generic one only when the receiver is statically typed as
    // Exception, giving Error. The same value typed as Any goes to the generic overload and
    // becomes Success.
    return Outcome.Error(this)
}

/**
 * Creates an [Outcome] success from a normal data type.
 */
@UnsafeNamingApi
fun <T> T.toOutcome(): Outcome<T, Exception> {
    // Any receiver is wrapped as Success, including null or a Throwable, which is why both
    // overloads require opting in.
    return Outcome.Success(this)
}

fun <S, E> Outcome<S, E>.isError(): Boolean = this is Error

fun <S, E> Outcome<S, E>.isSuccess(): Boolean {
    return this is Success
}

/**
 * Invokes the given [action] if this is in [Success] state,
 * returning the same [Outcome] for chaining
 */
fun <S, E> Outcome<S, E>.onSuccess(action: (S) -> Unit): Outcome<S, E> {
    // On Error the action is skipped and the same instance is returned; exceptions thrown by
    // action propagate to the caller.
    if (this is Success) {
        action(data)
    }
    return this
}

/**
 * Performs the given suspendable [action] if this is in
 * [Success] state, returning the same [Outcome] for chaining
 */
suspend inline fun <S, E> Outcome<S, E>.withSuccess(action: suspend (S) -> Unit): Outcome<S, E> {
    if (this is Success) {
        action(data)
    }
    return this
}

/**
 * Invokes the given [action] if this is in [Error] state,
 * returning the same [Outcome] for chaining
 */
fun <S, E> Outcome<S, E>.onError(action: (E) -> Unit): Outcome<S, E> {
    if (this is Error) {
        action(cause)
    }
    return this
}

/**
 * Performs the given suspendable [action] if this is in
 * [Error] state, returning the same [Outcome] for chaining
 */
suspend inline fun <S, E> Outcome<S, E>.withError(action: suspend (E) -> Unit): Outcome<S, E> {
    if (this is Error) {
        action(cause)
    }
    return this
}

/**
 * If this is in [Success] state it returns its data,
 * otherwise returns the result of [function] called
 * on the [Error] cause
 */
fun <S, E> Outcome<S, E>.dataOrElse(function: (E) -> S): S {
    // The when has no else branch, so Success and Error are the only states an Outcome can be in.
    return when (val o = this) {
        is Success -> o.data
        is Error -> function(o.cause)
    }
}

/**
 * If this is in [Success] state it returns
 * its data, otherwise returns null
 */
fun <S, E> Outcome<S, E>.dataOrNull(): S? {
    // When S is nullable, a null result cannot tell Error apart from Success holding null.
    return (this as? Success)?.run { data }
}

/**
 * If this is in [Error] state it returns
 * its cause, otherwise returns null
 */
fun <S, E> Outcome<S, E>.errorOrNull(): E? {
    // Likewise a nullable E makes Error holding null indistinguishable from Success.
    return (this as? Error)?.run { cause }
}

/**
 * Applies the given [transform] function on this [Outcome]
 * if it is in [Error] state, returning a new [Outcome]
 */
fun <S, E1, E2> Outcome<S, E1>.mapError(transform: (E1) -> E2): Outcome<S, E2> {
    // A Success carries nothing of type E1, so the same instance is returned as Outcome<S, E2> and
    // transform never runs.
    return when (val o = this) {
        is Error -> Error(transform(o.cause))
        is Success -> o
    }
}

/**
 * Applies the given suspendable [transform] function on this
 * [Outcome] if it is in [Error] state,
 * returning a new [Outcome]
 */
suspend inline fun <S, E1, E2> Outcome<S, E1>.withMapError(transform: suspend (E1) -> E2): Outcome<S, E2> {
    return when (val o = this) {
        is Error -> Error(transform(o.cause))
        is Success -> o
    }
}

/**
 * Applies the given [transform] function on this [Outcome]
 * if it is in [Success] state, returning a new [Outcome]
 */
inline fun <S1, S2, E> Outcome<S1, E>.mapSuccess(transform: (S1) -> S2): Outcome<S2, E> {
    // An Error carries no S1 value, so it is reused unchanged as Outcome<S2, E>.
    return when (val o = this) {
        is Success -> Success(transform(o.data))
        is Error -> o
    }
}

/**
 * Applies the given suspendable [transform] function on this
 * [Outcome] if it is in [Success] state,
 * returning a new [Outcome]
 */
suspend inline fun <S1, S2, E> Outcome<S1, E>.withMapSuccess(transform: suspend (S1) -> S2): Outcome<S2, E> {
    return when (val o = this) {
        is Success -> Success(transform(o.data))
        is Error -> o
    }
}

/**
 * Applies the given [action] function on this [Outcome]
 * and flattens the result with the outer one.
 *
 * This function is useful for chaining multiple Outcome
 * operations in a functional way.
 */
fun <S1, S2, E> Outcome<S1, E>.chain(
    action: (S1) -> Outcome<S2, E>
): Outcome<S2, E> = when (this) {
    is Success -> action(data)
    is Error -> this
}

/**
 * Applies the given suspendable [action] function on this
 * [Outcome] and flattens the result with the outer one.
 *
 * This function is useful for chaining multiple Outcome
 * operations in a functional way.
 */
suspend fun <S1, S2, E> Outcome<S1, E>.withChain(
    action: suspend (S1) -> Outcome<S2, E>
): Outcome<S2, E> = when (this) {
    is Success -> action(data)
    is Error -> this
}

/**
 * Applies the given [transform] function on this [Outcome]
 * and returns a new [Outcome].
 *
 * This function is useful for chaining multiple Outcome
 * operations in a functional way.
 */
inline fun <S1, S2, E> Outcome<S1, E>.flatMapSuccess(
    transform: (S1) -> Outcome<S2, E>
): Outcome<S2, E> = when (this) {
    is Success -> transform(data)
    is Error -> this
}

/**
 * Applies the given suspendable [transform] function on this
 * [Outcome] and returns a new [Outcome].
 *
 * This function is useful for chaining multiple Outcome
 * operations in a functional way.
 */
suspend inline fun <S1, S2, E> Outcome<S1, E>.withFlatMapSuccess(
    transform: suspend (S1) -> Outcome<S2, E>
): Outcome<S2, E> = when (this) {
    is Success -> transform(data)
    is Error -> this
}

/**
 * Flattens a nested [Outcome] where the outer [Outcome]
 * is a success containing another [Outcome].
 *
 * Returns the inner [Outcome] if the outer is [Success],
 * or propagates the [Error] from the outer [Outcome].
 */
inline fun <S, E> Outcome<Outcome<S, E>, E>.flatten(): Outcome<S, E> = when (this) {
    is Success -> this.data
    is Error -> this
}

/**
 * Flattens a nested [Outcome] where both the success data
 * and the error cause are [Outcome]s.
 *
 * Returns the inner [Outcome] held by the outer one,
 * whichever state the outer one is in.
 */
@JvmName("flattenBoth")
inline fun <S, E> Outcome<Outcome<S, E>, Outcome<S, E>>.flatten(): Outcome<S, E> = when (this) {
    is Success -> this.data
    is Error -> this.cause
}

/**
 * Flattens a nested [Outcome] where the error cause
 * is another [Outcome].
 *
 * Returns the inner [Outcome] if the outer is [Error],
 * or the outer [Success] otherwise.
 */
@JvmName("flattenError")
inline fun <S, E> Outcome<S, Outcome<S, E>>.flatten(): Outcome<S, E> = when (this) {
    is Success -> this
    is Error -> this.cause
}

/**
 * Replaces the error state of this [Outcome] with the
 * result of applying the given [replacement] function on
 * itself
 */
inline fun <S, E> Outcome<S, E>.replaceOnError(
    replacement: (Outcome<S, E>) -> Outcome<S, E>
): Outcome<S, E> {
    // replacement receives the whole Outcome, not the cause, and may return a Success to recover.
    return if (this is Error) {
        replacement(this)
    } else this
}

/**
 * Replaces the success state of this [Outcome] with the
 * result of applying the given [replacement] function on
 * itself
 */
inline fun <S, E> Outcome<S, E>.replaceOnSuccess(
    replacement: (Outcome<S, E>) -> Outcome<S, E>
): Outcome<S, E> {
    return if (this is Success) {
        replacement(this)
    } else this
}

/**
 * Replaces this [Outcome] with the result of applying the
 * given [replacement] function on itself depending on whether
 * the [condition] is true or not
 */
inline fun <S, E> Outcome<S, E>.replaceOn(
    condition: (Outcome<S, E>) -> Boolean,
    replacement: (Outcome<S, E>) -> Outcome<S, E>
): Outcome<S, E> {
    // condition runs exactly once; replacement runs only when it returns true.
    return if (condition(this)) {
        replacement(this)
    } else this
}

/**
 * Applies the given [transform] function on the value of a
 * [ResponseError] if this [Outcome] is in error state,
 * returning a new [Outcome]
 */
inline fun <S, E1, E2> Outcome<S, RemoteError<E1>>.mapResponseError(
    transform: (E1) -> E2
): Outcome<S, RemoteError<E2>> {
    // Only ResponseError has a payload of type E1; connection and unfamiliar errors are passed
    // through as the same instances.
    return when (val o = this) {
        is Error -> {
            Error(
                when (val e = o.cause) {
                    is ConnectionError -> e
                    is ResponseError -> ResponseError(transform(e.value))
                    is UnfamiliarError -> e
                }
            )
        }

        is Success -> o
    }
}

/**
 * Replaces this [Outcome] with the result of [transform]
 * applied on the cause if it is in [Error] state
 */
inline fun <S, E1, E2> Outcome<S, E1>.flatMapError(
    transform: (E1) -> Outcome<S, E2>
): Outcome<S, E2> {
    // Unlike mapError, transform can return Success, turning a failure into a recovered result.
    return when (val o = this) {
        is Error -> transform(o.cause)
        is Success -> o
    }
}
