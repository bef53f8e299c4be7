/*
 * Runs a document upload screen: the user picks a document type, enters its number, opens the
 * camera and uploads, and each step becomes a state change, a navigation call or a one-shot
 * effect. handleEvent sends each event to a helper. The helpers read the current stateFlow value,
 * update it and send effects through eventChannel, while reduce turns the stored state into what
 * the UI shows. The document list loads once at start, and isReadyToUpload is set true on each
 * balance emission and cleared when a document is selected or a number is submitted.
 */
package com.pelmemex.feature.document_upload.other.impl.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AnalyticsTracker
import unnamed.BalanceSource
import unnamed.CameraFailed
import unnamed.CaptureSource
import unnamed.CloseScreen
import unnamed.ContinueClicked
import unnamed.DispatcherProvider
import unnamed.DocumentData
import unnamed.DocumentNumberValidator
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment
import unnamed.DocumentRepository
import unnamed.DocumentSaver
import unnamed.DocumentUploadNavigator
import unnamed.DocumentUploadRequest
import unnamed.DocumentUploaded
import unnamed.EffectChannel
import unnamed.ErrorEffect
import unnamed.Failure
import unnamed.FlowAdapter
import unnamed.InvalidNumberError
import unnamed.MissingDocumentError
import unnamed.NoDocumentFilesError
import unnamed.NoneStep
import unnamed.OpenAppSettings
import unnamed.OpenCamera
import unnamed.OtherDocumentUploadEvent
import unnamed.OtherDocumentUploadState
import unnamed.OtherDocumentUploadUiState
import unnamed.PermissionChecker
import unnamed.PermissionResult
import unnamed.ProceedToPreview
import unnamed.SelectDocument
import unnamed.SubmitDocument
import unnamed.SubmitNumber
import unnamed.Success
import unnamed.UploadUseCase
import com.pelmemex.direct.ui.verification.camera.VerificationCameraFragment
import app.viewmodel2.ViewModelScope
import unnamed.buildDocumentList
import unnamed.collectIn
import unnamed.normalize
import unnamed.toDisplayTitle
import unnamed.toDocumentData
import unnamed.toScreenArgs

