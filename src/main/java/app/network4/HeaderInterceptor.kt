/*
 * Rebuilds every outgoing request with app, device and locale headers before passing it down the
 * chain. The fixed headers are always set, and the subscription key depends on the build flavor.
 * The AppsFlyer id, Firebase instance id and ad-id headers are added only when their injected
 * values are non-null.
 */
package app.network4

import com.pelmemex.core.common.di.qualifiers.ApplicationId
import com.pelmemex.core.common.di.qualifiers.FirebaseInstanceId
import com.pelmemex.core.common.di.qualifiers.OsVersion
import com.pelmemex.core.common.provider.BuildTypeProvider
import adid.AdIdInfo
import app.locale.LanguageSettings
import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named

internal class HeaderInterceptor @Inject constructor(
    private val adInfo: AdIdInfo?,
    @ApplicationId private val applicationId: String,
    @FirebaseInstanceId private val firebaseInstanceId: String?,
    @OsVersion private val osVersion: String,
    private val buildTypeProvider: BuildTypeProvider,
    @Named("PRIMARY_KEY") private val primaryKey: String,
    @Named("appsflyer_device_id") private val appsFlyerDeviceId: String?,
    @Named("FIREBASE_APP_ID") private val firebaseAppId: String
) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Only non-production flavors send the subscription key, and addHeader appends instead of
        // replacing a value the request already carries.
        if (!buildTypeProvider.isFlavorEnvironmentProd) {
            builder.addHeader("Ocp-Apim-Subscription-Key", primaryKey)
        }

        // header() replaces any existing value with the same name, so these values override
        // headers set by the caller.
        builder
            .header("x-request-application-id", applicationId)
            .header("x-request-platform", "mobile")
            .header("x-os", "Android")
            .header("x-os-version", osVersion)
            .header("x-device-language", LanguageSettings.languageCode)
            .header("x-firebase-app-id", firebaseAppId)

        if (appsFlyerDeviceId != null) {
            builder.header("appsflyer-id", appsFlyerDeviceId)
        }

        // The instance id is also written to the debug log before it is attached.
        firebaseInstanceId?.let { fid ->
            Timber.d("x-firebase-instance-id: %s", fid)
            builder.header("x-firebase-instance-id", fid)
        }

        adInfo?.let { info ->
            val isLimited = info.isLimitAdTrackingEnabled
            // This header carries the limit-tracking flag itself, so a user who limited tracking
            // sends androidAdIdEnabled: true and no advertisingId header.
            builder.header("androidAdIdEnabled", isLimited.toString())
            // The advertising id is only sent while the limit flag is not set
            val advertisingId = if (!isLimited) info.id else null
            if (advertisingId != null) {
                builder.header("advertisingId", advertisingId)
            }
        }

        return chain.proceed(builder.build())
    }
}
