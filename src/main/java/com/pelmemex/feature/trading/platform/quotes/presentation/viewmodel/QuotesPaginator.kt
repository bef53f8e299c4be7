/*
 * Pages instrument lists from one of three suspend loaders, picked by the source type held in the
 * current Content state. Mapped results go into one observable list that the Content state shares,
 * and each change is reported through onInstrumentsUpdated. A Mutex runs loadNewPage, refresh and
 * reset one at a time. Nothing loads until reset receives a Content state, because page loading
 * returns early in every other state.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.bidask.Instrument
import com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel.model.InstrumentUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class QuotesPaginator(
    private val groupLoader: suspend (id: String, pageNumber: Int, pageSize: Int) -> List<Instrument>?,
    private val subGroupLoader: suspend (id: String, pageNumber: Int, pageSize: Int) -> List<Instrument>?,
    private val searchLoader: suspend (query: String, pageNumber: Int, pageSize: Int) -> List<Instrument>?,
    private val instrumentMapper: (List<Instrument>) -> List<InstrumentUi>,
    private val onInstrumentsUpdated: (List<InstrumentUi>) -> Unit,
    private val pageSize: Int = 20
) {

    /**
     * Loading is the starting state. Content carries the shared list, the source to page from, and
     * an isInitial flag that is cleared after the first successful page.
     */
    sealed interface State {
        data object Loading : State
        data class Content(
            val instruments: SnapshotStateList<InstrumentUi>,
            val type: Type,
            val isInitial: Boolean
        ) : State {

            sealed interface Type {
                data class Group(val id: String) : Type
                data class SubGroup(val id: String) : Type
                data class Search(val query : String) : Type
            }
        }

        sealed interface Error : State {
            data object ConnectionError : Error
            data object UnknownError : Error
        }
    }

    private val mutableState = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * Holds the last page loaded without failure, and 0 means none yet. loadPage raises it before
     * the request and lowers it again if the request fails.
     */
    private var pageNumber = 0
    /**
     * Set when a page comes back shorter than pageSize. It blocks further loads until reset or
     * refresh clears it.
     */
    private var exhausted = false

    private val mutex = Mutex()

    // Observable list that is shared with the Content state
    private val instruments: SnapshotStateList<InstrumentUi> = mutableStateListOf()

    suspend fun loadNewPage(clear : Boolean = false): Unit = mutex.withLock { loadPage(clear) }

    // Callers hold the mutex.
    private suspend fun loadPage(clear : Boolean) {
        if (exhausted) return
        // When the state is not Content, the call returns without touching the counter.
        val current = mutableState.value as? State.Content ?: return

        pageNumber++
        val newInstruments = when (val type = current.type) {
            is State.Content.Type.Search -> searchLoader(type.query, pageNumber, pageSize)
            is State.Content.Type.Group -> groupLoader(type.id, pageNumber, pageSize)
            is State.Content.Type.SubGroup -> subGroupLoader(type.id, pageNumber, pageSize)
        }

        // A null result counts as a failure, so the same page is asked for again on the next call
        // and the list stays unchanged.
        if (newInstruments == null) {
            pageNumber--
            return
        }

        // With pageSize 20, a page of 13 marks the end. A full page of 20 allows one more request,
        // which may come back empty.
        exhausted = newInstruments.size < pageSize

        // Page 1 always replaces the list, so a first page never piles up on stale items.
        if(clear || pageNumber == 1) instruments.clear()
        instruments.addAll(instrumentMapper(newInstruments))
        onInstrumentsUpdated(instruments)

        if (current.isInitial) {
            // Writes a copy of the captured snapshot with the same shared list instance.
            mutableState.update { current.copy(isInitial = false) }
        }
    }

    /**
     * Refreshes/loads pages incrementally from 1 up to current pageNumber.
     * - Starts from page 1 and loads sequentially until pageNumber or until an empty or short page is returned.
     * - Replaces `instruments` with the freshly loaded data.
     */
    suspend fun refresh(): Unit = mutex.withLock {
        val current = mutableState.value as? State.Content ?: return

        val collected = mutableListOf<Instrument>()
        var page = 1
        var shouldStop = false

        // With pageNumber 3 and full pages, pages 1 to 3 are reloaded for 60 items, and a short or
        // empty page stops early. pageNumber itself is not reduced.
        while (page <= pageNumber && !shouldStop) {
            val newInstruments = when (val type = current.type) {
                is State.Content.Type.Group -> groupLoader(type.id, page, pageSize)
                is State.Content.Type.SubGroup -> subGroupLoader(type.id, page, pageSize)
                is State.Content.Type.Search   -> {
                    searchLoader(type.query, page, pageSize)
                }
            }

            // Any failure aborts the whole refresh, keeping the old list and exhausted flag.
            if (newInstruments == null) return

            if (newInstruments.isEmpty()) {
                shouldStop = true
                break
            }

            collected.addAll(newInstruments)

            if (newInstruments.size < pageSize) {
                shouldStop = true
            } else {
                page++
            }
        }

        // Update exhausted state: true if an empty or short page stopped the loading
        exhausted = shouldStop

        // The list is swapped only after every page succeeded, so observers never see a partial
        // refresh.
        instruments.clear()
        instruments.addAll(instrumentMapper(collected))
        onInstrumentsUpdated(instruments)
    }

    /**
     * For Error or Loading, the list is emptied and further loads are blocked. For Content, the
     * state is bound to the shared list and the first page is loaded.
     */
    suspend fun reset(state: State) {
        mutex.withLock {
            pageNumber = 0
            when (state) {
                State.Error.ConnectionError, State.Error.UnknownError, State.Loading -> {
                    instruments.clear()
                    exhausted = true
                    mutableState.update { state }
                }
                is State.Content -> {
                    exhausted = false
                    // The list in the passed state is swapped for the internal one, so the state
                    // and the paginator update the same list.
                    mutableState.update { state.copy(instruments = instruments) }
                    loadPage(true)
                }
            }
        }
    }

    /**
     * Replaces the first match in place and returns it, or null if no item matches. It does not
     * take the mutex.
     */
    fun updateItem(
        predicate: (InstrumentUi) -> Boolean,
        transform: (InstrumentUi) -> InstrumentUi
    ): InstrumentUi? {
        for (i in instruments.indices) {
            val instrument = instruments[i]
            if (predicate(instrument)) {
                val updatedInstrument = transform(instrument)
                instruments[i] = updatedInstrument
                return updatedInstrument
            }
        }
        return null
    }

    companion object {
        const val DEFAULT_PAGE_COUNT = 8
    }
}
