/*
 * Shows an example of the document the user is about to provide, then routes them onward.
 * Depending on the action, they go to the verification camera, the app's system settings, a
 * preview after a file upload, or out of the flow. The state holds the document, the target and an
 * expanded flag; reduce derives a category, an example image and a bank-card flag from the
 * document. One-off events, such as a camera request or a rejected check, go through an
 * EffectChannel instead of the state.
 */
package com.pelmemex.feature.document_upload.document_example.impl.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.BankCard
import unnamed.BankStatement
import unnamed.CameraRequested
import unnamed.CaptureSource
import unnamed.DocumentArgs
import unnamed.DocumentCategory
import unnamed.DocumentExampleAction
import unnamed.DocumentExampleEffect
import unnamed.DocumentExampleFlowNavigator
import unnamed.DocumentExampleState
import unnamed.DocumentExampleUi
import unnamed.DocumentPreviewArgs
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment
import unnamed.DriverLicense
import unnamed.EffectChannel
import unnamed.ExampleImages
import unnamed.ExampleMapper
import unnamed.IdCard
import unnamed.IdentityDocument
import unnamed.Invoice
import unnamed.LeaseAgreement
import unnamed.Letter
import unnamed.OtherAddress
import unnamed.Passport
import unnamed.PhoneBill
import unnamed.ResidencePermit
import unnamed.ScreenTarget
import unnamed.TaxLetter
import unnamed.UploadDocumentUseCase
import unnamed.UploadRequest
import unnamed.UtilityBill
import com.pelmemex.direct.ui.verification.camera.VerificationCameraFragment
import unnamed.VerificationChecker
import unnamed.VerificationRejected
import unnamed.VerificationResult
import app.viewmodel2.ViewModelScope
import unnamed.toDocumentArgs

internal class DocumentExampleViewModel(
    private val documentUploader: UploadDocumentUseCase,
    private val navigator: DocumentExampleFlowNavigator,
    private val verificationChecker: VerificationChecker,
    private val exampleMapper: ExampleMapper,
    args: DocumentArgs,
    target: ScreenTarget,
    scope: ViewModelScope
) : FxViewModel<DocumentExampleUi, DocumentExampleState, DocumentExampleAction>(
    viewModelScope = scope,
    initialState = {
        DocumentExampleState(
            document = args.documentType.id,
            target = target
        )
    }
) {

    /** One-shot side effects */
    val documentRepository = EffectChannel<DocumentExampleEffect>(scope)

    override fun reduce(
        state: DocumentExampleState
    ): DocumentExampleUi {

        val document = state.document
        val expanded = state.expanded

        // Neither when has an else branch, so each document type must be listed in both. Five
        // types map to Identity and nine to Address.
        val category = when (document) {
            IdentityDocument,
            IdCard,
            DriverLicense,
            Passport,
            ResidencePermit -> DocumentCategory.Identity

            Invoice,
            BankCard,
            TaxLetter,
            UtilityBill,
            BankStatement,
            LeaseAgreement,
            PhoneBill,
            Letter,
            OtherAddress -> DocumentCategory.Address
        }

        // Each identity type has its own example, with IdentityDocument using the generic one. All
        // nine address types share addressExample.
        val example = when (document) {
            IdentityDocument -> ExampleImages.genericExample
            Passport -> ExampleImages.passportExample
            ResidencePermit -> ExampleImages.residenceExample
            IdCard -> ExampleImages.idCardExample
            DriverLicense -> ExampleImages.driverExample

            Invoice,
            BankCard,
            TaxLetter,
            UtilityBill,
            BankStatement,
            LeaseAgreement,
            PhoneBill,
            Letter,
            OtherAddress -> ExampleImages.addressExample
        }.value

        return DocumentExampleUi(
            document = document,
            expanded = expanded,
            category = category,
            exampleImgRes = example,
            isBankCard = document == BankCard
        )
    }

    override suspend fun handleEvent(
        action: DocumentExampleAction
    ) {
        when (action) {

            DocumentExampleAction.ToggleExpanded -> {
                // Reads the state, flips expanded, and swaps the new state in only if the state
                // has not changed meanwhile. If another update got in first, it retries with the
                // fresh value, so neither change is lost. For example, false becomes true on one
                // pass.
                while (true) {
                    val current = stateFlow.value
                    val updated = current.copy(
                        expanded = !current.expanded
                    )

                    if (stateFlow.compareAndSet(current, updated)) {
                        break
                    }

                }
            }


            DocumentExampleAction.CheckVerification -> {
                checkVerification()
            }

            DocumentExampleAction.OpenCamera -> {
                // Opening the camera is sent as a one-off effect; whoever collects the channel
                // decides what happens, and no navigation happens here.
                documentRepository.send(CameraRequested)
            }

            DocumentExampleAction.OpenSettings -> {
                // Builds a package: URI from the context's own package name, so the system opens
                // this app's details screen. NEW_TASK allows starting from a non-Activity context.
                // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back
                // stack and the recents list.
                val context = navigator.context
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", context.packageName, null)
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    }
                )
            }


            DocumentExampleAction.Close -> {
                navigator.navigator.exit()
            }

            is DocumentExampleAction.UploadFile -> {
                // The upload runs before navigation in uploadAndShowPreview, so the preview opens
                // only after upload returns.
                uploadAndShowPreview(action.path)
            }
        }
    }

    private suspend fun checkVerification() {
        // Checks the camera capture source. Granted opens the verification camera with the current
        // document and target; NeedShowExample leaves the screen unchanged; Rejected sends a
        // one-off effect for the collector to handle.
        when (verificationChecker.check(CaptureSource.Camera)) {

            VerificationResult.Granted -> {
                // The document arguments and target are taken into locals before fragmentCreator,
                // so the fragment is built from the values seen when the check returned.
                val documentArgs = toDocumentArgs(stateFlow.value.document)
                val target = stateFlow.value.target

                navigator.navigator.navigateTo(
                    FragmentScreen(
                        key = "VerificationCamera",
                        fragmentCreator = {
                            VerificationCameraFragment.newInstance(
                                DocumentPreviewArgs(
                                    documentArgs = documentArgs,
                                    target = target
                                )
                            )
                        }
                    )
                )
            }

            VerificationResult.NeedShowExample -> {
                // nothing
            }

            VerificationResult.Rejected -> {
                documentRepository.send(VerificationRejected)
            }
        }
    }

    // Uploads the file with the document's country code and kind, then opens the preview with the
    // same snapshot's document and target. If the upload throws, no navigation happens.
    private suspend fun uploadAndShowPreview(path: String) {
        val model = stateFlow.value

        documentUploader.upload(
            UploadRequest(
                filePath = path,
                countryCode = model.document.countryCode,
                kind = model.document.kind
            )
        )

        val documentArgs = toDocumentArgs(model.document)
        val target = model.target

        navigator.navigator.navigateTo(
            FragmentScreen(
                key = "DocumentPreview",
                fragmentCreator = {
                    DocumentPreviewFragment.newInstance(
                        DocumentPreviewArgs(
                            documentArgs = documentArgs,
                            target = target
                        )
                    )
                }
            )
        )
    }

}
