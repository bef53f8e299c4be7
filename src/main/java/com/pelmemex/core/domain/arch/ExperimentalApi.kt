/*
 * Opt-in marker for classes and functions; using them without opting in gives a compiler warning
 * rather than an error.
 */
package com.pelmemex.core.domain.arch

@Retention(value = AnnotationRetention.BINARY)
@RequiresOptIn(
    message = "This is an experimental API. It may be changed or removed in the future.",
    level = RequiresOptIn.Level.WARNING,
)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ExperimentalApi
