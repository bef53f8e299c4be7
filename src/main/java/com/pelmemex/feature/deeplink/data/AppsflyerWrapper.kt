/*
 * Declares the AppsFlyer SDK operations the app uses: initialization and start, deep-link handling
 * from an Intent, setting user identifiers, the uninstall token and reading the AppsFlyer UID,
 * plus a flow of deep-link results.
 */
package com.pelmemex.feature.deeplink.data

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.appsflyer.deeplink.DeepLinkResult
import kotlinx.coroutines.flow.Flow

interface AppsflyerWrapper {

    fun initialize(context: Context)
    fun start(activity: Activity)
    fun performOnDeepLinking(intent: Intent, activity: Activity)
    fun updateServerUninstallToken(applicationContext: Context?, token: String)
    fun setUserEmails(email: String?)
    fun setPhoneNumber(phone: String)
    fun setCustomerUserId(uuid: String)
    fun getAppsFlyerUID(context: Context): String?

    val latestDeeplink: Flow<DeepLinkResult>
}
