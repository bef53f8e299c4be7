/*
 * Runs a document verification flow for identity and address documents. At construction it reads
 * the verification type from saved state and opens the matching root screen. Documents arrive as
 * gallery picks (imagePicked) or camera captures (pictureTaken); each is mapped to a category and
 * side, saved through the save use case, and announced through one-shot LiveData events.
 * confirmUploadDocuments later loads the saved images for a document and uploads them; on success
 * it sends analytics events chosen by category and verification type, then emits the uploaded
 * category. The verificationMethods map carries state from capture to upload by recording how each
 * category was last obtained.
 */
package com.pelmemex.direct.ui.verification

import analytics.events.DocsIvUploadFailed
import analytics.events.DocsPrUploadFailed
import analytics.events.DocsPrUploadSuccess
import analytics.events.FxEvent
import analytics.events.VerificationMethod
import analytics.events.VerificationRequested
import analytics.events.VerificationRequested1824
import analytics.events.VerificationRequested25Plus
import analytics.events.VerificationRequestedBasic
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.data.local.DocumentCategory
import com.pelmemex.direct.data.local.DocumentSide
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.ImageDocumentDao
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.verification.camera.CameraOverlay
import com.pelmemex.feature.profile.domain.models.PersonalInfo
import com.pelmemex.feature.verification.presentation.router.ManualVerificationType
import com.otaliastudios.cameraview.PictureResult
import dagger.hilt.android.lifecycle.HiltViewModel
import app.auth5.FailureLogoutHandler
import event.Event2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.screen.ScreenKeyResolver
import photo.PhotoHelper
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetProfile
import app.inject.verification.VerificationScreens
import analytics.events2.EventParameter
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import app.client.DocumentImageLoader
import app.client.SaveImageDocumentUseCase
import app.client.MultiDocumentUploader
import app.client.ProfileErrorMapper
import app.util3.age

