// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a country as the country picker lists it.
package com.ixrevan.sns.internal.features.presentation.country

import android.os.Parcelable
import com.ixrevan.sns.core.data.listener.SNSCountryPicker
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryItem(override val code: String, override val name: String) : Parcelable, SNSCountryPicker.CountryItem
