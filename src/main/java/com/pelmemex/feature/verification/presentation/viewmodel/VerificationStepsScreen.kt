package com.pelmemex.feature.verification.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.pelmemex.core.presentation.component.Component
import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.verification.domain.model.DocumentType
import com.pelmemex.feature.verification.domain.model.FacialSimilarity
import com.pelmemex.feature.verification.domain.model.LegalChecks
import com.pelmemex.feature.verification.domain.model.IxsafenApplicant
import com.pelmemex.feature.verification.domain.model.SumsubToken
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.stepper.StepperItem

interface VerificationStepsScreen {

    /**
     * The default is an empty persistent list, so a fresh ViewState shows no stepper items until a
     * new state with items replaces it.
     */
    data class ViewState(
        val items: ImmutableList<StepperItem> = persistentListOf(),
    ) : Component.ViewState

    /**
     * No field has a default, so every instance must be given all three values; legalChecks is
     * limited to the Incomplete subtype, the same type the companion mapper converts in both
     * directions.
     */
    data class ModelState(
        val isInitialStateHandled: Boolean,
        val skipStepsScreen: Boolean,
        val legalChecks: LegalChecks.Incomplete,
    ) : Component.ModelState

    sealed interface Event : Component.Event {
        /**
         * The profile is nullable, so whatever handles this event has to cope with a missing
         * profile.
         */
        data class RunVerificationSteps(
            val legalChecks: LegalChecks.Incomplete,
            val profile: Profile?,
        ) : Event

        data object Exit : Event
    }

    sealed interface Action : Component.Action {
        /**
         * Carries the document type of the step the user just finished.
         */
        data class OnUserCompletedCurrentStep(val documentType: DocumentType) : Action
        data object OnUserInterruptedFlowStep : Action
        data object OnContinueClick : Action
        data object OnCloseClick : Action
    }

    interface Arguments {
        /**
         * Every subtype implements Parcelable by hand, and describeContents returns 0 in each
         * because none of them writes a file descriptor.
         */
        sealed interface LegalChecksArg : Parcelable {
            data class ManualPoiLegalChecksArg(val isSingleStep: Boolean) : LegalChecksArg {
                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // The boolean is stored as an int, 1 for true and 0 for false;
                    // createFromParcel treats any non-zero int as true.
                    dest.writeInt(if (isSingleStep) 1 else 0)
                }

