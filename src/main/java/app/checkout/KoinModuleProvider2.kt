/*
 * Builds a fresh Koin module from KoinModuleDeclaration on every call.
 */
package app.checkout

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModuleProvider2 : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = KoinModuleDeclaration)
}
