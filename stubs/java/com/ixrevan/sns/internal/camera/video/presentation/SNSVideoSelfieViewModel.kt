// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (VideoSelfieViewModelFactory builds it, VideoCameraFragment shows it): the video selfie screen's state: the phrase
// that the applicant says on the video, the name that the applicant's data gives, and the video recorded.
package com.ixrevan.sns.internal.camera.video.presentation

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.common.L10nManager
import com.ixrevan.sns.internal.core.domain.GetPersonalInfoUseCase
import com.ixrevan.sns.internal.core.domain.QuestionContentKt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File

class SNSVideoSelfieViewModel(
    private val personalInfo: GetPersonalInfoUseCase,
    questionContent: QuestionContentKt,
    val idDocSetType: String?,
    val type: String?,
    private val preferences: SharedPreferences,
    l10nManager: L10nManager,
) : ViewModel() {

    /** The prompt over the camera's picture. */
    val hint: String = l10nManager.getString("sns_camera_video_hint")

    /** What the applicant says on the video. */
    val phrase: String = questionContent.phrase(idDocSetType)

    /** The applicant's name, once its data is loaded (null when it gives none). */
    val name = MutableStateFlow<String?>(null)

    private val recorded = MutableStateFlow<File?>(null)

    /** The video recorded, once there is one. */
    val video: StateFlow<File?> get() = recorded

    init {
        viewModelScope.launch {
            name.value = personalInfo.execute()?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }?.ifBlank { null }
        }
    }

    fun onVideoRecorded(file: File) {
        recorded.value = file
    }
}
