// Stand-in for the parts of Amplitude's session-replay recorder that the tree's SessionReplayInternal calls (the
// session replay SDK is not served): in a sampled session it follows the app's windows, walks their views into a node tree, diffs it with the
// last one and stores the events of each session on this device. There is no vendor server: a flush uploads nothing,
// the events stay in the device's store (trimmed to its limit), so the recorder's captures go nowhere.
package unnamed

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.LruCache
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.SessionReplayInternal
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.common.Logger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// ---- Logging

class SessionReplayLogger(val logger: Logger?) {
    fun isLoggable(level: LogLevel): Boolean = logger?.logMode == Logger.LogMode.DEBUG || level != LogLevel.DEBUG

    fun logDebug(message: Any) = debug(message.toString())

    fun logInfo(message: Any) {
        logger?.info(message.toString())
    }

    fun logWarning(message: Any) = warn(message.toString())

    fun logError(error: Throwable, message: Any) {
        logger?.error("$message: $error")
    }

    fun debug(message: String) {
        logger?.debug(message)
    }

    fun warn(message: String) {
        logger?.warn(message)
    }
}

/** The recorder's error line ([kind] tells where it arose). */
fun ErrorMessage(error: Throwable, kind: Int): ErrorMessage = ErrorMessage(error.toString(), kind)

data class AttachViewMessage(val view: View, val kind: Int)
data class DetachViewMessage(val view: View, val kind: Int)
data class MeasurementMessage(val subject: Any, val timeMs: Long, val kind: Int)
data class DurationMessage(val timeMs: Long, val kind: Int)
data class EventMessage(val recorder: Any, val event: RREvent, val kind: Int)
data class HierarchyMessage(val hierarchy: String, val kind: Int)
data class SessionStateMessage(val recorder: Any, val kind: Int)
data class RecorderStateMessage(val recorder: Any, val kind: Int)
object FullSnapshotMessage
object IncrementalSnapshotMessage
object NoChangesMessage
object NoMutationsMessage
object MissingDeviceIdMessage
object InvalidSessionIdMessage
object LowMemoryEnteredMessage
object LowMemoryExitedMessage
object SlowestNodesMessage

data class LogIdentifier(val sessionId: String, val deviceId: String?)

class EmptySnapshotException : Exception("no view was captured")

// ---- Coroutines

/** Where the recorder's background work runs. */
class SessionReplayDispatchers(val scope: CoroutineScope) {
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    fun execute(task: suspend CoroutineScope.() -> Unit): Job = scope.launch(dispatcher, block = task)
}

/** Runs the last queued task once no other has come for 100 ms. */
class Debouncer(private val scope: CoroutineScope, private val logger: SessionReplayLogger) {
    val queue = Queue()

    inner class Queue {
        private var job: Job? = null

        fun enqueue(task: () -> Unit) {
            job?.cancel()
            job = scope.launch {
                delay(100L)
                task()
            }
        }
    }
}

internal fun StartTask(recorder: SessionReplayInternal, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    // A session that the sampler leaves out is not recorded: its windows and touches are not followed.
    if (recorder.isStarted.compareAndSet(false, true) && recorder.sampler.shouldSample(recorder.getCustomSessionId())) {
        recorder.attachAllListeners()
        recorder.submitSnapshot()
    }
}

internal fun StopTask(recorder: SessionReplayInternal, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (recorder.isStarted.compareAndSet(true, false)) {
        recorder.detachAllListeners()
        recorder.flush()
    }
}

/** A new session: the managers drop what they hold; the recorder's store drops sessions over its limit. */
internal fun ResetTask(target: Any, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    when (target) {
        is WebViewManager -> target.refresh()
        is FlutterViewManager -> target.refresh()
        is SessionReplayInternal -> target.storage.trimTo(target.storageLimitBytes)
    }
}

/** [kind] 0 trims the store to its limit; 1 opens the session's part of it. */
internal fun SessionStorageTask(recorder: SessionReplayInternal, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    if (kind == 0) recorder.storage.trimTo(recorder.storageLimitBytes) else recorder.storage.open(recorder.getCustomSessionId())
}

fun MaskLevelUpdateTask(manager: FlutterViewManager, maskLevel: MaskLevel?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    manager.maskLevel = maskLevel
    manager.refresh()
}

/** Runs [task] every 30 s until its scope ends. */
fun RepeatingTask(task: suspend CoroutineScope.() -> Unit, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        task()
        delay(30_000L)
    }
}

