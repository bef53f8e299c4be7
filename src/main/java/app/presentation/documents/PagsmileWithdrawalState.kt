package app.presentation.documents

import com.pelmemex.core.presentation.component.Component

/**
 * Model of the Pagsmile withdrawal component. It holds nothing: the document lists live in
 * DocumentTypeViewState.
 */
data object PagsmileWithdrawalState : Component.ModelState
