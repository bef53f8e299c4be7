/*
 * Adapts FirebaseAnalytics to the FirebaseWrapper interface: the collection and consent switches
 * pass straight through, while the app instance id is fetched asynchronously and saved in AppStore
 * under APP_INSTANCE_ID_KEY.
 */
package app.tracking

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.pelmemex.core.analytics.data.adapters.FirebaseWrapper
import com.pelmemex.core.domain.AppStore

/**
 * Holds the app's FirebaseAnalytics instance and keeps the analytics app instance id in the
 * AppStore once Firebase hands it over.
 */
internal class FirebaseWrapperImpl(
    private val appStore: AppStore,
    val firebaseAnalytics: FirebaseAnalytics
) : FirebaseWrapper {

    override fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
    }

    override fun retrieveFirebaseAppInstanceId() {
        // The id arrives later in the success listener; if the task fails, putString is never
        // called and the store keeps whatever it held before.
        firebaseAnalytics.appInstanceId.addOnSuccessListener { id ->
            appStore.putString(APP_INSTANCE_ID_KEY, id)
        }
    }

    override fun setConsent(consentGranted: Boolean) {
        // Only the analytics storage consent type is sent, so other consent types are not touched
        // by this call.
        val status = if (consentGranted) ConsentStatus.GRANTED else ConsentStatus.DENIED
        firebaseAnalytics.setConsent(mapOf(ConsentType.ANALYTICS_STORAGE to status))
    }

    companion object {
        const val APP_INSTANCE_ID_KEY = "firebase-app-instance-id"
    }
}
