/*
 * Lets the user attach images for one chosen verification document and then upload them, reporting
 * the outcome to analytics. selectVerificationDocumentData must run first, because every other
 * entry point reads the current selection and does nothing useful while it is null. A gallery pick
 * (imagePicked) or a cropped camera shot (pictureTaken) is saved through the save use case under a
 * category and side derived from the selection. previewFile then shows the newest saved image for
 * that pair. confirmUploadDocuments loads the stored images for the selection, uploads them, and
 * on success sends category-specific events before emitting documentUploaded.
 */
package com.pelmemex.direct.ui.personalInfoAddDocument

import app.auth5.FailureLogoutHandler
import app.client.DocumentImageLoader
import app.client.MultiDocumentUploader
import app.client.ProfileErrorMapper
import app.client.SaveImageDocumentUseCase
import app.profile.checks.GetPersonalInfo
import app.profile.checks.GetProfile
import app.screen.ScreenKeyResolver
import app.util3.age

import analytics.events.DocsIvUploadFailed
import analytics.events.DocsPrUploadFailed
import analytics.events.DocsPrUploadSuccess
import analytics.events.FxEvent
import analytics.events.VerificationMethod
import analytics.events.VerificationRequested
import analytics.events.VerificationRequested1824
import analytics.events.VerificationRequested25Plus
import analytics.events.VerificationRequestedBasic
import analytics.events2.EventParameter
import analytics.events2.paramsOf
import analytics.events2.sendEvent

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.VerificationDocumentData
import com.pelmemex.direct.data.VerificationDocumentData.Bill
import com.pelmemex.direct.data.VerificationDocumentData.CardIdBack
import com.pelmemex.direct.data.VerificationDocumentData.CardIdFront
import com.pelmemex.direct.data.VerificationDocumentData.DriverLicenceBack
import com.pelmemex.direct.data.VerificationDocumentData.DriverLicenceFront
import com.pelmemex.direct.data.VerificationDocumentData.Letter
import com.pelmemex.direct.data.VerificationDocumentData.Passport
import com.pelmemex.direct.data.VerificationDocumentData.Statements
import com.pelmemex.direct.data.local.DocumentCategory
import com.pelmemex.direct.data.local.DocumentSide
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.ImageDocumentDao
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.direct.ui.verification.camera.CameraOverlay

import com.otaliastudios.cameraview.PictureResult

import dagger.hilt.android.lifecycle.HiltViewModel

