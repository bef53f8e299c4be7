// Stand-in for the unserved identity-verification SDK (Sumsub): the SDK's screen host, which opens the tree's own
// country picker (CountryPickerDialog) with the countries named in the launch's locale and reports the end of the flow
// with the state that the tree's ApplicantStatusResolver gives.
package com.ixrevan.sns.core

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.core.data.listener.SNSCompleteHandler
import com.ixrevan.sns.core.data.model.SNSCompletionResult
import com.ixrevan.sns.internal.core.data.model.ApplicantStatusResolver
import com.ixrevan.sns.internal.core.data.model.Document
import com.ixrevan.sns.internal.core.data.model.DocumentType
import com.ixrevan.sns.internal.core.data.model.ReviewStatusType
import com.ixrevan.sns.internal.core.data.model.remote.response.ApplicantDto
import com.ixrevan.sns.internal.core.data.model.remote.response.RequiredIdDocs
import com.ixrevan.sns.internal.core.data.model.remote.response.ResponseMappersKt
import com.ixrevan.sns.internal.core.data.model.remote.response.ReviewDto
import com.ixrevan.sns.internal.features.presentation.country.CountryItem
import com.ixrevan.sns.internal.features.presentation.country.picker.CountryPickerDialog
import com.ixrevan.sns.internal.features.presentation.country.picker.SingleSelectionListener
import java.util.Locale

class SNSMobileSDKActivity : FragmentActivity() {
    class Session(val completeHandler: SNSCompleteHandler?, val locale: Locale)

    private var chosen: CountryItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = session ?: return finish()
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

            override fun onDismiss() = finish(session)
        }
        picker.show(supportFragmentManager, PICKER)
    }

    /**
     * A chosen country ends the flow with the identity document sent for review; a closed picker leaves it where it
     * started. The state reported is the one that the SDK's resolver gives for the applicant that the flow leaves (one
     * identity document set asked for; sent, the review pending).
     */
    private fun finish(session: Session) {
        if (Companion.session !== session) return
        Companion.session = null
        val submitted = chosen != null
        val applicant = ResponseMappersKt.mapApplicant(ApplicantDto(
            id = "applicant",
            requiredIdDocs = RequiredIdDocs(docSets = listOf(RequiredIdDocs.DocSetsItem(idDocSetType = IDENTITY))),
            review = ReviewDto(reviewStatus = if (submitted) ReviewStatusType.Pending else ReviewStatusType.Init),
        ))
        val sent = chosen?.let { Document.Result(details = null, country = it.code, idDocType = null, imageIds = null, imageDetails = null) }
        val documents = listOf(Document(DocumentType(IDENTITY), sent))
        session.completeHandler?.onComplete(SNSCompletionResult.SuccessTermination,
            ApplicantStatusResolver.resolveApplicantState(applicant, documents))
        finish()
    }

    companion object {
        private const val PICKER = "sns_country_picker"
        private const val IDENTITY = "IDENTITY"

        /** The launch being shown (the SDK's handlers are not parcelable). */
        @JvmStatic
        var session: Session? = null
    }
}
