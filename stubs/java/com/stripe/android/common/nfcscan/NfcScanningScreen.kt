// Stand-in for Stripe's NFC scanning screen and its view-model factory (not in the tree nor in the served
// stripe-android): the screen tells where to hold the card, or that NFC is off, with a close button; the factory makes
// the view model over the device's reader (stubs/java/unnamed/NfcScan.kt), which reads no card.
package com.stripe.android.common.nfcscan

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel2.ViewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import unnamed.DeviceInfo
import unnamed.NfcAnalyticsTracker
import unnamed.NfcReader
import unnamed.NfcReaderManager
import unnamed.NfcScanAppearance
import unnamed.NfcScanState
import unnamed.NfcSupport
import unnamed.ScanController
import unnamed.isDarkTheme
import unnamed.systemTheme

internal class NfcScanningViewModelFactory(private val activity: ComponentActivity) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val reader = NfcReader(activity.applicationContext)
        val scope = ViewModelScope(SupervisorJob() + Dispatchers.Main.immediate)
        @Suppress("UNCHECKED_CAST")
        return NfcScanningViewModel(
            scope,
            DeviceInfo(reader),
            NfcSupport(reader),
            ScanController(scope),
            NfcAnalyticsTracker(),
            NfcReaderManager(reader),
        ) as T
    }
}

@Composable
internal fun NfcScanningScreen(appearance: NfcScanAppearance, viewModel: NfcScanningViewModel, onClose: () -> Unit) {
    val state by viewModel.readOnlyStateFlow.collectAsState()
    val dark = isDarkTheme(appearance.theme, systemTheme(LocalContext.current))
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme()) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                when (val current = state) {
                    is NfcScanState.Scanning -> {
                        Text("Hold your card against the back of your phone")
                        current.feedback.message?.let { Text(it) }
                    }
                    NfcScanState.Unavailable -> Text("Turn on NFC to scan your card")
                }
                Button(onClick = onClose) { Text("Close") }
            }
        }
    }
}