// ---- Store and upload

/** The session's events on this device, by session id. */
internal class SessionReplayStorage(private val recorder: SessionReplayInternal, context: Context, private val logger: SessionReplayLogger) {
    private val sessions = ConcurrentHashMap<String, MutableList<String>>()

    fun open(sessionId: String) {
        sessions.getOrPut(sessionId) { CopyOnWriteArrayList() }
    }

    fun write(sessionId: String, event: String) {
        sessions.getOrPut(sessionId) { CopyOnWriteArrayList() }.add(event)
    }

    fun clear() = sessions.clear()

    fun sessionIds(): List<String> = sessions.keys.toList()

    fun eventsFor(sessionId: String): List<String>? = sessions[sessionId]

    fun totalSizeBytes(): Long = sessions.values.sumOf { events -> events.sumOf { it.length.toLong() * 2 } }

    /** Drops the oldest events until the store fits [limitBytes]. */
    fun trimTo(limitBytes: Long) {
        while (totalSizeBytes() > limitBytes) {
            val events = sessions.values.firstOrNull { it.isNotEmpty() } ?: return
            events.removeAt(0)
        }
    }
}

internal class BandwidthThrottler(val limitBytes: Int, private val storage: SessionReplayStorage, private val logger: SessionReplayLogger) {
    @Volatile
    var isOffline: Boolean = false
    var retryInSeconds: Long = 0L

    fun isThrottled(): Boolean = isOffline
}

enum class PipelineCommandType { WRITE, DISCARD, FLUSH }

data class PipelineCommand(val type: PipelineCommandType, val event: RREvent?)

class CommandQueue<T> {
    internal val channel = Channel<T>(Channel.UNLIMITED)

    fun enqueue(item: T) {
        channel.trySend(item)
    }
}

object QueueUtils {
    fun close(queue: CommandQueue<*>) {
        queue.channel.close()
    }
}

internal class UploadPipeline(
    val recorder: SessionReplayInternal,
    val storage: SessionReplayStorage,
    val dispatchers: SessionReplayDispatchers,
    val logger: SessionReplayLogger,
    val throttler: BandwidthThrottler,
) {
    @Volatile
    var isRunning = false
    val commandQueue = CommandQueue<PipelineCommand>()
    val uploadQueue = CommandQueue<String>()
    val lastUploadTimestamp = AtomicLong()
    val uploadSuccessCount = AtomicLong()
    val uploadFailureCount = AtomicLong()
}

/** Writes each command's event to the store, in order; a discard empties the store, a flush hands the session on. */
internal fun PipelineWorker(pipeline: UploadPipeline, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    for (command in pipeline.commandQueue.channel) {
        val sessionId = pipeline.recorder.getCustomSessionId()
        when (command.type) {
            PipelineCommandType.WRITE -> command.event?.let { pipeline.storage.write(sessionId, pipeline.recorder.packFn(it)) }
            PipelineCommandType.DISCARD -> pipeline.storage.clear()
            PipelineCommandType.FLUSH -> pipeline.uploadQueue.enqueue(sessionId)
        }
    }
}

/** Takes the sessions handed on for upload: there is no vendor server, so nothing is sent and they stay stored. */
internal fun PipelineUploadLoop(pipeline: UploadPipeline, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    while (true) {
        val sessionId = pipeline.uploadQueue.channel.tryReceive().getOrNull() ?: break
        pipeline.logger.debug("session $sessionId kept on the device: no replay server")
    }
}

/** The vendor's replay host; not had here. */
class SessionReplayServer(val logger: SessionReplayLogger)

interface DebugServer

/** No debug server is run. */
class DebugServerStub(val kind: Int) : DebugServer

// ---- Network

class UnmeteredConnectivityChecker(context: Context, logger: SessionReplayLogger) {
    val checkEnabled: Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
}

class UnmeteredNetworkListener(val context: Context, val logger: SessionReplayLogger) {
    var eventHandler: ((Boolean) -> Unit)? = null
    var networkCallback: UnmeteredNetworkCallback? = null
}

class UnmeteredNetworkCallback(private val listener: UnmeteredNetworkListener, kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        listener.eventHandler?.invoke(true)
    }

    override fun onLost(network: Network) {
        listener.eventHandler?.invoke(false)
    }
}

// ---- Device

enum class MemoryState { LOW, OK, UNKNOWN }

enum class QualityProfile { LOW, MEDIUM, HIGH }

data class HardwareInfo(val memoryBytes: Long, val processorCount: Int, val memoryClass: Int?, val performanceClass: Int?)

