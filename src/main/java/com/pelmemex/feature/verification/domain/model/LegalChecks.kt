/*
 * Models checks as a chain where every Incomplete step names its successor through nextStep(),
 * ending at Complete, which offers no nextStep. Being sealed, all cases are known to exhaustive
 * when expressions.
 */
package com.pelmemex.feature.verification.domain.model

sealed interface LegalChecks {

    sealed interface Incomplete : LegalChecks {
        fun nextStep(): LegalChecks
    }

    sealed interface Poi : Incomplete {
        val isSingleStep: Boolean

        override fun nextStep(): LegalChecks {
            // Any Poi kind with isSingleStep false passes through ManualPorLegalChecks, so at most
            // two steps precede Complete.
            return if (isSingleStep) LegalChecks.Complete else LegalChecks.ManualPorLegalChecks
        }
    }

    sealed interface Por : Incomplete {
        override fun nextStep(): LegalChecks = LegalChecks.Complete
    }

    data class IxsafenLegalChecks(
        override val isSingleStep: Boolean,
        val ixsafenApplicant: IxsafenApplicant,
        val facialSimilarity: FacialSimilarity
    ) : Poi

    data class SumsubLegalChecks(
        override val isSingleStep: Boolean,
        val sumsubToken: SumsubToken,
    ) : Poi

    data class ManualPoiLegalChecks(
        override val isSingleStep: Boolean,
    ) : Poi

    data object ManualPorLegalChecks : Por

    data object Complete : LegalChecks
}
