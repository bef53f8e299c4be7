/*
 * Reports a throwable through the tokenization flow's tokenizer, tagged ErrorKind.SESSION_CREATE.
 */
package app.checkout

import kotlin.Unit
import kotlin.jvm.functions.Function1

class SessionCreateErrorReporter(private val flow: TokenizationFlow) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        flow.tokenizer.report(p1, ErrorKind.SESSION_CREATE)
    }
}
