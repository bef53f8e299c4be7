package crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelmemex.core.common.provider.CrashlyticsProvider
import com.pelmemex.shared.auth.SessionManager

/**
 * Reports to Firebase Crashlytics; with no Crashlytics instance (builds without Firebase) every
 * call does nothing. Registered with the session manager, so the user id is dropped when the
 * session is cleared.
 */
class CrashlyticsProviderImpl(
    private val crashlytics: FirebaseCrashlytics?,
    sessionManager: SessionManager
) : CrashlyticsProvider {

    init {
        sessionManager.addOnClearCallback(this)
    }

    override fun recordException(throwable: Throwable) {
        crashlytics?.recordException(throwable)
    }

    override fun setUserId(userId: String) {
        crashlytics?.setUserId(userId)
    }

    override fun removeUserId() {
        crashlytics?.setUserId("")
    }

    override fun setCountry(country: String) {
        crashlytics?.setCustomKey("country", country)
    }

    override fun setLanguage(languageCode: String) {
        crashlytics?.setCustomKey("language", languageCode)
    }

    override fun clear() {
        removeUserId()
    }
}
