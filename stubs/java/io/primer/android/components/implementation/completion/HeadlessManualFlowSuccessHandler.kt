// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.components.implementation.completion

import io.primer.android.payments.core.helpers.ManualFlowSuccessHandler
import io.primer.android.payments.core.helpers.PollingStartHandler

/** The headless checkout's manual-flow success handler. */
class HeadlessManualFlowSuccessHandler : ManualFlowSuccessHandler

/** The default polling-start handler. */
class DefaultPollingStartHandler : PollingStartHandler
