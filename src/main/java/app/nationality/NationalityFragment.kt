/*
 * Hosts the country or nationality selection screen, reading its request key, result key,
 * selection kind and preselected countries from the arguments that getInstance packs. The view
 * model is built from these values through an injected assisted factory. The Compose content
 * renders the view model's state and passes every emitted event to NationalityEventCollector,
 * which returns results under the same keys.
 */
package app.nationality

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.country.selection.CountrySelectorState
import app.country.selection.SelectionKind
import app.util3.EMPTY
import app.resources2.ResourceIds
import unnamed.args
import com.pelmemex.direct.ui.auth.register.full.nationality.BaseNationalityFragment
import com.pelmemex.feature.nationality.presentation.viewmodel.NationalityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nationality.presentation.NationalityScreen
import androidx.compose.material.rememberScaffoldState

@AndroidEntryPoint
class NationalityFragment : BaseNationalityFragment() {

    internal val requestKey by args("request_key", String.EMPTY)
    internal val resultKey by args("result_key", String.EMPTY)
    /**
     * Falls back to a single country pick when the argument is absent.
     */
    private val selectorType by args("selector_type", SelectionKind.COUNTRY)
    private val selectedCountries by args("selected_countries", emptyList<String>())

    @Inject
    lateinit var assistedFactory: NationalityViewModel.Factory

    private val viewModel: NationalityViewModel by viewModels {
        // The title resource is chosen by selectorType.isCountry, and the initial state starts
        // with an empty set alongside the preselected country keys.
        val stateSelected = if (selectorType.isCountry) getString(ResourceIds.country_title) else getString(ResourceIds.nationality_title)
        val state = CountrySelectorState(stateSelected, selectorType, emptySet(), selectedCountries)

        NationalityViewModel.providesFactory(assistedFactory, state)
    }

    @Composable
    override fun ScreenContent() {
        val state = viewModel.viewState.collectAsState()
        val scaffoldState = rememberScaffoldState()
        // Keyed on the event flow, so collection starts once in this composition and restarts only
        // if a different flow instance is supplied.
        LaunchedEffect(viewModel.event) {
            viewModel.event.collect(NationalityEventCollector(this@NationalityFragment, scaffoldState, state))
        }

        NationalityScreen(scaffoldState, state.value, dispatch = viewModel::msg)
    }

    companion object {

        /**
         * resultKey is stored under "request_key" and resultPath under "result_key", so callers
         * must listen with resultKey and read the value at resultPath.
         */
        fun getInstance(resultKey: String, resultPath: String, selectorType: SelectionKind, selectedCountries: List<String>): NationalityFragment {
            return NationalityFragment().apply {
                arguments = bundleOf(
                    "request_key" to resultKey,
                    "result_key" to resultPath,
                    "selector_type" to selectorType,
                    "selected_countries" to selectedCountries
                )
            }
        }
    }
}
