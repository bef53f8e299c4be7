package com.pelmemex.direct.settings

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.pelmemex.direct.R
import com.pelmemex.direct.StartProgram
import com.pelmemex.direct.appGraph
import com.pelmemex.direct.ui.main.MainActivity
import com.pelmemex.direct.ui.main.passcode.PasscodeFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.PasscodeSettingsFragment
import com.pelmemex.direct.ui.main.settings.loginSecurity.passcode.confirm.PasscodeConfirmFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowSystemClock
import stubserver.Server

/** The passcode lock that the app shows when it comes back from the background after the lock timeout. */
@RunWith(RobolectricTestRunner::class)
// The passcode manager times the background by System.currentTimeMillis: its package reads the clock that the test moves.
@Config(instrumentedPackages = ["app.auth.impl"])
class PasscodeLockTest {
    private lateinit var main: MainActivity

    private val passcodes get() = appGraph().passcodeManager.value

    @Before
    fun start() {
        Server.reset()
        StartProgram.signIn("trader@example.com")
        main = StartProgram.launch().last { !it.isFinishing } as MainActivity
    }

    // The user DataStore that keeps the passcode outlives the test in this JVM.
    @After
    fun forgetPasscode() = runBlocking { passcodes.putAllowFingerprint(false); passcodes.putCode(null) }

    @Test
    fun theAppLocksOnlyAfterTheTimeoutAndOpensWithThePasscode() {
        setPasscode("1234")
        awayFor(Duration.ofMinutes(14))
        assertFalse(locked())
        awayFor(Duration.ofMinutes(16))
        await { locked() }
        "1234".forEach { StartProgram.click(main.window.decorView, it.toString()) }
        await { !locked() }
    }

    @Test
    fun fingerprintTurnedOnInThePasscodeSettingsOpensTheLock() {
        fingerprintSensor()
        setPasscode("1234")
        click(R.id.fingerprintSwitchController)
        await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        StartProgram.idle()
        assertEquals(true, runBlocking { passcodes.isAllowFingerprint() })
        ShadowBiometricPrompt.reset()
        awayFor(Duration.ofMinutes(16))
        // The lock asks for the finger as it opens.
        await { locked() && ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        await { !locked() }
        assertTrue(main.findViewById<CompoundButton>(R.id.fingerprintSwitchController).isChecked)
    }

    @Test
    fun aFingerprintPromptEndingInAnErrorLeavesFingerprintOff() {
        fingerprintSensor()
        setPasscode("1234")
        click(R.id.fingerprintSwitchController)
        await { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts")
        StartProgram.idle()
        assertFalse(main.findViewById<CompoundButton>(R.id.fingerprintSwitchController).isChecked)
        assertEquals(false, runBlocking { passcodes.isAllowFingerprint() })
    }

    /** The device has a fingerprint sensor with an enrolled finger; the tests answer its prompt. */
    private fun fingerprintSensor() =
        Shadow.extract<ShadowBiometricManager>(main.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

    /** The user sets [code] in the passcode settings (More, login and security, passcode): entered, then confirmed. */
    private fun setPasscode(code: String) {
        StartProgram.click(main.window.decorView, "tabMore")
        click(R.id.layout5)
        click(R.id.passcode)
        pin(code)
        await { shown() is PasscodeConfirmFragment }
        pin(code)
        await { shown() is PasscodeSettingsFragment }
    }

    private fun pin(code: String) {
        await { shown()?.view?.findViewById<EditText>(R.id.pinEntry) != null }
        shown()!!.requireView().findViewById<EditText>(R.id.pinEntry).setText(code)
        StartProgram.idle()
    }

    private fun click(id: Int) {
        await { main.findViewById<View>(id)?.isShown == true }
        main.findViewById<View>(id).performClick()
        StartProgram.idle()
    }

    private fun shown(): Fragment? = main.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    private fun locked() = main.supportFragmentManager.fragments.any { it is PasscodeFragment && it.isVisible }

    /** The user leaves the app (its activity stops and the process goes to the background) and comes back after [time]. */
    private fun awayFor(time: Duration) {
        val controller = ShadowActivity::class.java.getDeclaredField("controller")
            .apply { isAccessible = true }.get(shadowOf(main)) as ActivityController<*>
        val noted = backgroundedAt()
        controller.pause().stop()
        // The manager hears of the background on the app's own scope: the clock moves once it has noted the time.
        await { backgroundedAt() != noted }
        ShadowSystemClock.advanceBy(time)
        controller.restart().resume()
        StartProgram.idle()
    }

    private fun backgroundedAt() =
        passcodes.javaClass.getDeclaredField("backgroundedAtSeconds").apply { isAccessible = true }.get(passcodes)

    private fun await(done: () -> Boolean) {
        repeat(20) { if (done()) return; StartProgram.idle() }
        assertTrue("${shown()} shows ${StartProgram.visibleTexts(main.window.decorView)}", done())
    }
}
