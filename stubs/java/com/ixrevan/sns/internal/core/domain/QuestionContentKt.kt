// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (VideoSelfieViewModelFactory builds it for the video selfie): what the applicant is asked to say on the video, in
// the SDK's texts.
package com.ixrevan.sns.internal.core.domain

import com.ixrevan.sns.internal.core.DependencyContainer

class QuestionContentKt(private val dependencies: DependencyContainer) {
    /** The phrase that the video of the document set [idDocSetType] asks for. */
    fun phrase(idDocSetType: String?): String = dependencies.l10nManager.getString("sns_step_${idDocSetType}_video_phrase")
}
