// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.core.widget.applicantData

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

/** A row of the applicant-data form: one text line. */
open class SNSApplicantDataBaseFieldView(context: Context) : FrameLayout(context) {
    protected val text = TextView(context).also { addView(it) }
}

/** The form's title row. */
class SNSApplicantDataTitleView(context: Context) : SNSApplicantDataBaseFieldView(context) {
    var label: CharSequence?
        get() = text.text
        set(value) { text.text = value }
}

/** The form's subtitle row. */
class SNSApplicantDataSubtitleView(context: Context) : SNSApplicantDataBaseFieldView(context) {
    var label: CharSequence?
        get() = text.text
        set(value) { text.text = value }
}

/** The form's description row. */
class SNSApplicantDataDescriptionView(context: Context) : SNSApplicantDataBaseFieldView(context) {
    var label: CharSequence?
        get() = text.text
        set(value) { text.text = value }
}

/** The form's section row: the section's description. */
class SNSApplicantDataSectionView(context: Context) : SNSApplicantDataBaseFieldView(context) {
    var description: CharSequence?
        get() = text.text
        set(value) { text.text = value }
}
