// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.internal.core.common

import android.app.Activity
import android.content.Context
import android.text.Html
import com.ixrevan.sns.internal.core.data.model.Applicant
import com.ixrevan.sns.internal.core.data.model.Document

object TextFormatter {
    /** The entries whose value is not null (LogParamsMapper's log parameters). */
    @JvmStatic
    fun withoutNullValues(map: Map<String, String?>): Map<String, String> =
        map.filterValues { it != null }.mapValues { it.value!! }

    /** A form label or description with its markup (HTML) read into styled text. */
    @JvmStatic
    fun format(text: String, context: Context): CharSequence = spanned(text)

    /** An SDK text with its markup (HTML) read into styled text. */
    fun spanned(text: String): CharSequence = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)

    /** What a dialog's positive button does without a callback of its own: nothing beyond the dismissal. */
    @JvmStatic
    fun runDefaultAction(activity: Activity) = Unit

    /** The documents of the sets that the applicant's level asks for. */
    @JvmStatic
    fun filterDocuments(documents: List<Document>, applicant: Applicant): List<Document> {
        val required = applicant.requiredIdDocs.docSets.map { it.type }
        return documents.filter { it.type in required }
    }
}
