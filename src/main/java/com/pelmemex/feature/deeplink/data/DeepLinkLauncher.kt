/*
 * Turns AppsFlyer deep link results into LaunchOptions published on a state flow. onCreate and
 * onNewIntent record the intent and which callback delivered it, then pass the intent to the
 * wrapper. A coroutine started at construction collects the wrapper's non-null results and
 * resolves each with LaunchOptionsRetriever against the recorded intent. It emits the result
 * unless it is filtered out. lastLaunchSource is written by the callbacks and read by that
 * collector on Dispatchers.IO. Consumers observe launchFlow and call onDeepLinkHandled to clear
 * the value.
 */
package com.pelmemex.feature.deeplink.data

import android.app.Activity
import android.content.Intent
import com.appsflyer.deeplink.DeepLinkResult
import com.pelmemex.core.common.provider.BuildTypeProvider
import com.pelmemex.feature.deeplink.domain.model.LaunchOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import app.deeplink.StringDeeplinkMapper
import app.deeplink.UriDeeplinkMapper
import kotlin.coroutines.CoroutineContext

class DeepLinkLauncher(
    private val appsflyerWrapper: AppsflyerWrapper,
    uriDeeplinkMapper: UriDeeplinkMapper,
    stringDeeplinkMapper: StringDeeplinkMapper,
    buildTypeProvider: BuildTypeProvider,
) : CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.IO + Job()

    private var lastLaunchSource: DeeplinkLaunchSource? = null
    private val retriever = LaunchOptionsRetriever(
        uriDeeplinkMapper,
        stringDeeplinkMapper,
        buildTypeProvider.isFlavorEnvironmentDevelopment,
    )
    private val launchStateFlow = MutableStateFlow<LaunchOptions?>(null)
    /**
     * Nulls are filtered out, so the resets never reach observers; a new observer gets the current
     * options until they are cleared.
     */
    val launchFlow: Flow<LaunchOptions> = launchStateFlow.filterNotNull()

    init {
        launch {
            appsflyerWrapper.latestDeeplink
                .filterNotNull()
                .collect(DeepLinkFlowCollector())
        }
    }

    // A regular launch coming from a new intent is not handled again
    private fun shouldHandleLaunch(launchOptions: LaunchOptions): Boolean {
        // After onNewIntent a RegularLaunch yields false; after onCreate, or before any callback
        // when lastLaunchSource is null, it yields true.
        val handleLaunch = if (launchOptions == LaunchOptions.RegularLaunch) {
            lastLaunchSource?.launchSource != DeeplinkLaunchSource.LaunchSourceType.NEW_INTENT
        } else {
            true
        }
        return handleLaunch
    }

    private fun performDeepLink(intent: Intent?, activity: Activity) {
        // A null intent is still recorded as the launch source, but nothing is passed to the
        // wrapper.
        if (intent == null) return
        appsflyerWrapper.performOnDeepLinking(intent, activity)
    }

    fun onCreate(intent: Intent?, activity: Activity) {
        lastLaunchSource =
            DeeplinkLaunchSource(intent, DeeplinkLaunchSource.LaunchSourceType.CREATE)
        performDeepLink(intent, activity)
    }

    suspend fun onDeepLinkHandled() {
        launchStateFlow.emit(null)
    }

    fun onNewIntent(intent: Intent?, activity: Activity) {
        lastLaunchSource =
            DeeplinkLaunchSource(intent, DeeplinkLaunchSource.LaunchSourceType.NEW_INTENT)
        performDeepLink(intent, activity)
    }

    private inner class DeepLinkFlowCollector : FlowCollector<DeepLinkResult> {
        override suspend fun emit(value: DeepLinkResult) {
            // Clearing first lets a result equal to the previous one be emitted again, since a
            // StateFlow drops equal values, and leaves null if this launch is skipped.
            launchStateFlow.emit(null)
            val launchOptions = retriever.retrieve(value, lastLaunchSource?.intent)
            if (!shouldHandleLaunch(launchOptions)) return
            launchStateFlow.emit(launchOptions)
        }
    }

    private data class DeeplinkLaunchSource(
        val intent: Intent?,
        val launchSource: LaunchSourceType,
    ) {
        enum class LaunchSourceType {
            CREATE,
            NEW_INTENT,
        }
    }
}