data class QualityDetectionResult(val qualityProfile: QualityProfile, val hardwareInfo: HardwareInfo)

object DeviceClass {
    @Volatile
    var isLowEnd: Boolean = false
}

object DeviceTierDetector {
    /** At most 2 GB and 4 cores. */
    val lowTierThreshold = HardwareInfo(2_147_483_648L, 4, null, null)

    /** At most 4 GB and 6 cores. */
    val mediumTierThreshold = HardwareInfo(4_294_967_296L, 6, null, null)

    fun detect(context: Context): HardwareInfo {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memory = ActivityManager.MemoryInfo().also { manager.getMemoryInfo(it) }
        DeviceClass.isLowEnd = manager.isLowRamDevice
        val performanceClass = if (Build.VERSION.SDK_INT >= 31) Build.VERSION.MEDIA_PERFORMANCE_CLASS else null
        return HardwareInfo(memory.totalMem, Runtime.getRuntime().availableProcessors(), manager.memoryClass, performanceClass)
    }

    fun matchesTier(hardware: HardwareInfo, threshold: HardwareInfo): Boolean =
        hardware.memoryBytes <= threshold.memoryBytes || hardware.processorCount <= threshold.processorCount
}

// ---- JSON

enum class JsonFormattingStyle { COMPACT, PRETTY }

class JsonConverterBuilder(base: JsonConverter? = null) {
    var serializeNulls: Boolean = base?.serializeNulls ?: false
    var formattingStyle: JsonFormattingStyle = base?.formattingStyle ?: JsonFormattingStyle.COMPACT
}

class JsonConverter(builder: JsonConverterBuilder) {
    val serializeNulls = builder.serializeNulls
    val formattingStyle = builder.formattingStyle
    private val gson: Gson = GsonBuilder().apply {
        if (serializeNulls) serializeNulls()
        if (formattingStyle == JsonFormattingStyle.PRETTY) setPrettyPrinting()
    }.create()

    fun serialize(value: Any): String = gson.toJson(value)
}

/** Packs an event for the store: its JSON. */
class EventPacker {
    private val gson = Gson()

    fun pack(event: RREvent): String = gson.toJson(event)
}

// ---- Nodes and events

object NodeIdGenerator {
    /** 0 (body) and 1 (style) are fixed targets, 2 is the captured root. */
    const val ROOT_ID = 2
    private val next = AtomicInteger(ROOT_ID + 1)

    fun nextId(): Int = next.getAndIncrement()
}

interface RRNode

data class RRElementNode(
    val id: Int,
    val tagName: String,
    val childNodes: List<RRNode>,
    val attributes: Map<String, Any?> = emptyMap(),
) : RRNode

data class RRTextNode(val textContent: String, val id: Int) : RRNode

/** One captured view (or the root of all captured windows). */
class RRMobileViewNode(
    val type: Int,
    private val typeName: String,
    val hidden: Boolean,
    private val width: Int,
    private val height: Int,
    private val childViews: ArrayList<RRMobileViewNode>,
    private val id: Int = NodeIdGenerator.ROOT_ID,
    private val viewId: Int = View.NO_ID,
    private var parentId: Int? = null,
) : RRNode {
    private var nextId: Int? = null
    private var root = false
    var text: String? = null
        private set

    fun id(): Int = id
    fun parentId(): Int? = parentId
    fun nextId(): Int? = nextId
    fun typeName(): String = typeName
    fun viewId(): Int = viewId
    fun width(): Int = width
    fun height(): Int = height
    fun childViews(): List<RRMobileViewNode> = childViews
    fun isRoot(): Boolean = root

    fun markAsRoot() {
        root = true
    }

    fun setNextId(id: Int?) {
        nextId = id
    }

    internal fun setParent(parent: RRMobileViewNode) {
        parentId = parent.id
        parent.childViews.add(this)
    }

    internal fun setText(value: String?) {
        text = value
    }

    /** Masks the node's text as the privacy level asks: MEDIUM and above hide all text, LIGHT only inputs' ([isInput]). */
    fun postProcess(viewCache: ViewCache, logger: SessionReplayLogger) {
        val current = text ?: return
        val level = viewCache.privacyConfig.maskLevel ?: MaskLevel.MEDIUM
        if (level != MaskLevel.LIGHT || typeName.contains("EditText")) text = "*".repeat(current.length)
    }
}

data class ImageData(val identifier: String, val payload: ByteArray)