                override fun toString(): String = "ManualPoiLegalChecks(isSingleStep=$isSingleStep)"

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<ManualPoiLegalChecksArg> {
                        override fun createFromParcel(source: Parcel): ManualPoiLegalChecksArg {
                            return ManualPoiLegalChecksArg(source.readInt() != 0)
                        }

                        override fun newArray(size: Int): Array<ManualPoiLegalChecksArg?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            data class IxsafenLegalChecksArg(
                val isSingleStep: Boolean,
                val ixsafenApplicantToken: String,
                val facialSimilarity: FacialSimilarity,
            ) : LegalChecksArg {
                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // Written in the order int, token, enum name; createFromParcel reads them back
                    // in exactly this order, and swapping any two would misread the parcel.
                    dest.writeInt(if (isSingleStep) 1 else 0)
                    dest.writeString(ixsafenApplicantToken)
                    // The enum is stored by its constant name, so renaming a FacialSimilarity
                    // constant makes valueOf throw IllegalArgumentException for parcels written
                    // before the rename.
                    dest.writeString(facialSimilarity.name)
                }

                override fun toString(): String {
                    return "IxsafenLegalChecks(isSingleStep=$isSingleStep, " +
                            "ixsafenApplicantToken=$ixsafenApplicantToken, " +
                            "facialSimilarity=$facialSimilarity)"
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<IxsafenLegalChecksArg> {
                        override fun createFromParcel(source: Parcel): IxsafenLegalChecksArg {
                            return IxsafenLegalChecksArg(
                                isSingleStep = source.readInt() != 0,
                                ixsafenApplicantToken = source.readString()!!,
                                facialSimilarity = FacialSimilarity.valueOf(source.readString()!!),
                            )
                        }

                        override fun newArray(size: Int): Array<IxsafenLegalChecksArg?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * As a data object it has a single instance with no fields, and its equals and
             * toString follow the data object rules.
             */
            data object ManualPorLegalChecksArg : LegalChecksArg {

                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    // The int carries no information; createFromParcel reads and discards it, so
                    // reading and writing both consume the same four bytes.
                    dest.writeInt(1)
                }

                override fun toString(): String = "ManualPorLegalChecks"

                @JvmField
                val CREATOR = object : Parcelable.Creator<ManualPorLegalChecksArg> {
                    override fun createFromParcel(source: Parcel): ManualPorLegalChecksArg {
                        source.readInt()
                        // Returning the singleton keeps reference equality true after a value has
                        // been unparceled.
                        return ManualPorLegalChecksArg
                    }

                    override fun newArray(size: Int): Array<ManualPorLegalChecksArg?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data class SumsubLegalChecksArg(
                val isSingleStep: Boolean,
                val sumsubToken: String,
            ) : LegalChecksArg {
                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(if (isSingleStep) 1 else 0)
                    // Written after the boolean, matching the read order in createFromParcel
                    // below.
                    dest.writeString(sumsubToken)
                }

                override fun toString(): String {
                    return "SumsubLegalChecks(isSingleStep=$isSingleStep, " +
                            "sumsubToken=$sumsubToken)"
                }

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<SumsubLegalChecksArg> {
                        override fun createFromParcel(source: Parcel): SumsubLegalChecksArg {
                            // Reads the boolean first and the token second; a null token string
                            // throws NullPointerException through !!.
                            return SumsubLegalChecksArg(
                                isSingleStep = source.readInt() != 0,
                                sumsubToken = source.readString()!!,
                            )
                        }

                        override fun newArray(size: Int): Array<SumsubLegalChecksArg?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }
        }
    }

    /**
     * Because the companion is named, callers can use VerificationStepsScreen.toArguments directly
     * or qualify it as VerificationStepsScreen.LegalChecksArgMapper.toArguments.
     */
    companion object LegalChecksArgMapper {
        /**
         * Exhaustive over the Incomplete subtypes, so a new subtype fails compilation here until
         * it gets an argument form. Ixsafen and Sumsub keep only the token string from their
         * wrapper objects.
         */
        fun toArguments(domainLegalChecks: LegalChecks.Incomplete): Arguments.LegalChecksArg {
            // The when is used as an expression over a sealed type, so it needs no else branch.
            return when (domainLegalChecks) {
                is LegalChecks.ManualPoiLegalChecks -> {
                    Arguments.LegalChecksArg.ManualPoiLegalChecksArg(
                        isSingleStep = domainLegalChecks.isSingleStep,
                    )
                }
                is LegalChecks.ManualPorLegalChecks -> {
                    Arguments.LegalChecksArg.ManualPorLegalChecksArg
                }
                is LegalChecks.IxsafenLegalChecks -> {
                    Arguments.LegalChecksArg.IxsafenLegalChecksArg(
                        isSingleStep = domainLegalChecks.isSingleStep,
                        ixsafenApplicantToken = domainLegalChecks.ixsafenApplicant.token,
                        facialSimilarity = domainLegalChecks.facialSimilarity,
                    )
                }
                is LegalChecks.SumsubLegalChecks -> {
                    Arguments.LegalChecksArg.SumsubLegalChecksArg(
                        isSingleStep = domainLegalChecks.isSingleStep,
                        sumsubToken = domainLegalChecks.sumsubToken.token,
                    )
                }
            }
        }

        /**
         * Inverse of toArguments. Ixsafen and Sumsub rebuild their wrappers from the stored token
         * alone, and ManualPor maps back to the singleton.
         */
        fun toDomain(argLegalChecks: Arguments.LegalChecksArg): LegalChecks.Incomplete {
            // Example round trip: IxsafenLegalChecks with isSingleStep true and an applicant token
            // "abc" maps to IxsafenLegalChecksArg(true, "abc", similarity), and back to
            // IxsafenLegalChecks holding IxsafenApplicant(token = "abc") with the same similarity.
            return when (argLegalChecks) {
                is Arguments.LegalChecksArg.ManualPoiLegalChecksArg -> {
                    LegalChecks.ManualPoiLegalChecks(
                        isSingleStep = argLegalChecks.isSingleStep,
                    )
                }

                is Arguments.LegalChecksArg.ManualPorLegalChecksArg -> {
                    LegalChecks.ManualPorLegalChecks
                }

                is Arguments.LegalChecksArg.IxsafenLegalChecksArg -> {
                    LegalChecks.IxsafenLegalChecks(
                        isSingleStep = argLegalChecks.isSingleStep,
                        facialSimilarity = argLegalChecks.facialSimilarity,
                        ixsafenApplicant = IxsafenApplicant(token = argLegalChecks.ixsafenApplicantToken),
                    )
                }

                is Arguments.LegalChecksArg.SumsubLegalChecksArg -> {
                    // The new SumsubToken wraps the same string that toArguments took from
                    // sumsubToken.token, so the token value survives the round trip unchanged.
                    LegalChecks.SumsubLegalChecks(
                        isSingleStep = argLegalChecks.isSingleStep,
                        sumsubToken = SumsubToken(token = argLegalChecks.sumsubToken),
                    )
                }
            }
        }
    }
}
