/*
 * Shows a four-digit passcode lock screen that unlocks the app either when the typed digits match
 * the stored code or when a fingerprint prompt succeeds. initViews sets the numpad mode and
 * listener. The listener's onChange updates the dots and calls verifyPasscode once four digits are
 * entered. Either unlock path marks the passcode validated in passcodeStorage and exits through
 * the router. The numpad's back key logs out and resets to the login screen, while the
 * overrideBackPress handler navigates back only when newInstance was called with back press
 * enabled.
 */
package com.pelmemex.direct.ui.main.passcode

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import view.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.ui.Numpad
import com.pelmemex.direct.core.ui.numpad.BaseNumpadFormatter
import com.pelmemex.direct.core.ui.numpad.NumpadListener
import app.ui.binding.DotsCodeNumpadBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logout.LogoutUseCase
import app.di2.AppScreens
import resources.R as ResourcesR
import app.auth.impl.PasscodeManagerImpl

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class PasscodeFragment : PasscodeAuthMainFragmentBase(R.layout.screen_passcode_auth) {

    @Inject
    lateinit var logoutInteractor: LogoutUseCase

    @Inject
    lateinit var appCoroutineScope: CoroutineScope

    /**
     * Defaults to false when the fragment has no arguments, for example when it is created without
     * newInstance.
     */
    private val isBackPressEnabled by lazy {
        arguments?.getBoolean("is_back_press_enabled") ?: false
    }

    @Inject
    lateinit var passcodeStorage: PasscodeManagerImpl

    private val binding by viewBinding(
        { fragment: Fragment -> DotsCodeNumpadBinding.bind(fragment.requireView()) },
        emptyVbCallback())

    companion object {

        // Stores the flag under the same key that isBackPressEnabled reads.
        fun newInstance(backPressEnabled: Boolean) = PasscodeFragment()
            .apply { 
                arguments = bundleOf("is_back_press_enabled" to backPressEnabled) 
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the flag is false the lambda does nothing.
        overrideBackPress {
            if(isBackPressEnabled){
                router.backTo(null)
            }
        }
    }

    /**
     * If getCode returns null, nothing happens and the entered digits stay on the numpad;
     * otherwise the numpad is cleared before the comparison.
     */
    private fun verifyPasscode(passcode: String){
        viewLifecycleOwner.lifecycleScope.launch {
            passcodeStorage.getCode()?.let {
                binding.numpad.clear()
                if(it == passcode){
                    passcodeStorage.setPasscodeValidated()
                    router.exit()
                } else {
                    binding.numpad.clear()
                    showSystemMessage(getString(ResourcesR.string.error_passcode_not_corresponds))
                }
            }
        }
    }

    override fun initViews(view: View) {
        binding.run {
            viewLifecycleOwner.lifecycleScope.launch {
                // Fingerprint mode needs both hasFingerPrintEnabled and the stored
                // isAllowFingerprint setting; if either is false, the default mode is used.
                if(!hasFingerPrintEnabled()) {
                    numpad.viewType = Numpad.ViewType.MODE_DEFAULT
                } else {
                    if (passcodeStorage.isAllowFingerprint()) {
                        numpad.viewType = Numpad.ViewType.MODE_FINGERPRINT
                    } else {
                        numpad.viewType = Numpad.ViewType.MODE_DEFAULT
                    }
                }
            }

            numpad.phoneFormatter = object : BaseNumpadFormatter{
                override fun formatInput(s: String): String {
                    return s
                }

                // Input stops at four characters, which matches the length check in onChange.
                override fun needStop(s: String): Boolean = s.length == 4
            }
            numpad.numpadListener = object : NumpadListener {

                override fun onNumClick(s: String) {}

                override fun onBackClick() {
                    // Logout is launched in the injected scope rather than the view lifecycle
                    // scope, so it is not tied to this fragment's view, which newRootScreen
                    // replaces right after.
                    appCoroutineScope.launch { logoutInteractor.invoke() }
                    router.newRootScreen(AppScreens.Login())
                }

                override fun onDelClick() {}

                // For example, typing "12" shows two filled dots, and typing a fourth digit starts
                // verification.
                override fun onChange(text: String, extra: String) {
                    dotsCode.setEnteredCount(text.length)
                    if (text.length == 4) {
                        verifyPasscode(text)
                    }
                }

                override fun onFingerprintClick() {
                    showFingerprintPrompt()
                }

            }
            // Runs the same two checks as the mode selection above, so the fingerprint prompt
            // opens automatically only when fingerprint mode was chosen.
            viewLifecycleOwner.lifecycleScope.launch {
                title.text = passcodeStorage.getLogin()
                if(hasFingerPrintEnabled() && passcodeStorage.isAllowFingerprint()){
                    showFingerprintPrompt()
                }
            }
        }
    }

    private fun showFingerprintPrompt() {
        showFingerprintDialog(
            succeeded = {
                Handler().postDelayed({
                    passcodeStorage.setPasscodeValidated()
                    router.exit()
                }, 500)
            }
        )
    }

    /**
     * Empty; this screen has nothing to bind here.
     */
    override fun bind() {

    }
}