data class AddedNodeMutation(val node: RRNode, val parentId: Int, val nextId: Int?)
data class RemovedNodeMutation(val id: Int, val parentId: Int?)
data class AttributeMutation(val id: Int, val attributes: Map<String, Any?>)
data class MutationData(val adds: List<AddedNodeMutation>, val removes: List<RemovedNodeMutation>, val attributes: List<AttributeMutation>)

data class ConsoleLogPayload(val level: String, val payload: List<String>)
data class ConsolePluginData(val payload: ConsoleLogPayload, val plugin: String = "rrweb/console@1")
data class DiagnosticsPayload(val diagnostics: Diagnostics.Snapshot)
data class TouchInteraction(val action: Int, val x: Float, val y: Float)

interface RREvent {
    fun type(): Int
}

/** A stored replay event: 4 meta, 2 full snapshot, 3 incremental (mutations, touches), 5 custom, 6 plugin. */
class RecordedEvent private constructor(
    private val type: Int,
    val timestamp: Long,
    val sequence: Long,
    val data: Any,
) : RREvent {
    constructor(width: Int, height: Int, timestamp: Long, href: String, sequence: Long) :
        this(4, timestamp, sequence, mapOf("width" to width, "height" to height, "href" to href))

    constructor(node: RRNode, timestamp: Long, sequence: Long, id: Int) :
        this(2, timestamp, sequence, mapOf("node" to node, "id" to id))

    constructor(mutations: MutationData, timestamp: Long, sequence: Long) : this(3, timestamp, sequence, mutations)

    constructor(touch: TouchInteraction, timestamp: Long, sequence: Long) : this(3, timestamp, sequence, touch)

    constructor(timestamp: Long, sequence: Long, payload: DiagnosticsPayload) : this(5, timestamp, sequence, payload)

    constructor(timestamp: Long, data: ConsolePluginData, sequence: Long) : this(6, timestamp, sequence, data)

    override fun type(): Int = type
}

// ---- Views

/** Cached per view: its node id; the privacy level in force; the handler thread that image work would use. */
class ViewCache(@Volatile var privacyConfig: PrivacyConfig, private val logger: SessionReplayLogger) {
    val cache = LruCache<Int, Any>(512)
    val handlerThread = HandlerThread("sr-view-cache")
    private val ids = WeakHashMap<View, Int>()

    fun idOf(view: View): Int = synchronized(ids) { ids.getOrPut(view) { NodeIdGenerator.nextId() } }
}

data class ViewStackEntry(val view: View, val parent: RRMobileViewNode? = null)

/** Walks a window's views one at a time: each call takes the next view off [stack] and puts its children on. */
class SnapshotBuilder(
    private val logger: SessionReplayLogger,
    private val viewCache: ViewCache,
    private val webViewManager: WebViewManager,
    private val flutterViewManager: FlutterViewManager,
    private val captureWebViews: Boolean,
) {
    fun processNext(stack: ArrayDeque<ViewStackEntry>): RRMobileViewNode {
        val entry = stack.removeLast()
        val view = entry.view
        val node = RRMobileViewNode(
            type = if (view is ViewGroup) 1 else 0,
            typeName = view.javaClass.simpleName,
            hidden = !view.isShown,
            width = view.width,
            height = view.height,
            childViews = ArrayList(),
            id = viewCache.idOf(view),
            viewId = view.id,
        )
        if (view is android.widget.TextView) node.setText(view.text?.toString())
        entry.parent?.let { node.setParent(it) }
        if (view is ViewGroup) {
            for (index in view.childCount - 1 downTo 0) stack.addLast(ViewStackEntry(view.getChildAt(index), node))
        }
        return node
    }
}

/** Turns captured nodes into the replay's element tree and attribute maps; no pictures are captured. */
class RRTransformer {
    fun transform(
        node: RRMobileViewNode,
        images: ArrayList<ImageData>,
        full: Boolean,
        attributes: MutableMap<Int, Map<String, Any?>>,
    ): RRNode {
        val own = attributesOf(node, images)
        attributes[node.id()] = own
        val children = node.childViews().map { transform(it, images, full, attributes) }
        val text = node.text
        return RRElementNode(node.id(), "div", if (text != null) children + RRTextNode(text, NodeIdGenerator.nextId()) else children, own)
    }

    fun attributesOf(node: RRMobileViewNode, images: ArrayList<ImageData>): Map<String, Any?> = mapOf(
        "class" to node.typeName(),
        "width" to node.width(),
        "height" to node.height(),
        "hidden" to node.hidden,
        "text" to node.text,
    )

