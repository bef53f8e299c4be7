/*
 * Builds the capture SDK configuration for identity verification. buildIxsafenConfig takes a
 * custom flow from buildCaptureSteps, then adds the app's current locale and the applicant's SDK
 * token before building.
 */
package verification.ixsafen

import android.content.Context
import com.pelmemex.feature.verification.domain.model.FacialSimilarity
import com.pelmemex.feature.verification.domain.model.IxsafenApplicant
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.ui.camera.face.stepbuilder.FaceCaptureStepBuilder
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import app.locale.LanguageSettings

object IxsafenConfigFactory {

    fun buildIxsafenConfig(
        context: Context,
        applicant: IxsafenApplicant,
        similarity: FacialSimilarity
    ) = IxsafenConfig.builder(context)
        .withCustomFlow(
            buildCaptureSteps(similarity),
        )
        .withLocale(LanguageSettings.currentLocale)
        .withSDKToken(applicant.token)
        .build()

    private fun buildCaptureSteps(similarity: FacialSimilarity): Array<FlowStep> {
        val photoCapture = buildPhotoCaptureStep(similarity)
        val documentCapture = FlowStep.CAPTURE_DOCUMENT

        // Document capture always comes first, and a face step follows only when the similarity
        // mode maps to one. For example, Video yields document capture, then video capture.
        return when (photoCapture) {
            null -> arrayOf(documentCapture)
            else -> arrayOf(documentCapture, photoCapture)
        }
    }

    /**
     * Any FacialSimilarity other than Standard or Video yields null, which leaves a flow with only
     * the document step.
     */
    private fun buildPhotoCaptureStep(similarity: FacialSimilarity): FlowStep? =
        when (similarity) {
            FacialSimilarity.Standard -> FaceCaptureStepBuilder.forPhoto().build()
            FacialSimilarity.Video -> FaceCaptureStepBuilder.forVideo().build()
            else -> null
        }
}
