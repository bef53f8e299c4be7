// Stand-in for the Amplitude engagement SDK's parts that its plugin (AmplitudeEngagementPlugin) names and no file or
// registry holds, written from the plugin: its integration kind, log, script callbacks, event dispatcher and event
// serializer, and the bridge to the engagement page (the vendor's web page, not here).
package unnamed

import android.util.Log
import com.amplitude.common.Logger.LogMode
import com.amplitude.core.events.BaseEvent
import org.json.JSONObject
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** How engagement was set up: on its own, or as a plugin of the app's Amplitude. */
enum class IntegrationType { Standalone, Plugin }

/** The engagement module's log, under its [name] in the Android log, at [logLevel] and above. */
class Logger(private val name: String) {
    var logLevel: LogMode = LogMode.WARN

    private fun write(mode: LogMode, message: String) {
        if (mode.ordinal < logLevel.ordinal) return
        Log.println(when (mode) { LogMode.DEBUG -> Log.DEBUG; LogMode.INFO -> Log.INFO; LogMode.WARN -> Log.WARN; else -> Log.ERROR }, name, message)
    }

    fun debug(message: String) = write(LogMode.DEBUG, message)
    fun debug(message: () -> String) { if (logLevel <= LogMode.DEBUG) write(LogMode.DEBUG, message()) }
    fun log(message: String) = write(LogMode.INFO, message)
    fun warn(message: String) = write(LogMode.WARN, message)
    fun error(message: String) = write(LogMode.ERROR, message)
}

/**
 * The bridge to the engagement page (the vendor's web page, not here): it keeps, in order, the scripts that it is asked
 * to run, and answers each callback with no result; [integrationsBridge] holds what the page's integrations call.
 */
class EngagementBridge {
    val integrationsBridge = IntegrationsBridge()
    val scripts = mutableListOf<String>()

    fun evaluate(script: String, callback: ((String?) -> Unit)?) {
        scripts += script
        callback?.invoke(null)
    }

    class IntegrationsBridge {
        val integrations = mutableListOf<(BaseEvent) -> Unit>()
    }
}

/** What the engagement page answers to the scripts that it runs: logged. */
object ScriptCallbacks {
    val onBoot: (String?) -> Unit = { EngagementContext.logger.debug { "boot: $it" } }
    val onEventForwarded: (String?) -> Unit = { EngagementContext.logger.debug { "event forwarded: $it" } }
}

/**
 * Hands each tracked event to engagement's own listeners, off the caller's thread; none is here but the log. The
 * plugin names it `EventDispatcher`, a name that the trading account list's dispatcher already holds.
 */
object EngagementEventDispatcher {
    val executor: Executor = Executors.newSingleThreadExecutor()

    fun dispatch(eventType: String?, eventProperties: Map<String, Any?>?) {
        EngagementContext.logger.debug { "dispatch $eventType $eventProperties" }
    }
}

/** An event as the engagement page reads it: its set fields as one JSON object. */
object AmplitudeEventSerializer {
    fun toJson(event: BaseEvent): String = JSONObject().apply {
        put("event_type", event.eventType)
        event.userId?.let { put("user_id", it) }
        event.deviceId?.let { put("device_id", it) }
        event.sessionId?.let { put("session_id", it) }
        event.timestamp?.let { put("time", it) }
        event.eventProperties?.let { put("event_properties", JSONObject(it)) }
        event.userProperties?.let { put("user_properties", JSONObject(it)) }
    }.toString()
}
