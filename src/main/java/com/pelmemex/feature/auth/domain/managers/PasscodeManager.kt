/*
 * Contract for passcode gating: it exposes observable flags for whether a passcode is required and
 * whether passcode with touch ID is on, and takes foreground and background transitions so a
 * passcode can lapse after time in background; code, login and fingerprint preference are stored
 * through suspend calls.
 */
package com.pelmemex.feature.auth.domain.managers

import com.pelmemex.core.domain.arch.Clearable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow

interface PasscodeManager : Clearable {
    val passcodeRequired: StateFlow<Boolean>
    val passcodeAndTouchIdEnabled: StateFlow<Boolean>
    val passcodeValidInBackgroundSeconds: Long

    suspend fun getCode(): String?
    suspend fun putCode(code: String?)
    suspend fun setAppMovedToForeground()
    fun setAppMovedToBackground()
    fun setPasscodeValidDurationInSeconds(validDuration: Long)
    suspend fun isAllowFingerprint(): Boolean?
    suspend fun putAllowFingerprint(allow: Boolean)
    suspend fun setLogin(login: String)
    suspend fun getLogin(): String?
    suspend fun passCodeEnabled(): Boolean?
    fun setPasscodeValidated()

    companion object CONSTANTS {
        // 15 minutes gives 900 seconds.
        val PASSCODE_VALID_IN_BACKGROUND_SECONDS: Long = TimeUnit.MINUTES.toSeconds(15L)
    }
}