    fun encodeImage(payload: ByteArray, identifier: String): String =
        ".img-$identifier{background-image:url(data:image/png;base64," +
            android.util.Base64.encodeToString(payload, android.util.Base64.NO_WRAP) + ")}"
}

/** The nodes that a diff finds added, removed and changed ([capacity]: the first size of its lists). */
class MutationCollector(capacity: Int) {
    val added = ArrayList<RRMobileViewNode>(capacity)
    val removed = ArrayList<RRMobileViewNode>(capacity)
    val updated = ArrayList<Pair<RRMobileViewNode, RRMobileViewNode>>(capacity)
}

object NodeDiffer {
    fun diff(old: List<RRMobileViewNode>, new: List<RRMobileViewNode>, collector: MutationCollector) {
        val before = LinkedHashMap<Int, RRMobileViewNode>().also { map -> old.forEach { flatten(it, map) } }
        val after = LinkedHashMap<Int, RRMobileViewNode>().also { map -> new.forEach { flatten(it, map) } }
        after.forEach { (id, node) ->
            val previous = before[id]
            if (previous == null) {
                // Only the top of an added subtree is listed; its children come with it.
                if (node.parentId() == null || before.containsKey(node.parentId())) collector.added.add(node)
            } else if (previous.typeName() != node.typeName() || previous.width() != node.width() ||
                previous.height() != node.height() || previous.hidden != node.hidden || previous.text != node.text
            ) {
                collector.updated.add(previous to node)
            }
        }
        before.forEach { (id, node) -> if (!after.containsKey(id)) collector.removed.add(node) }
    }

    private fun flatten(node: RRMobileViewNode, into: MutableMap<Int, RRMobileViewNode>) {
        into[node.id()] = node
        node.childViews().forEach { flatten(it, into) }
    }
}

object ViewFilter {
    fun shouldCapture(view: View): Boolean = view.isShown && view.width > 0 && view.height > 0
}

/** How long capturing each kind of view took, kept while debug logging is on. */
object SnapshotProfiler {
    var logger: SessionReplayLogger? = null
    var totalCaptureTimeMs = 0f
    var captureCount = 0
    var processCount = 0
    val nodeStats = LinkedHashMap<String, NodeStats>()

    fun record(node: RRMobileViewNode) {
        nodeStats.getOrPut(node.typeName()) { NodeStats(node.typeName()) }.invocations++
        node.childViews().forEach { record(it) }
    }
}

data class NodeStats(val typeName: String, var invocations: Long = 0)

/** Most often seen first ([kind] is the order's mark). */
class NodeStatsComparator(kind: Int) : Comparator<NodeStats> {
    override fun compare(a: NodeStats, b: NodeStats): Int = b.invocations.compareTo(a.invocations)
}

class ViewListeners(
    val preDraw: ViewTreeObserver.OnPreDrawListener,
    val globalLayout: ViewTreeObserver.OnGlobalLayoutListener,
    val touch: OnTouchEventListener,
    val window: Window,
)

/** What the recorder holds of the screen: the windows it follows, their listeners and the last captured tree. */
class ReplayState {
    val decorViews: MutableList<View> = CopyOnWriteArrayList()
    val viewListeners: MutableMap<View, ViewListeners> = ConcurrentHashMap()
    @Volatile
    var hasFullSnapshot = false
    @Volatile
    var screenSize: Point? = null
    @Volatile
    var lastViewNodeTree: RRMobileViewNode? = null

    fun detach(decorView: View) {
        decorViews.remove(decorView)
        val listeners = viewListeners.remove(decorView) ?: return
        decorView.viewTreeObserver.removeOnPreDrawListener(listeners.preDraw)
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(listeners.globalLayout)
        WindowCallbacks.of(listeners.window).touchEventListeners.remove(listeners.touch)
    }
}

fun interface OnTouchEventListener {
    fun onTouchEvent(event: MotionEvent)
}

/** Stores each touch as an incremental event. */
internal class TouchEventRecorder(private val recorder: SessionReplayInternal) : OnTouchEventListener {
    override fun onTouchEvent(event: MotionEvent) {
        val touch = TouchInteraction(event.actionMasked, event.rawX, event.rawY)
        recorder.storeEventsForSessionInBackgroundQueue(
            listOf(RecordedEvent(touch, System.currentTimeMillis(), recorder.snapshotSequence.incrementAndGet())),
        )
    }
}

