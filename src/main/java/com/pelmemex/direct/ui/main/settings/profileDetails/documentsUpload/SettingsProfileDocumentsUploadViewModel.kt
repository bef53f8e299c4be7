/*
 * Keeps the document settings chosen on screen, saves each camera or gallery image to the local
 * image table under that setting's category and side, and uploads the newest saved image for them.
 * The base class keeps a loading count. Each incrementLoading here is paired with
 * decrementLoading, decrementFailure or decrementException on every path that finishes. Settings
 * must be set through configureDocumentSettings or documentConfirm before uploadDocument, which
 * returns at once without them. On creation it fetches verification parameters and exposes their
 * document type list.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.auth5.FailureLogoutHandler
import app.client.UploadDocumentUseCase
import app.client.ProfileErrorMapper
import app.client.SaveImageDocumentUseCase
import app.screen.ScreenKeyResolver
import app.verification.GetVerificationParametersUseCase
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.core.mvvm.BaseViewModel
import com.pelmemex.direct.data.local.ImageDocument
import com.pelmemex.direct.data.local.ImageDocumentDao
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.domain.model.VerificationParameters
import dagger.hilt.android.lifecycle.HiltViewModel
import elrotor.ElroTorSettings
import event.Event2
import javax.inject.Inject
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsProfileDocumentsUploadViewModel @Inject constructor(
    getDocumentsVerificationParametersUseCase: GetVerificationParametersUseCase,
    private val insertImageDocumentUseCase: SaveImageDocumentUseCase,
    private val imageDocuments: ImageDocumentDao,
    private val uploadDocumentUseCase: UploadDocumentUseCase,
    router: ScreenKeyResolver,
    convertExceptionToFailureUseCase: ProfileErrorMapper,
    handleFailureUseCase: FailureLogoutHandler
) : BaseViewModel(convertExceptionToFailureUseCase, handleFailureUseCase, router) {

    /**
     * Current settings for the screen. uploadDocument reads category and side from it, and
     * documentConfirm replaces its title.
     */
    private val documentSettingsData = MutableLiveData<ElroTorSettings>()
    val documentSettings: LiveData<ElroTorSettings> get() = documentSettingsData
    private val documentTypesData = MutableLiveData<List<DocumentType>>()
    val documentTypes: LiveData<List<DocumentType>> get() = documentTypesData

    /**
     * These one-shot signals are posted once per user action, wrapped in Event2, so observers can
     * react to each action.
     */
    private val cameraCapturedData = MutableLiveData<Event2<Boolean>>()
    val cameraCaptured: LiveData<Event2<Boolean>> get() = cameraCapturedData

    private val documentPickedData = MutableLiveData<Event2<Uri>>()
    val documentPicked: LiveData<Event2<Uri>> get() = documentPickedData

    private val documentConfirmedData = MutableLiveData<Event2<Boolean>>()
    val documentConfirmed: LiveData<Event2<Boolean>> get() = documentConfirmedData

    private val documentUploadedData = MutableLiveData<Event2<Boolean>>()
    val documentUploaded: LiveData<Event2<Boolean>> get() = documentUploadedData


    // Emits the most recent stored image for the given category and side; empty lists are skipped.
    fun getImageFile(settings: ElroTorSettings): LiveData<ImageDocument> = imageDocuments
        .getImages(settings.documentCategory.toString(), settings.documentSide.toString())
        .mapNotNull {
            if (it.isEmpty()) {
                null
            } else {
                it.last()
            }
        }
        .asLiveData()

    fun configureDocumentSettings(settings: ElroTorSettings) {
        documentSettingsData.value = settings
    }

    fun pictureTaken(uri: Uri, settings: ElroTorSettings) {

        // The save runs in the background, and the cameraCaptured event below is posted without
        // waiting for it to finish. Observers of getImageFile see the new image only once the row
        // is stored.
        viewModelScope.launch {

            insertImageDocumentUseCase(
                SaveImageDocumentUseCase.ImageDocumentParams(
                    uri = uri,
                    category = settings.documentCategory,
                    side = settings.documentSide
                )
            )
        }
        cameraCapturedData.value = Event2(true)
    }

    fun imagePicked(settings: ElroTorSettings, uri: Uri) {

        // Files over the size limit are rejected before anything is saved. A SizeLimitFailure goes
        // into mFailure and no documentPicked event is posted.
        if (uploadDocumentUseCase.isFileSizeNotValid(uri)) {
            mFailure.value =
                Event2(UploadDocumentUseCase.SizeLimitFailure)
            return
        }

        viewModelScope.launch {

            insertImageDocumentUseCase(
                SaveImageDocumentUseCase.ImageDocumentParams(
                    uri = uri,
                    category = settings.documentCategory,
                    side = settings.documentSide
                )
            )
        }

        documentPickedData.value = Event2(uri)
    }

    /**
     * Nothing happens, and no confirmation is posted, if no settings were set yet. Otherwise the
     * settings are copied with a title generated from mimeType, which defaults to "image/jpeg".
     * The confirm flag is passed through as it is.
     */
    fun documentConfirm(confirm: Boolean = true, mimeType: String = "image/jpeg") {
        documentSettings
            .value
            ?.let { docSettings ->
                docSettings.copy(
                    title = DocumentType.generateFileName(mimeType = mimeType)
                )
            }
            ?.let { newSettings ->
                configureDocumentSettings(newSettings)
                documentConfirmedData.value = Event2(confirm)
            }
    }


    fun uploadDocument() {

        // Returning here comes before incrementLoading, so the loading count stays unchanged when
        // settings are missing.
        val settings = documentSettings.value ?: return

        incrementLoading()
        viewModelScope.launch {

            // Takes the last row returned for this category and side. With two stored images, the
            // later one in the list is uploaded.
            val imageDocument = imageDocuments.getImageDocuments(
                category = settings.documentCategory.toString(),
                side = settings.documentSide.toString()
            ).lastOrNull()

            if (imageDocument == null) {
                // Reports the failure in place of a plain decrementLoading, ending the loading
                // started above.
                decrementFailure(Failure.UploadImage("DB is empty"))
                return@launch
            }

            // The document already has a server id, so it was uploaded before.
            if (imageDocument.uuid != null) {
                decrementLoading()
                return@launch
            }

            // On failure, decrementFailure handles the error. On success, documentUploaded is
            // posted and then loading ends.
            uploadDocumentUseCase(document = imageDocument, file = false).suspendEither(
                this@SettingsProfileDocumentsUploadViewModel::decrementFailure
            ) {

                documentUploadedData.value =
                    Event2(true)
                decrementLoading()
            }
        }
    }

    init {

        // Only a Success result posts document types. An Error has its cause cast to Exception and
        // passed to decrementException.
        incrementLoading()
        viewModelScope.launch {

            val r = getDocumentsVerificationParametersUseCase()
            if (r is Outcome.Success) {

                val params = r.data as VerificationParameters
                documentTypesData.value = params.requirements.others.documentTypeList

                decrementLoading()
            }
            if (r is Outcome.Error) {

                val f = r.cause as Exception
                decrementException(f)
            }
        }
    }
}
