/*
 * Holds the immutable screen state for choosing parent and child document types from dropdowns.
 */
package app.presentation.documents

import app.ui.dropdown.TextFieldBindingDropdownItem
import com.pelmemex.core.presentation.component.Component
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * By default both lists are empty persistent lists and the child list starts enabled.
 */
data class DocumentTypeViewState(
    val parentDocumentTypeList: ImmutableList<TextFieldBindingDropdownItem> = persistentListOf(),
    val childDocumentTypeList: ImmutableList<TextFieldBindingDropdownItem> = persistentListOf(),
    val isChildDocumentTypeListIsEnabled: Boolean = true
) : Component.ViewState
