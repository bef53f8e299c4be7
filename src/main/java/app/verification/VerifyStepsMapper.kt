/*
 * Maps verification parameters into two optional steps, one for proof of identity and one for
 * proof of address, from each document's requirement status and the provider options. Identity
 * goes to a digital provider when an upload is needed, or to a manual step after a failure.
 * Address only ever yields a manual step or nothing. The private extension properties check that a
 * provider is both enabled and lists the relevant document type.
 */
package app.verification

import com.pelmemex.feature.verification.domain.model.DocumentStatus
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.domain.model.DocumentsVerificationOptions
import com.pelmemex.feature.verification.domain.model.VerificationParameters
import com.pelmemex.feature.verification.domain.model.VerificationRequirements
import com.pelmemex.feature.verification.domain.model.VerifyStep
import com.pelmemex.feature.verification.domain.model.VerifySteps
import javax.inject.Inject

class VerifyStepsMapper @Inject constructor() {

    /**
     * Both selectors read the same config, and the POI and POR steps are chosen independently of
     * each other.
     */
    operator fun invoke(verificationParameters: VerificationParameters): VerifySteps = with(verificationParameters) {
        VerifySteps(
            poi = selectPoiStep(requirements, config),
            por = selectPorStep(requirements, config)
        )
    }

    private fun selectPoiStep(
        requirements: VerificationRequirements,
        options: DocumentsVerificationOptions
    ): VerifyStep.PoiStep? = if (requirements.poi.needToBeUploaded) {
        // needToBeUploaded is tested before the Failed reason, so a document that needs upload and
        // is also marked Failed takes the digital path.
        digitalPoiStep(options)
    } else if (requirements.poi.reason == DocumentStatus.Failed) {
        manualPoiStep(options)
    } else null

    /**
     * Branch order sets the priority: Sumsub, then Ixsafen, then manual. Any of them counts only
     * when enabled and listing DocumentType.Id.
     */
    private fun digitalPoiStep(options: DocumentsVerificationOptions): VerifyStep.PoiStep? = when {
        options.sumsubIdEnabled -> VerifyStep.PoiSumsub
        options.ixsafenIdEnabled -> VerifyStep.PoiIxsafen(options.ixsafenOptions.facialSimilarity)
        options.manualIdEnabled -> VerifyStep.PoiManual
        else -> null
    }

    /**
     * The manual options are not checked here. Manual POI is offered whenever Ixsafen or Sumsub
     * accepts Id.
     */
    private fun manualPoiStep(options: DocumentsVerificationOptions): VerifyStep.PoiStep? =
        if (options.ixsafenIdEnabled || options.sumsubIdEnabled) VerifyStep.PoiManual else null

    private fun selectPorStep(
        requirements: VerificationRequirements,
        options: DocumentsVerificationOptions
    ): VerifyStep.PorStep?  = when {
         // When an upload is needed, a Failed reason gives PorManual even if manual address
         // options are disabled. Otherwise manual must be enabled and list Address, or the result
         // is null.
         requirements.por.needToBeUploaded -> {
             if(requirements.por.reason == DocumentStatus.Failed) {
                 VerifyStep.PorManual
            } else if(options.manualAddressEnabled) {
                 VerifyStep.PorManual
             } else {
                 null
             }
         }
        else -> null
    }


    private val DocumentsVerificationOptions.ixsafenIdEnabled
        get() = ixsafenOptions.enabled && ixsafenOptions.documentTypes.contains(DocumentType.Id)

    private val DocumentsVerificationOptions.manualIdEnabled
        get() = manualOptions.enabled && manualOptions.documentTypes.contains(DocumentType.Id)

    private val DocumentsVerificationOptions.manualAddressEnabled
        get() = manualOptions.enabled && manualOptions.documentTypes.contains(DocumentType.Address)

    private val DocumentsVerificationOptions.sumsubIdEnabled
        get() = sumsubOptions.enabled && sumsubOptions.documentTypes.contains(DocumentType.Id)
}
