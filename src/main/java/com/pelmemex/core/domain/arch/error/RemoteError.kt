/*
 * Defines the sealed RemoteError base with a mutable handled flag, plus chainable handlers on
 * Outcome that each react to one kind of error cause. Each handler acts only when the outcome is
 * an Outcome.Error whose cause has the matching kind. It then marks that cause handled, runs the
 * action and returns the same outcome for the next call. The else handlers act only on causes no
 * earlier handler marked, so they belong at the end of a chain. The on-handlers take plain
 * callbacks, while the with-handlers are suspend inline and accept suspending actions.
 */
package com.pelmemex.core.domain.arch.error

import com.pelmemex.core.domain.arch.ExperimentalApi
import com.pelmemex.core.domain.arch.Outcome

/**
 * The flag starts false and is a var so that handlers can set it on the shared error object.
 */
sealed class RemoteError<out E>(var isHandled: Boolean = false)

fun <S, RE> Outcome<S, RemoteError<out RE>>.onConnectionError(
    action: (ConnectionError.Type) -> Unit,
): Outcome<S, RemoteError<RE>> {
    /**
     * A success outcome passes through without running the action.
     */
    if (this is Outcome.Error) {
        val error = cause
        if (error is ConnectionError) {
            error.isHandled = true
            action(error.type)
        }
    }
    /**
     * Returns the same instance with a different generic type, so the next handler in a chain sees
     * the flag set here.
     */
    return this as Outcome<S, RemoteError<RE>>
}

fun <S, RE> Outcome<S, RemoteError<out RE>>.onResponseError(action: (RE) -> Unit): Outcome<S, RemoteError<RE>> {
    if (this is Outcome.Error) {
        val error = cause
        if (error is ResponseError<*>) {
            error.isHandled = true
            // The payload comes from a star-projected ResponseError and is cast to RE.
            action(error.value as RE)
        }
    }
    return this as Outcome<S, RemoteError<RE>>
}

fun <S, RE> Outcome<S, RemoteError<out RE>>.onUnknownError(
    action: (String) -> Unit,
): Outcome<S, RemoteError<RE>> {
    if (this is Outcome.Error) {
        val error = cause
        if (error is UnfamiliarError) {
            error.isHandled = true
            action(error.message)
        }
    }
    return this as Outcome<S, RemoteError<RE>>
}

@ExperimentalApi
fun <S, RE> Outcome<S, RemoteError<out RE>>.onElseError(
    action: (RemoteError<out RE>) -> Unit,
): Outcome<S, RemoteError<RE>> {
    if (this is Outcome.Error) {
        val error = cause as RemoteError<RE>
        // Skips causes that an earlier handler already marked; for example, after
        // onConnectionError has handled a ConnectionError, this handler does nothing.
        if (!error.isHandled) {
            error.isHandled = true
            action(error)
        }
    }
    return this as Outcome<S, RemoteError<RE>>
}

suspend inline fun <S, RE> Outcome<S, RemoteError<out RE>>.withConnectionError(
    action: suspend (ConnectionError.Type) -> Unit,
): Outcome<S, RemoteError<out RE>> {
    if (this is Outcome.Error) {
        val error = cause
        if (error is ConnectionError) {
            error.isHandled = true
            action(error.type)
        }
    }
    // Unlike onConnectionError, this returns the receiver with its original type.
    return this
}

suspend inline fun <S, RE> Outcome<S, RemoteError<out RE>>.withResponseError(
    action: suspend (RE) -> Unit,
): Outcome<S, RemoteError<out RE>> {
    if (this is Outcome.Error) {
        val error = cause
        if (error is ResponseError<*>) {
            error.isHandled = true
            action(error.value as RE)
        }
    }
    return this
}

suspend inline fun <S, RE> Outcome<S, RemoteError<out RE>>.withUnknownError(
    action: suspend (String) -> Unit,
): Outcome<S, RemoteError<out RE>> {
    if (this is Outcome.Error) {
        val error = cause
        if (error is UnfamiliarError) {
            error.isHandled = true
            action(error.message)
        }
    }
    return this
}

@ExperimentalApi
suspend inline fun <S, RE> Outcome<S, RemoteError<out RE>>.withElseError(action: suspend (RemoteError<out RE>) -> Unit): Outcome<S, RemoteError<out RE>> {
    if (this is Outcome.Error) {
        val error = cause as RemoteError<RE>
        // Uses the same handled check as onElseError, so it only catches causes that no earlier
        // handler claimed.
        if (!error.isHandled) {
            error.isHandled = true
            action(error)
        }
    }
    return this
}
