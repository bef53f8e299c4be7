// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only.
package com.ixrevan.sns.internal.core.data.source.applicant.remote

/** One field of the applicant-data form: its label and, for a section, its description. */
class ApplicantDataField(val label: String?, val description: String? = null)
