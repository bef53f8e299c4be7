/*
 * Builds the form and confirmation states for an eKYC preview screen whose state type is
 * PreviewScreenState. updateSourcesJob reads the eKYC config for the current country, saves the
 * chosen source id and loads that source's data. It then assembles the form items in order: a
 * read-only country field, an optional source picker, optional instructions, and the selected
 * source's own fields. The value of each field it builds goes into a map, and that map replaces
 * fieldValues at the end, so the next rebuild pre-fills fields from it. resendCodeJob derives a
 * confirmation state from an exception.
 */
package com.ixrevan.sns.internal.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.presentation.base.ViewModelExt
import com.ixrevan.sns.internal.core.common.toErrorMessage
import com.ixrevan.sns.internal.core.data.model.FieldModel.FieldDefinition
import com.ixrevan.sns.internal.core.data.model.FieldModel.FormElement.FormGroup
import com.ixrevan.sns.internal.core.data.model.FieldModel.FormElement.FormGroup.FieldOption
import com.ixrevan.sns.internal.core.data.model.FieldModel.FormElement.FormInstructions
import com.ixrevan.sns.internal.core.data.model.FieldName
import com.ixrevan.sns.internal.domain.ApplicantDataError
import com.ixrevan.sns.internal.log.AppLogger
import com.ixrevan.sns.internal.presentation.utils.FormItemBuilder
import com.ixrevan.sns.internal.presentation.utils.FormItemFactory
import kotlinx.coroutines.coroutineScope

internal class EkycPreviewScreen : ViewModelExt<EkycPreviewScreen.PreviewScreenState>() {

    private suspend fun updateSourcesJob(
        sourceId: String?,
        errors: List<ApplicantDataError>
    ): Unit = coroutineScope {
        AppLogger.i("EKyc", "Update source, sourceId=$sourceId")
        // Without an app config or an eKYC config, the method returns before saving the source id,
        // so the state stays unchanged.
        val appConfig = getAppConfig() ?: return@coroutineScope
        val ekycConfig = appConfig.eKycConfig ?: return@coroutineScope
        // This is null when the config has no entry for the country; the later code uses null-safe
        // checks, so then only the country field and any instructions are built.
        val sources = ekycConfig[getCountry()]
        AppLogger.i("EKyc", "Update source, country=${getCountry()}, sources=$sources, ekycConfig=$ekycConfig,")
        saveSourceId(sourceId)
        val data = loadSourceData()
        val formFields = buildList {
            // Collects the values of the fields built below, keyed by definition id or field key;
            // it is stored as fieldValues once every item has been added.
            val dataMap = hashMapOf<String, String>()

            if (sourceId != null) {
                dataMap["source_id"] = sourceId
            }
            // The country field gets a lookup function only when a source id is given.
            val field = FormItemFactory.create(
                definition = FieldDefinition(
                    name = FieldName.country,
                    readOnly = true,
                    placeholder = localize("sns_ekyc_country_placeholder")
                ),
                value = getCountry(),
                appConfig = getAppConfig(),
                applicantDataResources = checkNotNull(getApplicantDataResources()),
                dynamicSourceData = data,
                function = if (sourceId != null) lookupFunction(data, getCountry(), sourceId)
                else null,
                error = findError(errors, FieldName.country)?.text
            )

            field.value?.let { value -> dataMap[field.definition.id.orEmpty()] = value }
            add(field)
            // The source selector is shown only when the country offers more than one source
            if (!sources.isNullOrEmpty() && sources.size > 1) {
                // The current index comes from indexOfFirst: with sources a and b and sourceId b
                // it is 1, and with a null or unknown id it is -1.
                add(
                    FormItemBuilder.build(
                        formGroup = FormGroup(
                            title = localize("sns_ekyc_%s_title".format("source")),
                            current = sources.indexOfFirst { it.id == sourceId },
                            fields = sources.map { f ->
                                FieldOption(
                                    value = f.id.orEmpty(),
                                    title = localize("name", f.id) ?: f.id.orEmpty()
                                )
                            }
                        ),
                        key = "source_id"
                    )
                )
            }
            localize("instructions", sourceId)?.takeIf { it.isNotBlank() }?.let {
                add(FormItemBuilder.build(FormInstructions(text = it)))
            }
            // Initial values here come from the previous fieldValues, because the reassignment
            // below runs only after these fields are created; the fieldValueProvider lambda reads
            // the property when it is called, so calls made after the rebuild see the new map.
            sources?.find { it.id == sourceId }?.let { source ->
                addAll(source.fields.orEmpty().map { item ->
                    FormItemFactory.create(
                        definition = item,
                        value = item.name?.let { fieldValues[it.value] },
                        appConfig = getAppConfig(),
                        applicantDataResources = checkNotNull(getApplicantDataResources()),
                        dynamicSourceData = data,
                        function = getStateCode()?.let { lookupFunction(data, getCountry(), it) },
                        error = item.name?.let { findError(errors, it) }?.text,
                        fieldValueProvider = { fieldName -> fieldValues[fieldName.value] }
                    ).also { field ->
                        field.value?.let { dataMap[field.key] = it }
                    }
                })
            }
            fieldValues = dataMap
        }
        updateState { getContentState(this).copy(
            country = getCountry(),
            continueLabel = localize("sns_ekyc_action_continue"),
            sourceId = sourceId,
            formItems = formFields
        ) }
    }

    /**
     * Turns the exception into an error message using freshly loaded source data and sets the
     * resend delay to zero.
     */
    private suspend fun resendCodeJob(exception: Exception) = getConfirmationState().copy(
        response = actionResponse,
        error = exception.toErrorMessage(loadSourceData()),
        message = localize("sns_confirmation_code_action_resend"),
        resendDelayMs = 0L
    )
}
