// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (the screens'
// view-model factories): what one launch of the SDK's screens shares. The vendor's service is not here: the
// applicant's data is the launch's own (DynamicDataSource), and nothing is fetched.
package com.ixrevan.sns.internal.core

import android.content.Context
import com.ixrevan.sns.internal.core.common.CommonDispatchers
import com.ixrevan.sns.internal.core.data.source.applicant.SessionApplicantUploader
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.data.source.extensions.ExtensionsDataSource
import okhttp3.OkHttpClient

class DependencyContainer(val context: Context, val dynamicDataSource: DynamicDataSource) {
    val commonDataSource: CommonDataSource = object : CommonDataSource {}
    val applicantDataSource = SessionApplicantUploader(dynamicDataSource)
    val extensionsDataSource: ExtensionsDataSource = object : ExtensionsDataSource {}
    val settingsStorage = CommonDispatchers()
    val httpClient: OkHttpClient by lazy { OkHttpClient() }

    /** The vendor's address: none, its service is not here. */
    val apiSettings = ApiSettings("")

    class ApiSettings(val url: String)
}
