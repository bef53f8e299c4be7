/*
 * Builds a new Koin module from AppModuleDefinitions on every invocation.
 */
package app.checkout

import org.koin.core.module.Module
import org.koin.dsl.module

internal object KoinAppModule : () -> Module by {
    module(moduleDeclaration = AppModuleDefinitions)
}
