package com.pelmemex.direct.sdk

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.camera.photo.presentation.selfie.SelfieCameraFragment
import com.ixrevan.sns.camera.video.presentation.VideoCameraFragment
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.core.SNSMobileSDKActivity
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.remote.CustomField
import com.ixrevan.sns.internal.core.domain.model.Result
import com.ixrevan.sns.internal.domain.ApplicantSubmitUseCase
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.EnterPhoneFragment
import com.ixrevan.sns.internal.presentation.screen.questionnary.model.QuestionnaireFieldsKt
import com.ixrevan.sns.internal.videoident.videoident.domain.UploadDocumentFileUseCase
import com.ixrevan.sns.presentation.screen.preview.photo.common.CommonPhotoPreviewFragment
import com.ixrevan.sns.presentation.screen.preview.photo.mrtd.MrtdPreviewFragment
import com.ixrevan.sns.presentation.screen.preview.selfie.SelfiePreviewFragment
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import com.ixrevan.sns.presentation.screen.verification.VerificationStatusFragment
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.settings.profileStatus.ProfileStatusFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubserver.Server
import java.io.File

/**
 * The identity step of a profile that the identity provider checks opens the SDK's country picker; after the chosen
 * country the level's questionnaire is answered, the identity document's photo previewed and sent (its chip step
 * passed), the selfie taken on the selfie camera, previewed and sent, the video selfie recorded and sent, and the
 * phone asked before the video call saved, which ends the SDK's flow as submitted (each screen sending its screen
 * event), and when the app comes back to the front it sends the provider's check to the server.
 */
@RunWith(RobolectricTestRunner::class)
class SumsubVerificationTest {

    @Test
    fun identityStepOpensTheCountryPickerAndTheChoiceIsSubmitted() {
        Server.reset()
        StartProgram.signIn("sumsub@example.com")
        val user = Server.state.userByEmail("sumsub@example.com")!!
        user.status = "completed"
        val main = StartProgram.launch().last { !it.isFinishing } as MainActivity
        StartProgram.click(main.window.decorView, "tabMore")
        await(main) { main.findViewById<View>(R.id.row)?.isShown == true }
        main.findViewById<View>(R.id.row).performClick()
        var verify: View? = null
        await(main) {
            verify = main.supportFragmentManager.fragments.lastOrNull { it is ProfileStatusFragment && it.isVisible }
                ?.view?.findViewById<View>(R.id.btnVerifyIdentity)?.takeIf { it.isShown && it.isEnabled && it.hasOnClickListeners() }
            verify != null
        }
        verify!!.performClick()

        var started: Intent? = null
        await(main) {
            started = started ?: generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == SNSMobileSDKActivity::class.java.name }
            started != null
        }
        val sdk = Robolectric.buildActivity(SNSMobileSDKActivity::class.java, started).setup().get()
        StartProgram.idle()
        val picker = sdk.supportFragmentManager.fragments.single() as DialogFragment
        val screen = picker.requireView()
        views(screen).filterIsInstance<EditText>().single().setText("Cyprus")
        StartProgram.idle()
        views(screen).filterIsInstance<CheckedTextView>().single { it.text == "Cyprus" }.performClick()
        StartProgram.idle()
        views(screen).filterIsInstance<Button>().single { it.isEnabled }.performClick()
        StartProgram.idle()

