/*
 * Renders the nationality step of a registration survey and decides when the user may move on.
 * Fields are looked up in screen.fieldList by question key and drawn as a nationality selector, a
 * multiple-nationality checkbox with a chip picker, a US tax payer checkbox and a masked tax code
 * input. Checkbox states arrive as Boolean parameters, taps leave through onIntent as functions
 * from RegistrationState to RegistrationMsg, selectors go to onFieldSelected, and typed text is
 * written straight into the field's text state. Next runs isStepValid and only on success clears
 * errors on the other-nationality and tax code fields and calls onNextClick.
 */
package registration.screen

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.uikit.button.FxPrimaryButton
import checkbox.FxCheckbox
import uikit.chip.ChipsLazyRowGroup
import com.pelmemex.core.uikit.modifier.doAfterFocusLost
import com.pelmemex.feature.survey.registration.presentation.viewmodel.RegistrationTea
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.Field
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.NationalityInfoScreen
import com.pelmemex.feature.survey.registration.presentation.viewmodel.model.SurveyScreen
import app.util3.EMPTY
import kotlinx.collections.immutable.toImmutableList
import app.components.FxErrorText
import app.components.FxLabel
import app.uikit.MaskPredicatesKt.maskPredicate
import app.test.moveTextFieldWithRect
import app.test.safeClickable
import app.test.withAutoTestResId
import survey.registration.textfield.SimpleQuestionField
import resources.R
import app.uikit.textfield.PelmeMexMaskedTextField
import app.theme.FxTheme
import app.survey2.QuestionTitle

/**
 * Stacks a scrollable question column and the Next button in one Box; the column fills the Box and
 * the button is aligned to its bottom centre, so it overlays the lower part of the column. The
 * Boolean flags are never changed here: toggles go out through onIntent and come back as new flag
 * values on recomposition.
 */
@Composable
fun NationalityStep(
    screen: NationalityInfoScreen,
    isOptionYesChecked: Boolean,
    isTaxCodeQuestionChecked: Boolean,
    isDeclarationChecked: Boolean,
    onIntent: ((RegistrationTea.RegistrationState) -> RegistrationTea.RegistrationMsg) -> Unit,
    onFieldSelected: (Field.Selector) -> Unit,
    modifier: Modifier = Modifier,
    onNextClick: (SurveyScreen) -> Unit
) {
    val scrollState = rememberScrollState()

    // remember is keyed on screen, so each lookup is recreated when a new screen arrives.
    // derivedStateOf re-runs a lookup only when a snapshot state read inside it changes.
    val nationalityField = remember(screen) {
        derivedStateOf { findNationalityField(screen) }
    }
    val moreNationalitiesField = remember(screen) {
        derivedStateOf { findMoreThanOneNationalityField(screen) }
    }
    val otherNationalitiesField = remember(screen) {
        derivedStateOf { findNationalityOtherField(screen) }
    }
    val taxCodeField = remember(screen) {
        derivedStateOf { findTaxCodeEditable(screen) }
    }
    val usTaxPayerField = remember(screen) {
        derivedStateOf { findUsTaxPayerField(screen) }
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxSize()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.verticalScroll(scrollState).fillMaxSize()
        ) {
            QuestionTitle(screen.title, Modifier.withAutoTestResId("description"))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(top = 24.dp)
            ) {
                // The nationality question is drawn only when a field keyed nationality exists.
                nationalityField.fieldFromState()?.let {
                    SimpleQuestionField(it, onFieldSelected)
                }

                // Arguments are positional: the moreThanOneNationality field fills the parameter
                // named isUsTaxPayerChecked, the nationalityOther field fills taxCodeField and the
                // tax code field fills usTaxPayerField, so inside otherNationality those names
                // refer to these fields.
                otherNationality(isOptionYesChecked,
                    moreNationalitiesField.moreThanOneNationalityFromState(),
                    otherNationalitiesField.fieldFromState(),
                    taxCodeField.editableFromState(),
                    onIntent
                )  { field ->
                    onFieldSelected(field)
                }

                // Positional again: the usTaxPayer field fills otherNationalityField, which only
                // decides whether the US tax payer checkbox row is shown, and the tax code field
                // fills usTaxPayerField, which taxCodeField draws as the masked input.
                taxCode(
                    usTaxPayerField.usTaxPayerFieldFromState(),
                    taxCodeField.editableFromState(), isTaxCodeQuestionChecked, isDeclarationChecked, onIntent = onIntent
                )
            }
        }
        // The button is always enabled; on an invalid step a click does nothing beyond the
        // validate() calls made inside isStepValid.
        FxPrimaryButton(
            stringResource(R.string.next),
            "next_button_inner",
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter)
                .withAutoTestResId("nextButton"),
            onClick = {
                onNextClicked(
                    onNextClick,
                    screen,
                    isTaxCodeQuestionChecked,
                    isOptionYesChecked,
                    taxCodeField,
                    otherNationalitiesField
                )
            }
        )
    }
}

