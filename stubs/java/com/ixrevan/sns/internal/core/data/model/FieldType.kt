// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireItemFactory): the kinds of a questionnaire field, as a field's type names them.
package com.ixrevan.sns.internal.core.data.model

@Suppress("EnumEntryName")
enum class FieldType {
    text, textArea, phone, date, dateTime, bool, select, selectDropdown, multiSelect, countrySelect, fileAttachment,
    multiFileAttachments,
}
