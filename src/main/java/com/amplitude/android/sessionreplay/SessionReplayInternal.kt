/*
 * Records an Android app's screen as a replay by attaching draw, layout and touch listeners to
 * each window's decor view. View updates pass through a debouncer into captureSnapshot, which
 * builds one tree from all capturable decor views and hands it to a single-thread background
 * executor. There processSnapshot drops stale captures, then stores either a meta plus full
 * snapshot or a diff against the previous tree, and storeEventsForSession queues each event as a
 * WRITE command on the upload pipeline. Opt-out, sampling, low-memory mode, device and session
 * identity and remote configuration are checked in shouldRecord before capture or log recording.
 * Changing the session or device id runs resetSessionReplaySession, which forces a new full
 * snapshot; the init block bootstraps network state, remote config, storage cleanup and the upload
 * loop.
 */
package com.amplitude.android.sessionreplay

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.android.sessionreplay.config.RecordLogLevel
import com.amplitude.android.sessionreplay.config.RecordLogOptions
import com.amplitude.android.sessionreplay.config.RemoteConfigServer
import com.amplitude.android.sessionreplay.config.RemotePrivacyConfig
import com.amplitude.android.sessionreplay.config.SamplingConfig
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.amplitude.android.sessionreplay.internal.InternalOptions
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import unnamed.AddedNodeMutation
import unnamed.AttachViewMessage
import unnamed.AttributeMutation
import unnamed.BandwidthThrottler
import unnamed.ConsoleLogPayload
import unnamed.ConsolePluginData
import unnamed.DebugServer
import unnamed.DebugServerStub
import unnamed.Debouncer
import unnamed.DetachViewMessage
import unnamed.DeviceClass
import unnamed.DeviceTierDetector
import unnamed.DiagnosticsPayload
import unnamed.DurationMessage
import unnamed.EmptySnapshotException
import unnamed.ErrorMessage
import unnamed.EventMessage
import unnamed.EventPacker
import unnamed.FlutterViewManager
import unnamed.FullSnapshotMessage
import unnamed.HardwareInfo
import unnamed.HierarchyMessage
import unnamed.ImageData
import unnamed.IncrementalSnapshotMessage
import unnamed.InvalidSessionIdMessage
import unnamed.JsonConverter
import unnamed.JsonConverterBuilder
import unnamed.JsonFormattingStyle
import unnamed.LogIdentifier
import unnamed.LogLevel
import com.amplitude.common.Logger
import com.amplitude.common.android.LogcatLogger
import unnamed.LowMemoryEnteredMessage
import unnamed.LowMemoryExitedMessage
import unnamed.MaskLevelUpdateTask
import unnamed.MeasurementMessage
import unnamed.MemoryState
import unnamed.MissingDeviceIdMessage
import unnamed.MutationCollector
import unnamed.MutationData
import unnamed.NoChangesMessage
import unnamed.NoMutationsMessage
import unnamed.NodeDiffer
import unnamed.NodeIdGenerator
import unnamed.NodeStatsComparator
import unnamed.OnRootViewsChangedListener
import unnamed.OnTouchEventListener
import unnamed.PipelineCommand
import unnamed.PipelineCommandType
import unnamed.PipelineUploadLoop
import unnamed.PipelineWorker
import unnamed.QualityDetectionResult
import unnamed.QualityProfile
import unnamed.QueueUtils
import unnamed.RRElementNode
import unnamed.RREvent
import unnamed.RRMobileViewNode
import unnamed.RRNode
import unnamed.RRTextNode
import unnamed.RRTransformer
import unnamed.RecordedEvent
import unnamed.RecorderStateMessage
import unnamed.RemovedNodeMutation
import unnamed.RepeatingTask
import unnamed.ReplayState
import unnamed.ResetTask
import unnamed.RootViews
import unnamed.Sampler
import com.amplitude.core.ServerZone
import unnamed.SessionReplayDispatchers
import unnamed.SessionReplayLogger
import unnamed.SessionReplayServer
import unnamed.SessionReplayStorage
import unnamed.SessionStateMessage
import unnamed.SessionStorageTask
import unnamed.SlowestNodesMessage
import unnamed.SnapshotBuilder
import unnamed.SnapshotProfiler
import unnamed.StartTask
import unnamed.StopTask
import unnamed.TouchEventRecorder
import unnamed.UnmeteredConnectivityChecker
import unnamed.UnmeteredNetworkCallback
import unnamed.UnmeteredNetworkListener
import unnamed.UploadPipeline
import unnamed.ViewAttachCount
import unnamed.ViewCache
import unnamed.ViewFilter
import unnamed.ViewListeners
import unnamed.ViewStackEntry
import unnamed.WebViewManager
import unnamed.WindowCallbacks
import unnamed.WindowLookup

/**
 * Acts as the app's activity and component callbacks so it can follow resumes, configuration
 * changes and memory trims, and as a coroutine scope on the main dispatcher that start and stop
 * launch into; shutdown cancels that scope.
 */
