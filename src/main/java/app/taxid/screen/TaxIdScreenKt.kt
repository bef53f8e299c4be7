/*
 * Renders a tax-ID entry screen with one block per country in the state, each holding a text
 * field, a skip checkbox and, when skipped, a skip-reason dropdown. Each block reads its skip flag
 * and reason index from writable flows on the country object; the checkbox and dropdown write
 * those flows directly, and typed IDs go out through onTaxIdChanged. TaxId combines the
 * per-country skip flags and validation into the enabled state of the Next button. A secondary
 * button toggles a modal bottom sheet that asks the user to confirm skipping; confirming calls
 * onDismissClick, and cancelling only hides the sheet.
 */
package app.taxid.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources2.R
import app.theme.FxTheme
import app.test.safeClickable
import button.AppButtonDefaults
import app.uikit.button.FxEmptyButton
import app.uikit.button.FxEmptyIconButton
import app.uikit.button.FxPrimaryButton
import checkbox.FxCheckbox
import app.uikit.textfield.FxExposedDropdown
import app.uikit.textfield.FxTextField
import app.util3.EMPTY
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdState
import com.pelmemex.direct.temp_feature.taxId.presentation.TaxIdState.Companion.toStringRes
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import tax.model.TaxFactorType
import tax.model.TaxIdSkipReason

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TaxId(
    state: TaxIdState,
    onTaxIdChanged: (TaxIdState.TaxCountry, String) -> Unit,
    onNextClick: () -> Unit,
    onBackClick: () -> Unit = {},
    onDismissClick: () -> Unit = {},
) {
    // Scope tied to this composition, needed because showing and hiding the sheet are suspend
    // calls made from click handlers.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden, and with half expansion both skipped and rejected, so the sheet only moves
    // between Hidden and Expanded.
    val bottomSheetState =
        rememberModalBottomSheetState(
            ModalBottomSheetValue.Hidden,
            // The sheet is either fully expanded or hidden
            confirmValueChange = {
                it != ModalBottomSheetValue.HalfExpanded
            },
            skipHalfExpanded = true,
        )
    // Collects every country's skip flag, so a change to any checkbox recomposes this screen and
    // recomputes Next. With an empty country list, all returns true, so allSkipped is true.
    val allSkipped =
        state.countries.all {
            it.isSkipped.collectAsStateWithLifecycle().value
        }
    // Next is enabled when validation display is off and every ID validates, or when every country
    // is skipped. For two countries with valid IDs it is enabled only while checkValidity is
    // false; once checkValidity is true, it is enabled only if both are skipped.
    val isNextEnabled = (!state.checkValidity && state.countries.all { it.validate() }) || allSkipped
    // The sheet wraps the whole screen, so it opens over the scaffold and not inside the scrolling
    // column.
    ModalBottomSheetLayout(
        sheetContent = {
            SkipConfirmationBottomSheet(
                onSkipConfirmClick = {
                    onDismissClick()
                },
                onSkipCancelClick = {
                    coroutineScope.launch {
                        // Cancel only closes the sheet; skip flags and reasons stay as they are.
                        bottomSheetState.hide()
                    }
                },
            )
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetElevation = 8.dp,
        sheetBackgroundColor = FxTheme.color.fill.c100,
        sheetContentColor = FxTheme.color.fill.c100,
    ) {
        // The top bar has an empty title and only a back button, which forwards to onBackClick.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                    },
                    modifier = Modifier.fillMaxWidth(),
                    navigationIcon = {
                        FxEmptyIconButton(
                            iconResId = R.drawable.ic_back,
                            testTag = "back_icon_button_id",
                            colors =
                                AppButtonDefaults.emptyIconButtonColors(
                                    contentColor = FxTheme.color.stroke.c900
                                ),
                            onClick = onBackClick,
                        )
                    },
                    actions = {},
                    backgroundColor = FxTheme.color.fill.c100,
                    elevation = 0.dp,
                )
            },
            backgroundColor = FxTheme.color.fill.c100,
        ) {
            // Applies the scaffold's inner padding, so the content starts below the top bar.
            Box(modifier = Modifier.padding(it).fillMaxSize()) {
                // A single scrolling column holds the texts, every country block and the buttons,
                // so a long country list scrolls as one page.
                Column(
                    modifier =
                        Modifier.fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(bottom = 220.dp),
                ) {
                    Text(
                        text = stringResource(R.string.tax_id_title),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
                        color = FxTheme.color.text.c600,
                        style = FxTheme.typography.displayL30,
                    )
                    Text(
                        text = stringResource(R.string.tax_id_description),
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp),
                        color = FxTheme.color.text.c600,
                        style = FxTheme.typography.bodyM15,
                    )

                    // One block per country, in list order. Every block gets the same validity
                    // flag and skip-reason list.
                    state.countries.forEach {
                        TaxIdElement(
                            it,
                            onTaxIdChanged = onTaxIdChanged,
                            checkValidity = state.checkValidity,
                            skipReasons = state.skipReasons,
                        )
                    }

                    // Both buttons sit after the last country block, inside the scrolled content.
                    Column(
                        modifier =
                            Modifier.padding(horizontal = 16.dp, vertical = 16.dp)
                                .align(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Uses the isNextEnabled value computed above, which already reflects each
                        // country's skip flag.
                        PrimaryButton(
                            enabled = isNextEnabled,
                            onClick = onNextClick,
                        )

                        // Secondary button
                        FxEmptyButton(
                            text = stringResource(R.string.tax_id_secondary_button),
                            testTag = "tax_id_secondary_button",
                            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
                            contentDescription = "tax_id_secondary_button_content",
                            onClick = {
                                coroutineScope.launch {
                                    // Toggles the sheet: a second tap while it is showing hides it
                                    // again.
                                    if (bottomSheetState.isVisible) {
                                        bottomSheetState.hide()
                                    } else {
                                        bottomSheetState.show()
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds one country block: a label chosen by the country type, the country name, the ID field,
 * the skip checkbox, and the reason dropdown while skipped.
 */
@Composable
internal fun TaxIdElement(
    taxCountry: TaxIdState.TaxCountry,
    onTaxIdChanged: (TaxIdState.TaxCountry, String) -> Unit,
    checkValidity: Boolean,
    skipReasons: ImmutableList<TaxIdSkipReason>,
    modifier: Modifier = Modifier,
) {
    // Both values are read from the country's flows on each composition. Writes from the checkbox
    // and dropdown go to the same flows, so the next composition reads the new values.
    var isSkipped = taxCountry.isSkipped.collectAsStateWithLifecycle().value
    var skipReasonIndex = taxCountry.skipReasonIndex.collectAsStateWithLifecycle().value
    // Resolved once here and reused for the field label.
    val countryName = stringResource(taxCountry.countryNameRes)

    Column(
        modifier = modifier.fillMaxWidth().background(FxTheme.color.fill.c100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is the nationality text for NATIONALITY and the country text for every other
        // factor type.
        Text(
            text =
                stringResource(
                    if (taxCountry.countryType ==
                            TaxFactorType.NATIONALITY
                    ) {
                        R.string.tax_id_nationality_label
                    } else {
                        R.string.tax_id_country_label
                    }
                ),
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
            color = FxTheme.color.text.c500,
            style = FxTheme.typography.bodyM15,
        )
        Text(
            text = countryName,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = FxTheme.color.text.c600,
            style = FxTheme.typography.bodyXLAccent20,
        )
        // Receives the skip flag so the field can be disabled while the country is skipped.
        TaxIdTextField(
            checkValidity = checkValidity,
            taxCountry = taxCountry,
            isSkipped = isSkipped,
            countryName = countryName,
            onTaxIdChanged = onTaxIdChanged,
        )
        // Checking the box clears the stored ID by sending an empty string through onTaxIdChanged;
        // unchecking leaves the field empty for the user to refill.
        TaxIdCheckbox(
            taxCountry = taxCountry,
            checked = isSkipped,
            onCheckedChange = {
                isSkipped = it
                if (it) {
                    onTaxIdChanged(taxCountry, String.EMPTY)
                }
            },
        )
        // The reason title and dropdown appear only while this country is skipped.
        if (isSkipped) {
            Text(
                text = stringResource(R.string.tax_id_skip_reason_title),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp),
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.bodyM15,
            )
            // Looks up the current reason by the stored index, so skipReasons must be non-empty
            // and the index within its range, or the list access throws. Items are shown in list
            // order, so a selected position maps straight back to skipReasons.
            FxExposedDropdown(
                value = stringResource(toStringRes(skipReasons[skipReasonIndex])),
                items = skipReasons.map { stringResource(toStringRes(it)) }.toImmutableList(),
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
                label = stringResource(R.string.tax_id_skip_reason_label),
                testTag = "exposed_dropdpwn_id",
                onItemSelected = { selectedEntry, selectedIndex ->
                    taxCountry.skipReasonIndex.value = selectedIndex
                    skipReasonIndex = selectedIndex
                },
            )
        }
    }
}

/**
 * Renders the skip checkbox with a clickable caption. Both the box and the caption write the
 * country's skip flow before calling onCheckedChange.
 */
@Composable
private fun TaxIdCheckbox(
    taxCountry: TaxIdState.TaxCountry,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier =
            Modifier.padding(start = 6.dp, end = 16.dp, top = 24.dp)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Passes the new value from the checkbox to the flow, then to the caller, which clears the
        // ID when it is true.
        FxCheckbox(
            checked = checked,
            testTag = "check_box_tin_id",
            onCheckedChange = {
                taxCountry.isSkipped.value = it
                onCheckedChange(it)
            },
        )
        // Tapping the caption flips the flag shown in this composition. For example, with checked
        // false it writes true and sends true, which is the same as tapping the box.
        Text(
            modifier =
                Modifier.fillMaxWidth().safeClickable {
                    taxCountry.isSkipped.value = checked.not()
                    onCheckedChange(checked.not())
                },
            text = stringResource(R.string.tax_id_skip_checkbox),
            color = FxTheme.color.text.c500,
            style = FxTheme.typography.bodyM15,
        )
    }
}

/**
 * Renders the ID input and, below it, an error line when needed. Both show an error only when
 * checkValidity is on and this country's ID fails validate().
 */
@Composable
private fun TaxIdTextField(
    checkValidity: Boolean,
    taxCountry: TaxIdState.TaxCountry,
    isSkipped: Boolean,
    countryName: String,
    onTaxIdChanged: (TaxIdState.TaxCountry, String) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every keystroke goes through onTaxIdChanged; the field shows taxCountry.taxId, so the
        // shown text follows whatever the caller stores.
        FxTextField(
            taxCountry.taxId,
            onValueChange = {
                onTaxIdChanged(taxCountry, it)
            },
            label = { Text(stringResource(R.string.tax_id_field_label, countryName)) },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            isError = checkValidity && !taxCountry.validate(),
            enabled = !isSkipped,
            testTag = "text_tax_id",
        )
        // Uses the same condition as isError, so the message and the field's error styling always
        // appear together.
        if (checkValidity && !taxCountry.validate()) {
            Text(
                text = stringResource(R.string.tax_id_invalid_error),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = FxTheme.color.text.danger,
                style = FxTheme.typography.captionM12,
            )
        }
    }
}

/**
 * Next button for the main screen; its enabled flag comes from TaxId's combined validity and skip
 * check.
 */
@Composable
private fun PrimaryButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    FxPrimaryButton(
        text = stringResource(R.string.common_next),
        testTag = "tax_id_primary_button",
        contentTag = "tax_id_primary_button_content",
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Renders the skip confirmation content shown inside the modal sheet. Its two actions are passed
 * in by TaxId and default to doing nothing.
 */
@Composable
private fun SkipConfirmationBottomSheet(
    modifier: Modifier = Modifier,
    onSkipConfirmClick: () -> Unit = {},
    onSkipCancelClick: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth().background(FxTheme.color.fill.c100),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Draws a small rounded bar at the top of the sheet.
        Spacer(
            Modifier.padding(vertical = 8.dp)
                .height(6.dp)
                .width(56.dp)
                .background(
                    color = FxTheme.color.stroke.c100,
                    shape = RoundedCornerShape(2.dp),
                )
        )
        Column(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.tax_id_skip_confirmation_title),
                modifier = Modifier.padding(top = 20.dp),
                color = FxTheme.color.text.c600,
                style = FxTheme.typography.bodyXLAccent20,
            )
            Text(
                text = stringResource(R.string.tax_id_skip_confirmation_message),
                modifier = Modifier.padding(top = 20.dp),
                color = FxTheme.color.text.c400,
                style = FxTheme.typography.bodyL17,
            )
            // The confirm action of the sheet, labelled with the common next text; TaxId wires it
            // to onDismissClick.
            FxPrimaryButton(
                text = stringResource(R.string.common_next),
                testTag = "common_next_button_id",
                onClick = { onSkipConfirmClick() },
                modifier = Modifier.padding(top = 24.dp),
            )
            // The cancel action of the sheet; TaxId wires it to hide the sheet without changing
            // any state.
            FxEmptyButton(
                text = stringResource(R.string.common_cancel),
                testTag = "empty_button_id",
                onClick = { onSkipCancelClick() },
                modifier = Modifier.padding(top = 12.dp, bottom = 32.dp),
            )
        }
    }
}
