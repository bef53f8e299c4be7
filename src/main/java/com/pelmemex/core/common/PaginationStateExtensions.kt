package com.pelmemex.core.common

/**
 * Extension forms of PaginationStateKt.data and PaginationStateKt.isLoading, as the Kotlin callers
 * call them (state.data(), state.isLoading).
 */
fun <T> PaginationState<T>.data(): List<T> = PaginationStateKt.data(this)

val <T> PaginationState<T>.isLoading: Boolean
    get() = PaginationStateKt.isLoading(this)
