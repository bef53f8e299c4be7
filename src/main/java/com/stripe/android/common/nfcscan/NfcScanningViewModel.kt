/*
 * Drives an NFC scan. On creation it works out where the device's NFC antenna is and sets the
 * first scan state from reader availability. It also starts the scan timer, tracks the start, and
 * starts the scan controller only when NFC is available. Two coroutines on its scope count tag
 * discoveries as attempts and turn each controller timeout into cancelScan. cancelScan acts once:
 * it stops the controller's job, reports duration, reason and attempt count, then emits
 * NfcScanFinished(Canceled) on scanFlow, which the scanning activity collects to close itself.
 */
package com.stripe.android.common.nfcscan

import android.nfc.AvailableNfcAntenna
import android.nfc.NfcAdapter
import android.nfc.NfcAntennaInfo
import unnamed.AnalyticsTimer
import unnamed.AntennaPosition
import unnamed.CancellationReason
import unnamed.DeviceInfo
import unnamed.DurationTracker
import unnamed.EventFlow
import unnamed.NfcAnalyticsTracker
import unnamed.NfcReaderManager
import unnamed.NfcScanFinished
import unnamed.NfcScanState
import unnamed.NfcScanningResult
import unnamed.NfcSupport
import unnamed.ReadOnlyEventFlow
import unnamed.ScanController
import unnamed.ScanFeedback
import app.viewmodel2.ViewModelScope
import unnamed.asReadOnlyFlow
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.durationParams
import kotlinx.coroutines.launch
import unnamed.mutableEventFlow
import java.util.Locale

/**
 * The ViewModel for handling NFC scanning and managing the state of the scanning process.
 */
