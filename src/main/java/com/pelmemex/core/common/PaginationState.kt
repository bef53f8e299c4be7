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
    data class AllContentLoaded<T>(val data: List<T>) : PaginationState<T>

    /** Some data exists and the last page fetch succeeded. */
    data class Content<T>(val data: List<T>) : PaginationState<T>

    /** A next-page request is in flight (appending more items). */
    data class LoadingNextPage<T>(val data: List<T>) : PaginationState<T>

    /** The last next-page request failed, but existing data remains visible. */
    data class ErrorLoadingNextPage<T>(val data: List<T>, val error: FetchError) : PaginationState<T>
}
