// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.internal.core.presentation.form.model

/** The applicant-data form's item kinds (the form adapters' view types tell them apart). */
sealed class FormItem {
    class SubtitleItem : FormItem()
    class SectionItem : FormItem()
    class CheckboxItem : FormItem()
    class DropdownItem : FormItem()
    class PhoneItem : FormItem()
    class DateItem : FormItem()
    class TitleItem : FormItem()
    class FileItem : FormItem()
    class ImageItem : FormItem()
    class TextItem : FormItem()
    class ButtonItem : FormItem()
    class MessageItem : FormItem()
    class NoteItem : FormItem()
    class LinkItem : FormItem()
    class DescriptionItem : FormItem()
    class HeaderItem : FormItem()
}
