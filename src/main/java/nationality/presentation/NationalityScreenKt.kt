/*
 * Builds a Compose screen for picking countries or nationalities. It has a filter field, a divider
 * and a lazy list whose rows depend on state.selectorType. There is also a top bar with back
 * navigation and, for the two multi-select kinds, a bottom bar with chips and a next button. Every
 * user action goes through dispatch as a lambda with a CountrySelectorState receiver that returns
 * a NationalityTea.Msg, so the caller decides when and against which state the message is built.
 * Single-select kinds read state.filteredCountries, and multi-select kinds read
 * state.filteredCountriesSelectable.
 */
package nationality.presentation

import app.country.selection.CountrySelectorState
import app.country.selection.SelectionKind
import app.resources2.ResourceIds
import app.selection.Selectable
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.topappbar.FxTopAppBar
import app.topappbar.getDefaultNavigationAction
import androidx.compose.material3.TopAppBarDefaults
import app.uikit.button.FxPrimaryButton
import app.uikit.textfield.FxTextField
import app.util3.pxToDp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pelmemex.feature.country.domain.model.Country
import com.pelmemex.feature.nationality.presentation.viewmodel.NationalityTea
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import uikit.chip.ChipsLazyRowGroup
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun NationalityScreen(
    scaffoldState: ScaffoldState,
    state: CountrySelectorState,
    modifier: Modifier = Modifier,
    dispatch: (CountrySelectorState.() -> NationalityTea.Msg) -> Unit,
) {
    // Holds a height in pixels that becomes the list's bottom content padding. It starts at 0,
    // which gives the list no extra bottom padding.
    var bottomBarHeight by remember { mutableStateOf(0) }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = { TopBarContent(state = state, dispatch = dispatch) },
        bottomBar = { BottomBarContent(state = state, dispatch = dispatch) },
        backgroundColor = FxTheme.color.fill.c100,
        content = { padding ->
            ConstraintLayout(modifier = Modifier.padding(padding).fillMaxSize()) {
                // The third reference, dividerBottom, is attached to the LazyColumn, not to a
                // divider. The filter field and the Spacer use the other two.
                val (filter, dividerBelow, dividerBottom) = createRefs()

                // The field is controlled: it shows state.filterText, and each keystroke only
                // dispatches OnFilterChanged with the new text. Typed text appears once the state
                // carries it back.
                FxTextField(
                    value = state.filterText,
                    testTag = "masked_text_nat_id",
                    modifier =
                        Modifier
                            .constrainAs(filter) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // Pinned to the top and stretched between both sides. The padding
                                // comes after constrainAs, so the 16dp inset falls inside the
                                // constrained bounds.
                                top.linkTo(parent.top)
                            }
                            .padding(16.dp)
                            .withAutoTestResId("filter"),
                    onValueChange = {
                        dispatch { NationalityTea.Msg.OnFilterChanged(it) }
                    },
                    placeholder = { Text(text = stringResource(ResourceIds.filterHint)) },
                )

                Spacer(
                    modifier =
                        Modifier
                            .constrainAs(dividerBelow) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // A 1dp stroke-coloured line that sits directly under the filter
                                // field, whatever height the field ends up with.
                                top.linkTo(filter.bottom)
                            }
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(color = FxTheme.color.stroke.c100),
                )

                // The bottom content padding converts bottomBarHeight from pixels with pxToDp.
                // This lets the last rows scroll above anything that bottomBarHeight accounts for,
                // without shrinking the list itself.
                LazyColumn(
                    modifier =
                        Modifier.constrainAs(dividerBottom) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The list is bounded between the divider and the parent bottom. With
                            // bias 0f, a list shorter than that space stays against the divider
                            // instead of centring.
                            linkTo(top = dividerBelow.bottom, bottom = parent.bottom, bias = 0f)
                        },
                    contentPadding =
                        PaddingValues(
                            bottom = pxToDp(bottomBarHeight.toFloat()).dp,
                        ),
                ) {
                    // COUNTRY and NATIONALITY list plain Country values from filteredCountries.
                    // The two MULTIPLE kinds list Selectable<Country> wrappers from
                    // filteredCountriesSelectable so rows can show their selected state.
                    when (state.selectorType) {
                        SelectionKind.COUNTRY ->
                            countryItems(
                                countries = state.filteredCountries,
                                dispatch = dispatch,
                            )
                        SelectionKind.MULTIPLE_COUNTRIES ->
                            selectableCountryItems(
                                selectableCountries = state.filteredCountriesSelectable,
                                dispatch = dispatch,
                            )
                        SelectionKind.NATIONALITY ->
                            nationalityItems(
                                nationalities = state.filteredCountries,
                                dispatch = dispatch,
                            )
                        SelectionKind.MULTIPLE_NATIONALITIES ->
                            selectableNationalityItems(
                                selectableNationalities = state.filteredCountriesSelectable,
                                dispatch = dispatch,
                            )
                    }
                }
            }
        },
    )
}

