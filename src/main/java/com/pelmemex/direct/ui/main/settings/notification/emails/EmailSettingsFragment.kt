/*
 * Shows the email subscription settings. It has two switches that mirror the view model's
 * subscription state, a save button that sends the switches' current states back, and a fund
 * button that is passed on to the view model. The observers registered in bind feed subscription
 * state, trading analytics status, loading and failures into the views. A successful update event
 * returns the user to the notification settings screen.
 */
package com.pelmemex.direct.ui.main.settings.notification.emails

import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pelmemex.direct.R
import com.pelmemex.direct.core.BaseFragment
import com.pelmemex.direct.databinding.ScreenSettingsEmailsBinding
import com.pelmemex.direct.temp_base.data.model.Failure
import dagger.hilt.android.AndroidEntryPoint
import app.ui.failure
import app.di2.AppScreens

@AndroidEntryPoint
class EmailSettingsFragment :
    SettingsEmailsFragmentBase(R.layout.screen_settings_emails) {

    private val binding by viewBinding(ScreenSettingsEmailsBinding::bind)

    private val viewModel by viewModels<SettingsEmailsViewModel>()

    override fun bind() {
        viewModel.update()
        // The pair's first value drives the general subscription switch and the second drives the
        // trading analytics switch.
        viewModel.getStatusEmailSubscriptions().observe { onSubscriptionsChanged(it) }
        viewModel.tradingAnalytics.observe { onTradingAnalyticsChanged(it) }
        viewModel.updateEvent.observeEvent { onUpdateEvent(it) }
        viewModel.loading.observe { onLoadingChanged(it) }
        failure(viewModel.failure) { onFailure(it) }
        loading(viewModel.loading)
    }

    override fun initViews(view: View) {
        binding.saveButton.setOnClickListener { onSaveClick(it) }
        binding.fundButton.setOnClickListener { onFundClick(it) }
    }

    private fun onSubscriptionsChanged(subscriptions: Pair<Boolean, Boolean>) {
        renderSubscriptions(subscriptions)
    }

    private fun onTradingAnalyticsChanged(isActive: Boolean) {
        renderTradingAnalytics(isActive)
    }

    private fun onUpdateEvent(isSuccess: Boolean) {
        // A false result leaves the user on this screen with the switches as they were, so they
        // can try saving again.
        if (isSuccess) router.backTo(AppScreens.SettingsNotification())
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Disabling save while loading stops a second update request from being started before the
        // first one finishes.
        binding.saveButton.isEnabled = !isLoading
    }

    private fun onFailure(failure: Failure) {
        handleFailure(failure)
    }

    private fun onSaveClick(view: View) {
        saveSubscriptions()
    }

    private fun onFundClick(view: View) {
        viewModel.onFundClick()
    }

    /**
     * This reads the switches at click time, so it sends what the user toggled rather than the
     * last state the view model pushed.
     */
    private fun saveSubscriptions() {
        viewModel.updateSubscriptions(
            binding.subscriptionSwitch.isChecked,
            binding.tradingAnalyticsSwitch.isChecked,
        )
    }

    private fun renderSubscriptions(subscriptions: Pair<Boolean, Boolean>) {
        binding.subscriptionSwitch.isChecked = subscriptions.first
        binding.tradingAnalyticsSwitch.isChecked = subscriptions.second
    }

    private fun renderTradingAnalytics(isActive: Boolean) {
        // Passing 0 as the resource removes the green background when analytics is inactive.
        binding.tradingAnalyticsContainer.setBackgroundResource(if (isActive) R.drawable.bg_round_green else 0)
        binding.tradingAnalyticsActiveIndicator.visibility = if (isActive) View.VISIBLE else View.GONE
        // While analytics is active the switch is locked, so the user cannot turn it off here,
        // though renderSubscriptions can still change its checked state.
        binding.tradingAnalyticsSwitch.isEnabled = !isActive
    }
}
