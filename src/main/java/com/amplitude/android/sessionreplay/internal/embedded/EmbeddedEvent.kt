/*
 * Mutable holder for one event's timestamp, type code and data payload.
 */
package com.amplitude.android.sessionreplay.internal.embedded

import unnamed.srg

internal class EmbeddedEvent {
    var timestamp: Long = 0
    var type: Int = -1
    var data: srg =
        srg()
}
