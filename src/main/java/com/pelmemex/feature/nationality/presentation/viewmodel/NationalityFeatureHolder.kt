/*
 * Handles the nationality screen's LoadCountries effect by filtering a country list on a
 * background dispatcher and dispatching the result as a message. An effect that carries a
 * non-empty list is filtered directly. An empty list makes the holder fetch countries through the
 * injected use case first, and any exception from that fetch is dispatched as a LoadError message
 * instead.
 */
package com.pelmemex.feature.nationality.presentation.viewmodel

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.tea.ScopedTeaFeatureHolder
import com.pelmemex.feature.country.domain.model.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import country.loader.GetCountryListUseCase
import javax.inject.Inject

class NationalityFeatureHolder @Inject constructor(
    private val countriesUseCase: GetCountryListUseCase
) : ScopedTeaFeatureHolder.EffectHandlerBase<
        NationalityTea.Effect,
        NationalityTea.Msg,
        NationalityTea.Event,
        >(ScopedTeaFeatureHolder.ExecutionScope.FEATURE_HOLDER) {

    override suspend fun execute(
        effect: NationalityTea.Effect,
        dispatch: (NationalityTea.Msg) -> Unit,
        onEvent: (NationalityTea.Event) -> Unit
    ) = when (effect) {
        is NationalityTea.Effect.LoadCountries -> {
            val msg = filterCountriesInBackground(effect.initialCountries, effect.filterText)
            dispatch(msg)
        }
    }

    private suspend fun filterCountriesInBackground(
        initialCountries: List<Country>,
        filterText: String
    ): NationalityTea.Msg {
        return withContext(Dispatchers.Default) {
            // An empty list counts as not loaded yet and triggers a fetch, so a genuinely empty
            // list is fetched again on each effect.
            if (initialCountries.isNotEmpty()) {
                filterCountries(initialCountries, filterText)
            } else {
                try {
                    filterCountries(loadCountries(), filterText)
                } catch (e: Exception) {
                    mapError(e)
                }
            }
        }
    }

    private fun filterCountries(
        countries: List<Country>,
        filterText: String,
    ): NationalityTea.Msg {
        // Only filter once more than two characters have been entered
        val filtered = if (filterText.length > 2) {
            // Case-insensitive prefix match: for example "fra" keeps "France", while "fr" has only
            // two characters and returns every country unfiltered.
            countries.filter {
                it.name.startsWith(filterText, ignoreCase = true)
            }
        } else {
            countries
        }
        // Both the full and the filtered lists are returned; for filter text of two characters or
        // fewer they are the same list.
        return NationalityTea.Msg.OnCountriesLoaded(
            countries = countries,
            filteredCountries = filtered
        )
    }


    private fun mapError(
        error: Throwable,
    ) = NationalityTea.Msg.LoadError(
        error.message,
    )

    private suspend fun loadCountries(): List<Country> {
        val outcome = countriesUseCase()
        // Any non-Success outcome is thrown, so it ends as a LoadError rather than an empty
        // OnCountriesLoaded.
        if (outcome !is Outcome.Success) throw IllegalStateException("Country list could not be loaded")
        // A Success carrying null data becomes an empty list, which is then dispatched as
        // OnCountriesLoaded with two empty lists.
        return outcome.data.orEmpty()
    }
}
