/*
 * Sends analytics events after a document upload outcome. A basic request event is always
 * prepared, plus an age-bracket event when the profile holds a birth date. The outcome and
 * document type then pick what is sent. Errors, and successes carrying false, send an
 * upload-failed event for Id or Address. Successes carrying true send a VerificationRequested
 * event tagged POI or POR, followed by the prepared events unless the flow is enhanced. Any other
 * document type sends nothing.
 */
package app.verification

import analytics.events.DocsIvUploadFailed
import analytics.events.DocsPrUploadFailed
import analytics.events.FxEvent
import analytics.events.VerificationMethod
import analytics.events.VerificationRequested
import analytics.events.VerificationRequested1824
import analytics.events.VerificationRequested25Plus
import analytics.events.VerificationRequestedBasic
import analytics.events2.EventParameter
import analytics.events2.paramsOf
import analytics.events2.sendEvent
import app.util3.age
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import com.pelmemex.feature.verification.domain.model.DocumentType
import javax.inject.Inject

class VerificationEventsSender @Inject constructor(
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(res: Outcome<Boolean, Exception>, documentType: DocumentType, isEnhanced: Boolean) {
        val verificationRequestedBasicEvent = VerificationRequestedBasic() to emptyList<EventParameter>()
        val requestedEvents = mutableListOf<Pair<FxEvent, List<EventParameter>>>()
        requestedEvents.add(verificationRequestedBasicEvent)
        // A failed profile lookup is ignored, so the list then holds only the basic event.
        val personalInfo = profileRepository.getPersonalInfo()
        if (personalInfo is Outcome.Success) {
            val age = personalInfo.data.birthDate?.let { age(it) }
            age?.let {
                // Any known age above 24 counts as 25 plus; every other age, including under 18,
                // goes to the 18–24 bucket. For example, 24 gives VerificationRequested1824 and 25
                // gives VerificationRequested25Plus.
                if (age > 24) {
                    requestedEvents.add(VerificationRequested25Plus() to emptyList())
                } else {
                    requestedEvents.add(VerificationRequested1824() to emptyList())
                }
            }
        }
        // The when works as an expression that yields a list or null. Null sends nothing because
        // of the safe call before forEach.
        when (res) {
            is Outcome.Error -> {
                when (documentType) {
                    DocumentType.Id -> listOf(DocsIvUploadFailed() to emptyList())
                    DocumentType.Address -> listOf(DocsPrUploadFailed() to emptyList())
                    else -> null
                }
            }

            is Outcome.Success -> {
                // A success whose data is false is handled exactly like an error branch.
                if (res.data) {
                    when (documentType) {
                        DocumentType.Id -> {
                            val events = listOf(
                                VerificationRequested() to paramsOf(
                                    "Document type" to "POI",
                                    "Flow mode" to VerificationMethod.IXSAFEN
                                ),
                            )
                            // Enhanced verification skips the basic/age events
                            if (isEnhanced) events else events + requestedEvents
                        }

                        DocumentType.Address -> {
                            val events = listOf(
                                VerificationRequested() to paramsOf(
                                    "Document type" to "POR",
                                    "Flow mode" to VerificationMethod.IXSAFEN
                                )
                            )
                            // VerificationRequested is always sent before the basic and age
                            // events, because the prepared list is appended after it.
                            if (isEnhanced) events else events + requestedEvents
                        }

                        else -> null
                    }
                } else {
                    when (documentType) {
                        DocumentType.Id -> listOf(DocsIvUploadFailed() to emptyList())
                        DocumentType.Address -> listOf(DocsPrUploadFailed() to emptyList())
                        else -> null
                    }
                }
            }

        }?.forEach { (event, params) ->
            sendEvent(event, params)
        }
    }

}