internal class NfcScanningViewModel(
    scope: ViewModelScope,
    deviceInfo: DeviceInfo,
    nfcSupport: NfcSupport,
    scanController: ScanController,
    analyticsTracker: NfcAnalyticsTracker,
    nfcReaderManager: NfcReaderManager,
) : ViewModel() {
    var scanJob: Job? = null
    var isActive = false
    /**
     * Set by the first cancelScan, which turns every later call into a no-op.
     */
    var isCanceled = false
    /**
     * Incremented once per item on nfcSupport.tags and reported as number_of_attempts on cancel.
     */
    var attemptCount = 0

    val scope: ViewModelScope
    val nfcSupport: NfcSupport
    val scanController: ScanController
    val analyticsTracker: NfcAnalyticsTracker
    val nfcReaderManager: NfcReaderManager

    /**
     * Fixed at creation and used in every Scanning state, including those the activity builds on
     * resume.
     */
    val antennaPosition: AntennaPosition
    val scanChannel: EventFlow
    val scanFlow: ReadOnlyEventFlow
    val stateFlow: MutableStateFlow<NfcScanState>
    val readOnlyStateFlow: StateFlow<NfcScanState>

    init {
        this.scope = scope
        this.nfcSupport = nfcSupport
        this.scanController = scanController
        this.analyticsTracker = analyticsTracker
        this.nfcReaderManager = nfcReaderManager

        // Order of precedence: a known position for the normalised maker and model, then the
        // platform's antenna info on sdkInt 34 or higher, then the default.
        var position = DeviceInfo.DEFAULT_ANTENNA_POSITION
        val sdkInt = deviceInfo.sdkInt
        val locale = Locale.ROOT
        // The root locale keeps the lowercasing the same whatever the device language.
        val manufacturer = deviceInfo.manufacturer.trim().lowercase(locale)
        var model = deviceInfo.model.trim().lowercase(locale)

        // Reduce the model name to the form used as key in the known antenna positions.
        when (manufacturer) {
            "samsung" -> {
                // Example: "SM-S911B" becomes "sm-s911b", is cut to "sm-s911", and has its third
                // character forced to "-". So "sm_s911b" maps to "sm-s911" as well.
                model = model.take(7)
                if (model.length >= 3) {
                    model = model.replaceRange(2, 3, "-")
                }
            }

            "xiaomi" -> {
                // Example: "M2101K9G" becomes "m2101", while "2201117TG" becomes "2201".
                model = if (model.startsWith("m")) {
                    model.take(5)
                } else {
                    model.take(4)
                }
            }

            "oneplus" -> {
                // Example: "a5000" matches one letter plus digits and becomes "a500"; "kb2003"
                // matches two letters plus digits and becomes "kb200". Any other model is kept
                // whole.
                if (Regex("[a-z]\\d+").matches(model)) {
                    model = model.take(4)
                } else if (Regex("[a-z]{2}\\d+").matches(model)) {
                    model = model.take(5)
                }
            }
        }

        // A maker with no entry, or a model missing from it, gives null and falls through to the
        // platform path.
        val knownPositions = DeviceInfo.ANTENNA_POSITIONS[manufacturer]
        val knownPosition = knownPositions?.get(model)
        if (knownPosition != null) {
            position = knownPosition
        } else if (sdkInt >= 34) {
            // Fall back to the antenna location reported by the platform.
            val adapter: NfcAdapter? = deviceInfo.nfcReader.adapter
            val nfcAntennaInfo: NfcAntennaInfo? = adapter?.nfcAntennaInfo
            // Requires at least one antenna and a non-zero device size, which also keeps the
            // divisions below from dividing by zero.
            if (nfcAntennaInfo != null && nfcAntennaInfo.availableNfcAntennas.isNotEmpty() &&
                nfcAntennaInfo.deviceWidth != 0 && nfcAntennaInfo.deviceHeight != 0
            ) {
                // Only the first antenna is used, and its coordinates become fractions of the
                // device size. Example: locationX 540 with width 1080 gives x 0.5.
                val antenna: AvailableNfcAntenna = nfcAntennaInfo.availableNfcAntennas.first()
                val x = antenna.locationX.toFloat() / nfcAntennaInfo.deviceWidth
                // On this path Samsung and Google keep locationY over height as it is; any other
                // maker's value is flipped. Example: locationY 300 with height 2400 gives 0.125
                // for Samsung and 0.875 for other makers.
                val y = if (manufacturer != "samsung" && (manufacturer != "google" || sdkInt < 15)) {
                    1.0f - antenna.locationY.toFloat() / nfcAntennaInfo.deviceHeight
                } else {
                    antenna.locationY.toFloat() / nfcAntennaInfo.deviceHeight
                }
                position = AntennaPosition(x, y)
            }
        }

        antennaPosition = position

        // Read once here; the activity checks again on every resume.
        val isAvailable = nfcReaderManager.isAvailable()

        scanChannel = mutableEventFlow()
        scanFlow = asReadOnlyFlow(scanChannel)
        stateFlow = MutableStateFlow(
            if (isAvailable) {
                NfcScanState.Scanning(antennaPosition, ScanFeedback(null))
            } else {
                NfcScanState.Unavailable
            }
        )
        readOnlyStateFlow = stateFlow.asStateFlow()

        (analyticsTracker.durations as DurationTracker).start(AnalyticsTimer.NfcScan)
        analyticsTracker.track("nfc_scan_started", emptyMap())

        if (isAvailable) {
            scanController.start()
        } else {
            analyticsTracker.track("nfc_scan_blocked", emptyMap())
        }

        scope.launch {
            // Runs for the life of the scope and counts every tag as one attempt.
            this@NfcScanningViewModel.nfcSupport.tags.collect { attemptCount++ }
        }
        scope.launch {
            // Each timeout reason from the controller cancels the scan, but only the first has any
            // effect.
            this@NfcScanningViewModel.scanController.timeouts.collect { reason -> cancelScan(reason) }
        }
    }

    /**
     * Cancels the NFC scan process.
     */
    suspend fun cancelScan(reason: CancellationReason) {
        if (isCanceled) return
        isCanceled = true

        val controller = scanController
        // Cancels and clears the controller's job directly; onCleared does the same.
        controller.job?.cancel(null)
        controller.job = null

        val attempts = attemptCount
        analyticsTracker.track(
            "nfc_scan_canceled",
            durationParams((analyticsTracker.durations as DurationTracker).stop(AnalyticsTimer.NfcScan)) +
                mapOf(
                    "cancellation_reason" to reason.value,
                    "number_of_attempts" to attempts,
                ),
        )

        // Emitted last, after the cancel event is tracked; the activity finishes with this
        // Canceled result.
        scanChannel.emit(NfcScanFinished(NfcScanningResult.Canceled))
    }

    override fun onCleared() {
        val controller = scanController
        controller.job?.cancel(null)
        controller.job = null
        // Cancelling the scope also stops the tag and timeout collectors launched at creation.
        scope.cancel(null)
        super.onCleared()
    }
}
