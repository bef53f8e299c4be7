/*
 * Holds the state of a country selector: title, selection kind, chosen countries and initial
 * choices, plus the filter text and the full, filtered and selectable country lists, which default
 * to empty.
 */
package app.country.selection

import app.selection.Selectable
import app.util3.EMPTY
import com.pelmemex.core.tea.Tea
import com.pelmemex.feature.country.domain.model.Country

data class CountrySelectorState(
    val title: String,
    val selectorType: SelectionKind,
    val selectedCountries: Set<Country>,
    val initiallySelected: List<String>,
    val filterText: String = String.EMPTY,
    val countries: List<Country> = emptyList(),
    val filteredCountries: List<Country> = emptyList(),
    val filteredCountriesSelectable: List<Selectable<Country>> = emptyList()
) : Tea.State {

    /**
     * Lists every field under the name State rather than the class name.
     */
    override fun toString(): String =
        "State(title=$title, selectorType=$selectorType, selectedCountries=$selectedCountries, " +
            "initiallySelected=$initiallySelected, filterText=$filterText, countries=$countries, " +
            "filteredCountries=$filteredCountries, filteredCountriesSelectable=$filteredCountriesSelectable)"
}
