/*
 * Shows the configuration screen the host opens when a portfolio widget is placed, and reports the
 * outcome back to the host. It reads the widget id from the launching intent and sends it to the
 * view model as InitAction. It also listens for the view model's effects. CloseEffect accepts the
 * widget, and DismissEffect leaves it rejected.
 */
package com.pelmemex.feature.widget.portfolio.impl.presentation.configure

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CloseEffect
import unnamed.DismissEffect
import unnamed.InitAction
import unnamed.ViewModelFactory
import androidx.lifecycle.coroutineScope
import unnamed.enableEdgeToEdgeWithBarIconsAppearance
import kotlinx.coroutines.launch
import androidx.activity.compose.setContent

@AndroidEntryPoint
class PortfolioWidgetConfigureActivity : Hilt_PortfolioWidgetConfigureActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PortfolioWidgetConfigureViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeWithBarIconsAppearance()
        super.onCreate(savedInstanceState)
        // Set first so that every early exit, back press or dismiss reports cancellation, and the
        // host then discards the new widget.
        setResult(RESULT_CANCELED)
        val widgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // Without a widget id there is nothing to configure, so the screen closes at once.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // The collector is launched before InitAction is sent because loading can emit CloseEffect
        // right away, for example when no user is logged in.
        lifecycle.coroutineScope.launch {
            viewModel.events.collect { effect ->
                when (effect) {
                    CloseEffect -> {
                        // The host only accepts the widget when the result is OK and carries the
                        // same widget id.
                        setResult(
                            RESULT_OK,
                            Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                        )
                        finish()
                    }
                    // Finishing here keeps RESULT_CANCELED.
                    DismissEffect -> finish()
                }
            }
        }
        setContent { PortfolioWidgetConfigureScreen(viewModel = viewModel) }
        viewModel.action(InitAction(widgetId))
    }
}