/** A window's callback that also tells the touch listeners of each touch. */
class WindowCallbacks private constructor(private val delegate: Window.Callback) : Window.Callback by delegate {
    val touchEventListeners: MutableList<OnTouchEventListener> = CopyOnWriteArrayList()

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        touchEventListeners.forEach { it.onTouchEvent(event) }
        return delegate.dispatchTouchEvent(event)
    }

    companion object {
        fun of(window: Window): WindowCallbacks {
            val current = window.callback
            if (current is WindowCallbacks) return current
            return WindowCallbacks(current).also { window.callback = it }
        }
    }
}

fun interface OnRootViewsChangedListener {
    fun onRootViewsChanged(rootView: View, added: Boolean)
}

/** Follows the app's windows through the platform's list of root views. */
object RootViews {
    val tracker = Tracker()

    class Tracker {
        val listeners: MutableList<OnRootViewsChangedListener> = CopyOnWriteArrayList()
        private var views: ArrayList<View>? = null

        val rootViews: List<View>
            get() = install()?.toList() ?: emptyList()

        /** Puts the tracking list in the platform's place, again if the platform has made a new one. */
        @Synchronized
        private fun install(): ArrayList<View>? {
            return try {
                val global = Class.forName("android.view.WindowManagerGlobal")
                val instance = global.getMethod("getInstance").invoke(null)
                val field = global.getDeclaredField("mViews").apply { isAccessible = true }
                val current = field.get(instance)
                if (current === views) return views
                @Suppress("UNCHECKED_CAST")
                val tracking = TrackingList(current as ArrayList<View>)
                field.set(instance, tracking)
                views = tracking
                tracking
            } catch (e: Exception) {
                null
            }
        }

        private inner class TrackingList(initial: List<View>) : ArrayList<View>(initial) {
            override fun add(element: View): Boolean = super.add(element).also { listeners.forEach { it.onRootViewsChanged(element, true) } }

            override fun removeAt(index: Int): View = super.removeAt(index).also { removed -> listeners.forEach { it.onRootViewsChanged(removed, false) } }

            override fun remove(element: View): Boolean =
                super.remove(element).also { if (it) listeners.forEach { listener -> listener.onRootViewsChanged(element, false) } }
        }
    }
}

object WindowLookup {
    /** The window whose decor view [rootView] is (the platform's decor view names it), else its activity's. */
    fun windowOf(rootView: View): Window? {
        try {
            val field = rootView.javaClass.getDeclaredField("mWindow").apply { isAccessible = true }
            (field.get(rootView) as? Window)?.let { return it }
        } catch (e: ReflectiveOperationException) {
            // not a platform decor view
        }
        var context = rootView.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val window = (context as? Activity)?.window ?: return null
        return window.takeIf { it.peekDecorView() === rootView }
    }

    fun onDecorViewReady(window: Window, onReady: (View) -> Unit) {
        window.peekDecorView()?.let { onReady(it); return }
        Handler(Looper.getMainLooper()).post { window.peekDecorView()?.let(onReady) }
    }
}

object ViewAttachCount {
    fun windowAttachCount(view: View): Int = if (view.isAttachedToWindow) 1 else 0
}

/** Web views are not captured by this recorder (captureWebViews is off by default); it holds nothing to reset. */
class WebViewManager(
    private val store: (List<RREvent>) -> Unit,
    val scope: CoroutineScope,
    context: Context,
    private val logger: SessionReplayLogger,
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    fun refresh() {
        logger.debug("web views: nothing to refresh")
    }
}

/** The app has no Flutter views; the manager keeps the mask level that they would get. */
class FlutterViewManager(
    private val store: (List<RREvent>) -> Unit,
    val scope: CoroutineScope,
    private val logger: SessionReplayLogger,
    var maskLevel: MaskLevel?,
    val qualityProfile: QualityProfile,
) {
    val dispatcher: CoroutineDispatcher = Dispatchers.Main

    fun refresh() {
        logger.debug("flutter views: nothing to refresh")
    }
}

/** Decides per session whether it is recorded: a share [sampleRate] of the sessions, the same answer each time. */
class Sampler(private val sampleRate: Number) {
    fun shouldSample(sessionId: String): Boolean {
        val rate = sampleRate.toDouble()
        if (rate <= 0.0) return false
        if (rate >= 1.0) return true
        return (sessionId.hashCode().toLong() and 0x7fffffff) % 1_000_000 < rate * 1_000_000
    }
}
