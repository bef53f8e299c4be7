/*
 * Supplies a ManualFlowSuccessHandler through a no-argument function object, constructing a new
 * headless handler on every invocation.
 */
package io.primer.android.components.di

import io.primer.android.components.implementation.completion.HeadlessManualFlowSuccessHandler
import io.primer.android.payments.core.helpers.ManualFlowSuccessHandler

internal object ManualFlowSuccessHandlerFactory : () -> ManualFlowSuccessHandler {

    override fun invoke(): ManualFlowSuccessHandler = HeadlessManualFlowSuccessHandler()
}
