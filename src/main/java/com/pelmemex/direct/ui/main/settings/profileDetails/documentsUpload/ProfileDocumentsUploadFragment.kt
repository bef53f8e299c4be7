/*
 * Runs the document upload screen, sharing one activity-scoped view model with the preview and
 * camera screens. Choosing a type in the dropdown builds fresh ElroTorSettings and stores them in
 * the view model, and the gallery and camera buttons refuse to continue until such settings exist.
 * The gallery path asks for permission, opens the system picker and hands the result to
 * imagePicked. The later documentPicked event either confirms a PDF at once or opens the preview.
 * The camera path asks for permissions and opens the ElroTor screen. A confirmation enables
 * upload, and a successful upload shows a message and closes the screen. The settings are also
 * written to saved state so they can be restored if the view model starts empty.
 */
package com.pelmemex.direct.ui.main.settings.profileDetails.documentsUpload

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.data.local.DocumentCategory
import com.pelmemex.direct.data.local.DocumentSide
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.verification.domain.model.DocumentType
import app.activityresult.StartForResultContract
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ProfileDocumentsUploadBinding
import elrotor.ElroTorSettings
import app.ui.failure
import app.ui.observe
import app.ui.observeEvent
import javax.inject.Inject
import app.di2.AppScreens
import photo.PhotoHelper
import resources.R as ResourcesR

