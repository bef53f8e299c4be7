// Stand-in for the unserved identity-verification SDK (Sumsub); written from the app's callers only:
// the video-ident screen's view model and view state, with the members that the tree's continuations
// (videoident/presentation/*Continuation.kt) call, and the phone step's state (EnterPhoneViewModel). It keeps the screen's state; an error is logged and kept in it.
package com.ixrevan.sns.internal.videoident.presentation

import androidx.lifecycle.ViewModel
import com.ixrevan.sns.internal.videoident.videoident.VideoIdentLogger

internal open class SNSViewState(val error: Exception? = null) {
    class InitialState(error: Exception? = null) : SNSViewState(error)

    /** The phone step before the video call (EnterPhoneViewModel). */
    object EnterPhone : SNSViewState()
}

internal open class VideoIdentViewModel : ViewModel() {
    private var state: SNSViewState = SNSViewState.InitialState()

    fun currentState(): SNSViewState = state

    /** The state after a step went through: the current one without an error. */
    fun successState(): SNSViewState = SNSViewState(null).also { state = it }

    /** The state after a step that did not go through: the start. */
    fun fallbackState(): SNSViewState = SNSViewState.InitialState().also { state = it }

    /** A succeeded step ends a kept error. */
    fun handleSuccess() {
        state = SNSViewState(null)
    }

    /** The log tag that errors are reported under. */
    fun errorContext(): String = "SNSVideoIdent"

    fun withError(current: SNSViewState, context: String, exception: Exception): SNSViewState {
        VideoIdentLogger.logDebug(context, "error in state ${current::class.java.simpleName}", exception)
        return SNSViewState(exception).also { state = it }
    }
}
