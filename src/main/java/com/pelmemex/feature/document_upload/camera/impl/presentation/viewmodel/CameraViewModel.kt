/*
 * Drives a document camera screen. The model holds the document and the screen target; reduce
 * turns the document into a title and a camera hint for display. An UploadDocument action uploads
 * the captured file, then opens a preview screen for the same document and target. Close leaves
 * the flow without uploading anything.
 */
package com.pelmemex.feature.document_upload.camera.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import unnamed.AddressIcons
import unnamed.BankStatement
import unnamed.CameraAction
import unnamed.CameraIcons
import unnamed.CameraModel
import unnamed.CameraUi
import unnamed.DocumentArgs
import unnamed.DocumentFlowNavigator
import unnamed.DocumentInfo
import unnamed.DocumentMapper
import unnamed.DocumentPreviewArgs
import com.pelmemex.direct.ui.verification.poi.DocumentPreviewFragment
import unnamed.DriverLicense
import unnamed.IdCard
import unnamed.LeaseAgreement
import unnamed.Letter
import unnamed.OtherAddress
import unnamed.Passport
import unnamed.PhoneBill
import unnamed.ResidencePermit
import unnamed.ScreenTarget
import unnamed.UploadDocumentUseCase
import unnamed.UploadRequest
import unnamed.UploadUseCase
import unnamed.UtilityBill
import app.viewmodel2.ViewModelScope
import unnamed.toDocumentArgs

internal class CameraViewModel(
    private val documentRepository: UploadDocumentUseCase,
    private val navigator: DocumentFlowNavigator,
    private val documentMapper: DocumentMapper,
    private val uploadUseCase: UploadUseCase,
    args: DocumentArgs,
    target: ScreenTarget,
    scope: ViewModelScope
) : FxViewModel<CameraUi, CameraModel, CameraAction>(
    viewModelScope = scope,
    initialState = { CameraModel(args, target) }
) {

    override fun reduce(model: CameraModel): CameraUi {
        // ===== Document info =====
        val document = model.document
        // The UI only gets the document's id and name, not the whole document.
        val info = DocumentInfo(document.id, document.name)

        // ===== Title =====
        val title = when (document) {
            // Identity types take their titles from CameraIcons and address types from
            // AddressIcons. Any other document falls to else, so ?.value makes the title null.
            Passport -> CameraIcons.passportTitle
            ResidencePermit -> CameraIcons.residenceTitle
            IdCard -> CameraIcons.idCardTitle
            DriverLicense -> CameraIcons.driverTitle
            UtilityBill -> AddressIcons.utilityTitle
            BankStatement -> AddressIcons.bankTitle
            LeaseAgreement -> AddressIcons.leaseTitle
            PhoneBill -> AddressIcons.phoneTitle
            Letter -> AddressIcons.letterTitle
            OtherAddress -> AddressIcons.otherTitle
            else -> null
        }?.value

        // ===== Camera hint =====
        val hint = when (document) {
            // Only the four identity types get a hint. For example, UtilityBill falls to else, so
            // cameraHintText is null.
            Passport -> CameraIcons.passportHint
            ResidencePermit -> CameraIcons.residenceHint
            IdCard -> CameraIcons.idCardHint
            DriverLicense -> CameraIcons.driverHint
            else -> null
        }?.value

        return CameraUi(
            document = info,
            title = title,
            cameraHintText = hint
        )
    }

    override suspend fun handleEvent(action: CameraAction) {
        when (action) {

            is CameraAction.UploadDocument -> {
                uploadAndShowPreview(action.path)
            }

            CameraAction.Close -> {
                navigator.navigator.exit()
            }

        }
    }

    // Takes one snapshot of the model, so the upload and the navigation use the same document and
    // target. The upload is awaited first. If it throws, the exception leaves this method and no
    // preview is opened.
    private suspend fun uploadAndShowPreview(path: String) {
        val model = stateFlow.value

        documentRepository.upload(
            UploadRequest(
                filePath = path,
                countryCode = model.document.countryCode,
                kind = model.document.kind
            )
        )

        // The arguments and target go into locals so that fragmentCreator captures fixed values.
        // It does not read state again when the fragment is built.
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
