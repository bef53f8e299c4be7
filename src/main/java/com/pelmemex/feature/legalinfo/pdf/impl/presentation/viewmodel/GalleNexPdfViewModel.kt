/*
 * Opens a PDF legal document and reports a loading flag while it works. The view state takes its
 * title and URL from the current document. Exit, render and open events map to a router exit, a
 * delayed loading reset, and openDocument. openDocument uses isOpening as a guard, loads a
 * template URL for the document, and passes it with a resolved title to the PDF router.
 */
package com.pelmemex.feature.legalinfo.pdf.impl.presentation.viewmodel

import com.soltator.viewmodel.FxViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import unnamed.Action
import unnamed.ExitLambda
import unnamed.InitialStateFactory
import unnamed.Injector
import unnamed.LegalDocsPdfState
import unnamed.LegalDocsPdfViewState
import unnamed.PdfRendered
import unnamed.PdfRouter
import unnamed.PdfStrings
import unnamed.StringResolver
import unnamed.Success
import unnamed.TimeSourceHolder
import app.viewmodel2.ViewModelScope

class GalleNexPdfViewModel(
    val pdfRepository: Injector,
    val stringResolver: StringResolver,
    val pdfRouter: PdfRouter,
    viewModelScope: ViewModelScope,
    initialState: InitialStateFactory
) : FxViewModel<LegalDocsPdfViewState, LegalDocsPdfState, Action>(
    viewModelScope,
    { LegalDocsPdfState(initialState) }
) {
    // The view shows loading while either flag is true. For example, isLoading false and isOpening
    // true still gives isLoading true.
    override fun reduce(state: LegalDocsPdfState): LegalDocsPdfViewState =
        LegalDocsPdfViewState(
            title = state.document.title,
            url = state.document.url,
            isLoading = state.isLoading || state.isOpening
        )

    override suspend fun handleEvent(event: Action) {
        when (event) {
            is ExitLambda -> {
                pdfRouter.router.exit()
            }

            is PdfRendered -> {
                // The loading flag is cleared 500 ms after the render is reported, not at once.
                resetLoadingAfterDelay()
            }

            is TimeSourceHolder -> {
                openDocument()
            }
        }
    }

    suspend fun resetLoadingAfterDelay() {
        delay(500L.milliseconds)
        stateFlow.update { it.copy(isLoading = false) }
    }

    suspend fun openDocument() {
        // Ignore repeated requests while a document is already being opened
        if (stateFlow.value.isOpening) return
        
        // The flag is set before the load suspends, so a second open request during the load
        // returns at the guard above.
        stateFlow.update { it.copy(isOpening = true) }
        try {
            val response = pdfRepository.load(stateFlow.value.document)
            // A response that is not Success ends the call without navigating. The finally block
            // still clears isOpening, so the user can open again.
            if (response !is Success) return
            val templateUrl = response.value
            // The router gets the fixed documentTitle string, not the title stored on the
            // document.
            val title = stringResolver.resolve(PdfStrings.documentTitle)
            pdfRouter.open(templateUrl, title)
        } finally {
            // This runs on a normal return, an early return and an exception, so isOpening does
            // not stay set after a failed open.
            stateFlow.update { it.copy(isOpening = false) }
        }
    }
}
