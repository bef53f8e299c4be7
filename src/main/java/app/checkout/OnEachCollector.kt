/*
 * Fetches countries matching the query from the view model's repository. Each emitted result is
 * passed to ItemsToCacheCollector, then to CountriesCollector. The coroutineScope argument is
 * unused.
 */
package app.checkout

import kotlinx.coroutines.flow.onEach

class OnEachCollector(
    private val source: io.primer.android.internal.CountryViewModel,
    private val query: String,
) {
    suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
        val flow =
            source.repository.fetch(CountryQuery(query)).onEach(ItemsToCacheCollector(source))
        flow.collect(
            CountriesCollector(source),
        )
    }
}
