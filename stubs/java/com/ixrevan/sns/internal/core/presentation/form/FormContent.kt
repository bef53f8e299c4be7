// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireItemFactory): what a form shows, page by page.
package com.ixrevan.sns.internal.core.presentation.form

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

interface FormContent {
    /** One page of a form: its place, its title and description and its items in order. */
    data class FormSection(val index: Int, val title: String?, val description: String?, val items: List<FormItem>) :
        FormContent
}
