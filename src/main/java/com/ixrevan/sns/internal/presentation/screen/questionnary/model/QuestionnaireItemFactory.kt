/*
 * Turns an applicant questionnaire result into paged form sections. buildSections walks the
 * result's sections in order. For each ordinary section it adds a header item, then one item per
 * field built by createFormItem, and it starts a new page at each page-break section. Saved
 * answers come from the request's questionnaire that has the same id as the result, and
 * createFormItem looks them up by section id and field id to fill each item.
 */
package com.ixrevan.sns.internal.presentation.screen.questionnary.model

import com.ixrevan.sns.internal.core.data.model.FieldRule
import com.ixrevan.sns.internal.core.data.model.FieldType
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantDataField
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantQuestionnaire
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantRequest
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantResult
import com.ixrevan.sns.internal.core.presentation.form.FormContent
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormState
import com.ixrevan.sns.internal.core.presentation.form.model.rule
import com.ixrevan.sns.internal.core.presentation.form.model.type

/**
 * Example: sections [A, break, B, break, break, C] give three pages with indices 0, 1 and 2. Each
 * index is the count of pages already added, and no empty page is made between the two breaks.
 */
internal fun buildSections(
    result: ApplicantResult,
    state: FormState,
    request: ApplicantRequest?,
    strings: Map<String, String>,
    translate: (String) -> String,
): List<FormContent.FormSection> {
    val sections = mutableListOf<FormContent.FormSection>()
    var currentItems = mutableListOf<FormItem>()
    // With no request, or no questionnaire matching result.id, every lookup below yields null and
    // all items start without a value.
    val questionnaire = request?.questionnaires?.firstOrNull { it.id == result.id }

    result.sections?.forEach { section ->
        // A page-break section closes the collected items into a page and is not shown itself
        if (section.pageBreak == true) {
            // A break with nothing collected before it, such as a leading break, adds no page.
            if (currentItems.isNotEmpty()) {
                sections.add(
                    FormContent.FormSection(
                        index = sections.size,
                        title = result.title,
                        description = result.description,
                        items = ArrayList(currentItems)
                    )
                )
            }
            // A new list makes the next page hold only the items that follow this break.
            currentItems = mutableListOf()
        } else {
            // The section itself is shown through a field of type "section" that carries the
            // section's title, description and message.
            val field = ApplicantDataField(
                null,
                section.title,
                section.description,
                "section",
                false,
                null,
                null,
                section.message,
            )
            // This header item falls back to the id "sectionId" when the section has none, while
            // the field items below fall back to an empty parent id.
            currentItems.add(
                FormItem.DropdownItem(
                    field = field,
                    sectionId = section.id ?: "sectionId",
                ).apply {
                    remoteMessage = section.message
                }
            )
            // Fields whose type createFormItem cannot resolve yield null and are left out of the
            // page.
            section.fields?.forEach { field ->
                createFormItem(
                    field = field,
                    parentId = section.id ?: "",
                    state = state,
                    questionnaire = questionnaire,
                    strings = strings,
                    translate = translate
                )?.also { formItem ->
                    currentItems.add(formItem)
                }
            }
        }
    }

    // Items after the last page break, or all items when there is no break, form the final page.
    if (currentItems.isNotEmpty()) {
        sections.add(
            FormContent.FormSection(
                index = sections.size,
                title = result.title,
                description = result.description,
                items = ArrayList(currentItems)
            )
        )
    }

    return sections
}

/**
 * Picks the form item class for a field from its resolved type and fills it with the saved answer
 * for the pair of parentId and field id. Returns null when the type is null.
 */
