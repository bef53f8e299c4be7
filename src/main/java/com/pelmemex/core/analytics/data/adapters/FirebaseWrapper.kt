/*
 * Internal interface for toggling analytics collection, retrieving the app instance ID, and
 * setting consent.
 */
package com.pelmemex.core.analytics.data.adapters

internal interface FirebaseWrapper {

    fun setAnalyticsCollectionEnabled(enabled: Boolean)

    fun retrieveFirebaseAppInstanceId()

    fun setConsent(consentGranted: Boolean)
}
