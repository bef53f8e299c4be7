// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only
// (EnterPhoneViewModel and its base): the applicant and the SDK's texts as the screens read them, from the SDK's data
// layer (the tree's DataRepository: what it keeps, or a load of the launch's applicant).
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.core.common.L10nManager
import com.ixrevan.sns.internal.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.features.data.model.common.ApplicantData

class DynamicRepository internal constructor(
    private val repository: DataRepository,
    private val source: DynamicDataSource,
    private val l10nManager: L10nManager,
) {
    suspend fun getData(): AppData {
        val kept = repository.data.value
        val applicant = kept?.let { ApplicantData(it.applicant, it.documents) } ?: ApplicantData(source.getApplicant(), source.documentList())
        return AppData(applicant, DynamicStrings(l10nManager))
    }
}

class AppData(val applicant: ApplicantData?, val strings: DynamicStrings)

/** The SDK's texts by key. */
class DynamicStrings(private val l10nManager: L10nManager) {
    fun get(key: String): String? = l10nManager.getString(key)
}