@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val imageDocuments: ImageDocumentDao,
    private val getImageDocumentsUseCase: DocumentImageLoader,
    private val photoHelper: PhotoHelper,
    private val insertImageDocumentUseCase: SaveImageDocumentUseCase,
    private val uploadDocumentsListUseCase: MultiDocumentUploader,
    private val getProfileUseCase: GetProfile,
    private val getPersonalInfoUseCase: GetPersonalInfo,

    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler,
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Set once in init from saved state, and read again at upload time to decide the single-step
     * analytics events.
     */
    private val manualVerificationType: ManualVerificationType

    /**
     * Emits true only after a captured photo has been cropped and written to the cache file; a
     * capture with no bitmap emits nothing.
     */
    private val cameraCapturedLiveData = MutableLiveData<Event2<Boolean>>()
    val cameraCaptured: LiveData<Event2<Boolean>> = cameraCapturedLiveData

    /**
     * Emits the picked image Uri, and only for a successful gallery result.
     */
    private val documentPickedLiveData = MutableLiveData<Event2<Uri>>()
    val documentPicked: LiveData<Event2<Uri>> = documentPickedLiveData

    /**
     * Emits the category after a successful upload, once its analytics events have been sent.
     */
    private val documentUploadedLiveData = MutableLiveData<Event2<DocumentCategory>>()
    val documentUploaded: LiveData<Event2<DocumentCategory>> =
        documentUploadedLiveData

    /**
     * The last pick or capture for a category wins. Gallery picks store MANUAL and camera captures
     * store IXSAFEN. Only the POI upload event reads this map, and with no entry its "Flow mode"
     * becomes the text "null".
     */
    private val verificationMethods = mutableMapOf<DocumentCategory, VerificationMethod>()

    init {
        // A missing key throws NullPointerException here, while a key that holds null reaches the
        // ClassCastException below.
        if (!savedStateHandle.contains("verify_type")) {
            throw NullPointerException()
        }
        manualVerificationType = savedStateHandle.get<ManualVerificationType>("verify_type")
            ?: throw ClassCastException()
        // The root screen is replaced at once: single-step types always start at identity
        // verification and the proof-of-residence type at address verification.
        when (manualVerificationType) {
            is ManualVerificationType.ManualSingleStepType -> router.newRootScreen(
                VerificationScreens.IdentityVerification()
            )

            ManualVerificationType.ManualPorType -> router.newRootScreen(
                VerificationScreens.AddressVerification()
            )
        }
    }

    // Crop params are fractions of the bitmap's width and height.
    private fun cropBitmap(bitmap: Bitmap, cropParams: CameraOverlay.CropParams): Bitmap {
        val width = bitmap.width
        val height = bitmap.height

        // Example: a 1000x800 bitmap with width 0.8, height 0.5, marginX 0.1 and marginY 0.25
        // gives a crop that starts at (100, 200) and is 800x400. toInt truncates, so fractional
        // pixels are dropped.
        val croppedWidth = width * cropParams.width
        val croppedHeight = height * cropParams.height
        val cropX = width * cropParams.marginX
        val cropY = height * cropParams.marginY

        // Bitmap.createBitmap throws IllegalArgumentException when the offset plus the size
        // exceeds the source on either axis, so marginX + width and marginY + height must stay
        // within 1.
        return Bitmap.createBitmap(
            bitmap,
            cropX.toInt(),
            cropY.toInt(),
            croppedWidth.toInt(),
            croppedHeight.toInt()
        )
    }

    /**
     * Runs the base failure handling first, then sends the identity upload failure event; used for
     * Passport and IdDocument uploads.
     */
    private suspend fun handleIdFailure(failure: Failure) {
        handleFailure(failure)
        sendEvent(DocsIvUploadFailed())
    }

    /**
     * Same as handleIdFailure but sends the proof-of-residence failure event; used for Address
     * uploads.
     */
    private suspend fun handleProofFailure(failure: Failure) {
        handleFailure(failure)
        sendEvent(DocsPrUploadFailed())
    }

    /**
     * Appends at most one age-bracket event to defaultList in place. A failed outcome, a missing
     * birth date or a null age adds nothing.
     */
    private fun addAgeEvent(
        personalInfoOutcome: Outcome<PersonalInfo, *>,
        defaultList: MutableList<Pair<FxEvent, List<EventParameter>>>
    ) {
        when (personalInfoOutcome) {
            is Outcome.Success -> {
                val personalInfo = personalInfoOutcome.data
                personalInfo.birthDate?.let { birthDate ->
                    val age = age(birthDate)
                    age?.let {
                        // Boundary example: age 25 adds VerificationRequested25Plus and age 24
                        // adds VerificationRequested1824. Every age of 24 or below, even under 18,
                        // falls into the second bracket.
                        if (it > 24) {
                            defaultList.add(VerificationRequested25Plus() to emptyList())
                        } else {
                            defaultList.add(VerificationRequested1824() to emptyList())
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * Uploads the saved images of one document and reports the result. Call it after images for
     * that document were saved through imagePicked or pictureTaken.
     */
    fun confirmUploadDocuments(documentData: VerificationDocumentData) {
        // Loading is raised synchronously, before any work in the coroutine.
        mLoading.value = true
        viewModelScope.launch {
            val documents = getImageDocumentsUseCase(documentData)
            val dataParent = documentData.category
            val failureHandler: suspend (Failure) -> Unit

            // The handler is chosen before the upload so that identity and address failures also
            // send their own analytics event; other categories get only the base handling.
            when (dataParent) {
                DocumentCategory.Passport, DocumentCategory.IdDocument -> {
                    failureHandler = ::handleIdFailure
                }

                DocumentCategory.Address -> {
                    failureHandler = ::handleProofFailure
                }

                else -> {
                    failureHandler = ::handleFailure
                }
            }

            // The failure handler runs when the upload fails; the trailing block runs on success
            // and builds the analytics events in order.
            uploadDocumentsListUseCase(documents).suspendEither(
                failureHandler
            ) {
                var events = mutableListOf<Pair<FxEvent, List<EventParameter>>>(
                )
                when (dataParent) {
                    DocumentCategory.Passport, DocumentCategory.IdDocument -> {
                        // Flow mode shows how this category was last obtained in this ViewModel:
                        // MANUAL for a gallery pick, IXSAFEN for a capture.
                        events = mutableListOf(
                            VerificationRequested() to paramsOf(
                                "Document type" to "POI",
                                "Flow mode" to "${verificationMethods[dataParent]}"
                            )
                        )
                        val type = manualVerificationType
                        // The extra events go out only for single-step types whose isSingleStep
                        // flag is set. The age event costs a second call to fetch personal info.
                        if (type is ManualVerificationType.ManualSingleStepType && type.isSingleStep) {
                            events.add(VerificationRequestedBasic() to emptyList())
                            addAgeEvent(getPersonalInfoUseCase(), events)
                        }
                    }

                    DocumentCategory.Address -> {
                        // Address uploads always report MANUAL as the flow mode, whatever
                        // verificationMethods holds, and add the basic and age events for every
                        // verification type.
                        events = mutableListOf(
                            DocsPrUploadSuccess() to paramsOf(
                                "Document type" to "POR",
                                "Flow mode" to VerificationMethod.MANUAL.toString()
                            )
                        )
                        events.add(VerificationRequestedBasic() to emptyList())
                        addAgeEvent(getPersonalInfoUseCase(), events)
                    }

                    // These categories send no analytics but still clear loading and emit the
                    // uploaded event.
                    DocumentCategory.KycRequest,
                    DocumentCategory.Other,
                    DocumentCategory.PelmemexInternalForms,
                    DocumentCategory.CardCopies,
                    DocumentCategory.BankStatement,
                    DocumentCategory.AccountingRequest,
                    -> Unit
                }
                // Events go out in list order. For a single-step passport upload with age 30 the
                // order is VerificationRequested, VerificationRequestedBasic,
                // VerificationRequested25Plus.
                events.forEach { sendEvent(it.first, it.second) }

                mLoading.value = false
                documentUploadedLiveData.value = Event2(dataParent)
            }
        }
    }

    /**
     * Watches the saved images for a document's category and side, matched as strings, and emits
     * the last image or null when there are none. A null document turns both keys into the text
     * "null".
     */
    fun getPreviewFile(parentDocument: VerificationDocumentData?): Flow<ImageDocument?> =
        imageDocuments.getImages(
            "${parentDocument?.category}", "${parentDocument?.side}"
        ).map { it.lastOrNull() }

    fun imagePicked(
        context: Context, parentDocument: VerificationDocumentData, resultCode: Int, data: Intent?
    ) {
        // Any other result code, such as a cancelled pick, changes nothing and emits nothing.
        if (resultCode == Activity.RESULT_OK) {
            val resultUri = photoHelper.getPickImageResultUri(context, data)

            // Card IDs and driver licences share IdDocument, and statements, bills and letters all
            // map to Address Front. Different document kinds therefore share one key, and
            // getPreviewFile shows whichever image was stored last for it.
            val (category, side) = when (parentDocument) {
                VerificationDocumentData.Passport -> {
                    DocumentCategory.Passport to DocumentSide.Front
                }

                VerificationDocumentData.CardIdFront, VerificationDocumentData.DriverLicenceFront -> {
                    DocumentCategory.IdDocument to DocumentSide.Front
                }

                VerificationDocumentData.CardIdBack, VerificationDocumentData.DriverLicenceBack -> {
                    DocumentCategory.IdDocument to DocumentSide.Back
                }

                VerificationDocumentData.Statements, VerificationDocumentData.Bill, VerificationDocumentData.Letter -> {
                    DocumentCategory.Address to DocumentSide.Front
                }
            }

            // Saving runs in a launched coroutine, so documentPicked can be emitted before the
            // record is stored.
            viewModelScope.launch {
                insertImageDocumentUseCase(
                    SaveImageDocumentUseCase.ImageDocumentParams(
                        resultUri, category, side
                    )
                )
            }
            verificationMethods[category] = VerificationMethod.MANUAL

            documentPickedLiveData.value = Event2(resultUri)
        }
    }


    /**
     * Maps the capture mode to the same category and side as imagePicked, writes the cropped photo
     * as a PNG into the cache, then saves it and records IXSAFEN.
     */
    fun pictureTaken(
        activity: Activity,
        result: PictureResult,
        mode: VerificationDocumentData,
        cropParams: CameraOverlay.CropParams
    ) {

        val (category, side) = when (mode) {
            VerificationDocumentData.Passport -> {
                DocumentCategory.Passport to DocumentSide.Front
            }

            VerificationDocumentData.DriverLicenceFront -> {
                DocumentCategory.IdDocument to DocumentSide.Front
            }

            VerificationDocumentData.DriverLicenceBack -> {
                DocumentCategory.IdDocument to DocumentSide.Back
            }

            VerificationDocumentData.CardIdFront -> {
                DocumentCategory.IdDocument to DocumentSide.Front
            }

            VerificationDocumentData.CardIdBack -> {
                DocumentCategory.IdDocument to DocumentSide.Back
            }

            VerificationDocumentData.Statements -> {
                DocumentCategory.Address to DocumentSide.Front
            }

            VerificationDocumentData.Bill -> {
                DocumentCategory.Address to DocumentSide.Front
            }

            VerificationDocumentData.Letter -> {
                DocumentCategory.Address to DocumentSide.Front
            }
        }
        // Files are named by mode, so a new capture in the same mode overwrites the previous file
        // and keeps the same Uri.
        val cacheDir = File(activity.cacheDir, "image")
        cacheDir.mkdirs()
        val file = File(cacheDir, mode.fileName)

        // All saving and events happen inside this callback; a null bitmap ends the capture
        // without any event.
        result.toBitmap { bitmap ->
            if (bitmap != null) {
                val croppedBitmap = cropBitmap(bitmap, cropParams)
                // createNewFile does nothing if the file already exists, and FileOutputStream
                // truncates the file either way.
                file.createNewFile()
                val bos = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 100 is ignored.
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                val bitmapData = bos.toByteArray()

                FileOutputStream(file).use { fileOutput ->
                    fileOutput.write(bitmapData)
                    fileOutput.flush()
                }
                val resultUri = Uri.fromFile(file)
                // As in imagePicked, the save is launched and not awaited before cameraCaptured
                // emits.
                viewModelScope.launch {
                    insertImageDocumentUseCase(
                        SaveImageDocumentUseCase.ImageDocumentParams(
                            resultUri, category, side
                        )
                    )
                }
                verificationMethods[category] = VerificationMethod.IXSAFEN
                cameraCapturedLiveData.value = Event2(true)
            }
        }
    }

}