/**
 * Runs the step check and, only when it passes, hides any error on the nationalityOther and tax
 * code fields before passing the screen to onNextStep. isStepValid can pass while the
 * other-nationality validate() returned false, as long as its text is not blank, and the
 * hideError() calls run after that check.
 */
private fun onNextClicked(
    onNextStep: (NationalityInfoScreen) -> Unit,
    screen: NationalityInfoScreen,
    taxCodeQuestionChecked: Boolean,
    OtherNationalityQuestionChecked: Boolean,
    mTaxCodeEditable: State<Field.Editable?>,
    otherNationalitiesField: State<Field?>
) {
    // OtherNationalityQuestionChecked is passed on as hasMoreThanOneNationality, so the
    // other-nationality check applies only while the multiple-nationality box is ticked.
    if (isStepValid(taxCodeQuestionChecked,
            OtherNationalityQuestionChecked,
            mTaxCodeEditable,
                otherNationalitiesField)
    ) {
        val otherNationalities = otherNationalitiesField.fieldFromState()
        otherNationalities?.hideError()
        val taxField = mTaxCodeEditable.editableFromState()
        taxField?.hideError()
        onNextStep(screen)
    }
}

// The other nationalities only block the step when they fail validation and are empty.
private fun isStepValid(
    taxCodeQuestionChecked: Boolean,
    hasMoreThanOneNationality: Boolean,
    mTaxCodeEditable: State<Field.Editable?>,
    otherNationalitiesField: State<Field?>
): Boolean {
    // The tax code is checked only while its question is ticked: validate() runs first and a false
    // result fails the step, then blank text fails it too; with no tax code field both checks are
    // skipped. Example: ticked, validate() true, text of three spaces fails at the blank test.
    if (taxCodeQuestionChecked) {
        mTaxCodeEditable.editableFromState()?.let {
            if (!it.validate()) return false
        }
        mTaxCodeEditable.editableFromState()?.text?.value?.let {
            if (it.isBlank()) return false
        }
    }

    // Example: box ticked and validate() false with text "Italy" passes; the same with blank or
    // null text fails. The text is read only when validate() returned false, and a missing
    // nationalityOther field passes.
    if (hasMoreThanOneNationality) {
        otherNationalitiesField.fieldFromState()?.let {
            if (!it.validate() && otherNationalitiesField.fieldFromState()
                    ?.text?.value.isNullOrBlank()
            ) return false
        }
    }

    // Reached when no check failed, including when neither box is ticked.
    return true
}

/**
 * Draws the multiple-nationality checkbox row and, while isOptionYesChecked is true, the
 * other-nationality picker under it; everything is skipped when the field in isUsTaxPayerChecked
 * is null.
 */
