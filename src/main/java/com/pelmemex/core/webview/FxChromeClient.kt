package com.pelmemex.core.webview

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Keeps the WebView hidden while a page loads and shows it again once loading
 * has finished and at least one second has passed since it was hidden.
 */
open class FxChromeClient : WebChromeClient(), CoroutineScope {

    /**
     * Runs on the main dispatcher so that visibility changes happen on the UI thread.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * The timer is lazy, so the one-second wait starts only on the first call to start() or
     * join(). After it completes, join() returns at once.
     */
    private val timerJob = launch(start = CoroutineStart.LAZY) { delay(1000) }

    private var isTimerStart = false

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Timber.tag("WebView").d("Console: ${consoleMessage?.message() ?: ""}")
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(w: WebView, newProgress: Int) {
        super.onProgressChanged(w, newProgress)
        when {
            // hide the view while loading and start the timer
            newProgress < 100 && !isTimerStart -> {
                isTimerStart = true
                timerJob.start()
                w.visibility = View.GONE
            }
            newProgress == 100 -> {
                // If progress reaches 100 before the timer starts, join() starts it, so the view
                // still waits one second. Each report of 100 launches its own waiter.
                launch {
                    timerJob.join()
                    w.visibility = View.VISIBLE
                }
            }
            // ignore other conditions
        }
    }
}