        // The questionnaire shows its section and fields; Continue refuses a missing occupation and an income not in digits.
        val questionnaire = sdk.supportFragmentManager.fragments.filterIsInstance<SNSQuestionnaireFragment>().single().requireView()
        fun texts() = views(questionnaire).filter { it is TextView && it !is EditText && it !is Button && it.isShown }
            .map { (it as TextView).text.toString() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Work", "Your occupation and income", "Occupation", "Yearly income (EUR)")))
        val (occupation, income) = views(questionnaire).filterIsInstance<EditText>()
        val proceed = views(questionnaire).filterIsInstance<Button>().single()
        income.setText("12a")
        proceed.performClick()
        StartProgram.idle()
        assertTrue(texts().toString(), texts().containsAll(listOf("sns_quiestionnaire_field_isRequired", "sns_quiestionnaire_field_isNotValid")))
        occupation.setText("Engineer")
        income.setText("50000")
        proceed.performClick()
        StartProgram.idle()
        val answers = sdk.container.dynamicDataSource.answers.getValue("profile")
        assertEquals("Engineer", QuestionnaireFieldsKt.getFieldValue(answers, "work", "occupation"))
        assertEquals("50000", QuestionnaireFieldsKt.getFieldValue(answers, "work", "income"))

        // The identity document's photo shows in the preview; Accept sends it.
        val preview = sdk.supportFragmentManager.fragments.filterIsInstance<CommonPhotoPreviewFragment>().single().requireView()
        val photo = (views(preview).filterIsInstance<ImageView>().single().drawable as BitmapDrawable).bitmap
        assertEquals(640 to 400, photo.width to photo.height)
        views(preview).filterIsInstance<Button>().single { it.isEnabled }.performClick()
        StartProgram.idle()
        // Then its chip step: this host has no chip reader, so the read ends in the step's error, and Continue goes on.
        val chip = sdk.supportFragmentManager.fragments.filterIsInstance<MrtdPreviewFragment>().single().requireView()
        fun chipText() = views(chip).filter { it is TextView && it !is Button }.map { (it as TextView).text.toString() }
        assertEquals(listOf("sns_mrtd_intro"), chipText())
        views(chip).filterIsInstance<Button>().single { it.text == "Read chip" }.performClick()
        StartProgram.idle()
        assertEquals(listOf("sns_mrtd_result_error"), chipText())
        assertTrue(sdk.container.dynamicDataSource.chips.isEmpty())
        skipChip(sdk)
        // Then the selfie camera shows its prompt; its button takes the picture, which shows in the selfie's preview.
        val camera = sdk.supportFragmentManager.fragments.filterIsInstance<SelfieCameraFragment>().single().requireView()
        assertTrue(views(camera).any { it is TextView && it !is Button && it.text == "sns_camera_selfie_hint" })
        takeSelfie(sdk)
        val selfie = sdk.supportFragmentManager.fragments.filterIsInstance<SelfiePreviewFragment>().single().requireView()
        val portrait = (views(selfie).filterIsInstance<ImageView>().single().drawable as BitmapDrawable).bitmap
        assertEquals(480 to 640, portrait.width to portrait.height)
        sdk.container.dynamicDataSource.info["firstName"] = "Anna"
        views(selfie).filterIsInstance<Button>().single { it.isEnabled }.performClick()
        StartProgram.idle()
        // Then the video selfie: its screen shows the phrase to say and the applicant's name; Record sends the video.
        val video = sdk.supportFragmentManager.fragments.filterIsInstance<VideoCameraFragment>().single().requireView()
        assertEquals(listOf("sns_camera_video_hint", "sns_step_VIDEO_SELFIE_video_phrase", "Anna"),
            views(video).filter { it is TextView && it !is Button }.map { (it as TextView).text.toString() })
        views(video).filterIsInstance<Button>().single().performClick()
        StartProgram.idle()
        assertEquals(listOf("IDENTITY" to "CY", "SELFIE" to "CY", "VIDEO_SELFIE" to "CY"),
            sdk.container.dynamicDataSource.documents.map { (type, sent) -> type.value to sent.country })
        // Then, before the video call, the applicant's phone: Continue waits for a phone number, then saves it.
        val phone = sdk.supportFragmentManager.fragments.filterIsInstance<EnterPhoneFragment>().single().requireView()
        assertTrue(views(phone).any { it is TextView && it.text.toString() == "sns_confirmation_contact_phone_beforeVideoIdent_title" })
        val number = views(phone).filterIsInstance<EditText>().single()
        val save = views(phone).filterIsInstance<Button>().single()
        number.setText("12ab")
        StartProgram.idle()
        assertEquals("sns_confirmation_contact_phone_beforeVideoIdent_action_continue" to false, save.text.toString() to save.isEnabled)
        number.setText("+357 99 123456")
        StartProgram.idle()
        assertTrue(save.isEnabled)
        save.performClick()
        await(sdk) { sdk.supportFragmentManager.fragments.any { it is VerificationStatusFragment } }
        assertEquals("+35799123456", sdk.container.dynamicDataSource.phone)
        // The status screen says the documents are pending review; Close ends the flow.
        val status = sdk.supportFragmentManager.fragments.filterIsInstance<VerificationStatusFragment>().single().requireView()
        assertTrue(views(status).any { it is TextView && it !is Button && it.text == "Pending" })
        views(status).filterIsInstance<Button>().single().performClick()
        StartProgram.idle()
        assertTrue(sdk.isFinishing)
        // Each screen shown sent its screen event, named as the SDK's ScreenResolver tells them apart.
        assertEquals(listOf("CountriesScreen TYPE_UNKNOWN", "QuestionnaireScreen TYPE_UNKNOWN", "PreviewScreen IDENTITY",
            "MrtdScreen IDENTITY", "CameraScreen SELFIE", "PreviewScreen SELFIE", "VideoScreen VIDEO_SELFIE",
            "ConfirmationContactScreen VIDEO_IDENT", "StatusScreen TYPE_UNKNOWN"),
            ShadowLog.getLogsForTag("SNSAnalytics").map { it.msg.substringBefore(" [") })

        // As the device runs it: the SDK's screen gone, the app's activity comes back to the front and reads the outcome.
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, main, "performPause")
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, main, "performStop",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "sdk"))
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, main, "performRestart",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, main, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "sdk"))
        await(main) { user.documents.isNotEmpty() }
        assertEquals(listOf("id" to "sumsub"), user.documents.map { it.type to it.provider })
    }

    /**
     * The SDK's data layer keeps the applicant that it loads at the start; the vendor's message once the identity
     * document is sent makes it reload, so leaving then ends the flow as incomplete (the selfie not sent).
     */
    @Test
    fun leavingAfterTheIdentityDocumentEndsTheFlowAsIncomplete() {
        val launcher = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ended = mutableListOf<SNSSDKState?>()
        SNSMobileSDK.Builder(launcher).withCompleteHandler(object : SNSCompleteHandler {
            override fun onComplete(result: SNSCompletionResult, state: SNSSDKState?) {
                ended += state
            }
        }).build().launch()
        val controller = Robolectric.buildActivity(SNSMobileSDKActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()
        val sdk = controller.get()
        StartProgram.idle()
        val picker = (sdk.supportFragmentManager.fragments.single() as DialogFragment).requireView()
        views(picker).filterIsInstance<EditText>().single().setText("Cyprus")
        StartProgram.idle()
        views(picker).filterIsInstance<CheckedTextView>().single { it.text == "Cyprus" }.performClick()
        StartProgram.idle()
        views(picker).filterIsInstance<Button>().single { it.isEnabled }.performClick()
        StartProgram.idle()
        val questionnaire = views(sdk.supportFragmentManager.fragments.filterIsInstance<SNSQuestionnaireFragment>().single().requireView())
        questionnaire.filterIsInstance<EditText>().forEach { it.setText("1") }
        questionnaire.filterIsInstance<Button>().single().performClick()
        StartProgram.idle()
        val preview = sdk.supportFragmentManager.fragments.filterIsInstance<CommonPhotoPreviewFragment>().single().requireView()
        views(preview).filterIsInstance<Button>().single { it.isEnabled }.performClick()
        StartProgram.idle()
        sdk.finish()
        controller.pause().stop().destroy()
        assertEquals(listOf(SNSSDKState.Incomplete), ended)
    }

    /**
     * The country chosen goes into the applicant's data (the SDK's submit use case); the identity document then goes
     * through the upload use case from the applicant's country, the selfie from the country of the document before it.
     */
    @Test
    fun theChosenCountryIsTheApplicantsAndItsDocumentsAreSentFromIt() {
        val sdk = sdkWithCountryChosen()
        val data = sdk.container.dynamicDataSource
        assertEquals("CY", data.applicant().country)
        data.info["country"] = "MT"
        views(sdk.supportFragmentManager.fragments.filterIsInstance<SNSQuestionnaireFragment>().single().requireView())
            .let { fields -> fields.filterIsInstance<EditText>().forEach { it.setText("1") }; fields.filterIsInstance<Button>().single().performClick() }
        StartProgram.idle()
        views(sdk.supportFragmentManager.fragments.filterIsInstance<CommonPhotoPreviewFragment>().single().requireView())
            .filterIsInstance<Button>().single { it.isEnabled }.performClick()
        StartProgram.idle()
        skipChip(sdk)
        data.info["country"] = "GR"
        takeSelfie(sdk)
        views(sdk.supportFragmentManager.fragments.filterIsInstance<SelfiePreviewFragment>().single().requireView())
            .filterIsInstance<Button>().single { it.isEnabled }.performClick()
        StartProgram.idle()
        assertEquals(listOf("IDENTITY" to "MT", "SELFIE" to "MT"), data.documents.map { (type, sent) -> type.value to sent.country })
    }

    /**
     * The submit use case sends the first address in place of the stored first one, lets a submitted custom field
     * override a stored one, and sends the e-mail apart from the form; an upload of a photo that isn't there comes back
     * as the SDK's failure and keeps nothing.
     */
    @Test
    fun theSubmitUseCaseMergesTheApplicantsDataAndAFailedUploadKeepsNothing() {
        val container = sdkWithCountryChosen().container
        val data = container.dynamicDataSource
        data.info["addresses"] = listOf(mapOf("town" to "Nicosia"), mapOf("town" to "Paphos"))
        data.customFields = listOf(CustomField("ref", "1"), CustomField("tier", "gold"))
        val fields = mapOf("email" to "sns@example.com", "addresses" to listOf(mapOf("town" to "Limassol")))
        val result = runBlocking {
            ApplicantSubmitUseCase(container).execute(ApplicantSubmitUseCase.Params(fields, null, listOf(CustomField("ref", "2")), null))
        }
        val applicant = (result as Result.Success).value
        assertEquals(listOf("Limassol", "Paphos"), applicant.info!!.addresses!!.map { it["town"] })
        assertEquals(listOf("ref" to "2", "tier" to "gold"), applicant.metadata!!.map { it.key to it.value })
        assertEquals("sns@example.com" to false, applicant.email to ("email" in data.info))

        val upload = runBlocking {
            UploadDocumentFileUseCase(container.commonDataSource, container.applicantRepository, data)
                .execute(DocumentType("SELFIE"), "SELFIE", null, null, File("no-such-photo.jpg"))
        }
        assertTrue(upload.exceptionOrNull() is SNSException.Unknown)
        assertTrue(data.documents.isEmpty())
    }

    private fun sdkWithCountryChosen(): SNSMobileSDKActivity {
        val launcher = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SNSMobileSDK.Builder(launcher).build().launch()
        val sdk = Robolectric.buildActivity(SNSMobileSDKActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        StartProgram.idle()
        val picker = (sdk.supportFragmentManager.fragments.single() as DialogFragment).requireView()
        views(picker).filterIsInstance<EditText>().single().setText("Cyprus")
        StartProgram.idle()
        views(picker).filterIsInstance<CheckedTextView>().single { it.text == "Cyprus" }.performClick()
        StartProgram.idle()
        views(picker).filterIsInstance<Button>().single { it.isEnabled }.performClick()
        StartProgram.idle()
        return sdk
    }

    private fun skipChip(sdk: SNSMobileSDKActivity) {
        views(sdk.supportFragmentManager.fragments.filterIsInstance<MrtdPreviewFragment>().single().requireView())
            .filterIsInstance<Button>().single { it.text == "Continue" }.performClick()
        StartProgram.idle()
    }

    private fun takeSelfie(sdk: SNSMobileSDKActivity) {
        views(sdk.supportFragmentManager.fragments.filterIsInstance<SelfieCameraFragment>().single().requireView())
            .filterIsInstance<Button>().single().performClick()
        StartProgram.idle()
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun await(activity: Activity, done: () -> Boolean) {
        repeat(40) { if (done()) return; StartProgram.idle() }
        assertTrue("not reached on " + StartProgram.visibleTexts(activity.window.decorView), done())
    }
}