internal fun createFormItem(
    field: ApplicantDataField,
    parentId: String,
    state: FormState,
    questionnaire: ApplicantQuestionnaire?,
    strings: Map<String, String>,
    translate: (String) -> String,
): FormItem? {
    return when (field.type()) {
        null -> null

        FieldType.text -> {
            // Text fields with a phone rule get the item built with the configured countries,
            // phone masks and default country, the same item phone fields get; other text fields
            // get a single-line item.
            if (field.rule() is FieldRule.PhoneRule) {
                FormItem.TextItem(
                    sectionId = parentId,
                    field = field,
                    countries = state.config.countries ?: emptyMap(),
                    phoneMasks = state.config.phoneMasks ?: emptyMap(),
                    country = state.config.country,
                    fieldValue = questionnaire?.fieldValue(parentId, field.id)
                )
            } else {
                FormItem.PhoneItem(
                    field = field,
                    sectionId = parentId,
                    fieldValue = questionnaire?.fieldValue(parentId, field.id),
                    singleLine = true
                )
            }
        }

        FieldType.textArea -> {
            FormItem.TitleItem(
                field = field,
                sectionId = parentId,
                fieldValue = questionnaire?.fieldValue(parentId, field.id)
            )
        }

        FieldType.phone -> {
            FormItem.TextItem(
                sectionId = parentId,
                field = field,
                countries = state.config.countries ?: emptyMap(),
                phoneMasks = state.config.phoneMasks ?: emptyMap(),
                country = state.config.country,
                fieldValue = questionnaire?.fieldValue(parentId, field.id)
            )
        }

        FieldType.date -> {
            FormItem.DateItem(
                field = field,
                sectionId = parentId,
                fieldValue = questionnaire?.fieldValue(parentId, field.id)
            )
        }

        FieldType.dateTime -> {
            FormItem.ImageItem(
                field = field,
                sectionId = parentId,
                fieldValue = questionnaire?.fieldValue(parentId, field.id)
            )
        }

        FieldType.bool -> {
            FormItem.FileItem(
                field = field,
                sectionId = parentId,
                fieldValue = questionnaire?.fieldValue(parentId, field.id)
            )
        }

        FieldType.select -> {
            FormItem.MessageItem(
                field = field,
                sectionId = parentId,
                fieldValue = questionnaire?.fieldValue(parentId, field.id),
            )
        }

        FieldType.selectDropdown -> {
            FormItem.NoteItem(
                field = field,
                sectionId = parentId,
                fieldValue = questionnaire?.fieldValue(parentId, field.id),
            )
        }

        // Multi-select reads all stored values for the field with fieldValues rather than a single
        // one.
        FieldType.multiSelect -> {
            FormItem.LinkItem(
                field = field,
                sectionId = parentId,
                fieldValue = questionnaire?.fieldValues(parentId, field.id),
            )
        }

        FieldType.countrySelect -> {
            FormItem.ButtonItem(
                sectionId = parentId,
                field = field,
                countries = state.config.countries ?: emptyMap(),
                fieldValue = questionnaire?.fieldValue(parentId, field.id),
                async = true,
            )
        }

        FieldType.fileAttachment -> {
            // The stored value is used both as the description and, after translation, as the
            // error text.
            FormItem.DescriptionItem(
                field = field,
                sectionId = parentId,
                description = questionnaire?.fieldValue(parentId, field.id),
                buttonText = strings["sns_quiestionnaire_action_addFile"],
                error = translate(questionnaire?.fieldValue(parentId, field.id) ?: ""),
            )
        }

        FieldType.multiFileAttachments -> {
            val fieldValues = questionnaire?.fieldValues(parentId, field.id)
            // A required attachment field without rules needs at least one file
            val modifiedField = when {
                // Example: required = true with rules null or "" becomes a copy with rules
                // "min_value:1"; a field that already has rules, or is not required, is used as it
                // is.
                field.required == true && field.rules.isNullOrEmpty() -> field.copy(rules = "min_value:1")
                else -> field
            }
            // errors maps each stored value to its translation in insertion order. Repeated values
            // share one entry, and a missing value list leaves errors null.
            FormItem.HeaderItem(
                field = modifiedField,
                sectionId = parentId,
                description = fieldValues,
                title = strings["sns_quiestionnaire_action_addFile"],
                errors = fieldValues?.associateWithTo(mutableMapOf()) { translate(it) }
            )
        }
    }?.apply {
        // Runs after the when, so every non-null item gets the field's message; the safe call
        // skips the null case.
        remoteMessage = field.message
    }
}
