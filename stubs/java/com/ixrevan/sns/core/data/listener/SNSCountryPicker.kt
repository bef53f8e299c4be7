// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the SDK's country picker, whose item the applicant-data form hands its listener.
package com.ixrevan.sns.core.data.listener

interface SNSCountryPicker {
    /** A country as the picker lists it (the picker's `CountryItem` is one). */
    interface CountryItem {
        val code: String
        val name: String
    }
}
