/*
 * Runs an NFC scan screen and hands its outcome back to the caller as a result extra. onCreate
 * reads the scanning args and finishes with Canceled if they cannot be read. It then collects the
 * view model's scan events and finishes with the result that any NfcScanFinished carries. onResume
 * brings the scan state in line with NFC availability and, when NFC is available, restarts the
 * scan controller and enables reader mode. onStop closes the screen with Canceled when it is
 * stopped for any reason other than finishing or a configuration change.
 */
package com.stripe.android.common.nfcscan

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import unnamed.ConstantDarkMode
import unnamed.LifecycleState
import unnamed.NfcReader
import unnamed.NfcScanFinished
import unnamed.NfcScanState
import unnamed.NfcScanningArgs
import unnamed.NfcScanningResult
import unnamed.ReaderModeObserver
import unnamed.ScanFeedback
import unnamed.SystemBarAppearance
import unnamed.applyActivityTransition
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import unnamed.enableEdgeToEdge
import unnamed.getParcelableCompat
import unnamed.isDarkTheme
import kotlinx.coroutines.launch
import androidx.activity.compose.setContent
import unnamed.systemTheme

/** An activity that runs an NFC scan and returns its result. */
internal class NfcScanningActivity : AppCompatActivity() {

    lateinit var args: NfcScanningArgs
    var resultSent: Boolean = false

    /**
     * Created on first access by a factory that receives this activity; onCreate assigns args
     * before anything reads it.
     */
    val viewModel: NfcScanningViewModel by viewModels {
        NfcScanningViewModelFactory(this)
    }

    override fun finish() {
        super.finish()

        // Runs after super.finish, so every exit gets the same transition: the close button,
        // finishWithResult and the onStop cancellation.
        applyActivityTransition(this, 1)
    }

    fun finishWithResult(result: NfcScanningResult) {
        // The result goes under the contract's result key and is always sent with RESULT_OK. A
        // cancellation is therefore told apart only by the NfcScanningResult value.
        val resultIntent = Intent().putExtras(
            bundleOf(
                "com.stripe.android.common.nfcscan.NfcScanningContract.extra_result" to result
            )
        )
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras, missing args (through the thrown IllegalArgumentException) and any
        // exception while reading all become a failure here. The activity then closes with
        // Canceled before the view model is touched or any UI is set.
        val argsResult = runCatching {
            intent.extras?.getParcelableCompat(
                "com.stripe.android.common.nfcscan.NfcScanningContract.extra_args",
                NfcScanningArgs::class.java,
            ) ?: throw IllegalArgumentException("NfcScanningActivity was started without arguments.")
        }

        if (argsResult.isFailure) {
            finishWithResult(NfcScanningResult.Canceled)
            return
        }

        args = argsResult.getOrThrow()

        lifecycle.coroutineScope.launch {
            // Every NfcScanFinished closes the activity with its result; this includes the one
            // cancelScan emits on a timeout. Other events are ignored here.
            viewModel.scanFlow.collect { event ->
                if (event is NfcScanFinished) {
                    finishWithResult(event.result)
                }
            }
        }

        val appearance = args.config.appearance
        // The bars follow the configured appearance theme, resolved against the system theme.
        val systemBars = if (isDarkTheme(appearance.theme, systemTheme(this))) {
            SystemBarAppearance(0, 0, 2, ConstantDarkMode(false))
        } else {
            SystemBarAppearance(0, 0, 1) { _ -> false }
        }

        enableEdgeToEdge(
            statusBarStyle = systemBars,
            navigationBarStyle = systemBars,
        )

        setContent {
            NfcScanningScreen(
                appearance = appearance,
                viewModel = viewModel,
                onClose = { finish() },
            )
        }
    }

    override fun onResume() {
        super.onResume()

        val scanningViewModel = viewModel
        val isAvailable = scanningViewModel.nfcReaderManager.isAvailable()
        val stateFlow = scanningViewModel.stateFlow
        // A compare-and-set loop. The state becomes Unavailable when NFC is unavailable. Otherwise
        // it becomes a fresh Scanning state at the view model's antenna position with empty
        // feedback. If the state is already Scanning, it is kept as it is, feedback included. For
        // example, coming back after NFC was switched on turns Unavailable into Scanning.
        while (true) {
            val current = stateFlow.value
            var next: NfcScanState = current
            if (!isAvailable) {
                next = NfcScanState.Unavailable
            } else if (next !is NfcScanState.Scanning) {
                next = NfcScanState.Scanning(scanningViewModel.antennaPosition, ScanFeedback(null))
            }
            if (stateFlow.compareAndSet(current, next)) break
        }

        if (isAvailable) {
            scanningViewModel.scanController.start()
            val nfcSupport = scanningViewModel.nfcSupport
            val reader = nfcSupport.reader as NfcReader
            // Each discovered tag is handed to nfcSupport.onTagDiscovered.
            val onTag: (Tag) -> Unit = { tag -> nfcSupport.onTagDiscovered(tag) }
            val adapter: NfcAdapter? = reader.adapter
            // Reader mode is only enabled while the activity is started.
            if (adapter != null && lifecycle.currentState == LifecycleState.STARTED) {
                val callback = NfcAdapter.ReaderCallback { tag -> onTag(tag) }
                val extras = Bundle()
                extras.putInt("presence", 500)
                // Restricts discovery to NFC-A and NFC-B tags, skips the NDEF check and turns off
                // platform sounds.
                adapter.enableReaderMode(
                    this,
                    callback,
                    NfcAdapter.FLAG_READER_NFC_A or
                        NfcAdapter.FLAG_READER_NFC_B or
                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                        NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                    extras,
                )
                lifecycle.addObserver(ReaderModeObserver(reader, this))
            }
        }

        resultSent = false
    }

    override fun onStop() {
        super.onStop()

        // Leaving the screen for another app closes it with Canceled. A rotation, or an activity
        // that is already finishing, does not.
        if (!isFinishing && !isChangingConfigurations && !resultSent) {
            finishWithResult(NfcScanningResult.Canceled)
        }
    }
}
