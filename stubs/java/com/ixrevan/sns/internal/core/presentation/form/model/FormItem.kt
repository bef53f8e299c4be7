// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.internal.core.presentation.form.model

import com.ixrevan.sns.internal.core.data.source.applicant.remote.ApplicantDataField

/** The applicant-data form's item kinds (the form adapters' view types tell them apart). */
sealed class FormItem(val field: ApplicantDataField) {
    class SubtitleItem(field: ApplicantDataField) : FormItem(field)
    class SectionItem(field: ApplicantDataField) : FormItem(field)
    class CheckboxItem(field: ApplicantDataField) : FormItem(field)
    class DropdownItem(field: ApplicantDataField) : FormItem(field)
    class PhoneItem(field: ApplicantDataField) : FormItem(field)
    class DateItem(field: ApplicantDataField) : FormItem(field)
    class TitleItem(field: ApplicantDataField) : FormItem(field)
    class FileItem(field: ApplicantDataField) : FormItem(field)
    class ImageItem(field: ApplicantDataField) : FormItem(field)
    class TextItem(field: ApplicantDataField) : FormItem(field)
    class ButtonItem(field: ApplicantDataField) : FormItem(field)
    class MessageItem(field: ApplicantDataField) : FormItem(field)
    class NoteItem(field: ApplicantDataField) : FormItem(field)
    class LinkItem(field: ApplicantDataField) : FormItem(field)
    class DescriptionItem(field: ApplicantDataField) : FormItem(field)
    class HeaderItem(field: ApplicantDataField) : FormItem(field)
}
