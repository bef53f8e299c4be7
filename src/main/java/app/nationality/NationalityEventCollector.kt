/*
 * Handles one-off events from the nationality screen's view model by acting on the hosting
 * fragment. It can close the fragment through its router, post the chosen country keys or name as
 * a fragment result under the fragment's request and result keys, or show a snackbar. Screen state
 * is read when each event arrives, so an applied multi-selection carries the latest selection.
 */
package app.nationality

import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.country.selection.CountrySelectorState
import app.country.selection.SelectionKind
import com.pelmemex.feature.nationality.presentation.viewmodel.NationalityTea
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.material.ScaffoldState

class NationalityEventCollector(
    private val fragment: NationalityFragment,
    private val scaffoldState: ScaffoldState,
    private val state: State<CountrySelectorState>
) : FlowCollector<NationalityTea.Event> {

    override suspend fun emit(value: NationalityTea.Event) {
        when (value) {
            NationalityTea.Event.OnBackClick -> fragment.router.exit()
            NationalityTea.Event.OnMultiSelectionApply -> {
                val countries = arrayOf(
                    SelectionKind.MULTIPLE_COUNTRIES, SelectionKind.MULTIPLE_NATIONALITIES
                )
                // Only the two multi-select kinds publish the selected keys; for any other kind,
                // applying just closes the screen.
                if (countries.contains(state.value.selectorType)) {
                    fragment.setFragmentResult(
                        requestKey = fragment.requestKey,
                        bundleOf(fragment.resultKey to state.value.selectedCountries.map { it.key })
                    )
                }
                fragment.router.exit()
            }
            is NationalityTea.Event.OnShowErrorMessage -> scaffoldState.snackbarHostState.showSnackbar(message = value.message.orEmpty())
            is NationalityTea.Event.OnSingleItemClicked -> {
                // A single pick sends the country name as one string rather than a list of keys.
                fragment.setFragmentResult(
                    requestKey = fragment.requestKey,
                    bundleOf(fragment.resultKey to value.countryName)
                )
                fragment.router.exit()
            }
        }
    }
}
