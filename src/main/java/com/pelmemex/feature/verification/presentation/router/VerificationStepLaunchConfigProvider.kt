/*
 * Turns the pending legal check into what is needed to launch that verification step. Manual
 * checks map to a ManualVerificationType, while Ixsafen and Sumsub checks get SDK configuration
 * built from the activity. getStepConfig is the only entry point, and the nested sealed types
 * carry its result. Their toString overrides print short labels.
 */
package com.pelmemex.feature.verification.presentation.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixrevan.sns.core.SNSMobileSDK
import app.sumsub.SumsubLauncher
import verification.ixsafen.IxsafenConfigFactory

object VerificationStepLaunchConfigProvider {
    /**
     * activity feeds the Ixsafen and Sumsub builders. userLanguage and serviceIntent reach only the
     * Sumsub builder.
     */
    fun getStepConfig(
        activity: Activity,
        legalChecks: LegalChecks.Incomplete,
        userLanguage: String,
        serviceIntent: (Context) -> Intent,
    ): VerificationStepLaunchConfig {
        // The when expression has no else branch, so it must cover every LegalChecks.Incomplete
        // subtype, and a new subtype won't compile until it is mapped here. Both manual kinds
        // share ManualStepConfig and differ only in the ManualVerificationType they pass.
        val config = when (legalChecks) {
            is LegalChecks.ManualPoiLegalChecks -> VerificationStepLaunchConfig.ManualStepConfig(ManualVerificationType.ManualSingleStepType(legalChecks.isSingleStep))
            is LegalChecks.IxsafenLegalChecks -> VerificationStepLaunchConfig.IxsafenStepConfig(
                IxsafenConfigFactory.buildIxsafenConfig(activity, legalChecks.ixsafenApplicant, legalChecks.facialSimilarity)
            )

            is LegalChecks.SumsubLegalChecks -> VerificationStepLaunchConfig.SumsubStepConfig(
                SumsubLauncher.buildSumsubSdk(activity, legalChecks.sumsubToken, userLanguage, serviceIntent)
            )

            is LegalChecks.ManualPorLegalChecks -> VerificationStepLaunchConfig.ManualStepConfig(ManualVerificationType.ManualPorType)
        }
        return config
    }

    /**
     * Manual steps keep only the ManualVerificationType; SDK steps keep the config or builder made
     * from the activity.
     */
    sealed interface VerificationStepLaunchConfig {
        data class ManualStepConfig(val verificationType: ManualVerificationType) : VerificationStepLaunchConfig {
            override fun toString(): String = "Manual(verificationType=$verificationType)"
        }

        data class IxsafenStepConfig(val ixsafenConfig: IxsafenConfig) : VerificationStepLaunchConfig {
            override fun toString(): String = "IxsafenPoi(ixsafenConfig=$ixsafenConfig)"
        }

        /**
         * Keeps the SNSMobileSDK.Builder that SumsubLauncher.buildSumsubSdk returns, not a built
         * SDK object.
         */
        data class SumsubStepConfig(val sdkBuilder: SNSMobileSDK.Builder) : VerificationStepLaunchConfig {
            override fun toString(): String = "SumsubPoi(sdkBuilder=$sdkBuilder)"
        }
    }
}
