/*
 * Supplies the PollingStartHandler through a callable singleton; each invocation constructs a
 * fresh DefaultPollingStartHandler, so callers never share an instance.
 */
package io.primer.android.components.di

import io.primer.android.components.implementation.completion.DefaultPollingStartHandler
import io.primer.android.payments.core.helpers.PollingStartHandler

internal object PollingStartHandlerFactory : () -> PollingStartHandler {

    override fun invoke(): PollingStartHandler = DefaultPollingStartHandler()
}
