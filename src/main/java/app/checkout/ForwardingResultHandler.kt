/*
 * Function that passes each HostResult straight to the host's onResult.
 */
package app.checkout

class ForwardingResultHandler(
    private val handler: Host
) : Function1<HostResult, Unit> {

    override fun invoke(result: HostResult) {
        handler.onResult(result)
    }
}
