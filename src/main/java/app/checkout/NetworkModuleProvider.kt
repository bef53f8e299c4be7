/*
 * Builds a fresh Koin module from NetworkModuleDeclaration on every call.
 */
package app.checkout

import org.koin.core.module.Module
import org.koin.dsl.module

object NetworkModuleProvider : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = NetworkModuleDeclaration)
}
