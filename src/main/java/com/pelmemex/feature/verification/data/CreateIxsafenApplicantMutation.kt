/*
 * Describes a GraphQL mutation with no variables for the Apollo client. It supplies the operation
 * text, name and identifier, and maps the JSON reply into a three-level tree of Data, LegalChecks
 * and CreateIxsafenApplicant through CreateIxsafenApplicantMutation_ResponseAdapter. The client
 * reads the document or id to send the request, calls serializeVariables, which writes nothing,
 * and decodes the reply with adapter(). rootField ties the selection set from
 * CreateIxsafenApplicantQuery to the root mutation type. Instances hold no state, so any two
 * compare equal.
 */
package com.pelmemex.feature.verification.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.pelmemex.feature.verification.data.adapter.CreateIxsafenApplicantMutation_ResponseAdapter
import app.legal.RootMutationType
import app.legal.query.CreateIxsafenApplicantQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
class CreateIxsafenApplicantMutation : Mutation<CreateIxsafenApplicantMutation.Data> {
    override fun id(): String = "a7b7865d91d30fd2ccd2868eea239cfd1297a287173d630b6529a7aa40c0f234"

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "CreateIxsafenApplicant"

    /**
     * The field is named "data" and typed as the root mutation type, and its selections come from
     * CreateIxsafenApplicantQuery rather than being built here. They describe the response tree
     * that Data models.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", RootMutationType.type)
            .selections(CreateIxsafenApplicantQuery.INSTANCE.__root)
            .build()
    }

    /**
     * The operation takes no arguments, so the writer is left untouched.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Decoding goes through the Data adapter wrapped by obj(), so the reply is read as a JSON
     * object.
     */
    override fun adapter(): Adapter<Data> = CreateIxsafenApplicantMutation_ResponseAdapter.Data.obj()

    /**
     * The mutation carries no fields, so equality depends only on the class. hashCode uses the
     * class hash so that equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other::class == CreateIxsafenApplicantMutation::class

    override fun hashCode(): Int = CreateIxsafenApplicantMutation::class.hashCode()

    /**
     * Both fields are nullable, as are legalChecks and createIxsafenApplicant above them; callers
     * must handle a null at every level.
     */
    public class CreateIxsafenApplicant(
        public val applicantId: String?,
        public val ixsafenSdkToken: String?,
    ) {
        override fun toString(): String =
                "CreateIxsafenApplicant(applicantId=$applicantId, ixsafenSdkToken=$ixsafenSdkToken)"

        // A null field contributes 0, so nulls never throw. With both fields null, the hash is 0 *
        // 31 + 0 = 0.
        override fun hashCode(): Int =
                (applicantId?.hashCode() ?: 0) * 31 + (ixsafenSdkToken?.hashCode() ?: 0)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is CreateIxsafenApplicant) {
                // Kotlin's == on the nullable strings treats two nulls as equal.
                return applicantId == other.applicantId && ixsafenSdkToken == other.ixsafenSdkToken
            }
            return false
        }
    }

    public class LegalChecks(
        public val createIxsafenApplicant: CreateIxsafenApplicant?,
    ) {
        override fun toString(): String = "LegalChecks(createIxsafenApplicant=$createIxsafenApplicant)"

        override fun hashCode(): Int = createIxsafenApplicant?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is LegalChecks) {
                return createIxsafenApplicant == other.createIxsafenApplicant
            }
            return false
        }
    }

    /**
     * Data is the root of the decoded reply. A null legalChecks means the reply held no
     * legalChecks object.
     */
    public class Data(
        public val legalChecks: LegalChecks?,
    ) : Mutation.Data {
        override fun toString(): String = "Data(legalChecks=$legalChecks)"

        override fun hashCode(): Int = legalChecks?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Data) {
                return legalChecks == other.legalChecks
            }
            return false
        }
    }

    public companion object {
        /**
         * Selects the same fields that Data, LegalChecks and CreateIxsafenApplicant hold; the
         * getter returns identical text on every call.
         */
        public val OPERATION_DOCUMENT: String
            get() = "mutation CreateIxsafenApplicant { legalChecks { createIxsafenApplicant { applicantId ixsafenSdkToken } } }"
    }
}
