// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.payments.core.helpers

/** What the manual payment flow hands a success to; ManualFlowSuccessHandlerFactory supplies one and calls no member. */
interface ManualFlowSuccessHandler

/** What starts polling a pending payment; PollingStartHandlerFactory supplies one and calls no member. */
interface PollingStartHandler
