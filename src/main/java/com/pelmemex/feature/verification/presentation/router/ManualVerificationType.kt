/*
 * A Parcelable sealed set of manual verification kinds. One case holds an isSingleStep flag and
 * prints as Poi(isSingleStep=true); the other is a singleton that prints Por.
 */
package com.pelmemex.feature.verification.presentation.router

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ManualVerificationType : Parcelable {
    @Parcelize
    data class ManualSingleStepType(val isSingleStep: Boolean) : ManualVerificationType {
        override fun toString(): String = "Poi(isSingleStep=$isSingleStep)"
    }

    @Parcelize
    data object ManualPorType : ManualVerificationType {
        override fun toString(): String = "Por"
    }
}
