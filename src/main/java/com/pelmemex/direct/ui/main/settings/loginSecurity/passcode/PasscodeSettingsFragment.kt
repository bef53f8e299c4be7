/*
 * Settings screen that turns the passcode on or off, opens passcode change and toggles fingerprint
 * unlock. initViews wires the listeners and shows the controls only when a passcode is stored.
 * onViewStateRestored loads both switch states from passcodeStorage and attaches the fingerprint
 * listener only after setting its value. Every storage access runs in a coroutine on the view
 * lifecycle scope.
 */
package com.pelmemex.direct.ui.main.settings.loginSecurity.passcode

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.auth.impl.PasscodeManagerImpl
import app.di2.AppScreens
import com.pelmemex.direct.databinding.ScreenSettingsPasscodeBinding
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("SameParameterValue")
@AndroidEntryPoint
/**
 * Экран настройки паскода:
 * - смена паскода
 * - включение/отключение фингерпринта, если он есть на устройстве
 */
class PasscodeSettingsFragment: BasePasscodeFragment(R.layout.screen_settings_passcode) {
    private val binding by viewBinding { fragment: Fragment ->
        ScreenSettingsPasscodeBinding.bind(fragment.requireView())
    }

    @Inject
    lateinit var passcodeStorage: PasscodeManagerImpl

    /**
     * Управление видимостью элементов управления.
     */
    private fun setFingerprintVisible(isChecked: Boolean) = with(binding) {
        enableController.isVisible = isChecked
        changeControllerView.isVisible = isChecked
    }

    /**
     * Переход на экран смены паскода.
     */
    private fun openPasscodeChange(view: View) {
        router.replaceScreen(AppScreens.SettingsPasscodeChange())
    }

    /**
     * Обработчик переключения включения паскода.
     * При включении паскода - переход на экран создания паскода
     * При выключении паскода - удаление паскода
     */
    private fun onFingerprintSwitched(elem: CompoundButton, isChecked: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The fingerprint switch stays enabled only while the passcode switch is on.
            binding.fingerprintSwitchController.isEnabled = isChecked
            // Switching on with no stored passcode opens the creation screen; if a passcode
            // already exists, nothing is written.
            if (isChecked && !passcodeStorage.passCodeEnabled()) {
                router.navigateTo(AppScreens.SettingsPasscodeNew())
                return@launch
            }
            if (!isChecked) {
                // Passing null clears the stored passcode. If the fingerprint listener is attached
                // and the switch was on, unchecking it below also stores false through
                // setFingerprintStorage.
                passcodeStorage.putCode(null)
                binding.fingerprintSwitchController.isChecked = false
                setFingerprintVisible(false)
            }

        }
    }

    /**
     * Switching on shows the fingerprint dialog. On error the switch is unchecked, which re-enters
     * this method with false and stores false. On success true is stored from a new coroutine.
     */
    private fun setFingerprintStorage(isChecked: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (isChecked) {
                showFingerprintDialog(
                    error = { binding.fingerprintSwitchController.isChecked = false },
                    succeeded = {
                        viewLifecycleOwner.lifecycleScope.launch {
                            passcodeStorage.putAllowFingerprint(true)
                        }
                    }
                )
            } else {
                passcodeStorage.putAllowFingerprint(false)
            }
        }
    }
    override fun initViews(view: View) = with(binding) {
        changeControllerView.setOnClickListener(::openPasscodeChange)

        // Если устройство не поддерживает фингерпринт
        // скрываем элемент управления фингерпринтом
        with(!hasFingerPrintEnabled()) {
            fingerprintSwitcher.isVisible = !this
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The controls stay hidden until the stored passcode state has been read.
            setFingerprintVisible(passcodeStorage.passCodeEnabled())
        }
        passcodeSwitcher.setOnCheckedChangeListener(::onFingerprintSwitched)

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            binding.passcodeSwitcher.isChecked = passcodeStorage.passCodeEnabled()
            binding.fingerprintSwitchController.isChecked = passcodeStorage.isAllowFingerprint()
            // Attaching the listener after the value is set keeps the restore from opening the
            // dialog or writing to storage.
            binding.fingerprintSwitchController.setOnCheckedChangeListener { _, isChecked ->
                setFingerprintStorage(isChecked)
            }
        }
    }

    /**
     * Intentionally empty; all setup happens in initViews and onViewStateRestored.
     */
    override fun bind() {
        // ничего не делаем
    }
}