internal class OtherDocumentUploadViewModel(

    private val documentRepository: DocumentRepository,
    private val documentSaver: DocumentSaver,
    private val dispatcherProvider: DispatcherProvider,
    private val uploadUseCase: UploadUseCase,
    private val permissionChecker: PermissionChecker,
    private val documentNumberValidator: DocumentNumberValidator,
    private val navigator: DocumentUploadNavigator,
    private val analyticsTracker: AnalyticsTracker,
    balanceSource: BalanceSource,
    viewModelScope: ViewModelScope
) : FxViewModel<OtherDocumentUploadUiState, OtherDocumentUploadState, OtherDocumentUploadEvent>(
    viewModelScope,
    { OtherDocumentUploadState() }
) {

    // One-shot signals such as MissingDocumentError, ProceedToPreview or DocumentUploaded go here
    // instead of being stored in state.
    private val eventChannel = EffectChannel<OtherDocumentUploadEvent>(viewModelScope)

    init {
        // Loads the document types once; SelectDocument can only pick from whatever this has put
        // into documents.
        scope.launch {
            val documents = documentRepository.getDocuments()
            stateFlow.update { it.copy(documents = documents) }
        }
        // Each balance emission sets isReadyToUpload to true whatever its value; nothing else in
        // this class sets it back to true.
        FlowAdapter(balanceSource.changes)
            .collectIn(viewModelScope) {
                stateFlow.update { state -> state.copy(isReadyToUpload = true) }
            }
    }

    // Example: with a document selected, isReadyToUpload false and isUploading false, the title is
    // still shown but documentNumber is null and canSubmit is false.
    override fun reduce(state: OtherDocumentUploadState): OtherDocumentUploadUiState {
        val availableDocuments = state.documents.map { documentType ->
            documentType.toDisplayTitle()
        }

        // The number is only shown once the selected document is ready to upload
        val selectedDocument = state.selectedDocument
            ?.takeIf { state.isReadyToUpload }
            ?.toDocumentData()

        return OtherDocumentUploadUiState(
            availableDocuments = availableDocuments,
            selectedDocumentTitle = state.selectedDocument?.toDisplayTitle(),
            documentNumber = selectedDocument?.number,
            canSubmit = state.isReadyToUpload && !state.isUploading,
            isUploading = state.isUploading
        )
    }

    override suspend fun handleEvent(event: OtherDocumentUploadEvent) {
        when (event) {
            is SelectDocument -> {
                // getOrNull turns an out-of-range index, such as 5 on a three-item list, into a
                // no-op instead of a crash.
                val document = stateFlow.value.documents.getOrNull(event.index)
                if (document != null) {
                    // Clears readiness so the new document's number stays hidden and submit stays
                    // disabled until the next balance emission.
                    stateFlow.update { it.copy(selectedDocument = document, isReadyToUpload = false) }
                }
            }
            is OpenCamera -> openVerificationCamera()
            is SubmitNumber -> submitDocumentNumber(rawNumber = event.digitsOnly)
            is SubmitDocument -> submitDocument()
            is OpenAppSettings -> {
                // Opens the system settings page of this app
                val context = navigator.context
                // This action string is the one behind
                // Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package URI chooses which app's details page opens.
                intent.data = Uri.fromParts("package", context.packageName, null)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK lets startActivity work when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                context.startActivity(intent)
            }
            is CloseScreen -> navigator.router.exit()
            is ContinueClicked -> {
                // Only the selection is checked here; readiness and upload state are not.
                if (stateFlow.value.selectedDocument == null) {
                    eventChannel.send(MissingDocumentError)
                } else {
                    eventChannel.send(ProceedToPreview)
                }
            }
        }
    }

    private suspend fun openVerificationCamera() {
        val documentData = stateFlow.value.selectedDocument?.toDocumentData()
            ?: run {
                eventChannel.send(MissingDocumentError)
                // Returns from openVerificationCamera itself, not just from run, so no permission
                // check happens without a document.
                return
            }

        when (permissionChecker.ensure(CaptureSource.Camera)) {
            PermissionResult.Granted -> {
                val screenArgs = documentData.toScreenArgs()
                navigator.router.navigateTo(
                    FragmentScreen("VerificationCamera") {
                        VerificationCameraFragment.newInstance(screenArgs, NoneStep)
                    }
                )
            }
            // A permanently denied permission sends no effect, while a plain denial sends
            // CameraFailed.
            PermissionResult.PermanentlyDenied -> Unit
            PermissionResult.Denied -> eventChannel.send(CameraFailed)
        }
    }

    private suspend fun submitDocumentNumber(rawNumber: String) {
        // With no selection this returns silently, unlike openVerificationCamera, which reports
        // MissingDocumentError.
        val documentData = stateFlow.value.selectedDocument?.toDocumentData() ?: return
        // Only the normalized number is validated, but the request below stores rawNumber as it
        // was received.
        val isInvalid = documentNumberValidator.isInvalid(rawNumber.normalize())

        if (isInvalid) {
            eventChannel.send(ErrorEffect(InvalidNumberError))
            return
        }

        // Readiness is cleared before saving, so submit stays disabled until the next balance
        // emission.
        stateFlow.update { it.copy(isReadyToUpload = false) }

        documentSaver.save(
            DocumentUploadRequest(
                documentNumber = rawNumber,
                countryIsoCode = documentData.country,
                validity = documentData.validity
            )
        )

        val screenArgs = documentData.toScreenArgs()
        navigator.router.navigateTo(
            FragmentScreen("DocumentPreview") {
                DocumentPreviewFragment.newInstance(screenArgs, NoneStep)
            }
        )
    }

    private suspend fun submitDocument() {
        val snapshot = stateFlow.value
        val documentData = snapshot.selectedDocument?.toDocumentData() ?: return
        // Blocks a second SubmitDocument while an upload runs, or before a balance emission has
        // marked the state ready.
        if (!snapshot.isReadyToUpload || snapshot.isUploading) return

        stateFlow.update { it.copy(isUploading = true) }
        try {
            uploadDocument(documentData)
        } finally {
            stateFlow.update { it.copy(isUploading = false) }
        }
    }

    private suspend fun uploadDocument(documentData: DocumentData) {
        // Only the first built entry is uploaded; an empty list makes first() throw
        // NoSuchElementException, which becomes NoDocumentFilesError.
        val uploadParams = try {
            withContext(dispatcherProvider.io) {
                documentData.buildDocumentList(dispatcherProvider)
            }.first()
        } catch (e: NoSuchElementException) {
            eventChannel.send(ErrorEffect(NoDocumentFilesError))
            return
        }

        // A Failure passes its own error to the UI, and a Success sends DocumentUploaded.
        when (val result = uploadUseCase(uploadParams)) {
            is Failure -> eventChannel.send(ErrorEffect(result.error))
            is Success -> eventChannel.send(DocumentUploaded)
        }
    }
}
