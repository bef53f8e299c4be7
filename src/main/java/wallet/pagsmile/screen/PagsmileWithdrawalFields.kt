/*
 * Renders a two-level document entry form. It shows a parent document-type dropdown with an
 * optional masked number field, then a row with a child document-type dropdown and its own
 * optional masked number field. All values come from DocumentTypeViewState. Every user change
 * becomes an Action passed up through onAction and is not stored here, so the form only changes
 * when the caller supplies new state. The private handlers at the end map selections and edits to
 * their Action types, and PagsmileMaskedTextField gives both number fields the same label,
 * placeholder and error styling.
 */
package wallet.pagsmile.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources2.ResourceIds
import app.test.withAutoTestResId
import app.theme.FxTheme
import app.presentation.documents.DocumentTypeViewState
import app.ui.dropdown.TextFieldBindingDropdownItem
import app.uikit.MaskPredicatesKt
import app.util3.EMPTY
import app.uikit.textfield.PelmeMexMaskedTextField
import app.uikit.textfield.FxSelectableDropdownMenu
import com.pelmemex.core.uikit.textfield.model.SelectableDropdownItem
import com.pelmemex.wallet.withdrawal.pagsmile.presentation.component.state.PagsmileWithdrawalComponentData.Action

@Composable
internal fun PagsmileWithdrawalFields(
    state: DocumentTypeViewState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val parentDocumentTypeList = state.parentDocumentTypeList
    val childDocumentTypeList = state.childDocumentTypeList
    // When no item is flagged as selected, the first entry is shown as selected. first() throws on
    // an empty list, so each list must hold at least one item.
    val parentSelectedItem = parentDocumentTypeList.find { it.isSelected } ?: parentDocumentTypeList.first()
    val childSelectedItem = childDocumentTypeList.find { it.isSelected } ?: childDocumentTypeList.first()

    // A null textFieldInfo means the selected type takes no number, and the matching text field is
    // left out of the layout.
    val parentTextFieldInfo = parentSelectedItem.textFieldInfo
    val childTextFieldInfo = childSelectedItem.textFieldInfo

    // The requester is remembered across recompositions and attached to both number fields below.
    val focusRequester = remember { FocusRequester() }
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The selection lambda is remembered with onAction as its key, so a new lambda is built
        // only when the callback itself changes. The index it receives is passed on but not used.
        FxSelectableDropdownMenu(
            item = parentSelectedItem,
            label = stringResource(ResourceIds.parentDocumentTypeTitle),
            placeholderText = String.EMPTY,
            errorText = String.EMPTY,
            testTag = "pag_smile_parent_document_type_field",
            modifier = Modifier
                .fillMaxWidth(),
            items = parentDocumentTypeList,
            onItemSelected = remember(onAction) { { item, index -> onParentDocumentTypeSelected(onAction, item, index) } },
        )
        // composed gives this field its own remembered wasFocused flag, separate from the child
        // field's flag.
        parentTextFieldInfo?.let { info ->
            PagsmileMaskedTextField(
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .composed {
                        // Reports a focus loss only once the field has been focused before.
                        var wasFocused by remember { mutableStateOf(false) }
                        // The unfocused callback that arrives before the user ever touches the
                        // field is ignored. For example, the field is unfocused when shown, so
                        // nothing is sent; a tap sets the flag; leaving the field then sends
                        // OnTextFieldFocusChanged(false).
                        onFocusChanged { focusState ->
                            if (focusState.isFocused) {
                                wasFocused = true
                            } else if (wasFocused) {
                                // After the first focus, every later unfocused callback sends the
                                // action again. Gaining focus never sends one, so only false is
                                // ever reported.
                                onAction(Action.OnTextFieldFocusChanged(false))
                            }
                        }
                    }
                    .padding(top = 16.dp)
                    .height(52.dp)
                    .fillMaxWidth(),
                info = info,
                labelTestTag = "pag_smile_parent_text_field_label",
                fieldTestTag = "pag_smile_parent_document_number",
                onValueChange = remember(onAction) { { value -> onParentDocumentNumberChanged(onAction, value) } }
            )
        }
        // The top padding sits on the Row, so the child number field inside it has no padding of
        // its own.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // This dropdown has a fixed width of 140dp and can be disabled through
            // state.isChildDocumentTypeListIsEnabled. The number field beside it fills the
            // remaining width.
            FxSelectableDropdownMenu(
                item = childSelectedItem,
                label = stringResource(ResourceIds.childDocumentTypeTitle),
                placeholderText = String.EMPTY,
                errorText = String.EMPTY,
                testTag = "pag_smile_child_document_type_field",
                modifier = Modifier
                    .width(140.dp)
                    .padding(end = 4.dp),
                enabled = state.isChildDocumentTypeListIsEnabled,
                items = childDocumentTypeList,
                onItemSelected = remember(onAction) { { item, index -> onChildDocumentTypeSelected(onAction, item, index) } },
            )
            // Same focus-loss rule as the parent field, with a separate flag, so each field has to
            // be focused once before its own loss is reported.
            childTextFieldInfo?.let { info ->
                PagsmileMaskedTextField(
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .composed {
                            // Reports a focus loss only once the field has been focused before.
                            var wasFocused by remember { mutableStateOf(false) }
                            onFocusChanged { focusState ->
                                if (focusState.isFocused) {
                                    wasFocused = true
                                } else if (wasFocused) {
                                    onAction(Action.OnTextFieldFocusChanged(false))
                                }
                            }
                        }
                        .height(52.dp)
                        .fillMaxWidth(),
                    info = info,
                    labelTestTag = "pag_smile_child_text_field_label",
                    fieldTestTag = "pag_smile_child_document_number",
                    onValueChange = remember(onAction) { { value -> onChildDocumentNumberChanged(onAction, value) } }
                )
            }
        }
    }
}

