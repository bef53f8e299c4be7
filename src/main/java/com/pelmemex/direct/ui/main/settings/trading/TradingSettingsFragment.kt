/*
 * Fragment that shows four trading switches and keeps them in step with SettingsTradingViewModel.
 * Tapping a row or its switch sends the new value to the view model, and quick and one-click
 * changes also send an analytics event. Settings the view model emits come back through
 * applySettings to repaint the switches. A confirm event from the view model opens a disclaimer
 * dialog, and the answer goes back through oneClickTradingConfirm.
 */
package com.pelmemex.direct.ui.main.settings.trading

import android.view.View
import android.widget.CompoundButton
import analytics.AnalyticsTracker
import analytics.events.OneTapTradingDisabledEvent
import analytics.events.OneTapTradingEnabledEvent
import analytics.events.TradingQuickDisabledEvent
import analytics.events.TradingQuickEnabledEvent
import app.ui.failure
import app.ui.observeEvent
import app.util3.observeNullable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelmemex.direct.ResourceIds2
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.trading.platform.domain.model.TradingSettings
import dagger.hilt.android.AndroidEntryPoint
import databinding.ScreenSettingsTradingBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import view.emptyVbCallback

@AndroidEntryPoint
class TradingSettingsFragment : SettingsTradingFragmentBase(ResourceIds2.screenSettingsTrading) {

    /**
     * The binding is built from requireView, so it can only be used once the view exists.
     */
    private val binding: ScreenSettingsTradingBinding by viewBinding(
        { fragment: Fragment -> ScreenSettingsTradingBinding.bind(fragment.requireView()) },
        emptyVbCallback()
    )
    private val viewModel: SettingsTradingViewModel by viewModels()

    /**
     * A row click calls toggle, which flips the switch and fires its checked-change listener, so
     * row taps and direct switch taps reach the same handler.
     */
    override fun initViews(view: View) {
        binding.apply {
            quickTradingItem.setOnClickListener { quickTrading.toggle() }
            quickTrading.setOnCheckedChangeListener(::onQuickTradingChecked)

            oneClickTradingItem.setOnClickListener { oneClickTrading.toggle() }
            oneClickTrading.setOnCheckedChangeListener(::onOneClickChecked)

            tradeSizeInUnitsItem.setOnClickListener { tradeSizeInUnits.toggle() }
            tradeSizeInUnits.setOnCheckedChangeListener(::onTradeSizeChecked)

            oneClickClosingItem.setOnClickListener { oneClickClosing.toggle() }
            oneClickClosing.setOnCheckedChangeListener(::onOneClickClosingChecked)
        }
    }

    /**
     * Settings are observed as nullable, so applySettings must handle null. Confirm events open
     * the dialog, and failures go to handleFailure.
     */
    override fun bind() {
        val model = viewModel
        observeNullable(model.settings) { settings: TradingSettings? -> applySettings(settings) }
        observeEvent(model.confirmEvent) { unit: Unit -> onConfirmEvent(unit) }
        loading(model.loading)
        failure(model.failure) { failure: Failure -> onFailure(failure) }
    }

    /**
     * The analytics event is sent before the view model update and reflects only the new checked
     * value. For example, turning the switch on sends TradingQuickEnabledEvent and then
     * setQuickSettingsEnabled(true).
     */
    private fun onQuickTradingChecked(button: CompoundButton, isChecked: Boolean) {
        AnalyticsTracker.sendEvent(
            if (isChecked) TradingQuickEnabledEvent() else TradingQuickDisabledEvent()
        )
        viewModel.setQuickSettingsEnabled(isChecked)
    }

    private fun onOneClickChecked(button: CompoundButton, isChecked: Boolean) {
        AnalyticsTracker.sendEvent(
            if (isChecked) OneTapTradingEnabledEvent() else OneTapTradingDisabledEvent()
        )
        viewModel.setOneClickTradingEnabled(isChecked)
    }

    /**
     * Trade size and one-click closing changes go to the view model without any analytics event.
     */
    private fun onTradeSizeChecked(button: CompoundButton, isChecked: Boolean) {
        viewModel.tradeSizeInUnitsCheckedUpdate(isChecked)
    }

    private fun onOneClickClosingChecked(button: CompoundButton, isChecked: Boolean) {
        viewModel.quickClosingCheckedUpdate(isChecked)
    }

    private fun onConfirmEvent(unit: Unit) {
        showOneClickConfirmDialog()
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun applySettings(settings: TradingSettings?) {
        binding.apply {
            // The checked-change listeners are detached while settings are applied from code, so
            // applying settings does not send analytics events or view-model updates.
            // Null settings turn every switch off.
            quickTrading.setOnCheckedChangeListener(null)
            oneClickTrading.setOnCheckedChangeListener(null)
            tradeSizeInUnits.setOnCheckedChangeListener(null)
            oneClickClosing.setOnCheckedChangeListener(null)
            quickTrading.isChecked = settings?.isQuickTradingEnabled ?: false
            oneClickTrading.isChecked = settings?.isOneClickTradingEnabled ?: false
            tradeSizeInUnits.isChecked = settings?.isTradeSizeInUnits ?: false
            oneClickClosing.isChecked = settings?.isOneClickClosingPositionEnabled ?: false
            // These must be the same handlers that initViews attaches. A switch added later must
            // also be detached and reattached here, or values written from code would loop back
            // into the view model.
            quickTrading.setOnCheckedChangeListener(::onQuickTradingChecked)
            oneClickTrading.setOnCheckedChangeListener(::onOneClickChecked)
            tradeSizeInUnits.setOnCheckedChangeListener(::onTradeSizeChecked)
            oneClickClosing.setOnCheckedChangeListener(::onOneClickClosingChecked)

            // One-click trading controls are only usable while quick trading is on
            val quickTradingEnabled = settings?.isQuickTradingEnabled ?: false
            oneClickTrading.isEnabled = quickTradingEnabled
            oneClickTradingHint.isEnabled = quickTradingEnabled
            oneClickTradingTitle.isEnabled = quickTradingEnabled
        }
    }

    private fun showOneClickConfirmDialog() {
        // If the fragment has no activity, no dialog is shown and the view model gets neither a
        // confirm nor a cancel answer.
        activity?.supportFragmentManager?.let {
            TradingDisclaimerDialog(::onOneClickConfirmed, ::onOneClickCanceled)
                .show(it, TradingDisclaimerDialog::class.java.name)
        }
    }

    /**
     * Confirming passes true to the view model, and canceling passes false.
     */
    private fun onOneClickConfirmed() {
        viewModel.oneClickTradingConfirm(true)
    }

    private fun onOneClickCanceled() {
        viewModel.oneClickTradingConfirm(false)
    }
}
