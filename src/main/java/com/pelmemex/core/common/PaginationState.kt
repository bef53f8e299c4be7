package com.pelmemex.core.common

import androidx.compose.runtime.Immutable

/**
 * # PaginationState (Immutable Sealed Interface)
 *
 * ## ðŸ›‘ Invariants
 * * All data lists in states are **Immutable** to prevent accidental modifications in the UI.
 */
@Immutable
sealed interface PaginationState<out T> {

    /** Initial state before any load attempt. */
    data object Idle : PaginationState<Nothing>

    /** First-page load in progress. */
    data object InitialLoading : PaginationState<Nothing>

    /** First-page load failed. */
    data class InitialError(val error: FetchError) : PaginationState<Nothing>

    /** First-page load succeeded but returned no items. */
    data object EmptyContent : PaginationState<Nothing>

    /**
     * This state represents the successful loading of all available data.
     */
    data class AllContentLoaded(val data: List<Any>) : PaginationState<Any>

    /** Some data exists and the last page fetch succeeded. */
    data class Content(val data: List<Any>) : PaginationState<Any>

    /** A next-page request is in flight (appending more items). */
    data class LoadingNextPage(val data: List<Any>) : PaginationState<Any>

    /** The last next-page request failed, but existing data remains visible. */
    data class ErrorLoadingNextPage(val data: List<Any>, val error: FetchError) : PaginationState<Any>
}
