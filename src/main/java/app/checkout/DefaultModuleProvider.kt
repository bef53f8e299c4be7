/*
 * Builds a new Koin module from AnalyticsModuleDefinition on each call.
 */
package app.checkout

import org.koin.core.module.Module
import org.koin.dsl.module

object DefaultModuleProvider : () -> Module {

    override fun invoke(): Module = module(moduleDeclaration = AnalyticsModuleDefinition)
}