@Composable
private fun TopBarContent(
    state: CountrySelectorState,
    modifier: Modifier = Modifier,
    dispatch: (CountrySelectorState.() -> NationalityTea.Msg) -> Unit,
) {
    // A new pinnedScrollBehavior is requested on each composition of this bar. The back action
    // sends BackClicked and never reads state.
    FxTopAppBar(
        testTag = "title",
        title = state.title,
        behavior = TopAppBarDefaults.pinnedScrollBehavior(),
        modifier = modifier,
        navigationAction = getDefaultNavigationAction { dispatch { NationalityTea.Msg.BackClicked } },
    )
}

@Composable
private fun BottomBarContent(
    state: CountrySelectorState,
    modifier: Modifier = Modifier,
    dispatch: (CountrySelectorState.() -> NationalityTea.Msg) -> Unit,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = FxTheme.color.fill.c100,
    ) {
        // For COUNTRY and NATIONALITY, this check fails and the Surface renders no content. Only
        // multi-select screens get the divider, chips and next button.
        if (
            state.selectorType
                in
                listOf(
                    SelectionKind.MULTIPLE_COUNTRIES,
                    SelectionKind.MULTIPLE_NATIONALITIES,
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Spacer(
                    modifier =
                        Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .background(color = FxTheme.color.stroke.c100),
                )

                // One chip per entry of selectedCountries, labelled with its name. The click
                // callback's argument is forwarded unchanged into OnCountryRemoved.
                ChipsLazyRowGroup(
                    testTag = "registration_chip_id",
                    chips = state.selectedCountries.map { it.name }.toImmutableList(),
                    modifier =
                        Modifier
                            .padding(start = 4.dp, top = 16.dp, end = 4.dp)
                            .fillMaxWidth(),
                    onItemClick = { dispatch { NationalityTea.Msg.OnCountryRemoved(it) } },
                )
                // Sends OnApplySelectionClicked. It is the only control on this screen that sends
                // that message, so multi-select choices are confirmed only from here.
                FxPrimaryButton(
                    text = stringResource(ResourceIds.nextButtonText),
                    testTag = "next_button_inner",
                    modifier =
                        Modifier
                            .padding(horizontal = 32.dp, vertical = 16.dp)
                            .withAutoTestResId("nextButton"),
                    onClick = { dispatch { NationalityTea.Msg.OnApplySelectionClicked } },
                )
            }
        }
    }
}

/**
 * Each Country becomes a CountryItem, and a click sends OnCountrySelected with that exact country.
 * No key is passed to items, so rows are identified by position and shift when the filter changes
 * the list.
 */
private fun LazyListScope.countryItems(
    countries: List<Country>,
    dispatch: (CountrySelectorState.() -> NationalityTea.Msg) -> Unit,
) {
    items(countries) { country ->
        CountryItem(
            country = country,
            onClick = {
                dispatch { NationalityTea.Msg.OnCountrySelected(country) }
            },
        )
    }
}

/**
 * Passes the Selectable wrapper to CountryItem so it can draw the selected state, but unwraps
 * .data for the message. The same OnCountrySelected is sent whether the row is currently selected
 * or not.
 */
private fun LazyListScope.selectableCountryItems(
    selectableCountries: List<Selectable<Country>>,
    dispatch: (CountrySelectorState.() -> NationalityTea.Msg) -> Unit,
) {
    items(selectableCountries) { selectableCountry ->
        CountryItem(
            item = selectableCountry,
            onClick = {
                dispatch { NationalityTea.Msg.OnCountrySelected(selectableCountry.data) }
            },
        )
    }
}

/**
 * Same as selectableCountryItems but draws NationalityItem rows. Clicks still send
 * OnCountrySelected with the wrapped Country.
 */
private fun LazyListScope.selectableNationalityItems(
    selectableNationalities: List<Selectable<Country>>,
    dispatch: (CountrySelectorState.() -> NationalityTea.Msg) -> Unit,
) {
    items(selectableNationalities) { selectableNationality ->
        NationalityItem(
            item = selectableNationality,
            onClick = {
                dispatch { NationalityTea.Msg.OnCountrySelected(selectableNationality.data) }
            },
        )
    }
}

/**
 * Single-select nationality rows take the plain Country from filteredCountries, mirroring
 * countryItems with NationalityItem instead of CountryItem.
 */
private fun LazyListScope.nationalityItems(
    nationalities: List<Country>,
    dispatch: (CountrySelectorState.() -> NationalityTea.Msg) -> Unit,
) {
    items(nationalities) { nationality ->
        NationalityItem(
            country = nationality,
            onClick = {
                dispatch { NationalityTea.Msg.OnCountrySelected(nationality) }
            },
        )
    }
}
