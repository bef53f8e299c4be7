// Stand-in for Stripe's NFC card-reader parts (not in the tree nor in the served stripe-android): the NFC reader is a
// device, so this reader wraps the platform's adapter and reads no card from a tag it is shown; a scan therefore ends
// when its time is up, as the scanning view model handles a reader without a card (Canceled). Its analytics go nowhere
// (no vendor server): they are written to the log.
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge as enableSystemEdgeToEdge
import androidx.core.os.BundleCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util3.isDarkModeEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

enum class NfcScanTheme { System, Light, Dark }

@Parcelize
data class NfcScanAppearance(val theme: NfcScanTheme = NfcScanTheme.System) : Parcelable

@Parcelize
data class NfcScanConfig(val appearance: NfcScanAppearance = NfcScanAppearance()) : Parcelable

/** What the scanning activity is started with (its caller's contract puts it in the intent's extras). */
@Parcelize
data class NfcScanningArgs(val config: NfcScanConfig = NfcScanConfig()) : Parcelable

sealed interface NfcScanningResult : Parcelable {
    @Parcelize
    data object Canceled : NfcScanningResult
}

class NfcScanFinished(val result: NfcScanningResult)

data class AntennaPosition(val x: Float, val y: Float)

data class ScanFeedback(val message: String?)

sealed interface NfcScanState {
    data object Unavailable : NfcScanState
    data class Scanning(val antennaPosition: AntennaPosition, val feedback: ScanFeedback) : NfcScanState
}

enum class CancellationReason(val value: String) { Timeout("timeout") }

enum class AnalyticsTimer { NfcScan }

typealias ReadOnlyEventFlow = Flow<Any>

/** One-time events, each handed to one collector; kept until collected. */
class EventFlow {
    internal val channel = Channel<Any>(Channel.BUFFERED)

    suspend fun emit(event: Any) = channel.send(event)
}

fun mutableEventFlow(): EventFlow = EventFlow()

fun asReadOnlyFlow(events: EventFlow): ReadOnlyEventFlow = events.channel.receiveAsFlow()

object LifecycleState {
    val STARTED = Lifecycle.State.STARTED
}

/** The device's NFC reader: the platform's adapter, if the device has one. */
class NfcReader(context: Context) {
    val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
}

class NfcReaderManager(private val reader: NfcReader) {
    fun isAvailable(): Boolean = reader.adapter?.isEnabled == true
}

/** Takes the tags that the reader finds; reading a card from one is the vendor's reader engine, which this has not. */
class NfcSupport(val reader: NfcReader) {
    private val discovered = MutableSharedFlow<Tag>(extraBufferCapacity = 16)
    val tags: SharedFlow<Tag> = discovered

    fun onTagDiscovered(tag: Tag) {
        discovered.tryEmit(tag)
    }
}

/** Times the scan: once started, it ends it with a timeout unless it is stopped first. */
class ScanController(private val scope: CoroutineScope) {
    private val timeoutEvents = MutableSharedFlow<CancellationReason>(extraBufferCapacity = 1)
    val timeouts: Flow<CancellationReason> = timeoutEvents
    var job: Job? = null

    fun start() {
        if (job?.isActive == true) return
        job = scope.launch {
            delay(SCAN_TIMEOUT_MS)
            timeoutEvents.emit(CancellationReason.Timeout)
        }
    }

    companion object {
        const val SCAN_TIMEOUT_MS = 60_000L
    }
}

class DeviceInfo(val nfcReader: NfcReader) {
    val sdkInt: Int = Build.VERSION.SDK_INT
    val manufacturer: String = Build.MANUFACTURER ?: ""
    val model: String = Build.MODEL ?: ""

    companion object {
        /** Middle of the phone's back, where no better place is known. */
        val DEFAULT_ANTENNA_POSITION = AntennaPosition(0.5f, 0.5f)

        /** Known antenna places by manufacturer and model; the vendor's table is not had, so the platform's data is used. */
        val ANTENNA_POSITIONS: Map<String, Map<String, AntennaPosition>> = emptyMap()
    }
}

class DurationTracker {
    private val started = HashMap<AnalyticsTimer, Long>()

    fun start(timer: AnalyticsTimer) {
        started[timer] = SystemClock.uptimeMillis()
    }

    /** Milliseconds since [start], or null if the timer was not started. */
    fun stop(timer: AnalyticsTimer): Long? = started.remove(timer)?.let { SystemClock.uptimeMillis() - it }
}

fun durationParams(durationMs: Long?): Map<String, Any?> =
    if (durationMs == null) emptyMap() else mapOf("duration" to durationMs / 1000f)

class NfcAnalyticsTracker {
    val durations = DurationTracker()

    fun track(event: String, params: Map<String, Any?>) {
        Log.d("NfcAnalytics", "$event $params")
    }
}

/** Turns the reader mode that the activity enabled off again once it pauses. */
class ReaderModeObserver(private val reader: NfcReader, private val activity: Activity) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        reader.adapter?.disableReaderMode(activity)
        owner.lifecycle.removeObserver(this)
    }
}

/** A system bar's look: scrims for the light and dark theme, the night mode (1 light, 2 dark) and how dark is told. */
class SystemBarAppearance(
    val lightScrim: Int,
    val darkScrim: Int,
    val nightMode: Int,
    val detectDarkMode: (Resources) -> Boolean,
)

class ConstantDarkMode(private val dark: Boolean) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = dark
}

private fun SystemBarAppearance.toStyle(): SystemBarStyle = when (nightMode) {
    2 -> SystemBarStyle.dark(darkScrim)
    1 -> SystemBarStyle.light(lightScrim, darkScrim)
    else -> SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
}

fun ComponentActivity.enableEdgeToEdge(statusBarStyle: SystemBarAppearance, navigationBarStyle: SystemBarAppearance) {
    enableSystemEdgeToEdge(statusBarStyle.toStyle(), navigationBarStyle.toStyle())
}

/** The activity's closing transition (1): a fade. */
@Suppress("DEPRECATION")
fun applyActivityTransition(activity: Activity, type: Int) {
    if (type == 1) activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun <T : Parcelable> Bundle.getParcelableCompat(key: String, type: Class<T>): T? =
    BundleCompat.getParcelable(this, key, type)

/** Whether the system draws dark. */
fun systemTheme(context: Context): Boolean = isDarkModeEnabled(context)

fun isDarkTheme(theme: NfcScanTheme, systemDark: Boolean): Boolean = when (theme) {
    NfcScanTheme.System -> systemDark
    NfcScanTheme.Light -> false
    NfcScanTheme.Dark -> true
}