import event.Event2

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalInfoAddDocumentViewModel @Inject constructor(
    private val insertImageDocumentUseCase: SaveImageDocumentUseCase,
    private val imageDocuments: ImageDocumentDao,
    private val getImageDocumentsUseCase: DocumentImageLoader,
    private val uploadDocumentsListUseCase: MultiDocumentUploader,
    private val getProfileUseCase: GetProfile,
    private val getPersonalInfoUseCase: GetPersonalInfo,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * The page index starts at zero.
     */
    private val pageIndex = MutableLiveData(0)
    /**
     * Holds the current selection that all other methods read. It is null until
     * selectVerificationDocumentData is called.
     */
    private val _selectedVerificationDocumentData = MutableLiveData<VerificationDocumentData?>()
    private val _documentPicked = MutableLiveData<Event2<Uri>>()
    private val _documentUploaded = MutableLiveData<Event2<Boolean>>()
    private val _cameraCaptured = MutableLiveData<Event2<Boolean>>()

    val selectedVerificationDocumentData: LiveData<VerificationDocumentData?>
        get() = _selectedVerificationDocumentData

    val documentPicked: LiveData<Event2<Uri>>
        get() = _documentPicked

    val documentUploaded: LiveData<Event2<Boolean>>
        get() = _documentUploaded

    val cameraCaptured: LiveData<Event2<Boolean>>
        get() = _cameraCaptured

    // Crop params are fractions of the bitmap's width and height
    private fun cropBitmap(
        image: Bitmap,
        params: CameraOverlay.CropParams,
    ): Bitmap {
        val bitmapWidth: Int = image.getWidth()
        val bitmapHeight: Int = image.getHeight()
        val x = (bitmapWidth * params.marginX).toInt()
        val y = (bitmapHeight * params.marginY).toInt()
        val width = (bitmapWidth * params.width).toInt()
        val height = (bitmapHeight * params.height).toInt()
        return Bitmap.createBitmap(image, x, y, width, height)
    }

    /**
     * Passes the failure to the base handler and then records an identity-document upload failure.
     */
    private suspend fun handleIdFailure(failure: Failure) {
        handleFailure(failure)
        sendEvent(DocsIvUploadFailed())
    }

    /**
     * Passes the failure to the base handler and then records an address-proof upload failure.
     */
    private suspend fun handleProofFailure(failure: Failure) {
        handleFailure(failure)
        sendEvent(DocsPrUploadFailed())
    }

    /**
     * The loading flag is raised before the selection is checked. With no selection, no coroutine
     * is launched. In the code shown, the flag is cleared only in the success branch.
     */
    fun confirmUploadDocuments() {
        mLoading.value = true
        selectedVerificationDocumentData.value?.let { documentData ->
            viewModelScope.launch {
                // Images are fetched for the whole selected document data, not just one side, so
                // every image saved for it goes into one upload call.
                val documentImages = getImageDocumentsUseCase.invoke(documentData)
                val eitherResult = uploadDocumentsListUseCase.invoke(documentImages)
                eitherResult
                    .suspendEither(
                        { failure ->
                            when (documentData.category) {
                                DocumentCategory.Passport -> handleIdFailure(failure)
                                DocumentCategory.IdDocument -> handleIdFailure(failure)
                                DocumentCategory.Address -> handleProofFailure(failure)
                                else -> handleFailure(failure)
                            }
                        }
                    ) {
                        // On success, only Passport, IdDocument and Address send events. The
                        // remaining categories fall through to the shared completion steps below.
                        when (documentData.category) {
                            DocumentCategory.Passport, DocumentCategory.IdDocument -> {
                                sendEvent(
                                    VerificationRequested(),
                                    paramsOf("Document type" to "POI", "Flow mode" to VerificationMethod.MANUAL)
                                )
                            }
                            DocumentCategory.Address -> {
                                // Events are collected first and sent afterwards, so the
                                // upload-success and basic events go out after the personal-info
                                // lookup has finished.
                                val event = mutableListOf<Pair<FxEvent, List<EventParameter>>>()

                                event.add(
                                    DocsPrUploadSuccess()
                                            to
                                            paramsOf("Document type" to "POI", "Flow mode" to VerificationMethod.MANUAL)
                                )

                                event.add(VerificationRequestedBasic() to emptyList())

                                // A failed lookup, or a missing birth date, adds no age event.
                                // Only the success and basic events are then sent.
                                when (val response = getPersonalInfoUseCase()) {
                                    is Outcome.Error -> Unit
                                    is Outcome.Success -> response.data.birthDate?.let {
                                        age(it)
                                    }?.let {
                                        // An age above 24 picks the 25-plus event. For example, 25
                                        // sends VerificationRequested25Plus, while 24 or 18 sends
                                        // VerificationRequested1824.
                                        if (it > 24) event.add(
                                            VerificationRequested25Plus()
                                                    to
                                                    emptyList()
                                        ) else event.add(
                                            VerificationRequested1824()
                                                    to emptyList()
                                        )
                                    }
                                }

                                for ((eventId, params) in event) {
                                    sendEvent(eventId, params)
                                }
                            }
                            DocumentCategory.AccountingRequest, DocumentCategory.BankStatement, DocumentCategory.PelmemexInternalForms, DocumentCategory.CardCopies, DocumentCategory.KycRequest, DocumentCategory.Other -> Unit
                        }
                        // Clears loading and emits a true upload result. Both run after the events
                        // above have been sent.
                        mLoading.value = false
                        _documentUploaded.value = Event2(true)
                    }
            }
        }
    }

    /**
     * This is a getter, so each access builds a new query from the selection at that moment, and
     * it does not follow later selection changes. With nothing selected, both keys become the
     * string "null". Only the last row of each emitted list is exposed, or null for an empty list.
     */
    val previewFile: Flow<ImageDocument?>
        get() = imageDocuments.getImages(
            selectedVerificationDocumentData.value?.category.toString(),
            selectedVerificationDocumentData.value?.side.toString()
        ).map {
            it.lastOrNull()
        }

    /**
     * Front and back variants of the driver licence and the ID card map to IdDocument with the
     * matching side. All three address-proof types save as the Address front.
     */
    fun imagePicked(uri: Uri) {
        val (category, side) = when (selectedVerificationDocumentData.value) {
            null -> return
            DriverLicenceFront, CardIdFront -> DocumentCategory.IdDocument to DocumentSide.Front
            DriverLicenceBack, CardIdBack -> DocumentCategory.IdDocument to DocumentSide.Back
            Statements, Bill, Letter -> DocumentCategory.Address to DocumentSide.Front
            Passport -> DocumentCategory.Passport to DocumentSide.Front
        }

        // The save runs in a coroutine, so documentPicked is emitted right away, possibly before
        // the image has been stored.
        viewModelScope.launch {
            insertImageDocumentUseCase(
                SaveImageDocumentUseCase.ImageDocumentParams(
                    uri = uri,
                    category = category,
                    side = side
                )
            )
        }
        _documentPicked.value = Event2(uri)
    }

    /**
     * Uses the same category and side mapping as imagePicked. It returns before touching the file
     * system when nothing is selected.
     */
    fun pictureTaken(activity: Activity, result: PictureResult, cropParams: CameraOverlay.CropParams) {
        val (category, side) = when (selectedVerificationDocumentData.value) {
            Passport -> DocumentCategory.Passport to DocumentSide.Front
            DriverLicenceFront -> DocumentCategory.IdDocument to DocumentSide.Front
            DriverLicenceBack -> DocumentCategory.IdDocument to DocumentSide.Back
            CardIdFront -> DocumentCategory.IdDocument to DocumentSide.Front
            CardIdBack -> DocumentCategory.IdDocument to DocumentSide.Back
            Statements -> DocumentCategory.Address to DocumentSide.Front
            Bill -> DocumentCategory.Address to DocumentSide.Front
            Letter -> DocumentCategory.Address to DocumentSide.Front
            null -> return
        }
        // The cache subdirectory is created if it is missing. The file name comes from the
        // selected document data, so a repeat capture of the same document overwrites the earlier
        // file.
        val picturesDir = File(activity.cacheDir, "image").apply { mkdirs() }
        val file = File(picturesDir, selectedVerificationDocumentData.value?.fileName)
        result.toBitmap {
            // If the conversion yields no bitmap, nothing is written or saved and cameraCaptured
            // is not emitted.
            it?.let { original ->
                val croppedImage = cropBitmap(original, cropParams)
                file.createNewFile()
                // The cropped bitmap is encoded as PNG into memory first, then written to the file
                // in a single write.
                ByteArrayOutputStream().apply {
                    croppedImage.compress(Bitmap.CompressFormat.PNG, 100, this)
                }.also { outStream ->
                    FileOutputStream(file).use { fileOutputStream ->
                        fileOutputStream.write(outStream.toByteArray())
                        fileOutputStream.flush()
                    }
                }.also {
                    // The saved record points at the local cache file rather than the camera
                    // result.
                    val uri = Uri.fromFile(file)

                    viewModelScope.launch {
                        insertImageDocumentUseCase(
                            SaveImageDocumentUseCase.ImageDocumentParams(
                                uri,
                                category,
                                side
                            )
                        )
                    }
                    // Emitted once the file is written, while the database save may still be
                    // running.
                    _cameraCaptured.value = Event2(true)
                }
            }
        }
    }

    /**
     * Replaces the selection that every other method reads. Passing null stops the picking,
     * capturing and upload entry points from acting.
     */
    fun selectVerificationDocumentData(verificationDocumentData: VerificationDocumentData?) {
        _selectedVerificationDocumentData.value = verificationDocumentData
    }
}