@Composable
private fun otherNationality(
    isOptionYesChecked: Boolean,
    isUsTaxPayerChecked: Field?,
    taxCodeField: Field?,
    usTaxPayerField: Field?,
    onIntent: ((RegistrationTea.RegistrationState) -> RegistrationTea.RegistrationMsg) -> Unit,
    modifier: Modifier = Modifier,
    onFieldSelected: (Field.Selector) -> Unit
) {
    if (isUsTaxPayerChecked != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(top = 24.dp).fillMaxWidth().safeClickable {
                    // Tapping the row does the same as the checkbox handler below, using
                    // !isOptionYesChecked as the new value: leaving the ticked state first empties
                    // usTaxPayerField's text and sends OnToggleIsUsTaxPayer(false), then the
                    // toggle message is sent.
                    if (isOptionYesChecked) {
                        usTaxPayerField?.text?.value = ""
                        onIntent { state: RegistrationTea.RegistrationState ->
                            RegistrationTea.RegistrationMsg.OnToggleIsUsTaxPayer(false)
                        }
                    }
                    onIntent { state: RegistrationTea.RegistrationState ->
                        RegistrationTea.RegistrationMsg.OnToggleHaveMultipleNationality(!isOptionYesChecked)
                    }
                }
            ) {
                // The tick shown comes from the caller's isOptionYesChecked, so a change appears
                // only once onIntent leads to a new value being passed back.
                FxCheckbox("acknowledgmentSelection", isOptionYesChecked, Modifier,
                    onCheckedChange = {
                        // Unchecking clears the entered text and resets the US tax payer answer
                        if (!it) {
                            usTaxPayerField?.text?.value = ""
                            onIntent { state: RegistrationTea.RegistrationState ->
                                RegistrationTea.RegistrationMsg.OnToggleIsUsTaxPayer(false)
                            }
                        }
                        onIntent { state: RegistrationTea.RegistrationState ->
                            RegistrationTea.RegistrationMsg.OnToggleHaveMultipleNationality(it)
                        }
                    }
                )
                Text(
                    text = stringResource(R.string.more_than_one_nationality),
                    color = FxTheme.color.text.c500,
                    modifier = Modifier.withAutoTestResId("acknowledgment"),
                    style = FxTheme.typography.bodyM15
                )
            }

            // The picker is drawn only while the box is ticked; taxCodeField here holds the
            // nationalityOther field from NationalityStep.
            if (isOptionYesChecked) {
                otherNationalityField(taxCodeField,
                    onIntent = onIntent,
                    modifier = Modifier.withAutoTestResId("otherNationalityField"),
                    onFieldSelected = { field ->
                        onFieldSelected(field)
                    })
            }
        }
    }
}

/**
 * Shows the other-nationality selector as a tappable box with a label, a chip per chosen
 * nationality and a 1 dp divider; anything that is not a Field.Selector, null included, draws
 * nothing. Tapping the box hands the selector to onFieldSelected, while a chip click passes its
 * string to TextChangeListener, which sends OnNationalityRemoved for it.
 */
