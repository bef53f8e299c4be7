// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ListFlowMapper, which stores a list in the cache and emits what the source loads for it).
package app.checkout

import kotlinx.coroutines.flow.Flow

/** A list's cache and the source that loads its entries. */
class ListRepository(val cache: ListCache, val source: ListSource) {
    interface ListCache {
        fun store(list: List<Any?>)
    }

    interface ListSource {
        fun load(list: List<Any?>): Flow<Any?>
    }

    companion object {
        fun cacheOf(repository: ListRepository): ListCache = repository.cache

        fun sourceOf(repository: ListRepository): ListSource = repository.source
    }
}
