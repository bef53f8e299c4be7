// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// a country as the country picker lists it.
package com.ixrevan.sns.internal.features.presentation.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryItem(val code: String, val name: String) : Parcelable