@Composable
private fun otherNationalityField(
    moreNationalitiesField: Field?,
    modifier: Modifier = Modifier,
    onIntent: ((RegistrationTea.RegistrationState) -> RegistrationTea.RegistrationMsg) -> Unit = {},
    onFieldSelected: (Field.Selector) -> Unit = {}
) {
    if (moreNationalitiesField is Field.Selector) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            // Selected nationalities are stored as one comma separated text
            val listItem = moreNationalitiesField.text.value.split(", ").filter { it != String.EMPTY }
            // The split in listItem uses exactly comma plus space: text "Italy, Spain" gives two
            // chips, while "Italy,Spain" stays one chip.
            ConstraintLayout(
                modifier = Modifier
                    .safeClickable { onFieldSelected(moreNationalitiesField) }
                    .fillMaxWidth()
                    .background(
                        FxTheme.color.fill.c150,
                        RoundedCornerShape(4.dp, 4.dp, 2.dp, 2.dp)
                    )
            ) {
                val (label, chips, divider) = createRefs()
                // With chips present the label shrinks to caption style with 6 dp top and no
                // bottom padding so the chips fit under it; with none it uses body style and 14 dp
                // above and below, standing in as the prompt.
                Text(
                    text = stringResource(moreNationalitiesField.label),
                    modifier = Modifier
                        .constrainAs(label, ConstraintFillParent)
                        .padding(
                            start = 16.dp,
                            top = if (listItem.isNotEmpty()) 6.dp else 14.dp,
                            end = 16.dp,
                            bottom = if (listItem.isNotEmpty()) 0.dp else 14.dp
                        ),
                    color = FxTheme.color.text.c400,
                    style = if (listItem.isNotEmpty()) FxTheme.typography.captionM12 else FxTheme.typography.bodyL17
                )

                // The chip row is placed under the label by ConstraintBelowAnchor; both it and the
                // TextChangeListener are remembered, keyed on label and onIntent, so new instances
                // are made only when those keys change.
                if (listItem.isNotEmpty()) {
                    ChipsLazyRowGroup(
                        "registration_other_chip_id",
                        listItem.toImmutableList(),
                        Modifier
                            .height(40.dp)
                            .padding(top = 4.dp, bottom = 6.dp)
                            .constrainAs(chips, remember(label) { ConstraintBelowAnchor(label) }),
                        itemSpacing = 10.dp,
                        chipHeight = 40.dp,
                        chipHorizontalPadding = 16.dp,
                        iconSize = 20.dp,
                        iconSpacing = 12.dp,
                        chipVerticalPadding = 4.dp,
                        textStyle = FxTheme.typography.bodyM15,
                        textColor = FxTheme.color.text.c600,
                        horizontalArrangement = Arrangement.Start,
                        onItemClick = remember(onIntent) { TextChangeListener(onIntent) }
                    )
                }
                // The divider is pinned to the bottom and both sides of the box by
                // ConstraintParentEdges.
                Spacer(
                    modifier = Modifier
                        .constrainAs(divider, ConstraintParentEdges)
                        .height(1.dp)
                        .fillMaxWidth()
                        .background(FxTheme.color.stroke.c300)
                )
            }
            // error is a property of a type from another module, so Kotlin only smart casts a
            // local copy to ShownWithMessage to read messageRes.
            val error = moreNationalitiesField.error
            if (error is Field.FieldError.ShownWithMessage) {
                FxErrorText(
                    "text_error_text_id",
                    error.messageRes,
                    Modifier.fillMaxWidth().padding(start = 8.dp).withAutoTestResId("otherNationalityFieldError")
                )
            }
        }
    }
}

/**
 * Column holding the US tax payer checkbox row, drawn only when the first argument is non-null,
 * and then the tax code input built from the second argument. The row tap sends
 * OnToggleIsUsTaxPayer with the negation of isDeclarationChecked and the checkbox sends its new
 * checked value, so both end in the same message.
 */
@Composable
private fun taxCode(
    otherNationalityField: Field?,
    usTaxPayerField: Field?,
    isTaxCodeQuestionChecked: Boolean,
    isDeclarationChecked: Boolean,
    modifier: Modifier = Modifier,
    onIntent: ((RegistrationTea.RegistrationState) -> RegistrationTea.RegistrationMsg) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.padding(top = 24.dp)
    ) {
        if (otherNationalityField != null) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().safeClickable {
                    onIntent { state ->
                        RegistrationTea.RegistrationMsg.OnToggleIsUsTaxPayer(!isDeclarationChecked) }
                }
            ) {
                FxCheckbox(
                    "acknowledgmentSelection_2",
                    isDeclarationChecked,
                    Modifier,
                    onCheckedChange = { checked ->
                        onIntent {
                            RegistrationTea.RegistrationMsg.OnToggleIsUsTaxPayer(checked)
                        }
                    }
                )
                Text(
                    text = stringResource(R.string.us_tax_payer),
                    color = FxTheme.color.text.c500,
                    modifier = Modifier.withAutoTestResId("acknowledgmentSelection_2"),
                    style = FxTheme.typography.bodyM15
                )
            }
        }
        // The tax code input is added regardless of isTaxCodeQuestionChecked; that flag only sets
        // its opacity inside taxCodeField.
        taxCodeField(isTaxCodeQuestionChecked, usTaxPayerField)
    }
}

