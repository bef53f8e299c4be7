// Stand-in for the unserved identity-verification SDK (Sumsub): the SDK's screen host, which opens the tree's own
// country picker (CountryPickerDialog) with the countries named in the launch's locale, whose choice goes into the
// applicant's data (the tree's ApplicantSubmitUseCase), then the level's questionnaire
// (SNSQuestionnaireFragment), the preview of the identity document's photo (CommonPhotoPreviewFragment), its chip step
// (MrtdPreviewFragment), the preview of the selfie that its camera screen takes (SelfieCameraFragment,
// SelfiePreviewFragment), the video selfie (VideoCameraFragment, sent once recorded), the phone before the video call
// (EnterPhoneFragment) and the status (VerificationStatusFragment), each with its screen event (the tree's
// ScreenResolver names the screen), and reports the end of the flow with the state that the tree's
// ApplicantStatusResolver gives for the applicant that the tree's DataRepository loads and keeps (at the start, again
// every two minutes and whenever the vendor's message says that the applicant's status moved on).
package com.ixrevan.sns.core

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.camera.CameraDevice
import com.ixrevan.sns.camera.photo.presentation.selfie.SelfieCameraFragment
import com.ixrevan.sns.camera.video.presentation.VideoCameraFragment
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.presentation.base.BaseViewModelFragment
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.analytics.AnalyticsEventBuilder
import com.ixrevan.sns.internal.core.analytics.NavigationAction
import com.ixrevan.sns.internal.core.data.model.ApplicantStatusResolver
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.FieldName
import com.ixrevan.sns.internal.core.data.model.SNSMessage.ServerMessage
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantDataField
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantResult
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.PeriodicUpdateLoop
import com.ixrevan.sns.internal.core.data.source.dynamic.SocketEventHandler
import com.ixrevan.sns.internal.core.domain.model.Result
import com.ixrevan.sns.internal.domain.ApplicantSubmitUseCase
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPickerDialog
import com.ixrevan.sns.internal.features.presentation.country.picker.SingleSelectionListener
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.EnterPhoneFragment
import com.ixrevan.sns.internal.videoident.videoident.domain.UploadDocumentFileUseCase
import com.ixrevan.sns.presentation.screen.preview.photo.common.CommonPhotoPreviewFragment
import com.ixrevan.sns.presentation.screen.preview.photo.mrtd.MrtdPreviewFragment
import com.ixrevan.sns.presentation.screen.preview.selfie.SelfiePreviewFragment
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import com.ixrevan.sns.presentation.screen.verification.VerificationStatusFragment
import com.ixrevan.sns.presentation.utils.ScreenResolver
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class SNSMobileSDKActivity : FragmentActivity() {
    class Session(val completeHandler: SNSCompleteHandler?, val locale: Locale, val accessToken: String)

    private var chosen: CountryItem? = null

    /** The launch's applicant, as the vendor's service would hold it (not here): its level asks for [QUESTIONNAIRE], an
     * identity document (with its chip), a selfie and a video selfie, then a video call (video ident). */
    val container by lazy {
        val documents = listOf(DocumentType(IDENTITY), DocumentType(SELFIE), DocumentType(VIDEO_SELFIE))
        DependencyContainer(applicationContext, DynamicDataSource(listOf(QUESTIONNAIRE), documents, setOf(DocumentType(VIDEO_SELFIE)), videoIdent = true),
            lifecycleScope, session?.accessToken.orEmpty())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = session ?: return finish()
        // The SDK's data layer loads the applicant, then reloads it every two minutes while the flow is open.
        lifecycleScope.launch {
            container.dataRepository.reloadApplicant(this)
            PeriodicUpdateLoop(container.dataRepository)(this)
        }
        supportFragmentManager.setFragmentResultListener(SNSQuestionnaireFragment.RESULT, this) { _, _ -> showNext() }
        supportFragmentManager.setFragmentResultListener(CommonPhotoPreviewFragment.RESULT, this) { _, _ ->
            documentAdded()
            // The identity document's chip is read next (its own step), then the flow goes on.
            val sent = supportFragmentManager.findFragmentById(android.R.id.content)?.arguments
                ?.getString(CommonPhotoPreviewFragment.EXTRA_DOCUMENT_TYPE)
            if (sent != IDENTITY) return@setFragmentResultListener showNext()
            show(MrtdPreviewFragment().also { it.arguments = bundleOf(CommonPhotoPreviewFragment.EXTRA_DOCUMENT_TYPE to sent) })
        }
        supportFragmentManager.setFragmentResultListener(MrtdPreviewFragment.RESULT, this) { _, _ -> showNext() }
        supportFragmentManager.setFragmentResultListener(SelfieCameraFragment.RESULT, this) { _, result ->
            val type = result.getString(SelfieCameraFragment.EXTRA_DOCUMENT_TYPE)
            container.dynamicDataSource.photos[DocumentType.fromValue(type)] = File(result.getString(SelfieCameraFragment.EXTRA_PHOTO)!!)
            show(SelfiePreviewFragment().apply { arguments = bundleOf(CommonPhotoPreviewFragment.EXTRA_DOCUMENT_TYPE to type) })
        }
        // A recorded video is sent as its document set's document (its type the upload's), then the flow goes on.
        supportFragmentManager.setFragmentResultListener(VideoCameraFragment.RESULT, this) { _, result ->
            val type = DocumentType.fromValue(result.getString(VideoCameraFragment.EXTRA_ID_DOC_SET_TYPE))
            lifecycleScope.launch {
                val video = File(result.getString(VideoCameraFragment.EXTRA_VIDEO)!!)
                UploadDocumentFileUseCase(container.commonDataSource, container.applicantRepository, container.dynamicDataSource)
                    .execute(type, result.getString(VideoCameraFragment.EXTRA_TYPE) ?: type.value, null, null, video)
                    .onSuccess { documentAdded() }
                showNext()
            }
        }
        supportFragmentManager.setFragmentResultListener(BaseViewModelFragment.RESULT, this) { _, _ -> showNext() }
        supportFragmentManager.setFragmentResultListener(VerificationStatusFragment.RESULT, this) { _, _ -> finish(session) }
        // A recreated picker drops itself (its listeners are not kept): the flow ends where it started.
        if (savedInstanceState != null) return finish(session)
        val countries = Locale.getISOCountries().map { CountryItem(it, Locale("", it).getDisplayCountry(session.locale)) }
        val picker = CountryPickerDialog().apply {
            arguments = Bundle().apply {
                putParcelable("extra_selection_mode", CountryPickerDialog.SelectionMode.SINGLE)
                putParcelableArray("extra_items", countries.toTypedArray())
            }
        }
        picker.singleSelectionCallback = object : SingleSelectionListener {
            override fun onSelected(item: CountryItem) {
                chosen = item
            }

            override fun onDismiss() {
                val country = chosen ?: return finish(session)
                if (isFinishing) return
                // The country goes into the applicant's data; once it holds it, the questionnaire opens (a refusal ends the flow).
                lifecycleScope.launch {
                    val fields = mapOf(FieldName.country.value to country.code)
                    val result = ApplicantSubmitUseCase(container).execute(ApplicantSubmitUseCase.Params(fields, null, emptyList(), null))
                    if (result is Result.Error) return@launch finish(session)
                    show(SNSQuestionnaireFragment().apply { arguments = bundleOf("QUESTIONNAIRE" to QUESTIONNAIRE) })
                }
            }
        }
        picker.show(supportFragmentManager, PICKER)
    }

    /** Leaving the flow on the way (back) ends it where it stands. */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) session?.let { finish(it) }
    }

    /** Shows [screen] and sends its screen event (the screen that ScreenResolver names, opened), as the picker does. */
    private fun show(screen: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commit()
        // The SDK's own screens send their event themselves.
        if (screen is BaseViewModelFragment<*, *, *>) return
        val idDocSetType = screen.arguments?.getString(CommonPhotoPreviewFragment.EXTRA_DOCUMENT_TYPE) ?: "TYPE_UNKNOWN"
        AnalyticsEventBuilder().forScreen(ScreenResolver.screenOf(screen), idDocSetType, null).apply {
            actions.add(NavigationAction.Opened)
        }.send(false)
    }

    /**
     * The next document that the level asks for is photographed and previewed; a selfie is taken on the SDK's selfie
     * camera screen, whose picture then shows in its own preview; a document set that the level asks for as a video is
     * recorded on the video selfie screen. With all sent, the status shows. The camera is a
     * device: its photo is a blank JPEG frame, a document's landscape.
     */
    private fun showNext() {
        val data = container.dynamicDataSource
        // With all sent, a video-ident level asks for the applicant's phone before the call (the vendor's operator is not
        // here: the status follows).
        val applicant = data.applicant()
        val type = data.documentSets.firstOrNull { it !in data.documents }
            ?: return show(if (applicant.requiredIdDocs.videoIdent && applicant.phone == null) EnterPhoneFragment() else VerificationStatusFragment())
        val arguments = bundleOf(CommonPhotoPreviewFragment.EXTRA_DOCUMENT_TYPE to type.value)
        if (type.value == SELFIE) return show(SelfieCameraFragment().also { it.arguments = arguments })
        if (applicant.requiredIdDocs.docSets.first { it.type == type }.videoRequired != null) {
            arguments.putString(VideoCameraFragment.EXTRA_ID_DOC_SET_TYPE, type.value)
            arguments.putString(VideoCameraFragment.EXTRA_TYPE, type.value)
            return show(VideoCameraFragment().also { it.arguments = arguments })
        }
        data.photos[type] = CameraDevice.takePicture(File(cacheDir, "sns_${type.value}.jpg"), 640, 400)
        show(CommonPhotoPreviewFragment().also { it.arguments = arguments })
    }

    /**
     * The vendor's socket (not here) tells the SDK that the applicant's status moved on once a document is added: its
     * message goes to the data layer's handler, which drops what it kept and reloads the applicant and its documents.
     */
    private fun documentAdded() {
        lifecycleScope.launch {
            SocketEventHandler(container.dataRepository)(ServerMessage.ApplicantStatusChange(ServerMessage.ApplicantStatusChange.Payload(status = "pending")))
        }
    }

    /**
     * The status screen's close ends the flow with the documents sent for review; a closed picker leaves it where it
     * started. The state reported is the one that the SDK's resolver gives for the applicant that the flow leaves (its
     * level's document sets; all sent, the review pending).
     */
    private fun finish(session: Session) {
        if (Companion.session !== session) return
        Companion.session = null
        val kept = container.dataRepository.data.value
        session.completeHandler?.onComplete(SNSCompletionResult.SuccessTermination,
            kept?.let { ApplicantStatusResolver.resolveApplicantState(it.applicant, it.documents) })
        finish()
    }

    companion object {
        private const val PICKER = "sns_country_picker"
        private const val IDENTITY = "IDENTITY"
        private const val SELFIE = "SELFIE"
        private const val VIDEO_SELFIE = "VIDEO_SELFIE"

        /** The questionnaire that the level asks for: the applicant's work, its occupation required, its income in digits. */
        private val QUESTIONNAIRE = ApplicantResult(
            id = "profile", title = "About you",
            sections = listOf(ApplicantResult.Section(
                id = "work", title = "Work", description = "Your occupation and income",
                fields = listOf(
                    ApplicantDataField("occupation", "Occupation", type = "text", required = true),
                    ApplicantDataField("income", "Yearly income (EUR)", type = "text", rules = "digits"),
                ),
            )),
        )

        /** The launch being shown (the SDK's handlers are not parcelable). */
        @JvmStatic
        var session: Session? = null
    }
}