@AndroidEntryPoint
class ProfileDocumentsUploadFragment :
    SettingsProfileDocumentsUploadFragmentBase(R.layout.screen_settings_profile_documents_upload) {
    private val binding by viewBinding(ProfileDocumentsUploadBinding::bind)

    private val viewModel by activityViewModels<SettingsProfileDocumentsUploadViewModel>()

    @Inject
    lateinit var photoHelper: PhotoHelper

    private var documentTypeAdapter: ArrayAdapter<String>? = null

    /**
     * Launchers are registered during property initialisation because the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { onPermissionsResult(it) }

    private val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onGalleryPermissionResult(it) }

    private val pickImageLauncher = registerForActivityResult(
        StartForResultContract()
    ) { onImagePicked(it) }

    override fun bind() {
        with(viewModel) {
            observe(documentTypes, ::observeDocumentTypes)
            observeEvent(documentPicked, ::onDocumentPicked)
            observeEvent(documentConfirmed, ::onDocumentConfirmed)
            observeEvent(documentUploaded, ::onDocumentUploaded)
            loading(loading)
            failure(failure, ::onFailure)
        }
    }

    override fun initViews(view: View) {
        with(binding) {
            galleryButton.setOnClickListener(::onGalleryButtonClick)
            cameraButton.setOnClickListener(::onCameraButtonClick)
            uploadButton.setOnClickListener(::onUploadButtonClick)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restore only when the view model has lost its settings, such as after process
        // recreation, so a choice that is still held in memory is never overwritten by an older
        // saved copy.
        if (savedInstanceState != null && viewModel.documentSettings.value == null) {
            val savedDocumentSettings =
                savedInstanceState.getParcelable<ElroTorSettings>(KEY_DOCUMENT_SETTINGS)
            if (savedDocumentSettings != null)
                viewModel.configureDocumentSettings(savedDocumentSettings)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The value may be null when no type was chosen, and onCreate then skips restoring.
        outState.putParcelable(KEY_DOCUMENT_SETTINGS, viewModel.documentSettings.value)
    }

    /**
     * Each call builds a new adapter, wires item clicks against this exact list, and keeps the
     * dropdown text in step with the current settings.
     */
    private fun setupDocumentDropdown(documentTypes: List<DocumentType>) {
        documentTypeAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.item_spinner_dropdown
        ).apply {
            setDropDownViewResource(R.layout.item_spinner_dropdown)
        }

        with(binding) {
            documentDropdown.setAdapter(documentTypeAdapter)
            documentDropdown.setOnItemClickListener { parent, view, position, id ->
                onDocumentTypeSelected(documentTypes, parent, view, position, id)
            }
        }

        with(viewModel) {
            documentSettings.observeNullable { elroTorSettings: ElroTorSettings ->
                updateDropdownText(
                    elroTorSettings
                )
            }
        }
    }

    private fun onDocumentTypeSelected(
        documentTypes: List<DocumentType>,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
        // Positions match the list because observeDocumentTypes adds titles in the same order. An
        // out-of-range position yields null and is ignored.
        val documentType = documentTypes.getOrNull(position)
        if (documentType != null) {
            // Clears any earlier confirmation so a file picked for the previous type is not
            // uploaded under the new one.
            viewModel.documentConfirm(false)
            viewModel.configureDocumentSettings(
                ElroTorSettings(
                    title = getDocumentTypeTitle(documentType),
                    fileName = DocumentType.generateFileName(),
                    documentSide = DocumentSide.Front,
                    documentCategory = DocumentCategory.from(documentType)
                )
            )
        }
    }

    private fun updateDropdownText(documentSettings: ElroTorSettings) {
        // Passing false sets the text without triggering the dropdown's filtering.
        binding.documentDropdown.setText(documentSettings.title, false)
    }

    private fun getDocumentTypeTitle(documentType: DocumentType): String {
        return getString(
            when (documentType) {
                DocumentType.CardCopies -> ResourcesR.string.ucm_cardcopiesType
                DocumentType.BankStatement -> ResourcesR.string.ucm_bankstatementType
                DocumentType.PelmemexInternalForms -> ResourcesR.string.ucm_internalformsType
                DocumentType.KycRequest -> ResourcesR.string.ucm_kycrequestType
                DocumentType.AccountingRequest -> ResourcesR.string.ucm_accountingrequestType
                else -> ResourcesR.string.ucm_otherType
            }
        )
    }

    private fun onGalleryButtonClick(view: View) {
        requestGalleryPermission()
    }

    private fun onCameraButtonClick(view: View) {
        requestCameraPermission()
    }

    private fun onUploadButtonClick(view: View) {
        viewModel.uploadDocument()
    }

    private fun onDocumentPicked(uri: Uri) {
        // A null context or an unknown type gives null here. Anything other than exactly
        // application/pdf, null included, goes to the image preview.
        val fileType = context?.contentResolver?.getType(uri)
        if (fileType == "application/pdf") {
            // A PDF is confirmed directly because the preview screen can only decode bitmaps.
            viewModel.documentConfirm(mimeType = fileType)
        } else {
            viewModel.documentSettings.value?.let {
                router.navigateTo(AppScreens.SettingsProfileDocumentsUploadPreview(it))
            }
        }
    }

    private fun observeDocumentTypes(documentTypes: List<DocumentType>) {
        setupDocumentDropdown(documentTypes)
        // Titles are added in the order of documentTypes so that list positions map back in
        // onDocumentTypeSelected.
        documentTypeAdapter?.clear()
        documentTypeAdapter?.addAll(documentTypes.map { getDocumentTypeTitle(it) })
    }

    private fun requestCameraPermission() {
        if (viewModel.documentSettings.value == null) {
            showSystemMessage(ResourcesR.string.ucm_doNotChooseDocument)
        } else {
            // Camera and gallery permissions are requested together. Navigation happens only if
            // every one of them is granted.
            cameraPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.CAMERA,
                    getPhotoGalleryPermission()
                )
            )
        }
    }

    private fun requestGalleryPermission() {
        if (viewModel.documentSettings.value == null) {
            showSystemMessage(ResourcesR.string.ucm_doNotChooseDocument)
        } else {
            galleryPermissionLauncher.launch(getPhotoGalleryPermission())
        }
    }

    private fun onDocumentConfirmed(confirmed: Boolean) {
        with(binding) {
            uploadButton.isEnabled = confirmed
            // When confirmed, shows the stored file name, falling back to the placeholder if the
            // settings vanished in the meantime.
            documentName.text = if (confirmed) {
                viewModel.documentSettings.value?.fileName
                    ?: getString(ResourcesR.string.ucm_doNotChooseDocumentName)
            } else getString(ResourcesR.string.ucm_doNotChooseDocumentName)
        }
    }

    private fun onImagePicked(result: ActivityResult) {
        val documentSettings = viewModel.documentSettings.value
        // A cancelled picker, or settings cleared while it was open, drops the result.
        if (documentSettings != null && result.resultCode == Activity.RESULT_OK) {
            val uri = photoHelper.getPickImageResultUri(requireContext(), result.data)
            viewModel.imagePicked(documentSettings, uri)
        }
    }

    private fun onDocumentUploaded(uploaded: Boolean) {
        if (uploaded) {
            showSystemMessage(ResourcesR.string.ucm_documentUploaded)
            router.exit()
        }
    }

    private fun onFailure(it: Failure) {
        handleFailure(it)
    }

    private fun onPermissionsResult(it: Map<String, Boolean>) {
        // For example, {CAMERA=true, READ=false} shows a snackbar for READ only. An empty map, as
        // returned for a cancelled request, falls through to navigation.
        if (it.isNotEmpty() && it.containsValue(false)) {
            val missingPermissions = it.filterValues { it == false }
            showMissingPermissionSnackbar(missingPermissions.keys.first())
            return
        }
        viewModel.documentSettings.value?.let {
            router.navigateTo(AppScreens.ElroTor(it))
        }
    }

    private fun onGalleryPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "image/*"
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/jpeg", "image/png", "application/pdf")
            )
            pickImageLauncher.launch(Intent.createChooser(intent, getString(ResourcesR.string.select_image)))
        } else {
            // A denial names the gallery permission in the snackbar and opens nothing.
            showMissingPermissionSnackbar(getPhotoGalleryPermission())
        }
    }

    companion object {
        private const val KEY_DOCUMENT_SETTINGS = "document_settings"
    }
}