/**
 * Masked tax code input that draws nothing when editableField is null. Every change writes the
 * text into the field and calls validate(), and losing focus validates again; isError and the
 * error line below both follow editableField.error.
 */
@Composable
private fun taxCodeField(
    isQuestionYesChecked: Boolean,
    editableField: Field?,
    modifier: Modifier = Modifier
) {
    // The field keeps its place in the layout and is only hidden
    val animatedAlpha: Float = if (isQuestionYesChecked) 1f else 0f
    if (editableField != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            val coroutineScope = rememberCoroutineScope()
            // One mask string feeds both the visible mask and maxLength through maskPredicate, so
            // editing it here keeps the two in step.
            val maskString = "###-##-####"
            PelmeMexMaskedTextField(
                value = editableField.text.value,
                mask = maskString,
                testTag = "masked_text_id",
                onValueChange = {
                    editableField.text.value = it
                    editableField.validate()
                },
                modifier = Modifier
                    .doAfterFocusLost { editableField.validate() }
                    .alpha(animatedAlpha)
                    .moveTextFieldWithRect(coroutineScope)
                    .withAutoTestResId("taxQuestion"),
                labelContent = {
                    FxLabel("text_error_label_text_id", editableField.label)
                },
                placeholderContent = {},
                maxLength = maskPredicate(maskString),
                isError = editableField.error.isShown,
                keyboardType = KeyboardType.Decimal
            )
            // Local copy for the same smart cast reason as in otherNationalityField.
            val editError = editableField.error
            if (editError is Field.FieldError.ShownWithMessage) {
                FxErrorText(
                    "text_error_label_text_id",
                    editError.messageRes,
                    Modifier.fillMaxWidth().padding(start = 8.dp).withAutoTestResId("taxQuestionError")
                )
            }
        }
    }
}

/**
 * These four accessors only return the State's current value; reading value during composition
 * subscribes the caller to that derived state, so the UI recomposes when the lookup result
 * changes.
 */
private fun State<Field?>.fieldFromState(): Field? {
    val fieldState = this
    return fieldState.value
}

private fun State<Field.Editable?>.editableFromState(): Field.Editable? {
    val fieldState = this
    return fieldState.value
}

private fun State<Field?>.usTaxPayerFieldFromState(): Field? {
    val fieldState = this
    return fieldState.value
}

private fun State<Field?>.moreThanOneNationalityFromState(): Field? {
    val fieldState = this
    return fieldState.value
}

/**
 * Each lookup returns the first fieldList entry whose question key matches, so a later entry with
 * the same key is ignored, or null when none matches.
 */
private fun findNationalityField(screen: NationalityInfoScreen): Field? {
    return screen.fieldList.firstOrNull { it.question.key == "nationality" }
}

private fun findMoreThanOneNationalityField(screen: NationalityInfoScreen) : Field? {
    return screen.fieldList.firstOrNull { it.question.key == "moreThanOneNationality" }
}

private fun findNationalityOtherField(screen: NationalityInfoScreen) : Field? {
    return screen.fieldList.firstOrNull { it.question.key == "nationalityOther" }
}

/**
 * A taxCode entry that is not a Field.Editable gives null just like a missing one, so the tax code
 * input is not drawn and isStepValid skips its checks.
 */
private fun findTaxCodeEditable(screen: NationalityInfoScreen): Field.Editable? {
    return screen.fieldList.firstOrNull { it.question.key == "taxCode" } as? Field.Editable
}

private fun findUsTaxPayerField(screen: NationalityInfoScreen): Field? {
    return screen.fieldList.firstOrNull { it.question.key == "usTaxPayer" }
}