@SuppressWarnings("TooManyFunctions")
internal class SessionReplayInternal(
    val apiKey: String,
    val context: Context,
    internal var deviceId: String?,
    sessionId: Long,
    @Volatile internal var optOut: Boolean = false,
    private val sampleRate: Number = 0.0,
    private var logger: Logger? = LogcatLogger(),
    enableRemoteConfig: Boolean = true,
    var serverZone: ServerZone = ServerZone.US,
    private var serverUrl: String? = null,
    bandwidthLimitBytes: Int? = null,
    storageLimitMB: Int? = null,
    val internalOptions: InternalOptions = InternalOptions(),
    @Volatile private var privacyConfig: PrivacyConfig = PrivacyConfig(),
    val library: String,
    private val autoStart: Boolean = true,
    val uiChangeCallback: (() -> Unit)? = null,
    val recordLogOptions: RecordLogOptions = RecordLogOptions(),
    private val captureWebViews: Boolean = false,
) : Application.ActivityLifecycleCallbacks, ComponentCallbacks2, CoroutineScope {
    companion object {
        /**
         * Key under which getSessionReplayProperties exposes the "deviceId/sessionId" replay id.
         */
        private const val AMPLITUDE_SR_ID = "[Amplitude] Session Replay ID"
        private const val CONSOLE_PLUGIN_NAME = "rrweb/console@1"
        private const val DATA_BLOCK_STORAGE_KEY = "replay-sequence"
        private const val DATA_BLOCK_URI_VERSION = "v2"
        private const val DEBOUNCER_DELAY_MS = 100L
        private const val DIAGNOSTICS_DELAY_MS = 1000L
        private const val SR_ROOT = "sr_root"

        // Event types that are dropped until a full snapshot (type 2) has been stored.
        private val GATED_UNTIL_FULL_SNAPSHOT: Set<Int> = setOf(6, 5, 3)
    }

    @Volatile
    private var lastLogIdentifier: LogIdentifier? = null
    private var lowMemoryMode = false

    // Remote configuration
    private var remotePrivacyConfig: RemotePrivacyConfig? = null

    @Volatile
    private var remoteSamplingConfig: SamplingConfig? = null
    private lateinit var unmeteredConnectivityChecker: UnmeteredConnectivityChecker
    private lateinit var unmeteredNetworkListener: UnmeteredNetworkListener

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others launched in this
     * scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    val sessionReplayDispatchers: SessionReplayDispatchers = SessionReplayDispatchers(this)
    /**
     * Falls back to 10,000,000 bytes when no bandwidth limit is given, and seeds the throttler
     * built below.
     */
    private var bandwidthLimitBytes: Int = bandwidthLimitBytes ?: 10000000
    /**
     * The larger of the configured megabytes times 1,000,000 and a fixed floor, so a small setting
     * cannot go under that floor; the default of 100 MB gives 100,000,000 bytes.
     */
    var storageLimitBytes: Long = maxOf(94371840L, (storageLimitMB ?: 100) * 1000000L)

    /**
     * Kept as a string so non-numeric ids can be used; isSessionIdValid and getSessionId decide
     * how numeric it has to be.
     */
    internal var customSessionId: String = sessionId.toString()

    /**
     * Image identifiers already sent in this snapshot chain. fullSnapshot clears the list, and
     * both snapshot paths encode an image only the first time its identifier appears.
     */
    private var existingImageIdentifiers: MutableList<String> = ArrayList()
    /**
     * Attribute maps keyed by node id from the last stored snapshot; incrementalSnapshot compares
     * against these to send only changed attributes.
     */
    private val previousSnapshotAttributes: MutableMap<Int, Map<String, Any?>> = LinkedHashMap()
    /**
     * Computed before the init block runs and computed again in bootstrap and on every session
     * reset.
     */
    private var sessionReplayId: String? = getSessionReplayId()

    val sessionReplayLogger: SessionReplayLogger = SessionReplayLogger(logger)
    private val debouncer = Debouncer(this, sessionReplayLogger)
    /**
     * Built with the local privacy config; applyPrivacyConfig later swaps in the resolved config
     * when the mask level changes.
     */
    private val viewCache = ViewCache(privacyConfig, sessionReplayLogger)

    /**
     * Single thread, so snapshot processing, attribute and image bookkeeping, log recording and
     * privacy updates run one at a time in submission order.
     */
    val backgroundProcessor: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor()
    }

    // Web view manager.
    val webViewManager: WebViewManager =
        WebViewManager(this::storeEventsForSessionInBackgroundQueue, this, context, sessionReplayLogger)

    /**
     * Sorts the device into a quality tier: LOW if the hardware matches the low threshold, else
     * MEDIUM if it matches the medium threshold, else HIGH.
     */
    private val detectionResult: QualityDetectionResult =
        try {
            val hardware = DeviceTierDetector.detect(context)
            val quality = when {
                DeviceTierDetector.matchesTier(hardware, DeviceTierDetector.lowTierThreshold) -> QualityProfile.LOW
                DeviceTierDetector.matchesTier(hardware, DeviceTierDetector.mediumTierThreshold) -> QualityProfile.MEDIUM
                else -> QualityProfile.HIGH
            }
            QualityDetectionResult(quality, hardware)
        } catch (e: Exception) {
            // On any error, fall back to the medium tier.
            QualityDetectionResult(QualityProfile.MEDIUM, HardwareInfo(0L, 0, null, null))
        }
    private val qualityProfile = detectionResult.qualityProfile
    private val hardwareInfo = detectionResult.hardwareInfo

    // Flutter view manager.
    val flutterViewManager: FlutterViewManager = FlutterViewManager(
        this::storeEventsForSessionInBackgroundQueue,
        this,
        sessionReplayLogger,
        privacyConfig.maskLevel,
        qualityProfile,
    )

    /**
     * serializeNulls makes null fields appear in the JSON, which keeps removed attributes that
     * incrementalSnapshot sets to null in the output.
     */
    val gson: JsonConverter = run {
        val builder = JsonConverterBuilder()
        builder.serializeNulls = true
        JsonConverter(builder)
    }
    /**
     * Derived from gson, so it keeps null serialization and only adds pretty formatting for
     * payload debug logs.
     */
    val prettyGson: JsonConverter = run {
        val builder = JsonConverterBuilder(gson)
        builder.formattingStyle = JsonFormattingStyle.PRETTY
        JsonConverter(builder)
    }

    val debugServer: DebugServer = DebugServerStub(2)

    val replayState: ReplayState = ReplayState()

    /**
     * Shared counter that gives every stored event a rising sequence number; meta, full,
     * incremental, diagnostics and log events each take the next value.
     */
    val snapshotSequence = AtomicLong()
    /**
     * Counts recorded log events for the current session and device pair; recordLog resets it when
     * that pair changes.
     */
    private val recordLogCount = AtomicInteger(0)

    private val snapshot = SnapshotBuilder(sessionReplayLogger, viewCache, webViewManager, flutterViewManager, captureWebViews)
    private val packer = EventPacker()

    /**
     * Chosen once at construction: internalOptions.pack selects the packer, otherwise events go
     * through eventToJson.
     */
    val packFn: (RREvent) -> String =
        if (internalOptions.pack) {
            packer::pack
        } else {
            { event -> eventToJson(event) }
        }

    /**
     * Replaced in onConfigChangedHandler whenever remote sampling config arrives, so sampling
     * always uses the resolved rate.
     */
    var sampler: Sampler = Sampler(sampleRate)
    private val transformer: RRTransformer = RRTransformer()

    val storage: SessionReplayStorage = SessionReplayStorage(this, context, sessionReplayLogger)
    val bandwidthThrottler: BandwidthThrottler =
        BandwidthThrottler(this.bandwidthLimitBytes, storage, sessionReplayLogger)
    private val uploadPipeline: UploadPipeline =
        UploadPipeline(this, storage, sessionReplayDispatchers, sessionReplayLogger, bandwidthThrottler)
    val sessionReplayServer: SessionReplayServer = SessionReplayServer(sessionReplayLogger)

    // Initialize remote configuration components
    private val remoteConfigServer: RemoteConfigServer = RemoteConfigServer(serverZone, sessionReplayLogger)
    /**
     * Seeded with the local sample rate and capture enabled as the starting config that remote
     * config is compared against.
     */
    private val configManager: ConfigManager =
        ConfigManager(
            apiKey,
            optOut,
            enableRemoteConfig,
            SessionReplayConfig(null, SamplingConfig(true, sampleRate.toDouble())),
            remoteConfigServer,
            storage,
            sessionReplayDispatchers,
            sessionReplayLogger,
        )

    /**
     * Held weakly so this recorder does not keep the application alive; the cast requires the
     * application context to be an Application.
     */
    private val application: WeakReference<Application> =
        WeakReference(context.applicationContext as Application)

    /**
     * Bridges the root view tracker to attach or detach listeners as windows appear and disappear.
     */
    private val onRootViewsChangedListener: OnRootViewsChangedListener =
        OnRootViewsChangedListener { rootView, added ->
            if (added) {
                rootViewAdded(rootView)
            } else {
                rootViewRemoved(rootView)
            }
        }

    private val windowManager: WindowManager by lazy {
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    val startMutex: Mutex = Mutex()
    /**
     * Gate checked first by shouldRecord; nothing is captured or logged while it is false.
     */
    val isStarted = AtomicBoolean(false)
    /**
     * Ensures diagnostics are logged once per session, after the first full snapshot;
     * resetSessionReplaySession clears it.
     */
    private val diagnosticsSent = AtomicBoolean(false)

    /**
     * Runs after every property above is initialized, so bootstrap can use the pipeline, storage
     * and config manager.
     */
    init {
        bootstrap()
    }

    /**
     * Runs on the background executor. It does nothing when the mask level is unchanged; otherwise
     * it installs the config, trims the view cache so masking is redone under the new level,
     * pushes the new level to the Flutter manager, and requests a new snapshot.
     */
    private fun applyPrivacyConfig(resolved: PrivacyConfig) {
        if (resolved.maskLevel == viewCache.privacyConfig.maskLevel) return

        viewCache.privacyConfig = resolved
        viewCache.cache.trimToSize(-1)
        val flutterViewManager = this.flutterViewManager
        val maskLevel = resolved.maskLevel
        if (flutterViewManager.maskLevel != maskLevel) {
            flutterViewManager.maskLevel = maskLevel
            flutterViewManager.scope.launch(
                flutterViewManager.dispatcher,
                block = MaskLevelUpdateTask(flutterViewManager, maskLevel, null, 0),
            )
        }
        submitSnapshot()
    }

    /**
     * Order matters: the network callback is registered, the tracker listener is added, and then
     * current root views are attached, copied with toList so the tracker's collection isn't
     * iterated while attachment runs; finally lifecycle and component callbacks are registered.
     */
    fun attachAllListeners() {
        try {
            startNetworkListener()
            RootViews.tracker.listeners.add(onRootViewsChangedListener)
            RootViews.tracker.rootViews.toList().forEach {
                rootViewAdded(it)
            }
            application.get()?.registerActivityLifecycleCallbacks(this)
            application.get()?.registerComponentCallbacks(this)
        } catch (e: Throwable) {
            // Coroutine cancellation is passed on; any other startup error is recorded in
            // diagnostics and logged without rethrowing.
            if (e is CancellationException) {
                throw e
            }
            Diagnostics.trackError(e, "startup")
            sessionReplayLogger.logWarning(ErrorMessage(e, 2))
        }
    }

    /**
     * Sets the throttler's initial offline flag and builds the listener that startNetworkListener
     * registers later. isUnmetered starts false, so a disabled checker or an error leaves the
     * throttler offline, while a non-ConnectivityManager service is treated as unmetered.
     */
    private fun attachNetworkListener() {
        val checker = UnmeteredConnectivityChecker(context, sessionReplayLogger)
        unmeteredConnectivityChecker = checker
        var isUnmetered = false
        if (checker.checkEnabled) {
            try {
                val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                if (systemService is ConnectivityManager) {
                    val activeNetwork = systemService.activeNetwork
                    if (activeNetwork != null) {
                        val networkCapabilities = systemService.getNetworkCapabilities(activeNetwork)
                        if (networkCapabilities != null) {
                            isUnmetered =
                                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                        }
                    }
                } else {
                    sessionReplayLogger.debug(
                        "Service is not an instance of ConnectivityManager. Offline mode is not supported",
                    )
                    isUnmetered = true
                }
            } catch (e: Throwable) {
                sessionReplayLogger.warn("Error checking network connectivity: " + e.message)
                sessionReplayLogger.warn(e.stackTraceToString())
            }
        }
        // Offline means no unmetered network; for example, a metered mobile connection gives
        // isUnmetered false and isOffline true.
        bandwidthThrottler.isOffline = !isUnmetered
        unmeteredNetworkListener = UnmeteredNetworkListener(context, sessionReplayLogger).also { listener ->
            listener.eventHandler = { hasUnmeteredNetwork ->
                bandwidthThrottler.isOffline = !hasUnmeteredNetwork
            }
        }
    }

    /**
     * Idempotent per decor view: the view is added to decorViews at most once, and its pre-draw,
     * layout and touch listeners are registered only when no listeners are stored for it yet.
     */
    fun attachToView(
        decorView: View,
        window: Window,
    ) {
        sessionReplayLogger.logDebug(AttachViewMessage(decorView, 7))
        val replayState = this.replayState
        // Returns true from onViewUpdatedHandler so drawing always proceeds; the listener only
        // requests a snapshot.
        val preDrawListener = ViewTreeObserver.OnPreDrawListener { onViewUpdatedHandler() }
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { onViewUpdatedHandler() }
        val onTouchEventListener = getOnTouchEventListener()
        val listeners = ViewListeners(preDrawListener, globalLayoutListener, onTouchEventListener, window)
        val viewListeners = replayState.viewListeners
        val decorViews = replayState.decorViews
        if (!decorViews.contains(decorView)) {
            decorViews.add(decorView)
        }
        if (!viewListeners.containsKey(decorView)) {
            viewListeners[decorView] = listeners
            decorView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
            decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            WindowCallbacks.of(window).touchEventListeners.add(onTouchEventListener)
        }
    }

    /**
     * Runs once from init: it derives the replay id, reads the network state, fetches remote
     * config with onConfigChangedHandler as the callback, queues storage cleanup and a storage
     * task, and marks the upload pipeline running before starting its worker and repeating upload
     * loop. Start happens last and only when autoStart is set.
     */
    private fun bootstrap() {
        // derive the session replay id
        sessionReplayId = getSessionReplayId()
        attachNetworkListener()
        configManager.fetchRemoteConfig(context, library, this::onConfigChangedHandler)
        // start cleaning up
        storageCleanup()
        sessionReplayDispatchers.execute(SessionStorageTask(this, null, 1))
        val uploadPipeline = this.uploadPipeline
        uploadPipeline.isRunning = true
        val pipelineDispatchers = uploadPipeline.dispatchers
        pipelineDispatchers.execute(PipelineWorker(uploadPipeline, null, 18))
        val uploadLoop = PipelineUploadLoop(uploadPipeline, null, 14)
        pipelineDispatchers.scope.launch(pipelineDispatchers.dispatcher, block = RepeatingTask(uploadLoop, null, 0))
        if (autoStart) {
            start()
        }
    }

    /**
     * Builds one tree per capturable decor view by draining a work stack through the snapshot
     * builder and keeping the first node returned as that view's root. If any view fails, the
     * whole capture is dropped, logged with its timing, and a new snapshot is requested instead.
     */
    fun captureSnapshot() {
        if (!shouldRecord()) return

        val currentTime = System.currentTimeMillis()
        val screenDim = getScreenDimensions()
        val decorViews = replayState.decorViews.filter { ViewFilter.shouldCapture(it) }

        val nodes: List<Result<RRMobileViewNode>> = decorViews.map { decorView ->
            val stack = ArrayDeque<ViewStackEntry>()
            try {
                var rootNode: RRMobileViewNode? = null
                stack.addLast(ViewStackEntry(decorView))
                while (!stack.isEmpty()) {
                    val node = snapshot.processNext(stack)
                    if (rootNode == null) {
                        rootNode = node
                    }
                }
                if (rootNode != null) {
                    Result.success(rootNode)
                } else {
                    // A view that yields no nodes counts as a failure, so the whole capture is
                    // retried.
                    Result.failure(EmptySnapshotException())
                }
            } catch (throwable: Throwable) {
                Diagnostics.trackError(throwable, "Snapshot.create")
                Result.failure(throwable)
            }
        }

        nodes.find { it.isFailure }?.let { failure ->
            val timeTaken = System.currentTimeMillis() - currentTime
            sessionReplayLogger.logWarning(MeasurementMessage(failure, timeTaken, 0))
            submitSnapshot()
            return
        }

        val nodeViews = nodes.mapNotNull { it.getOrNull() }
        // Links the top-level trees in order: with views A, B and C, A gets B's id as its next id,
        // B gets C's, and C gets null.
        val topView = nodeViews.mapIndexed { index, view ->
            view.markAsRoot()
            view.setNextId(nodeViews.getOrNull(index + 1)?.id())
            view
        }
        // Synthetic root that holds every window tree and carries the current screen size.
        val node = RRMobileViewNode(
            type = 2,
            typeName = SR_ROOT,
            hidden = false,
            width = screenDim.x,
            height = screenDim.y,
            childViews = ArrayList(topView),
        )
        val timeTaken = System.currentTimeMillis() - currentTime
        // Profiling totals only accumulate when the profiler logger accepts debug output.
        if (SnapshotProfiler.logger?.isLoggable(LogLevel.DEBUG) ?: false) {
            SnapshotProfiler.totalCaptureTimeMs += timeTaken.toFloat()
            SnapshotProfiler.captureCount++
        }

        sessionReplayLogger.logDebug(DurationMessage(timeTaken, 1))

        // Processing runs on the background executor with the capture time, so processSnapshot can
        // measure the queue delay; failures are recorded and logged, not thrown.
        backgroundProcessor.submit(
            Runnable {
                runCatching {
                    processSnapshot(node, currentTime, screenDim)
                }.onFailure { throwable ->
                    Diagnostics.trackError(throwable, "submitSnapshot")
                    sessionReplayLogger.logError(throwable, ErrorMessage(throwable, 4))
                }
            },
        )
    }

    /**
     * Updates lowMemoryMode from the system's memory info: LOW sets it, OK clears it, and UNKNOWN
     * (no application or no activity manager) returns early so the flag keeps its value.
     */
    private fun checkMemory() {
        val context = application.get()
        val activityManager =
            context?.getSystemService(Context.ACTIVITY_SERVICE)
                as ActivityManager?
        val lowMemory =
            activityManager?.let {
                // if lowMemory on the memoryInfo is true, then switch everything off; if it is false, switch everything on;
                // if it is null, don't change anything
                val memoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)
                if (memoryInfo.lowMemory) MemoryState.LOW else MemoryState.OK
            } ?: MemoryState.UNKNOWN

        lowMemoryMode =
            when (lowMemory) {
                MemoryState.LOW -> true
                MemoryState.OK -> false
                MemoryState.UNKNOWN -> return
            }
    }

    /**
     * heapFree is the maximum heap minus what is in use: with a 256 MB max, 100 MB total and 20 MB
     * free, 80 MB is used and 176 MB counts as free.
     */
    private fun createDiagnosticsSnapshot(): Diagnostics.Snapshot {
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        val heapUsed = runtime.totalMemory() - runtime.freeMemory()
        val heapFree = runtime.maxMemory() - heapUsed

        val storageUsed = storage.totalSizeBytes()
        // With 50,000,000 bytes stored under a 100,000,000-byte limit this gives 50.0; a zero or
        // negative limit reports 0.0 instead of dividing.
        val storageUsagePercent =
            if (storageLimitBytes > 0) {
                (storageUsed.toDouble() / storageLimitBytes) * 100.0
            } else {
                0.0
            }

        val maskLevelString: String = viewCache.privacyConfig.maskLevel?.name ?: "unknown"
        val settings = Diagnostics.Settings(
            getResolvedSampleRate(),
            maskLevelString,
            lowMemoryMode,
            storageLimitBytes,
            bandwidthThrottler.limitBytes,
        )

        // Sums the stored events across every session id, counting a session with no event list as
        // zero.
        val queuedEvents = storage.sessionIds().sumOf { sessionId ->
            storage.eventsFor(sessionId)?.size?.toLong() ?: 0L
        }
        // A zero timestamp means nothing has been uploaded yet, and it is reported as null.
        val lastUploadTimestamp = uploadPipeline.lastUploadTimestamp.get().takeIf { it > 0L }
        val uploadSuccess = uploadPipeline.uploadSuccessCount.get()
        val uploadFailure = uploadPipeline.uploadFailureCount.get()

        return Diagnostics.Snapshot(
            customSessionId,
            library,
            Build.VERSION.SDK_INT,
            DeviceClass.isLowEnd,
            qualityProfile.name,
            hardwareInfo.memoryBytes,
            hardwareInfo.processorCount,
            hardwareInfo.memoryClass,
            hardwareInfo.performanceClass,
            Build.MANUFACTURER,
            settings,
            storageUsed,
            storageUsagePercent,
            maxMemory,
            heapFree,
            queuedEvents,
            lastUploadTimestamp,
            uploadSuccess,
            uploadFailure,
            Diagnostics.lastError,
            bandwidthThrottler.isThrottled(),
            bandwidthThrottler.retryInSeconds,
        )
    }

    /**
     * Undoes attachAllListeners. Cancellation is rethrown, while other errors are only recorded in
     * diagnostics.
     */
    fun detachAllListeners() {
        try {
            stopNetworkListener()
            RootViews.tracker.listeners.remove(onRootViewsChangedListener)
            for (decorView in replayState.decorViews) {
                replayState.detach(decorView)
            }
            application.get()?.unregisterComponentCallbacks(this)
            application.get()?.unregisterActivityLifecycleCallbacks(this)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Diagnostics.trackError(e, "detach all listeners")
        }
    }

    private fun detachFromView(decorView: View) {
        sessionReplayLogger.logDebug(DetachViewMessage(decorView, 2))
        replayState.detach(decorView)
    }

    /**
     * Clearing hasFullSnapshot makes storeEventsForSession drop gated events until a new full
     * snapshot is stored, and the DISCARD command goes through the same queue as writes.
     */
    private fun discardQueuedReplay() {
        synchronized(replayState) { replayState.hasFullSnapshot = false }
        uploadPipeline.commandQueue.enqueue(PipelineCommand(PipelineCommandType.DISCARD, null))
    }

    fun eventToJson(event: RREvent): String {
        return gson.serialize(event)
    }

    /**
     * Stores a meta event carrying screen size and an app href, then the full tree, each with its
     * own sequence number. Image and attribute bookkeeping is reset first, so this snapshot
     * resends every image and starts a new attribute baseline.
     */
    @SuppressWarnings("LongMethod")
    private fun fullSnapshot(
        viewNodeTree: RRMobileViewNode,
        screenSize: Point,
        timestamp: Long,
    ) {
        sessionReplayLogger.logDebug(FullSnapshotMessage)

        // build the meta event
        val width = screenSize.x
        val height = screenSize.y

        val href = "android://${context.packageName}"

        // Takes a sequence number before the full snapshot event, so the meta event always sorts
        // first.
        val metaEvent = RecordedEvent(width, height, timestamp, href, snapshotSequence.incrementAndGet())
        sessionReplayLogger.logDebug(EventMessage(this, metaEvent, 13))

        // reset the list of image identifiers
        existingImageIdentifiers.clear()
        // reset previous snapshot attributes
        previousSnapshotAttributes.clear()

        // get the image data and the view node hierarchy
        val imageList = ArrayList<ImageData>()
        // Receives the attribute map that was just cleared, together with a list that collects the
        // tree's images.
        val transformedNode =
            transformer.transform(viewNodeTree, imageList, true, previousSnapshotAttributes)
        // Encodes each image identifier only once; a second image with an identifier already seen
        // yields no data.
        val nodeArray =
            imageList.mapNotNull { image ->
                // if the image has not been added, make the transform
                if (!existingImageIdentifiers.contains(image.identifier)) {
                    existingImageIdentifiers += image.identifier
                    val data = transformer.encodeImage(image.payload, image.identifier)

                    data
                } else {
                    null
                }
            }

        val mutableArray = StringBuilder()
        mutableArray.append(nodeArray.joinToString("\n"))

        // create the full snapshot event
        val transformedNodeWrapper: RRNode = if (internalOptions.transform) {
            val textId = NodeIdGenerator.nextId()
            val scriptElement = RRElementNode(
                id = 1,
                tagName = "style",
                childNodes = listOf(
                    RRTextNode(mutableArray.toString(), textId),
                ),
            )
            val headElement = RRElementNode(
                id = NodeIdGenerator.nextId(),
                tagName = "head",
                childNodes = listOf(scriptElement),
            )
            val bodyElement = RRElementNode(
                id = 0,
                tagName = "body",
                childNodes = listOf(transformedNode),
            )
            RRElementNode(
                id = NodeIdGenerator.nextId(),
                tagName = "html",
                childNodes = listOf(headElement, bodyElement),
            )
        } else {
            viewNodeTree
        }
        val fullSnapshotEvent = RecordedEvent(
            transformedNodeWrapper,
            timestamp,
            snapshotSequence.incrementAndGet(),
            NodeIdGenerator.nextId(),
        )

        if (internalOptions.logPayloads && internalOptions.pack) {
            logger?.debug(prettyGson.serialize(fullSnapshotEvent))
        }

        val shouldLogDiagnostics: Boolean
        // Storing the events, recording the screen size and claiming the diagnostics flag happen
        // under the replayState lock, so onConfigurationChanged and the session reset see a
        // consistent state.
        synchronized(replayState) {
            // store the meta and full snapshot events
            storeEventsForSession(listOf(metaEvent, fullSnapshotEvent))

            // set the current screen state
            replayState.screenSize = screenSize

            shouldLogDiagnostics = diagnosticsSent.compareAndSet(false, true)
        }

        if (shouldLogDiagnostics) {
            logDiagnosticsSnapshot()
        }
    }

    private fun getOnTouchEventListener(): OnTouchEventListener {
        return TouchEventRecorder(this)
    }

    /**
     * Capture stays enabled unless remote sampling config explicitly disables it.
     */
    fun getResolvedCaptureEnabled(): Boolean = remoteSamplingConfig?.captureEnabled ?: true

    /**
     * Mask level precedence is remote first, then local, then MEDIUM when neither is set.
     */
    private fun getResolvedPrivacyConfig(): PrivacyConfig = PrivacyConfig(
        remotePrivacyConfig?.maskLevel
            ?: privacyConfig.maskLevel
            ?: MaskLevel.MEDIUM,
    )

    /**
     * A remote sample rate overrides the constructor's rate once remote sampling config has
     * arrived.
     */
    fun getResolvedSampleRate(): Double = remoteSamplingConfig?.sampleRate ?: sampleRate.toDouble()

    /**
     * API 30 and later use the current window metrics bounds; older versions use the display's
     * real size.
     */
    private fun getScreenDimensions(): Point {
        val size = Point()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.currentWindowMetrics.bounds
            size.x = bounds.width()
            size.y = bounds.height()
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(size)
        }
        return size
    }

    /**
     * A custom server URL wins regardless of zone; otherwise the EU zone selects the EU endpoint
     * and every other zone uses the default endpoint.
     */
    fun getServerUrl(serverZone: ServerZone): String =
        serverUrl ?: if (serverZone == ServerZone.EU) {
            "https://api-sr.eu.amplitude.com/sessions/v2/track"
        } else {
            "https://api-sr.amplitude.com/sessions/v2/track"
        }

    /**
     * Joins device and session ids with a slash, so device "d1" and session "123" give "d1/123";
     * with no device id there is no replay id.
     */
    private fun getSessionReplayId(): String? {
        return deviceId?.let { "$it/$customSessionId" }
    }

    /**
     * Diffs the new tree against the last one and stores a single mutation event with added nodes,
     * removed nodes, changed attributes and any new image data. It returns early without storing
     * anything when there is no baseline or no mutation, and it only commits the updated attribute
     * map after storing.
     */
    @SuppressWarnings("LongMethod")
    private fun incrementalSnapshot(
        viewNodeTree: RRMobileViewNode,
        timestamp: Long,
    ) {
        // return if there is no last full screen state
        val lastState = replayState.lastViewNodeTree ?: return

        // having a copy list to do a compare to see what changed
        val oldViewNodeTree = listOf(lastState)
        val images = ArrayList<ImageData>()
        // Works on a copy, so an early return leaves the previous baseline untouched.
        val currentAttributes: MutableMap<Int, Map<String, Any?>> =
            previousSnapshotAttributes.toMutableMap()

        sessionReplayLogger.logDebug(IncrementalSnapshotMessage)

        val newViewNodeTree = listOf(viewNodeTree)

        // get all the diff changes
        val batchDiff = MutationCollector(20)
        NodeDiffer.diff(oldViewNodeTree, newViewNodeTree, batchDiff)

        val addedMutations = batchDiff.added
        val removedMutations = batchDiff.removed
        val updatedMutations = batchDiff.updated

        if (addedMutations.isEmpty() && removedMutations.isEmpty() && updatedMutations.isEmpty()) {
            sessionReplayLogger.logDebug(NoChangesMessage)
            return
        }
        val addedNodes =
            addedMutations.map { node ->
                val transformedNode: RRNode =
                    if (internalOptions.transform) {
                        transformer.transform(node, images, false, currentAttributes)
                    } else {
                        currentAttributes[node.id()] = transformer.attributesOf(node, images)
                        node
                    }
                AddedNodeMutation(transformedNode, node.parentId() ?: 0, node.nextId())
            }
        // Removed nodes also drop their attributes from the working map, so a later re-add starts
        // from scratch.
        val removesNodes =
            removedMutations.map { node ->
                currentAttributes.remove(node.id())
                RemovedNodeMutation(node.id(), node.parentId())
            }
        val updatedNodes: MutableList<AttributeMutation> = mutableListOf()
        updatedMutations.forEach { update ->
            val newViewNode = update.second
            // If no stored attributes exist for this id, the old node's attributes are computed as
            // the baseline, passing a throwaway image list.
            val lastAttrs = previousSnapshotAttributes[newViewNode.id()] ?: update.first.let {
                transformer.attributesOf(it, ArrayList())
            }
            val newAttrs = transformer.attributesOf(newViewNode, images)
            // Keeps only keys whose value differs from the baseline; for example, last {a:1, b:2}
            // and new {a:1, b:3} give {b:3}.
            val changedAttrs = newAttrs
                .filter { (key, value) ->
                    lastAttrs[key] != value
                }.toMutableMap<String, Any?>()
            val previousAttrs = lastAttrs
                .filter {
                    it.value != null
                }.toMutableMap<String, Any?>()
            // Keys that had a non-null value before and are missing now are sent as null: last
            // {a:1, b:2} and new {a:1} give {b:null}. A key that was already null is not re-sent.
            val removed = previousAttrs.keys - newAttrs.keys
            removed.forEach { changedAttrs[it] = null }
            currentAttributes[newViewNode.id()] = newAttrs
            if (changedAttrs.isNotEmpty()) {
                updatedNodes.add(AttributeMutation(newViewNode.id(), changedAttrs))
            }
        }

        // add the image data of images that were not sent yet
        val imageDataNodes = mutableListOf<AddedNodeMutation>()
        // Image data found during this diff is added as text nodes under parent 1, the style
        // element of the full snapshot, and only for identifiers not sent before.
        images.forEach { image ->
            val imageId = image.identifier
            // if the image has not been added, make the transform
            if (!existingImageIdentifiers.contains(imageId)) {
                existingImageIdentifiers += imageId
                val blockId = NodeIdGenerator.nextId()
                val data = transformer.encodeImage(image.payload, imageId)
                imageDataNodes.add(
                    AddedNodeMutation(RRTextNode(data, blockId), 1, null),
                )
            }
        }

        // Attribute updates that turn out empty after filtering can still leave nothing to send,
        // so this is checked a second time.
        if (addedNodes.isEmpty() &&
            removesNodes.isEmpty() &&
            updatedNodes.isEmpty() &&
            imageDataNodes.isEmpty()
        ) {
            sessionReplayLogger.logDebug(NoMutationsMessage)
            return
        }

        val adds = addedNodes + imageDataNodes

        val mutationData = MutationData(adds, removesNodes, updatedNodes)
        val incrementalSnapshotEvent =
            RecordedEvent(
                mutationData,
                timestamp,
                snapshotSequence.incrementAndGet(),
            )

        if (internalOptions.logPayloads && internalOptions.pack) {
            logger?.debug(prettyGson.serialize(incrementalSnapshotEvent))
        }
        storeEventsForSession(listOf(incrementalSnapshotEvent))

        previousSnapshotAttributes.clear()
        previousSnapshotAttributes.putAll(currentAttributes)
    }

    /**
     * A numeric id is valid only if it is greater than zero, and any non-numeric id is valid if it
     * is non-empty: "0" and "-5" fail, "abc" passes, "" fails.
     */
    private fun isSessionIdValid(): Boolean {
        return customSessionId.toLongOrNull()?.let { it > 0L } ?: (customSessionId.isNotEmpty())
    }

    /**
     * Runs on the background executor after a one-second delay, and is skipped if recording
     * stopped in the meantime; errors are logged and never thrown.
     */
    private fun logDiagnosticsSnapshot() {
        backgroundProcessor.schedule(
            Runnable {
                try {
                    if (!shouldRecord()) return@Runnable

                    val diagnostics = createDiagnosticsSnapshot()
                    val payload = DiagnosticsPayload(diagnostics)
                    storeEventsForSession(
                        listOf(
                            RecordedEvent(
                                System.currentTimeMillis(),
                                snapshotSequence.incrementAndGet(),
                                payload,
                            ),
                        ),
                    )
                } catch (e: Throwable) {
                    sessionReplayLogger.logError(e, ErrorMessage(e, 5))
                }
            },
            DIAGNOSTICS_DELAY_MS,
            TimeUnit.MILLISECONDS,
        )
    }

    /**
     * A mask level change is applied on the background executor so it stays in order with snapshot
     * processing. Sampling config is replaced immediately and the sampler rebuilt from the
     * resolved rate on every call, even when only privacy changed.
     */
    fun onConfigChangedHandler(
        oldConfig: SessionReplayConfig,
        newConfig: SessionReplayConfig,
    ) {
        if (oldConfig.privacyConfig?.maskLevel != newConfig.privacyConfig?.maskLevel) {
            backgroundProcessor.submit(
                Runnable {
                    remotePrivacyConfig = newConfig.privacyConfig
                    applyPrivacyConfig(getResolvedPrivacyConfig())
                },
            )
        }
        remoteSamplingConfig = newConfig.samplingConfig
        sampler = Sampler(getResolvedSampleRate())
    }

    private fun onViewUpdatedHandler(): Boolean {
        submitSnapshot()
        return true
    }

    /**
     * Post-processes every node depth-first, parent before children, using the view cache.
     */
    private fun postProcessSnapshot(viewNodeTree: RRMobileViewNode) {
        viewNodeTree.postProcess(viewCache, sessionReplayLogger)

        viewNodeTree.childViews().forEach { childNode ->
            postProcessSnapshot(childNode)
        }
    }

    /**
     * Runs on the background executor. It drops captures that waited more than 500 ms; for
     * example, a capture taken at 1000 and processed at 1600 waited 600 ms and is discarded.
     */
    private fun processSnapshot(
        viewNodeTree: RRMobileViewNode,
        timeInput: Long,
        screenSize: Point,
    ) {
        val timeNow = System.currentTimeMillis()
        val timeDelay = timeNow - timeInput

        sessionReplayLogger.logDebug(DurationMessage(timeDelay, 2))

        // snapshots that waited too long are dropped
        if (timeDelay > 500L) {
            sessionReplayLogger.logDebug(DurationMessage(timeDelay, 3))
            return
        }

        postProcessSnapshot(viewNodeTree)

        if (SnapshotProfiler.logger?.isLoggable(LogLevel.DEBUG) ?: false) {
            SnapshotProfiler.record(viewNodeTree)
            // Every 50th processed snapshot, up to five of the slowest nodes are logged.
            if (++SnapshotProfiler.processCount % 50 == 0) {
                val slowest = SnapshotProfiler.nodeStats.values.sortedWith(NodeStatsComparator(15))
                SnapshotProfiler.logger?.logDebug(SlowestNodesMessage)
                for (index in 0 until minOf(5, slowest.size)) {
                    val stats = slowest[index]
                    val average = 0L / stats.invocations
                    SnapshotProfiler.logger?.logDebug(MeasurementMessage(stats, average, 1))
                }
            }
        }

        // check if there is any last full screen state, if not then take a full screen snapshot
        if (replayState.lastViewNodeTree != null && replayState.hasFullSnapshot &&
            replayState.screenSize == screenSize
        ) {
            incrementalSnapshot(viewNodeTree, timeInput)
        } else {
            // if the screen state dimensions have changed, we need to take a new full screen snapshot
            fullSnapshot(viewNodeTree, screenSize, timeInput)
        }

        // keep this tree as the baseline for the next diff
        replayState.lastViewNodeTree = viewNodeTree
    }

    /**
     * Clears per-session state for a new session or device: it re-enables diagnostics, leaves
     * low-memory mode if memory recovered, resets the web and Flutter managers, refetches remote
     * config, cleans storage, re-derives the replay id and forces a full snapshot. A new snapshot
     * is requested only if recording is allowed.
     */
    private fun resetSessionReplaySession() {
        diagnosticsSent.set(false)

        // Low-memory mode is only re-checked here; onTrimMemory can enter it but never leaves it.
        if (lowMemoryMode) {
            checkMemory()
            if (!lowMemoryMode) sessionReplayLogger.logInfo(LowMemoryExitedMessage)
        }

        webViewManager.scope.launch(webViewManager.dispatcher, block = ResetTask(webViewManager, null, 16))
        flutterViewManager.scope.launch(
            flutterViewManager.dispatcher,
            block = ResetTask(flutterViewManager, null, 16),
        )

        configManager.fetchRemoteConfig(context, library) { oldConfig, newConfig ->
            onConfigChangedHandler(oldConfig, newConfig)
        }

        // start cleaning up
        storageCleanup()

        // derive the session replay id
        sessionReplayId = getSessionReplayId()
        // require a new full snapshot
        synchronized(replayState) {
            replayState.hasFullSnapshot = false
        }

        sessionReplayDispatchers.execute(ResetTask(this, null, 14))

        if (isStarted.get() && shouldRecord()) {
            submitSnapshot()
        }
    }

    /**
     * A window that has never been attached needs a callback that waits for its decor view. A
     * window that is already attached, as when start runs after the activity is shown, has its
     * decor view used right away if there is one.
     */
    private fun rootViewAdded(rootView: View) {
        val window = WindowLookup.windowOf(rootView)
        if (window != null) {
            if (ViewAttachCount.windowAttachCount(rootView) == 0) {
                WindowLookup.onDecorViewReady(window) { decorView ->
                    attachToView(decorView, window)
                }
            } else {
                // in case you are starting the SDK after the Activity has been attached to a Window
                // the above case doesnt happen
                val decorView = window.peekDecorView()
                decorView?.let { view ->
                    attachToView(view, window)
                }
            }
        }
    }

    /**
     * Only views whose window and decor view can still be found are detached.
     */
    private fun rootViewRemoved(rootView: View) {
        val window = WindowLookup.windowOf(rootView)
        if (window != null) {
            val decorView = window.peekDecorView()
            decorView?.let {
                detachFromView(it)
            }
        }
    }

    /**
     * Needs attachNetworkListener to have set the listener first. It registers a callback for
     * unmetered networks and keeps the callback on the listener so stopNetworkListener can
     * unregister it; errors are only logged.
     */
    private fun startNetworkListener() {
        val listener = unmeteredNetworkListener
        try {
            val connectivityManager =
                listener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                .build()
            val callback = UnmeteredNetworkCallback(listener, 2)
            listener.networkCallback = callback
            connectivityManager.registerNetworkCallback(request, callback)
        } catch (e: Throwable) {
            listener.logger.warn("Error starting network listener: " + e.message)
        }
    }

    /**
     * Returns early if the listener was never created, since reading an uninitialized lateinit
     * property would throw.
     */
    private fun stopNetworkListener() {
        if (!this::unmeteredNetworkListener.isInitialized) return
        val listener = unmeteredNetworkListener
        try {
            val connectivityManager =
                listener.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = listener.networkCallback
            if (callback != null) {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        } catch (e: IllegalArgumentException) {
            // the callback was not registered
        } catch (e: IllegalStateException) {
            // the callback could not be unregistered in the current state
        } catch (e: Throwable) {
            listener.logger.warn("Error stopping network listener: " + e.message)
        }
    }

    private fun storageCleanup() {
        sessionReplayDispatchers.execute(SessionStorageTask(this, null, 0))
    }

    /**
     * Sets hasFullSnapshot when an event of type 2 passes, and drops gated types until then. With
     * no full snapshot stored, types [3, 2, 3] keep only the 2 and the second 3. Kept events are
     * queued in order as WRITE commands.
     */
    fun storeEventsForSession(events: List<RREvent>) {
        if (optOut) return
        val eventsFiltered =
            events.mapNotNull { event ->
                if (!replayState.hasFullSnapshot && event.type() == 2) {
                    replayState.hasFullSnapshot = true
                }
                if (replayState.hasFullSnapshot || !GATED_UNTIL_FULL_SNAPSHOT.contains(event.type())) event else null
            }
        // Opt-out is read again after filtering because it is volatile and can change while events
        // are being filtered.
        if (optOut || eventsFiltered.isEmpty()) return
        eventsFiltered.forEach { event ->
            uploadPipeline.commandQueue.enqueue(PipelineCommand(PipelineCommandType.WRITE, event))
        }
    }

    /**
     * Every view update comes through here, so bursts of updates become one capture after the
     * debouncer delay.
     */
    fun submitSnapshot() {
        debouncer.queue.enqueue { captureSnapshot() }
    }

    private fun uploadReplayEvents() {
        try {
            uploadPipeline.commandQueue.enqueue(PipelineCommand(PipelineCommandType.FLUSH, null))
        } catch (e: Throwable) {
            Diagnostics.trackError(e, "uploadReplayEvents")
            sessionReplayLogger.logError(e, ErrorMessage(e, 1))
        }
    }

    /**
     * Does nothing while opted out or while remote config disables capture; otherwise the FLUSH
     * command is queued from the background executor.
     */
    fun flush() {
        if (optOut || !getResolvedCaptureEnabled()) return
        backgroundProcessor.submit(Runnable { uploadReplayEvents() })
    }

    // region [Lifecycle callbacks]
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // not implementing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // not implementing
    }

    override fun onActivityPaused(activity: Activity) {
        // not implementing
    }

    /**
     * Resuming an activity refreshes the Flutter and web view managers so their content is picked
     * up again.
     */
    override fun onActivityResumed(activity: Activity) {
        flutterViewManager.refresh()
        webViewManager.refresh()
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        // not implementing
    }

    override fun onActivityStarted(activity: Activity) {
        // not implementing
    }

    override fun onActivityStopped(activity: Activity) {
        // not implementing
    }
    // endregion

    // region ComponentCallbacks
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only a real change in screen size refreshes the managers; the next snapshot then sees a
        // different size and becomes a full snapshot.
        val screenSize = getScreenDimensions()
        val currentScreenSize: Point?
        synchronized(replayState) {
            currentScreenSize = replayState.screenSize
        }
        if (currentScreenSize != null && currentScreenSize.x == screenSize.x &&
            currentScreenSize.y == screenSize.y
        ) {
            return
        }

        flutterViewManager.refresh()
        webViewManager.refresh()
    }

    override fun onLowMemory() {
        // not implementing
    }

    /**
     * Acts only at RUNNING_CRITICAL or higher and only when not already in low-memory mode. If
     * memory is confirmed low, the view cache is trimmed on the background executor.
     */
    override fun onTrimMemory(level: Int) {
        if (lowMemoryMode || level < ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) return
        checkMemory()
        if (lowMemoryMode) {
            sessionReplayLogger.logInfo(LowMemoryEnteredMessage)
            backgroundProcessor.submit(
                Runnable {
                    viewCache.cache.trimToSize(-1)
                },
            )
        }
    }
    // endregion

    fun getCustomSessionId(): String = customSessionId

    fun getDeviceId(): String? = deviceId

    fun getLogger(): Logger? = logger

    fun getOptOut(): Boolean = optOut

    fun getPrivacyConfig(): PrivacyConfig = privacyConfig

    /**
     * Returns -1 for a non-numeric custom session id.
     */
    fun getSessionId(): Long = customSessionId.toLongOrNull() ?: -1L

    /**
     * Empty unless recording is allowed and a device id, and so a replay id, exists.
     */
    fun getSessionReplayProperties(): Map<String, Any> {
        val sessionReplayId = sessionReplayId
        return buildMap {
            if (shouldRecord() && sessionReplayId != null) {
                put(AMPLITUDE_SR_ID, sessionReplayId)
            }
        }
    }

    /**
     * Indents each level with a "|-- " branch; a node at level 2 is prefixed with "|  |-- ".
     */
    fun logRRMobileViewNodeHierarchy(rootNode: RRMobileViewNode) {
        fun traverseNode(
            node: RRMobileViewNode,
            level: Int = 0,
        ): String {
            val prefix = if (level > 0) {
                "|  ".repeat(level - 1) + "|-- "
            } else {
                ""
            }
            val interpolatedString = "$prefix- ${node.typeName()}" +
                " (id: ${node.viewId()}, width: ${node.width()}, height: ${node.height()})"
            val childrenString = node.childViews().joinToString("\n") { childNode ->
                traverseNode(childNode, level + 1)
            }
            return if (childrenString.isNotEmpty()) {
                "$interpolatedString\n$childrenString"
            } else {
                interpolatedString
            }
        }

        val hierarchy = traverseNode(rootNode)
        sessionReplayLogger.logDebug(HierarchyMessage(hierarchy, 6))
    }

    /**
     * Indents with "|  " per level, so a view at level 2 is prefixed with "|  |  ".
     */
    fun logViewHierarchy(rootView: View) {
        fun traverseViewHierarchy(
            view: View,
            level: Int = 0,
        ): String {
            val prefix = "|  ".repeat(level)
            val instanceDescription = view.javaClass.simpleName
            val viewIdDescription = view.id
            val visibility = view.visibility == View.VISIBLE
            val basicDescription =
                "$prefix- $instanceDescription (id: $viewIdDescription, visible: $visibility)"

            val childrenDescriptions = if (view is ViewGroup) {
                (0 until view.childCount).joinToString("\n") { index ->
                    traverseViewHierarchy(view.getChildAt(index), level + 1)
                }
            } else {
                ""
            }
            return if (childrenDescriptions.isNotEmpty()) {
                "$basicDescription\n$childrenDescriptions"
            } else {
                basicDescription
            }
        }

        val hierarchy = traverseViewHierarchy(rootView)
        sessionReplayLogger.logDebug(HierarchyMessage(hierarchy, 7))
    }

    /**
     * The recording check runs on the caller's thread; counting and storing run on the background
     * executor. Messages are cut to the maximum length, and a null message is stored as the text
     * "null".
     */
    fun recordLog(
        level: RecordLogLevel,
        message: String?,
        timestamp: Long = System.currentTimeMillis(),
    ) {
        if (!shouldRecord()) return
        backgroundProcessor.submit(
            Runnable {
                val currentIdentifier = LogIdentifier(customSessionId, deviceId)
                // The count is per session and device pair, so the first log after either one
                // changes starts again from zero.
                if (lastLogIdentifier != currentIdentifier) {
                    recordLogCount.set(0)
                    lastLogIdentifier = currentIdentifier
                }

                // With a threshold of 3, the fourth and later logs in the same session are
                // dropped; the counter keeps growing past the threshold.
                val count = recordLogCount.getAndIncrement()
                if (count >= recordLogOptions.logCountThreshold) {
                    sessionReplayLogger.logDebug(SessionStateMessage(this, 0))
                    return@Runnable
                }

                val safeMessage = message?.take(recordLogOptions.maxMessageLength) ?: "null"
                val payload = ConsoleLogPayload(level.rawValue, listOf(safeMessage))
                val data = ConsolePluginData(payload)
                storeEventsForSession(
                    listOf(RecordedEvent(timestamp, data, snapshotSequence.incrementAndGet())),
                )
            },
        )
    }

    fun setCustomSessionId(customSessionId: String) {
        // Setting the same id again does nothing, so it does not cause a reset.
        val newSessionId = customSessionId.takeIf { it != this.customSessionId } ?: return
        this.customSessionId = newSessionId
        resetSessionReplaySession()
    }

    fun setDeviceId(deviceId: String?) {
        if (deviceId == this.deviceId) return

        this.deviceId = deviceId

        // Clearing the device id also discards queued replay data before the session reset.
        if (deviceId == null) backgroundProcessor.submit(Runnable { discardQueuedReplay() })
        resetSessionReplaySession()
    }

    fun setLogger(logger: Logger?) {
        this.logger = logger
    }

    fun setOptOut(optOut: Boolean) {
        if (this.optOut == optOut) return

        this.optOut = optOut

        // Opting out discards queued data and clears the full-snapshot flag; opting back in while
        // started requests a new snapshot at once.
        if (optOut) {
            backgroundProcessor.submit(
                Runnable {
                    discardQueuedReplay()
                },
            )
        } else if (isStarted.get()) {
            submitSnapshot()
        }
    }

    /**
     * Stores the local config right away, but applies it on the background executor. A remote mask
     * level still wins, so a local change may have no visible effect.
     */
    fun setPrivacyConfig(newConfig: PrivacyConfig) {
        this.privacyConfig = newConfig
        backgroundProcessor.submit(
            Runnable {
                if (remotePrivacyConfig?.maskLevel != null) {
                    sessionReplayLogger.logger?.warn(
                        "[SessionReplay] RemoteConfig masking level is taking precedence.",
                    )
                }
                applyPrivacyConfig(getResolvedPrivacyConfig())
            },
        )
    }

    fun setServerUrl(serverUrl: String) {
        this.serverUrl = serverUrl
    }

    /**
     * A null argument means "leave unchanged", so this call cannot clear the device id. It resets
     * once if either value actually changed.
     */
    fun setSessionAndDeviceId(
        sessionId: Long? = null,
        deviceId: String? = null,
    ) {
        val newSessionId = sessionId?.toString()?.takeIf { it != customSessionId }?.also {
            customSessionId = it
        }
        val newDeviceId = deviceId?.takeIf { it != this.deviceId }?.also {
            this.deviceId = it
        }

        if (newSessionId == null && newDeviceId == null) return

        resetSessionReplaySession()
    }

    fun setSessionId(sessionId: Long) {
        setCustomSessionId(sessionId.toString())
    }

    /**
     * Checks are made in a fixed order, and the first failing one is logged: not started, low
     * memory, capture disabled, opt-out, missing device id, invalid session id. Only then is the
     * sampler asked, keyed by the session id.
     */
    fun shouldRecord(): Boolean {
        if (!isStarted.get()) {
            sessionReplayLogger.logDebug(RecorderStateMessage(this, 2))
            return false
        } else if (lowMemoryMode) {
            sessionReplayLogger.logDebug(SessionStateMessage(this, 1))
            return false
        } else if (!getResolvedCaptureEnabled()) {
            sessionReplayLogger.logDebug(RecorderStateMessage(this, 3))
            return false
        } else if (optOut) {
            // The opt-out message is logged only when the session id is valid.
            if (isSessionIdValid()) {
                sessionReplayLogger.logDebug(SessionStateMessage(this, 2))
            }
            return false
        } else if (deviceId == null) {
            sessionReplayLogger.logDebug(MissingDeviceIdMessage)
            return false
        }

        if (!isSessionIdValid()) {
            sessionReplayLogger.logWarning(InvalidSessionIdMessage)
            return false
        }

        return sampler.shouldSample(customSessionId).also { shouldRecord ->
            if (!shouldRecord) {
                sessionReplayLogger.logDebug(SessionStateMessage(this, 3))
            }
        }
    }

    /**
     * Order: listeners are detached, pipeline queues closed and the pipeline stopped, then the
     * cache thread and background executor are shut down. Cancelling the scope last means later
     * start or stop calls launch nothing.
     */
    fun shutdown() {
        sessionReplayLogger.logger?.debug("shutdown")
        detachAllListeners()
        val uploadPipeline = this.uploadPipeline
        QueueUtils.close(uploadPipeline.uploadQueue)
        QueueUtils.close(uploadPipeline.commandQueue)
        uploadPipeline.isRunning = false
        viewCache.handlerThread.quitSafely()
        backgroundProcessor.shutdown()

        cancel()
    }

    /**
     * Main.immediate runs the task at once when called on the main thread, and otherwise posts it
     * to the main thread.
     */
    fun start() {
        launch(Dispatchers.Main.immediate, block = StartTask(this, null, 6))
    }

    fun stop() {
        launch(Dispatchers.Main.immediate, block = StopTask(this, null, 22))
    }

    /**
     * Passed to the web view and Flutter managers as their event sink; the recording check runs on
     * the caller's thread before the store is queued.
     */
    fun storeEventsForSessionInBackgroundQueue(events: List<RREvent>) {
        if (shouldRecord()) {
            backgroundProcessor.submit(Runnable { storeEventsForSession(events) })
        }
    }
}
