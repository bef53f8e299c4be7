/*
 * Builds a new Koin module from KoinModuleDeclaration each time it is invoked.
 */
package app.checkout

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModuleProvider3 : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = KoinModuleDeclaration)
}
