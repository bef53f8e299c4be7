/*
 * Stores the app passcode, fingerprint flag and login in secure preferences and publishes two
 * state flows: one says whether a passcode prompt is due, the other whether any unlock method is
 * set. Construction launches two coroutines in the injected scope. The first follows foreground
 * and background changes. The second copies values out of the legacy store once, then seeds both
 * flows. Backgrounding records a timestamp; on return, a prompt becomes due when a passcode exists
 * and the time away exceeds the valid duration. The instance registers itself as a clear callback
 * with the session manager.
 */
package app.auth.impl

import com.pelmemex.core.common.datastore.DataStorePreferencesRetention
import com.pelmemex.core.common.datastore.LegacySecurePreferencesRetention
import com.pelmemex.core.common.datastore.SecurePreferences
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.feature.auth.domain.managers.PasscodeManager
import com.pelmemex.shared.auth.SessionManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import applifecycle.AppLifecycle

class PasscodeManagerImpl @Inject constructor(
    @DataStorePreferencesRetention private val securePreferences: SecurePreferences,
    @LegacySecurePreferencesRetention private val legacyPreferences: SecurePreferences,
    @App private val scope: CoroutineScope,
    private val appLifecycle: AppLifecycle,
    appSessionManager: SessionManager,
) : PasscodeManager, unnamed.PasscodeStore {

    /** The store's preferences, as the newer passcode entry reads the passcode from them. */
    override val settings = MutableStateFlow(unnamed.PasscodeStoreSettings(securePreferences)).asStateFlow()

    private val passcodeRequiredState = MutableStateFlow<Boolean>(false)
    override val passcodeRequired = passcodeRequiredState.asStateFlow()
    private val passcodeAndTouchIdState = MutableStateFlow<Boolean>(false)
    override val passcodeAndTouchIdEnabled = passcodeAndTouchIdState.asStateFlow()

    /**
     * Epoch seconds of the last move to background, compared with the current time when the app
     * returns to the foreground.
     */
    private var backgroundedAtSeconds: Long = 0
    /**
     * Starts at the interface default and can be replaced at runtime by
     * setPasscodeValidDurationInSeconds.
     */
    private var passcodeValidSeconds: Long = PasscodeManager.PASSCODE_VALID_IN_BACKGROUND_SECONDS

    init {
        scope.launch {
            appLifecycle.isInForeground
                .collect {
                    if (it) {
                        setAppMovedToForeground()
                    } else {
                        setAppMovedToBackground()
                    }
                }
        }
        scope.launch {
            // The marker is null only until migrateLegacyPreferences writes it, so the migration
            // runs once for the new store.
            if (securePreferences.get(PREF_MIGRATION_TO_V2) == null) {
                migrateLegacyPreferences()
            }
            passcodeRequiredState.update {
                passCodeEnabled()
            }
            passcodeAndTouchIdState.update {
                canUnlock()
            }
        }

        appSessionManager.addOnClearCallback(this)
    }

    private fun nowSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

    // Both preferences are read before combining the results.
    private suspend fun canUnlock(): Boolean {
        val passcode = passCodeEnabled()
        val fingerprint = isAllowFingerprint()
        return passcode || fingerprint
    }

    // Moves passcode, fingerprint flag and login from the legacy store, then marks the migration done.
    private suspend fun migrateLegacyPreferences() {
        val code = legacyPreferences.get(PREF_PASSCODE)
        val allowFingerprint = legacyPreferences.get(PREF_FINGERPRINT)
        val login = legacyPreferences.get(PREF_LOGIN)

        // The legacy keys are cleared and their values copied only when at least one of them is
        // present, and null values are copied as they are. The marker is written in every case, so
        // an empty legacy store still counts as migrated.
        if (code != null || allowFingerprint != null || login != null) {
            legacyPreferences.clear(arrayOf(PREF_LOGIN, PREF_FINGERPRINT, PREF_PASSCODE))
            securePreferences.set(PREF_PASSCODE, code)
            securePreferences.set(PREF_FINGERPRINT, allowFingerprint)
            securePreferences.set(PREF_LOGIN, login)
        }
        securePreferences.set(PREF_MIGRATION_TO_V2, "true")
    }

    /**
     * Updates only the unlock-method flag; passcodeRequiredState is left to the callers.
     */
    private suspend fun refreshPasscodeRequired() {
        passcodeAndTouchIdState.value = canUnlock()
    }

    /**
     * This method does not suspend, so runBlocking holds the calling thread until the keys are
     * removed and the unlock flag is recomputed. The prompt flag is reset before that.
     */
    override fun clear() {
        passcodeRequiredState.value = false
        runBlocking {
            securePreferences.clear(arrayOf(PREF_LOGIN, PREF_FINGERPRINT, PREF_PASSCODE))
            refreshPasscodeRequired()
        }
    }

    override suspend fun getCode(): String? {
        return securePreferences.get(PREF_PASSCODE)
    }

    override suspend fun getLogin(): String? {
        return securePreferences.get(PREF_LOGIN)
    }

    override val passcodeValidInBackgroundSeconds: Long
        get() = passcodeValidSeconds

    override suspend fun isAllowFingerprint(): Boolean {
        // Only the exact string "1" enables fingerprint; "0", null or any other value reads as
        // false.
        return securePreferences.get(PREF_FINGERPRINT) == "1"
    }

    override suspend fun passCodeEnabled(): Boolean {
        // An empty stored string counts as no passcode, the same as null.
        return getCode()?.isNotEmpty() ?: false
    }

    override suspend fun putAllowFingerprint(allowFingerprint: Boolean) {
        securePreferences.set(PREF_FINGERPRINT, if (allowFingerprint) "1" else "0")
        refreshPasscodeRequired()
    }

    override suspend fun putCode(code: String?) {
        if (code != null) {
            securePreferences.set(PREF_PASSCODE, code)
        } else {
            securePreferences.remove(PREF_PASSCODE)
        }
        // Setting or removing a code drops any pending prompt.
        passcodeRequiredState.value = false
        refreshPasscodeRequired()
    }

    override fun setAppMovedToBackground() {
        backgroundedAtSeconds = nowSeconds()
    }

    override suspend fun setAppMovedToForeground() {
        // A pending prompt is not recomputed, so it stays set until setPasscodeValidated, putCode
        // or clear lowers it. Example: backgrounded at 1000 and foregrounded at 1301 with a
        // 300-second duration gives 301 > 300, so a prompt is due; at 1300 it is not.
        if (!passcodeRequiredState.value) {
            val enabled = passCodeEnabled()
            passcodeRequiredState.value =
                enabled && (nowSeconds() - backgroundedAtSeconds) > passcodeValidInBackgroundSeconds
        }
    }

    override suspend fun setLogin(login: String) {
        securePreferences.set(PREF_LOGIN, login)
    }

    override fun setPasscodeValidDurationInSeconds(seconds: Long) {
        passcodeValidSeconds = seconds
    }

    override fun setPasscodeValidated() {
        passcodeRequiredState.value = false
    }

    companion object {
        private const val PREF_PASSCODE = "passcode"
        private const val PREF_FINGERPRINT = "fingerprint"
        private const val PREF_LOGIN = "login"
        private const val PREF_MIGRATION_TO_V2 = "migrationV2"
    }
}
