/*
 * Stacks short text messages at the bottom of a vertical layout. Each message is removed after 2
 * s, or after 30 s when infinite. showMessage inflates a TextView, adds it, schedules a removal
 * Runnable and queues the view with that Runnable. Finite and infinite messages use separate
 * first-in, first-out queues. removeMessage takes the oldest entry of the chosen queue and cancels
 * its pending callback, and detaching cancels every queued callback.
 */
package com.pelmemex.direct.core.ui

import android.content.Context
import android.os.Handler
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmemex.direct.R
import java.util.LinkedList
import java.util.Queue

class NotificationViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val infiniteQueue: Queue<Pair<View, Runnable>> = LinkedList()
    private val finiteQueue: Queue<Pair<View, Runnable>> = LinkedList()

    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        infiniteQueue.forEach { handler?.removeCallbacks(it.second) }
        finiteQueue.forEach { handler?.removeCallbacks(it.second) }
        // Only callbacks and messages posted with this view as the token are removed.
        handler?.removeCallbacksAndMessages(this)
    }

    @Synchronized
    fun removeMessage(infinite: Boolean) {
        val targetQueue = if (infinite) infiniteQueue else finiteQueue
        val targetElement = targetQueue.peek()
        if (targetElement != null) {
            targetQueue.remove(targetElement)
            TransitionManager.beginDelayedTransition(this)
            removeView(targetElement.first)
            handler?.removeCallbacks(targetElement.second)
        }
    }

    @Synchronized
    fun showMessage(message: String, infinite: Boolean = false) {
        val view = LayoutInflater.from(context).inflate(R.layout.fxce_notification_message, this, false) as TextView
        view.text = message
        addView(view, LayoutParams.MATCH_PARENT)
        val callback = Runnable { removeMessage(infinite) }
        // While the view is detached, handler is null and no removal is scheduled, so the message
        // stays until removeMessage is called.
        handler?.postDelayed(callback, if (infinite) 30000L else 2000L)
        if (infinite) {
            infiniteQueue.offer(Pair(first = view, second = callback))
        } else {
            finiteQueue.offer(Pair(first = view, second = callback))
        }
    }
}
