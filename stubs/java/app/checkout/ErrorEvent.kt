// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ErrorEventSerializer, which writes it as JSON): an error message event: its message type and severity (written by
// their names), the message and the diagnostics id. Nothing built creates one yet.
package app.checkout

import io.primer.android.internal.pg0

class ErrorEvent(
    val messageType: Enum<*>,
    val message: String?,
    val severity: Enum<*>,
    val diagnosticsId: String?,
) : pg0
