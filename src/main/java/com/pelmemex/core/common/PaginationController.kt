/*
 * Runs a paged list as a state machine in a StateFlow that collectors read through
 * paginationState. loadNextPage launches a load only from Idle or Content, moves to a loading
 * state, asks pageLoader for an item offset and appends what it returns, while a
 * CoroutineExceptionHandler turns failures into error states. addNewItem prepends items and counts
 * them so later offsets stay aligned, and restart resets everything and loads again from Idle.
 */
package com.pelmemex.core.common

import timber.log.Timber
import app.data.PageData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * # PaginationController
 *
 * ## ðŸ›‘ Invariants
 * * All data lists in states are **Immutable** to prevent accidental modifications in the UI.
 */
class PaginationController(
    private val scope: CoroutineScope,
    private val pageLoader: suspend (Int) -> PageData,
) {
    /**
     * Counts pages that came back with a positive originalSize; it advances only then.
     */
    private var pageIndex = 0
    /**
     * Items prepended since the last restart, added to the page offset.
     */
    private var addedCount = 0
    private val mutableState = MutableStateFlow<PaginationState<Any>>(PaginationState.Idle)
    val paginationState: Flow<PaginationState<Any>> = mutableState.asStateFlow()
    /**
     * Starts as a plain Job so restart can cancel it before any load was launched.
     */
    private var loadJob: Job = Job()

    /**
     * Prepends the item wherever a list exists, and EmptyContent becomes AllContentLoaded with
     * just this item; in Idle, InitialLoading and InitialError nothing changes, yet addedCount
     * still grows.
     */
    fun addNewItem(item: Any) {
        addedCount++
        mutableState.update { currentState ->
            when (currentState) {
                PaginationState.EmptyContent -> PaginationState.AllContentLoaded(listOf(item))

                is PaginationState.LoadingNextPage -> currentState.copy(data = listOf(item) + currentState.data)

                is PaginationState.Content -> currentState.copy(data = listOf(item) + currentState.data)

                is PaginationState.AllContentLoaded -> currentState.copy(data = listOf(item) + currentState.data)

                is PaginationState.ErrorLoadingNextPage -> currentState.copy(data = listOf(item) + currentState.data)

                else -> currentState
            }
        }
    }

    fun loadNextPage() {
        val previousState = mutableState.value
        // Only Idle and Content fall through; error states also return here, so after a failure
        // only restart begins a new load.
        when (previousState) {

            is PaginationState.InitialLoading,
            is PaginationState.LoadingNextPage,
            is PaginationState.AllContentLoaded,
            is PaginationState.EmptyContent,
            is PaginationState.InitialError,
            is PaginationState.ErrorLoadingNextPage,
                -> return

            else -> {}
        }

        // Logs, ignores FetchErrors whose cause is a cancellation, wraps other exceptions in
        // UnknownError, then picks the error state from the state at the time of failure.
        val handler = CoroutineExceptionHandler { _, ex ->
            Timber.e(ex)
            val fetchError = when (ex) {
                is FetchError -> {
                    if (ex.cause is CancellationException)
                        return@CoroutineExceptionHandler
                    else
                        ex
                }

                else -> FetchError.UnknownError(ex)
            }
            val state = mutableState.value
            mutableState.value = when (state) {
                PaginationState.Idle,
                is PaginationState.InitialLoading,
                    -> PaginationState.InitialError(fetchError)

                is PaginationState.LoadingNextPage ->
                    PaginationState.ErrorLoadingNextPage(
                        data = state.data,
                        error = fetchError,
                    )

                else -> error("Exception occurred in invalid state: $state")
            }
        }
        loadJob = scope.launch(handler) {
            val newState = when (previousState) {

                is PaginationState.Idle -> PaginationState.InitialLoading

                is PaginationState.Content -> PaginationState.LoadingNextPage(previousState.data)

                else -> error("loadNextPage called in invalid state: $previousState")
            }
            mutableState.value = newState

            // Pages hold 20 items; locally added items shift the offset
            val index = pageIndex * 20 + addedCount
            // Example: with pageIndex 2 and 3 added items the offset is 2 * 20 + 3 = 43.
            val result = pageLoader(index)
            val data = buildList<Any> {
                // Reads the current state, not previousState, so items added during the load are
                // kept; from InitialLoading this adds nothing.
                addAll((mutableState.value as? PaginationState.LoadingNextPage)?.data ?: emptyList())
                addAll(result.list)
            }

            // An empty combined list gives EmptyContent; a positive originalSize keeps paging even
            // when result.list is empty, and zero means the end.
            val newDataState = when {
                data.isEmpty() -> PaginationState.EmptyContent
                result.originalSize > 0 -> {
                    pageIndex++
                    PaginationState.Content(data)
                }
                else -> PaginationState.AllContentLoaded(data)
            }
            mutableState.value = newDataState
        }
    }

    fun restart() {
        pageIndex = 0
        addedCount = 0
        loadJob.cancel()
        // Idle must be set before loadNextPage, whose guard rejects every other non-Content state.
        mutableState.value = PaginationState.Idle
        loadNextPage()
    }
}
