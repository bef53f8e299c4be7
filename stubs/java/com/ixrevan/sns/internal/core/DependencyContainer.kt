// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only (the screens'
// view-model factories): what one launch of the SDK's screens shares. The vendor's service is not here: the
// applicant's data is the launch's own (DynamicDataSource), which the SDK's data layer (the tree's DataRepository) asks
// for through the vendor's API (SessionApiService).
package com.ixrevan.sns.internal.core

import android.content.Context
import android.content.SharedPreferences
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.internal.core.common.CommonDispatchers
import com.ixrevan.sns.internal.core.common.L10nManager
import com.ixrevan.sns.internal.core.data.model.AppConfig
import com.ixrevan.sns.internal.core.data.model.remote.response.ResponseMappersKt
import com.ixrevan.sns.internal.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.internal.core.data.source.applicant.SessionApplicantUploader
import com.ixrevan.sns.internal.core.data.source.common.CommonDataSource
import com.ixrevan.sns.internal.core.data.source.common.SessionApiService
import com.ixrevan.sns.internal.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.internal.core.data.source.dynamic.DataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.DynamicDataSource
import com.ixrevan.sns.internal.core.data.source.dynamic.IdProvider
import com.ixrevan.sns.internal.core.data.source.dynamic.TokenStore
import com.ixrevan.sns.internal.core.data.source.extensions.ExtensionsDataSource
import com.ixrevan.sns.internal.core.data.source.mrtd.MrtdDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient

class DependencyContainer(val context: Context, val dynamicDataSource: DynamicDataSource, scope: CoroutineScope, accessToken: String) {
    val commonDataSource: CommonDataSource = object : CommonDataSource {}
    val applicantDataSource = SessionApplicantUploader(dynamicDataSource)

    /** The applicant API as the use cases ask for it: the same API. */
    val applicantRepository: ApplicantRepository get() = applicantDataSource
    val extensionsDataSource: ExtensionsDataSource = object : ExtensionsDataSource {}

    /** The document chip reader (a device that this host doesn't have). */
    val mrtdDataSource = MrtdDataSource()
    val settingsStorage = CommonDispatchers()
    val httpClient: OkHttpClient by lazy { OkHttpClient() }

    /** What the SDK keeps on the device between launches. */
    val preferences: SharedPreferences by lazy { context.getSharedPreferences("sns_sdk", Context.MODE_PRIVATE) }

    /** The SDK's texts: the vendor's dictionary is not here, so none but the keys. */
    val l10nManager = L10nManager(emptyMap())

    /** The vendor's address: none, its service is not here. */
    val apiSettings = ApiSettings("")

    /** The SDK's data layer over the vendor's API; its reloads run in [scope], on the main thread. */
    internal val dataRepository: DataRepository = SessionApiService(dynamicDataSource).let { api ->
        val id = DynamicDataSource.APPLICANT_ID
        val config = AppConfig(id, FlowType.Standalone, null, null, null, null, null, null, null, null, null, null, null, apiSettings.url, accessToken)
        fun source() = DataSource({ config }) { key -> ResponseMappersKt.mapApplicant(api.fetchApplicant(key ?: id)) }
        DataRepository(source(), api, source(), IdProvider(id, id), TokenStore(accessToken), scope, Dispatchers.Main)
    }

    class ApiSettings(val url: String)
}
