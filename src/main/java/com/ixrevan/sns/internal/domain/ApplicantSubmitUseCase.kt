/*
 * Submits an applicant's form data, then updates the applicant's email, phone and custom fields,
 * and returns the updated applicant wrapped in a Result. It first loads the current applicant from
 * the dynamic source and sends the non-contact fields through submitForm. It then merges the
 * stored metadata with the submitted custom fields before calling createApplicant. Any exception
 * raised in these steps becomes Result.Error instead of propagating.
 */
package com.ixrevan.sns.internal.domain

import com.ixrevan.sns.internal.core.DependencyContainer
import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.FieldName
import com.ixrevan.sns.internal.core.data.model.ContactFieldHelper.isEmailOrPhone
import com.ixrevan.sns.internal.core.data.model.remote.CustomField
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.domain.base.BaseUseCase
import com.ixrevan.sns.internal.core.domain.model.Result

internal class ApplicantSubmitUseCase(
    commonSource: CommonDataSource,
    private val applicantSource: ApplicantRepository,
    private val dynamicSource: DynamicDataSource,
) : BaseUseCase<Applicant, ApplicantSubmitUseCase.Params>(commonSource) {

    constructor(container: DependencyContainer) : this(
        container.commonDataSource,
        container.applicantRepository,
        container.dynamicDataSource,
    )

    data class Params(
        val fields: Map<String, Any?>,
        val unsetFields: List<String>?,
        val customFields: List<CustomField>,
        val unsetCoreFields: List<String>?,
    )

    override suspend fun execute(params: Params): Result<Exception, Applicant> {
        return try {
            val applicant = dynamicSource.getApplicant()
            val applicantId = applicant.id

            // Email and phone keys are removed here because they are passed to createApplicant
            // separately, read straight from params.fields.
            val fields =
                params.fields
                    .filterKeys { !isEmailOrPhone(it) }
                    .toMutableMap()
                    .let { fields ->
                        // Keep the first submitted address followed by the applicant's remaining ones
                        fields["addresses"]
                            ?.let { it as? List<*> }
                            ?.firstNotNullOfOrNull { it as? Map<*, *> }
                            ?.let {
                                val addresses = mutableListOf<Any?>(it).apply {
                                    // Only the first map in the submitted list is kept. For
                                    // example, submitted [A2] with stored [S1, S2, S3] becomes
                                    // [A2, S2, S3]; with no stored addresses it becomes just [A2].
                                    addAll(applicant.info?.addresses?.drop(1) ?: emptyList())
                                }

                                fields["addresses"] = addresses
                            }

                        fields
                    }

            applicantSource.submitForm(applicantId, fields, params.unsetFields)

            val customFields = mutableMapOf<String, String>()
            customFields.putAll(applicant.metadata?.associate { it.key to it.value } ?: emptyMap())
            // Submitted custom fields are added after the stored metadata, so when a key appears
            // in both, the submitted value wins.
            customFields.putAll(params.customFields.map { it.key to it.value })

            val updatedApplicant = applicantSource.createApplicant(
                applicantId,
                params.fields[FieldName.email.value] as String?,
                params.fields[FieldName.phone.value] as String?,
                customFields.map { (k, v) -> CustomField(k, v) },
                params.unsetCoreFields,
            )
            Result.Success(updatedApplicant)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