@Composable
private fun PagsmileMaskedTextField(
    info: TextFieldBindingDropdownItem.TextFieldInfo,
    labelTestTag: String,
    fieldTestTag: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The maximum length is derived from the mask, and a single isValid flag drives both the
    // field's error state and the label's color.
    PelmeMexMaskedTextField(
        value = info.value,
        mask = info.mask,
        testTag = fieldTestTag,
        maxLength = MaskPredicatesKt.maskLengthPredicate(info.mask),
        labelContent = { TextFieldLabel(info.label, labelTestTag, !info.isValid) },
        placeholderContent = { Text(text = info.hint, style = FxTheme.typography.bodyL17, color = FxTheme.color.text.c400) },
        onValueChange = onValueChange,
        isError = !info.isValid,
        keyboardType = info.keyboardType,
        modifier = modifier
    )
}

@Composable
private fun TextFieldLabel(text: String, testTag: String, isError: Boolean = false) {
    // An invalid label always uses the fixed test id "text_error_text_id" in place of the passed
    // testTag, so tests find an error label under that one id whichever field it belongs to.
    if (isError) {
        Text(
            text = text,
            modifier = Modifier.withAutoTestResId("text_error_text_id"),
            color = FxTheme.color.text.danger
        )
    } else {
        Text(
            text = text,
            modifier = Modifier.withAutoTestResId(testTag),
            color = FxTheme.color.text.c400
        )
    }
}

/**
 * Only the chosen item is forwarded to the caller; the dropdown index is dropped.
 */
private fun onParentDocumentTypeSelected(
    onAction: (Action) -> Unit,
    item: SelectableDropdownItem,
    index: Int
) {
    onAction(Action.SelectParentDocumentType(item))
}

/**
 * Passes every edit of the parent number on unchanged; the mask limits what the field accepts.
 */
private fun onParentDocumentNumberChanged(
    onAction: (Action) -> Unit,
    value: String
) {
    onAction(Action.OnParentDocumentValueChanged(value))
}

/**
 * Only the chosen child item is forwarded; the dropdown index is dropped.
 */
private fun onChildDocumentTypeSelected(
    onAction: (Action) -> Unit,
    item: SelectableDropdownItem,
    index: Int
) {
    onAction(Action.SelectChildDocumentType(item))
}

/**
 * Passes every edit of the child number on unchanged.
 */
private fun onChildDocumentNumberChanged(
    onAction: (Action) -> Unit,
    value: String
) {
    onAction(Action.OnChildDocumentValueChanged(value))
}
