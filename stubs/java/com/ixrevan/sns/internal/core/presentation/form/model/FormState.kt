// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (QuestionnaireItemFactory): what a form's phone and country fields draw on.
package com.ixrevan.sns.internal.core.presentation.form.model

import android.os.Parcelable
import com.ixrevan.sns.internal.core.data.model.remote.PhoneCodeMask
import kotlinx.parcelize.Parcelize

class FormState(val config: Config) {
    /** The countries to choose from (code to name), their phone masks and the applicant's country. */
    class Config(val countries: Map<String, String>?, val phoneMasks: Map<String, PhoneCodeMask>?, val country: String?)
}

/** The countries that a form offers, code to name, as the SDK's screens hand them on. */
@Parcelize
class CountriesData(val countries: Map<String, String>) : Parcelable
