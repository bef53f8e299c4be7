// Stand-in for the session-replay recorder's internal switches (Amplitude's session replay SDK is not served); the
// recorder's captures go nowhere.
package com.amplitude.android.sessionreplay.internal

/** [pack]: events are packed before storing; [transform]: views become an HTML-like tree; [logPayloads]: payloads logged. */
data class InternalOptions(val pack: Boolean = false, val transform: Boolean = true, val logPayloads: Boolean = false)
