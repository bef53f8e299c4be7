// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireItemFactory builds them, the form adapters' view types tell them apart).
package com.ixrevan.sns.internal.core.presentation.form.model

import com.ixrevan.sns.internal.core.data.model.remote.PhoneCodeMask
import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantDataField

/** The applicant-data form's item kinds: each holds its field, the id of the section it stands in and its answer. */
sealed class FormItem(val field: ApplicantDataField, val sectionId: String = "") {
    /** The server's message about the field. */
    var remoteMessage: String? = null

    class SubtitleItem(field: ApplicantDataField) : FormItem(field)
    class SectionItem(field: ApplicantDataField) : FormItem(field)
    class CheckboxItem(field: ApplicantDataField) : FormItem(field)
    class DropdownItem(field: ApplicantDataField, sectionId: String) : FormItem(field, sectionId)
    class PhoneItem(field: ApplicantDataField, sectionId: String, val fieldValue: String?, val singleLine: Boolean) :
        FormItem(field, sectionId)
    class DateItem(field: ApplicantDataField, sectionId: String, val fieldValue: String?) : FormItem(field, sectionId)
    class TitleItem(field: ApplicantDataField, sectionId: String, val fieldValue: String?) : FormItem(field, sectionId)
    class FileItem(field: ApplicantDataField, sectionId: String, val fieldValue: String?) : FormItem(field, sectionId)
    class ImageItem(field: ApplicantDataField, sectionId: String, val fieldValue: String?) : FormItem(field, sectionId)
    class TextItem(
        sectionId: String,
        field: ApplicantDataField,
        val countries: Map<String, String>,
        val phoneMasks: Map<String, PhoneCodeMask>,
        val country: String?,
        val fieldValue: String?,
    ) : FormItem(field, sectionId)
    class ButtonItem(
        sectionId: String,
        field: ApplicantDataField,
        val countries: Map<String, String>,
        val fieldValue: String?,
        val async: Boolean,
    ) : FormItem(field, sectionId)
    class MessageItem(field: ApplicantDataField, sectionId: String, val fieldValue: String?) : FormItem(field, sectionId)
    class NoteItem(field: ApplicantDataField, sectionId: String, val fieldValue: String?) : FormItem(field, sectionId)
    class LinkItem(field: ApplicantDataField, sectionId: String, val fieldValue: List<String>?) : FormItem(field, sectionId)
    class DescriptionItem(
        field: ApplicantDataField,
        sectionId: String,
        val description: String?,
        val buttonText: String?,
        val error: String?,
    ) : FormItem(field, sectionId)
    class HeaderItem(
        field: ApplicantDataField,
        sectionId: String,
        val description: List<String>?,
        val title: String?,
        val errors: MutableMap<String, String>?,
    ) : FormItem(field, sectionId)
}
