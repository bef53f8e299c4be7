// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (SelfieViewModelFactory builds it, SelfieCameraFragment shows it): the selfie camera screen's state, its prompt in the
// SDK's texts and the picture taken for the document set.
package com.ixrevan.sns.internal.camera.photo.presentation.selfie

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.ixrevan.sns.internal.core.common.L10nManager
import com.ixrevan.sns.internal.core.data.model.DocumentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.File

class SelfieViewModel(
    val documentType: DocumentType,
    private val preferences: SharedPreferences,
    l10nManager: L10nManager,
    val galleryAvailable: Boolean,
) : ViewModel() {

    /** The prompt over the camera's picture. */
    val hint: String = l10nManager.getString("sns_camera_selfie_hint")

    private val taken = MutableStateFlow<File?>(null)

    /** The picture taken, once there is one. */
    val photo: StateFlow<File?> get() = taken

    fun onPictureTaken(file: File) {
        taken.value = file
    }
}
